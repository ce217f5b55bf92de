// Stand-in for the skydoves Medal library (MedalAnimation), which is not served here: a plain
// rotation of the view it runs on. One run lasts `speed` ms and turns the view `turn` times by
// `degreeZ` degrees in its plane and by `degreeX` degrees about its horizontal axis (drawn as a
// flip: the height scales by the cosine); direction 0 turns left, any other value right; the
// run repeats `loop` more times.
package com.skydoves.medal;

import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

public class MedalAnimation extends Animation {
    private final float degreeX;
    private final float degreeZ;
    private final float sign;
    private final int turn;
    private float centerX;
    private float centerY;

    private MedalAnimation(Builder builder) {
        degreeX = builder.degreeX;
        degreeZ = builder.degreeZ;
        sign = builder.direction == 0 ? -1f : 1f;
        turn = Math.max(1, builder.turn);
        setDuration(Math.max(0, builder.speed));
        setRepeatCount(Math.max(0, builder.loop));
        setInterpolator(new LinearInterpolator());
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        centerX = width / 2f;
        centerY = height / 2f;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float x = sign * degreeX * turn * interpolatedTime;
        float z = sign * degreeZ * turn * interpolatedTime;
        Matrix matrix = t.getMatrix();
        matrix.setScale(1f, (float) Math.cos(Math.toRadians(x)), centerX, centerY);
        matrix.postRotate(z, centerX, centerY);
    }

    public static class Builder {
        private int direction = 1;
        private int degreeX;
        private int degreeZ;
        private int speed = 1000;
        private int turn = 1;
        private int loop;

        public Builder setDirection(int direction) {
            this.direction = direction;
            return this;
        }

        public Builder setDegreeX(int degreeX) {
            this.degreeX = degreeX;
            return this;
        }

        public Builder setDegreeZ(int degreeZ) {
            this.degreeZ = degreeZ;
            return this;
        }

        public Builder setSpeed(int speed) {
            this.speed = speed;
            return this;
        }

        public Builder setTurn(int turn) {
            this.turn = turn;
            return this;
        }

        public Builder setLoop(int loop) {
            this.loop = loop;
            return this;
        }

        public MedalAnimation build() {
            return new MedalAnimation(this);
        }
    }
}

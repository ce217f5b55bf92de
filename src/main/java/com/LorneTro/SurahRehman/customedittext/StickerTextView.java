package com.LorneTro.SurahRehman.customedittext;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Movable text sticker over the greeting image. It frames the text view that the layout puts
 * inside it with a border and a resize handle image at the lower right corner. Dragging the
 * sticker moves it; dragging the handle resizes it.
 */
public class StickerTextView extends FrameLayout {

    private final Drawable border;
    private final ImageView resizeHandle;
    /** Space around the text, in px; the handle is twice this size. */
    private final int margin;
    private float downRawX, downRawY, downX, downY;
    private int downWidth, downHeight;

    public StickerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        margin = Math.round(12 * getResources().getDisplayMetrics().density);

        // The border is the background; its inset also becomes the padding round the text.
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke(Math.max(1, margin / 6), Color.WHITE);
        border = new InsetDrawable(frame, margin);
        setBackground(border);

        resizeHandle = new ImageView(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.WHITE);
        dot.setStroke(Math.max(1, margin / 6), Color.BLACK);
        resizeHandle.setImageDrawable(dot);
        // Negative margins centre the handle on the border's corner, inside the padding.
        LayoutParams handleParams = new LayoutParams(2 * margin, 2 * margin, Gravity.BOTTOM | Gravity.END);
        handleParams.rightMargin = -margin;
        handleParams.bottomMargin = -margin;
        addView(resizeHandle, handleParams);
        resizeHandle.setOnTouchListener(this::resize);
    }

    /** Hides the border and the handle, so a capture of the image shows the text only. */
    public void hDisapperBordersNImages() {
        setBackground(null);
        resizeHandle.setVisibility(INVISIBLE);
    }

    public void hSetBordersNImagesVisible() {
        setBackground(border);
        resizeHandle.setVisibility(VISIBLE);
    }

    /** Moves the sticker with the finger. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = getX();
                downY = getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setX(downX + event.getRawX() - downRawX);
                setY(downY + event.getRawY() - downRawY);
                return true;
            case MotionEvent.ACTION_UP:
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** Resizes the sticker by the handle's travel, no smaller than twice the handle. */
    private boolean resize(View handle, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downWidth = getWidth();
                downHeight = getHeight();
                return true;
            case MotionEvent.ACTION_MOVE:
                ViewGroup.LayoutParams params = getLayoutParams();
                params.width = Math.max(4 * margin, Math.round(downWidth + event.getRawX() - downRawX));
                params.height = Math.max(4 * margin, Math.round(downHeight + event.getRawY() - downRawY));
                setLayoutParams(params);
                return true;
            case MotionEvent.ACTION_UP:
                return true;
        }
        return false;
    }
}

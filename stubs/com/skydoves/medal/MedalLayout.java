// Stand-in for the skydoves Medal library (MedalLayout), which is not served here: a plain
// FrameLayout container; a MedalAnimation is started on it with View.startAnimation. It reads
// no XML attributes.
package com.skydoves.medal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MedalLayout extends FrameLayout {
    public MedalLayout(Context context) {
        super(context);
    }

    public MedalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MedalLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

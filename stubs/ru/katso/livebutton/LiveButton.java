// Stand-in for the LiveButton library (a 3D-look button), which is not served here: a plain
// android.widget.Button.
package ru.katso.livebutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class LiveButton extends Button {
    public LiveButton(Context context) {
        super(context);
    }

    public LiveButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

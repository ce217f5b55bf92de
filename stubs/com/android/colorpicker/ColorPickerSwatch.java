// Stand-in for the AOSP colour picker (com.android.colorpicker), which is not served here: one
// swatch is a plain coloured square view; a tap passes its colour to the listener. The selected
// swatch has a dark border.
package com.android.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ColorPickerSwatch extends View {
    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    private final int color;

    public ColorPickerSwatch(Context context, int color, boolean checked, OnColorSelectedListener listener) {
        super(context);
        this.color = color;
        GradientDrawable square = new GradientDrawable();
        square.setColor(color);
        if (checked) {
            square.setStroke(Math.round(3 * context.getResources().getDisplayMetrics().density), Color.DKGRAY);
        }
        setBackground(square);
        setSelected(checked);
        setClickable(true);
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onColorSelected(this.color);
            }
        });
    }
}

// Stand-in for the AOSP colour picker (com.android.colorpicker), which is not served here: an
// android.app.DialogFragment showing the colours as a grid of plain square swatches built in
// code; a tap reports the colour to the listener and dismisses the dialog.
package com.android.colorpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.GridLayout;

public class ColorPickerDialog extends DialogFragment {
    private static final String KEY_TITLE_ID = "title_id";
    private static final String KEY_COLORS = "colors";
    private static final String KEY_SELECTED_COLOR = "selected_color";
    private static final String KEY_COLUMNS = "columns";
    private static final String KEY_SIZE = "size";

    private ColorPickerSwatch.OnColorSelectedListener listener;

    public ColorPickerDialog() {
    }

    /**
     * Sets what the dialog shows: its title, the colours, the one marked selected, the number of
     * columns and how many of the colours to show (all of them when size is 0 or more than there
     * are). Call before show.
     */
    public void initialize(int titleResId, int[] colors, int selectedColor, int columns, int size) {
        Bundle args = new Bundle();
        args.putInt(KEY_TITLE_ID, titleResId);
        args.putIntArray(KEY_COLORS, colors);
        args.putInt(KEY_SELECTED_COLOR, selectedColor);
        args.putInt(KEY_COLUMNS, columns);
        args.putInt(KEY_SIZE, size);
        setArguments(args);
    }

    public void setOnColorSelectedListener(ColorPickerSwatch.OnColorSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = getActivity();
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        int[] colors = args.getIntArray(KEY_COLORS);
        if (colors == null) {
            colors = new int[0];
        }
        int selected = args.getInt(KEY_SELECTED_COLOR);
        int size = args.getInt(KEY_SIZE);
        int count = size > 0 ? Math.min(size, colors.length) : colors.length;

        float density = activity.getResources().getDisplayMetrics().density;
        int side = Math.round(48 * density);
        int margin = Math.round(6 * density);

        GridLayout grid = new GridLayout(activity);
        grid.setColumnCount(Math.max(1, args.getInt(KEY_COLUMNS)));
        grid.setPadding(margin * 2, margin * 2, margin * 2, margin * 2);
        for (int i = 0; i < count; i++) {
            ColorPickerSwatch swatch = new ColorPickerSwatch(activity, colors[i], colors[i] == selected, color -> {
                if (listener != null) {
                    listener.onColorSelected(color);
                }
                dismiss();
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = side;
            params.height = side;
            params.setMargins(margin, margin, margin, margin);
            grid.addView(swatch, params);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setView(grid);
        int titleId = args.getInt(KEY_TITLE_ID);
        if (titleId != 0) {
            builder.setTitle(titleId);
        }
        return builder.create();
    }
}

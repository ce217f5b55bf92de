package helper;

import android.os.SystemClock;
import android.view.View;

import calendarmodule.Constants;

/** A click listener that drops taps coming within SAFE_CLICK_LISTENER_DELAY of the last one. */
public abstract class SafeClickListener implements View.OnClickListener {
    private long lastClickTime = 0;

    @Override
    public final void onClick(View v) {
        if (SystemClock.elapsedRealtime() - lastClickTime < Constants.SAFE_CLICK_LISTENER_DELAY) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        onSafeClick(v);
    }

    public abstract void onSafeClick(View v);
}

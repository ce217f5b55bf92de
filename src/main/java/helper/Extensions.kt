package helper

import android.os.Handler
import android.os.Looper

object Extensions {
    var isButtonClicked = false

    // Marks a click as in progress and clears the flag after the given delay
    fun enableSave(delay: Long) {
        isButtonClicked = true
        // Posted to the main looper, so the flag resets on the UI thread.
        Handler(Looper.getMainLooper()).postDelayed(
            { isButtonClicked = false }, delay
        )
    }
}

/*
 * Relays a broadcast, such as one sent by a notification button, into the app's
 * LocalBroadcastManager under the same action.
 */
package garvedor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager

open class BackgroundPlayReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Log.d("BackgroundPlayReceiver","BackgroundPlayReceiver Inside BackgroundPlayReceiver")
        // Only the action is carried over; the new intent gets none of the received extras.
        val broadcastIntent = Intent(intent?.action)
        LocalBroadcastManager.getInstance(context!!).sendBroadcast(broadcastIntent)
    }


}

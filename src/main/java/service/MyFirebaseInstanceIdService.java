/*
 * Turns each received FCM message into a local notification. It first makes sure a high-importance
 * channel exists on Android 8.0 and later, then posts a notification titled with the app name and
 * carrying any notification-payload body.
 */
package service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.LorneTro.SurahRehman.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.json.JSONObject;

public class MyFirebaseInstanceIdService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("MessageReceiveed","Yes Message Received");
        Map<String, String> data = remoteMessage.getData();
        JSONObject object = new JSONObject(data);

        // The same ID names the channel created below and is passed to the builder, which ties the
        // notification to that channel.
        String channelId = getString(R.string.channel_id);
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Timings in milliseconds: wait 0, vibrate 1000, pause 500, vibrate 1000.
        long[] pattern = new long[]{0, 1000, 500, 1000};


        // Channels exist only from API 26; creating one whose ID already exists does not change
        // its importance, so these settings take effect only the first time.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel mChannel = new NotificationChannel(channelId, getString(R.string.app_name), importance);
            mChannel.setDescription("");
            mChannel.enableLights(true);

            mChannel.setVibrationPattern(pattern);

            mChannel.enableVibration(true);

            mNotificationManager.createNotificationChannel(mChannel);

        }

        NotificationCompat.Builder mBuilder;
        // Data-only messages have no notification payload, so getNotification() returns null and
        // the notification is posted without body text.
        mBuilder = new NotificationCompat.Builder(this, channelId)
                .setAutoCancel(true)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(remoteMessage.getNotification() != null
                        ? remoteMessage.getNotification().getBody() : null)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setColor(Color.BLUE);
        // The fixed ID 1000 means each new message replaces the previous notification instead of
        // adding another.
        mNotificationManager.notify(1000, mBuilder.build());
    }
}

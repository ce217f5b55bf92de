/*
 * Posts the daily reminder when AlarmHelper's broadcast arrives: it makes sure the notification
 * channel exists, builds an intent to NotificationCenterActivity carrying surah 55 and the alarm
 * id, and shows a notification that opens it and dismisses itself on tap.
 */
package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.LorneTro.SurahRehman.R;

import activity.NotificationCenterActivity;

/** Posts the daily reminder; tapping it opens Surah Rehman through NotificationCenterActivity. */
public class AlarmReceiver extends BroadcastReceiver {
    public static final int SURAH_NUMBER = 55;

    @Override
    public void onReceive(Context context, Intent intent) {
        String channelId = context.getString(R.string.channel_id);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; creating one again with an existing id does not add
        // a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(channelId,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = new Intent(context, NotificationCenterActivity.class);
        open.putExtra("surahNum", SURAH_NUMBER);
        open.putExtra("notificationID", AlarmHelper.DAILY_ALARM_ID);
        open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The fixed request code with FLAG_UPDATE_CURRENT makes every reminder reuse one
        // PendingIntent, updated with the latest extras.
        PendingIntent content = PendingIntent.getActivity(context, AlarmHelper.DAILY_ALARM_ID, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_app)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.daily_reminder))
                .setContentIntent(content)
                .setAutoCancel(true);
        // Using the alarm id as the notification id makes a new reminder replace one still
        // showing.
        manager.notify(AlarmHelper.DAILY_ALARM_ID, builder.build());
    }
}

/*
 * Schedules a daily reminder broadcast: setAlarmTime turns a 12-hour clock time into the next
 * epoch millis it occurs, setAlarmEveryDay repeats a broadcast to AlarmReceiver from that time
 * once a day, and cancelAlarm cancels it. Both go through pendingIntent with the same intent and
 * flags, so passing the scheduled request code finds the same PendingIntent to cancel.
 */
package notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

/** Schedules and cancels the daily reminder, delivered to AlarmReceiver. */
public class AlarmHelper {
    /** Request code of the daily reminder; cancelAlarm(1) cancels it. */
    public static final int DAILY_ALARM_ID = 1;
    private final Context context;

    public AlarmHelper(Context context) {
        // The application context is kept so the helper holds no activity alive.
        this.context = context.getApplicationContext();
    }

    /** The next time the clock shows hour:minute ("am" or "pm"), today or else tomorrow. */
    public long setAlarmTime(int hour, int minute, String amPm) {
        Calendar calendar = Calendar.getInstance();
        // Examples: 12 am gives 0, 12 pm gives 12, 7 pm gives 19; an hour already in 24-hour form
        // such as 19 with "pm" also gives 19.
        calendar.set(Calendar.HOUR_OF_DAY, hour % 12 + ("pm".equalsIgnoreCase(amPm) ? 12 : 0));
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // A time equal to now also moves to tomorrow, so the first alarm is never in the past.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        return calendar.getTimeInMillis();
    }

    public void setAlarmEveryDay(long time) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, time, AlarmManager.INTERVAL_DAY,
                pendingIntent(DAILY_ALARM_ID));
    }

    public void cancelAlarm(int id) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent(id));
    }

    private PendingIntent pendingIntent(int id) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        return PendingIntent.getBroadcast(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}

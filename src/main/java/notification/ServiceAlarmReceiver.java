/*
 * Opens the downloads database, checks whether any row is waiting, and starts
 * SurahDownloadServiceClass only when one is and GlobalClass reports the service is not running.
 */
package notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import application.GlobalClass;
import helper.SurahDownloadDBManager;
import helper.SurahDownloadServiceClass;

/** The download service's periodic check: starts it again while downloads wait and it is not running. */
public class ServiceAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        SurahDownloadDBManager downloadDB = new SurahDownloadDBManager(context);
        downloadDB.open();
        Cursor c = downloadDB.getAllDownloads();
        // moveToFirst is true only when the table has at least one row; the cursor and database
        // are closed before the service is started.
        boolean waiting = c.moveToFirst();
        c.close();
        downloadDB.close();
        if (waiting && !((GlobalClass) context.getApplicationContext()).isServiceRunning()) {
            context.startService(new Intent(context, SurahDownloadServiceClass.class));
        }
    }
}

/*
 * Relays a notification tap. It sends a broadcast with the "StopAudioBroadcast" action, then
 * starts HomeActivity carrying the incoming notificationID (0 if absent) and surahNum. It sets its
 * own layout but does not finish itself after forwarding.
 */
package activity;

import android.content.Intent;
import android.os.Bundle;

import com.LorneTro.SurahRehman.R;

public class NotificationCenterActivity extends BaseClass {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_center);
        Intent intent1 = new Intent();
        intent1.setAction("StopAudioBroadcast");
        sendBroadcast(intent1);
        // Every surah (36 too) opens through HomeActivity; a missing surahNum is forwarded as 1.
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("notificationID", getIntent().getIntExtra("notificationID", 0));
        intent.putExtra("surahNum", getIntent().getIntExtra("surahNum", 1));
        startActivity(intent);
    }
}

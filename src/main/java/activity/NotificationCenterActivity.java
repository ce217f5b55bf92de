package activity;

import android.content.Intent;
import android.os.Bundle;

import com.LorneTro.SurahRehman.R;

import fragment.SurahAndTafseerFragment;

public class NotificationCenterActivity extends BaseClass {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_center);
        // Sent before routing, so the StopAudioBroadcast goes out whichever screen opens next.
        Intent intent1 = new Intent();
        intent1.setAction("StopAudioBroadcast");
        sendBroadcast(intent1);
        // A missing surahNum reads as 0 here but is forwarded as 1, so HomeActivity then receives
        // surahNum 1.
        if (getIntent().getIntExtra("surahNum",0)==36)
        {
            startActivity(new Intent(this,SurahAndTafseerFragment.class));

        }else
        {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("notificationID", getIntent().getIntExtra("notificationID", 0));
            intent.putExtra("surahNum", getIntent().getIntExtra("surahNum", 1));
            startActivity(intent);

        }
    }
}

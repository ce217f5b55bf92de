/*
 * Screen that inflates the notification layout and lets the user open HomeActivity from its "view
 * all" control. onCreate first sets the content view and creates the SharedPreference wrapper,
 * then attaches the click handler, then calls the AlarmHelper setup, and last looks up the ad
 * containers. The findViewById calls only work after setContentView. The extras sent to
 * HomeActivity are read from this activity's fields at the moment of the click, not at creation.
 */
package calendarmodule;

import activity.BaseClass;
import activity.HomeActivity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.LorneTro.SurahRehman.R;

import java.util.ArrayList;

import notification.AlarmHelper;

import preference.SharedPreference;

public class Notification_layout extends BaseClass implements View.OnClickListener {
    private static final String LOG_TAG = "Ads";
    private final Handler adsHandler = new Handler();
    private final int timerValue = 3000;
    private final int networkRefreshTime = 10000;
    ArrayList<String> duaTitles = new ArrayList<>();
    String categoryName = "", duaTitle;
    int position, id = 0, entryId, tone;
    TextView view, viewall;
    FrameLayout adview, parent;
    /**
     * Set when the instance is built, so the click lambda can pass the activity itself as the
     * Intent's context.
     */
    Context context = this;
    public SharedPreference mSharedPreference;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_layout);
        mSharedPreference = new SharedPreference(this);

        viewall = findViewById(R.id.view_all);
        viewall.setOnClickListener(v -> {
            // Copies entryId when the click happens, so it carries whatever value the field holds
            // at that point.
            int notificationID = entryId;
            Intent intent = new Intent(context, HomeActivity.class);
            intent.putExtra("duaTitle", duaTitle);
            intent.putExtra("duasList", duaTitles);
            // The key is spelled "positon" here, so the receiving screen must read exactly that
            // string.
            intent.putExtra("positon", position);
            intent.putExtra("category", categoryName);
            intent.putExtra("from_notification", true);
            // FLAG_ACTIVITY_NEW_TASK makes HomeActivity start a new task, or brings forward an
            // existing task with the same affinity, instead of stacking on this one.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("notificationID", notificationID);
            startActivity(intent);
        });
        setNotification();
        initializeAdds();

    }

    private void setNotification() {

        AlarmHelper mAlarmHelper = new AlarmHelper(this);

        // Runs on every onCreate. It passes hour 4, minute 0 and "am" to setAlarmTime, and hands
        // the result to setAlarmEveryDay.
        mAlarmHelper.setAlarmEveryDay(mAlarmHelper.setAlarmTime(4, 0, "am"));
    }


    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network. The method returns
        // true only if that info exists and reports both connected and available.
        return ni != null && ni.isConnected() && ni.isAvailable();

    }

    private void initializeAdds() {
        adview = findViewById(R.id.adView);
        // The id comes from the com.skydoves.medal library's R class, not the app's own R.
        parent = findViewById(com.skydoves.medal.R.id.parent);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }


    /**
     * Maps codes 0 to 3 to readable text. Any other code, including negatives, returns the empty
     * string it starts with.
     */
    private String getErrorReason(int errorCode) {
        String errorReason = "";
        switch (errorCode) {
            case 0:
                errorReason = "Internal error";
                break;
            case 1:
                errorReason = "Invalid request";
                break;
            case 2:
                errorReason = "Network Error";
                break;
            case 3:
                errorReason = "No fill";
                break;
        }
        return errorReason;
    }

}

/*
 * Keeps one process-wide instance, created from the application context of the first caller of
 * getInstance; later callers' contexts are ignored. Screen views are logged as the SCREEN_VIEW
 * event with the name as both screen name and class. Other events are logged under the caller's
 * event name with the action as ITEM_NAME.
 */
package ads;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Process-wide sender of screen and event analytics through Firebase Analytics.
 */
public class AnalyticSingletonClass {
    private static AnalyticSingletonClass instance;
    private final FirebaseAnalytics firebaseAnalytics;

    private AnalyticSingletonClass(Context context) {
        // The application context is used so the singleton never holds on to the activity that
        // created it.
        firebaseAnalytics = FirebaseAnalytics.getInstance(context.getApplicationContext());
    }

    /**
     * Synchronized so that two threads calling it for the first time still end up with a single
     * instance.
     */
    public static synchronized AnalyticSingletonClass getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticSingletonClass(context);
        }
        return instance;
    }

    public void sendScreenAnalytics(String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenName);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    public void sendEventAnalytics(String eventName, String action) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, action);
        firebaseAnalytics.logEvent(eventName, bundle);
    }
}

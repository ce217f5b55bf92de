/*
 * Copies a pushed notification's title, body and image extras into SharedPreference so other
 * screens can read them later, and raises the shared FirebaseConstants flag.
 */
package service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import helper.ExtKt;

import calendarmodule.Prefrence;
import preference.SharedPreference;

public class FireBaseRecieverBroadcast extends BroadcastReceiver {

    Bundle extras;

    Prefrence prefrences;

    private SharedPreference mSharedPreference;



    @Override
    public void onReceive(Context context, Intent intent) {

        // Set before the extras check, so it becomes true even when the intent carries no extras.
        FirebaseConstants.checkNotification = true;

        prefrences = new Prefrence(context);
        mSharedPreference = new SharedPreference(context);
        extras = intent.getExtras();

        if (extras!=null) {

            ExtKt.showLog("data***","title " +extras.getString("title"));
            ExtKt.showLog("data***","image " +extras.getString("image"));
            ExtKt.showLog("data***","body " +extras.getString("body"));

            try {

                // A missing key yields null from Bundle.getString, and that null is what gets
                // stored; any exception from these writes is only printed.
                mSharedPreference.setNotificationFirebase(true);
                mSharedPreference.setNotificationTitle(extras.getString("title"));
                mSharedPreference.setNotificationBody(extras.getString("body"));
                mSharedPreference.setNotificationImage(extras.getString("image"));
                Log.d("ReceiverFirebase","Yes It Ran "+extras.getString("image"));
            } catch (Exception e ){
                e.printStackTrace();
            }
        }
    }
}

// Stand-in for Firebase Cloud Messaging, which is not served here (no Google servers): the
// token is made on the device (a random UUID), kept in memory and, once a Context is known
// (a FirebaseMessagingService was created, or deliver was called), saved in SharedPreferences
// so it stays the same across runs. deliver hands a message to the app like Play services
// would: the c2dm RECEIVE broadcast to the app's receivers and a start of each of the app's
// services registered for com.google.firebase.MESSAGING_EVENT.
package com.google.firebase.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.UUID;

public final class FirebaseMessaging {
    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    private static final String PREFS = "firebase_messaging_stand_in";
    private static final String KEY_TOKEN = "token";
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private Context context;
    private String token;

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized Task<String> getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
            save();
        }
        return Tasks.forResult(token);
    }

    /** Learns the application context; a token saved earlier replaces one made in memory only. */
    synchronized void attachContext(Context appContext) {
        if (context != null || appContext == null) {
            return;
        }
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        String saved = prefs().getString(KEY_TOKEN, null);
        if (saved != null) {
            token = saved;
        } else {
            save();
        }
    }

    private void save() {
        if (context != null && token != null) {
            prefs().edit().putString(KEY_TOKEN, token).apply();
        }
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Delivers a message (keys "title", "body", "image", plus any data entries) to this app:
     * sends the RECEIVE broadcast to the app's own package and starts each of its services that
     * handle com.google.firebase.MESSAGING_EVENT. Returns how many services were started.
     */
    public static int deliver(Context context, Bundle message) {
        INSTANCE.attachContext(context);
        String pkg = context.getPackageName();
        Intent broadcast = new Intent(ACTION_RECEIVE).setPackage(pkg);
        if (message != null) {
            broadcast.putExtras(message);
        }
        context.sendBroadcast(broadcast);

        Intent query = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(pkg);
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(query, 0);
        int started = 0;
        for (ResolveInfo info : services) {
            ServiceInfo service = info.serviceInfo;
            if (service == null) {
                continue;
            }
            Intent start = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                    .setComponent(new ComponentName(service.packageName, service.name));
            if (message != null) {
                start.putExtras(message);
            }
            context.startService(start);
            started++;
        }
        return started;
    }
}

// Stand-in for Firebase Cloud Messaging, which is not served here (no Google servers): the
// service takes a message delivered on the device (FirebaseMessaging.deliver, or any start
// with action com.google.firebase.MESSAGING_EVENT and the message as extras) and hands it to
// onMessageReceived on a worker thread, then stops itself.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

public class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseMessaging.getInstance().attachContext(getApplicationContext());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            RemoteMessage message = new RemoteMessage(intent.getExtras());
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try {
                    onMessageReceived(message);
                } finally {
                    main.post(() -> stopSelf(startId));
                }
            }, "Firebase-Messaging").start();
        } else {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}

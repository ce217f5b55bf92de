/*
 * Runs a foreground service whose notification holds play, stop and previous buttons, and switches
 * the play button between play and pause icons. onCreate creates the channel and registers one
 * local receiver for five actions. onStartCommand builds the two notification layouts, and their
 * buttons fire broadcasts to BackgroundPlayReceiver, which re-sends them locally to that receiver.
 * State broadcasts change the icon at once, while button clicks are debounced for 300 ms before
 * the icon follows the shared ServiceConstants.mediaPlayer. Every icon change edits the stored
 * views and re-posts the notification under id 1.
 */
package garvedor

import activity.HomeActivity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.LorneTro.SurahRehman.R

class GarveDor : Service() {

    /**
     * Used both to create the channel and to build the notification, so the two must stay equal.
     */
    private val channelId: String = "Surah Rahman"
    private var notification: Notification? = null
    private var remoteView: RemoteViews? = null
    private var smallRemoteViews: RemoteViews? = null
    /**
     * Lazy, so the system service is looked up only on first use, which is in onCreate, after the
     * service's context is attached.
     */
    private val notificationManager: NotificationManager by lazy {
        getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
    }

    private var playIntentFilter: IntentFilter = IntentFilter(ServiceConstants.ACTION_PLAY)
    private var nextIntentFilter: IntentFilter = IntentFilter(ServiceConstants.ACTION_NEXT)
    private var previousIntentFilter: IntentFilter = IntentFilter(ServiceConstants.ACTION_PREVIOUS)
    private var actionPlayStateIntentFilter: IntentFilter = IntentFilter(ServiceConstants.ACTION_PLAY_STATE)
    private var actionPauseStateIntentFilter: IntentFilter = IntentFilter(ServiceConstants.ACTION_PAUSE_STATE)
    /**
     * Bound to the main looper, so the delayed click block runs on the same thread that delivers
     * local broadcasts, and only that thread touches isButtonClickPending.
     */
    private val clickHandler = Handler(Looper.getMainLooper())
    /**
     * True from an accepted click until its delayed block runs; clicks that arrive meanwhile are
     * dropped.
     */
    private var isButtonClickPending = false
    override fun onCreate() {
        super.onCreate()

        // The channel has to exist before onStartCommand posts the foreground notification on
        // channelId.
        createNotificationChannel()
        registerReceivers()

    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(channelId, "Surah_Rahman", NotificationManager.IMPORTANCE_LOW)
            notificationManager.createNotificationChannel(channel)
        } else {
            TODO("VERSION.SDK_INT < O")
        }
    }

    /**
     * Rebuilds the views and the notification on every start. START_REDELIVER_INTENT asks the
     * system to restart a killed service and deliver the last intent again.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // From Android S a PendingIntent must state its mutability, and FLAG_IMMUTABLE does that;
        // below S, FLAG_UPDATE_CURRENT replaces the extras of a matching intent.
        val flag: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            PendingIntent.FLAG_IMMUTABLE
        else
            PendingIntent.FLAG_UPDATE_CURRENT


        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            this,
            0,
            Intent(this, HomeActivity::class.java),
            flag
        )
        Log.d("namename", intent?.getStringExtra("surahName") + notification)

        // All three use request code 0, but PendingIntents are matched by the intent's action too,
        // so each action gets its own PendingIntent.
        val playPendingIntent: PendingIntent = setUpPendingIntent(ServiceConstants.ACTION_PLAY)

        val stopPendingIntent: PendingIntent = setUpPendingIntent(ServiceConstants.ACTION_STOP)
        val previousPendingIntent = setUpPendingIntent(ServiceConstants.ACTION_PREVIOUS)

        // The expanded and collapsed layouts carry the same three buttons, wired to the same
        // intents.
        remoteView = RemoteViews(packageName, R.layout.service_notification_layout)
        remoteView?.setOnClickPendingIntent(R.id.notificationPlayBtn, playPendingIntent)
        remoteView?.setOnClickPendingIntent(R.id.notificationStopBtn, stopPendingIntent)
        remoteView?.setOnClickPendingIntent(R.id.notificationSkipPreviousBtn, previousPendingIntent)

        smallRemoteViews = RemoteViews(packageName, R.layout.service_small_notification_layout)
        smallRemoteViews?.setOnClickPendingIntent(R.id.smallNotificationPlayBtn, playPendingIntent)
        smallRemoteViews?.setOnClickPendingIntent(R.id.smallNotificationStopBtn, stopPendingIntent)
        smallRemoteViews?.setOnClickPendingIntent(R.id.smallNotificationSkipPreviousBtn,previousPendingIntent)

        notification = NotificationCompat.Builder(this, channelId)
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.drawable.ic_app)
            .setContent(smallRemoteViews)
            .setCustomBigContentView(remoteView)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .build()

        // Id 1 is also used by iconPlayState and iconPauseState, so their notify calls replace
        // this notification in place.
        startForeground(1, notification)

        return START_REDELIVER_INTENT

    }

    /**
     * The intent names BackgroundPlayReceiver explicitly, so the button broadcast reaches it and
     * is then forwarded locally.
     */
    private fun setUpPendingIntent(action: String): PendingIntent {
        val pendingIntent: PendingIntent

        val intent = Intent(this, BackgroundPlayReceiver::class.java)
        intent.action = action

        val flag: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        pendingIntent = PendingIntent.getBroadcast(this, 0, intent, flag)
        return pendingIntent
    }


    /**
     * Registered only with LocalBroadcastManager, so it receives the actions that
     * BackgroundPlayReceiver forwards.
     */
    private val broadcastReceiver = object : BackgroundPlayReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
           Log.d("BackgroundPlayReceiver","BackgroundPlayReceiver Inside Service Class")
            // State broadcasts come from the player, not from clicks, so they are applied at once.
            if (intent?.action == ServiceConstants.ACTION_PLAY_STATE) {
                iconPlayState()
                return
            } else if (intent?.action == ServiceConstants.ACTION_PAUSE_STATE) {
                iconPauseState()
                return
            }
            // Ignore further clicks until the pending one has been handled
            if (isButtonClickPending) return


            // The flag is set before posting, so for example a click at 0 ms is accepted, one at
            // 100 ms is dropped, the flag clears at 300 ms, and a click at 350 ms is accepted.
            isButtonClickPending = true

            clickHandler.postDelayed({

                isButtonClickPending = false

                // Only ACTION_PLAY changes the icon; a next or previous click just takes up the
                // debounce window. Player state is read when the block runs, 300 ms after the
                // click.
                if (intent?.action == ServiceConstants.ACTION_PLAY) {
                    if (ServiceConstants.mediaPlayer != null && ServiceConstants.mediaPlayer?.isPlaying == true) {
                        iconPauseState()
                    } else {
                        iconPlayState()
                    }
                }

            }, 300)

        }
    }

    override fun onDestroy() {
        // One unregister call removes the receiver from all five filters it was registered with.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        // Drops a pending click block, so it cannot re-post the notification after the service is
        // gone.
        clickHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        stopSelf()
    }

    private fun registerReceivers() {
        // The same receiver object is registered once per action, so the click actions go through
        // one debounce flag.
        registerReceiver(broadcastReceiver, playIntentFilter)
        registerReceiver(broadcastReceiver, nextIntentFilter)
        registerReceiver(broadcastReceiver, previousIntentFilter)
        registerReceiver(broadcastReceiver, actionPlayStateIntentFilter)
        registerReceiver(broadcastReceiver, actionPauseStateIntentFilter)
    }

    private fun registerReceiver(
        broadcastReceiver: BackgroundPlayReceiver,
        intentFilter: IntentFilter
    ) {
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, intentFilter)
    }

    /**
     * Edits the stored layouts and re-posts notification under id 1. If onStartCommand has not run
     * yet, both views are null and the image calls are skipped.
     */
    fun iconPlayState() {
        Log.d("BackgroundPlayReceiver", "IconPlayState ")
        remoteView?.setImageViewResource(R.id.notificationPlayBtn, R.drawable.ic_play)
        smallRemoteViews?.setImageViewResource(R.id.smallNotificationPlayBtn, R.drawable.ic_play)
        notificationManager.notify(1, notification)

    }

    fun iconPauseState() {
        Log.d("BackgroundPlayReceiver", "IconPauseState ")
        remoteView?.setImageViewResource(R.id.notificationPlayBtn, R.drawable.ic_pause)
        smallRemoteViews?.setImageViewResource(R.id.smallNotificationPlayBtn, R.drawable.ic_pause)
        notificationManager.notify(1, notification)

    }

    /**
     * Runs when the app's task is removed: it stops the shared player and then the service.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        ServiceConstants.mediaPlayer?.stop()
        stopSelf()
        Log.d("BackgroundPlayReceiver", "Service Removed")

    }


}

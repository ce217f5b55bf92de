/*
 * Receives Firebase Cloud Messaging messages and shows each one as a custom notification.
 * onMessageReceived takes the title, body and image URL from the message's notification part and
 * passes them to sendFCMNotification. That method downloads the image with getBitmapFromUrl, fills
 * a RemoteViews layout, makes sure the channel exists and posts the notification. Tapping the
 * notification opens SplashActivity2 in a new task that replaces the existing one.
 */
package service

import activity.SplashActivity2
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.LorneTro.SurahRehman.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.net.URL

class FCMService : FirebaseMessagingService() {
    val NOTIFICATION_CHANNEL_ID = "notification_channel_id"
    /**
     * Used both by the builder and by the channel created on API 26 and up, so the two uses must
     * keep the same id for the notification to find its channel.
     */
    var channelId = "channel-01"
    var channelName = "Channel Name"
    val NOTIFICATION_REQUEST_CODE = 1100

    private val TAG = "MyFirebaseMsgService"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        var shortDesc: String? = ""
        var title: String? = ""
        var imageUrl: String
        // If the message has no notification part or no image, this becomes the text "null". That
        // text later fails as a URL, so the image stays empty.
        imageUrl = remoteMessage.notification?.imageUrl.toString()
        title = remoteMessage.notification?.title
        shortDesc = remoteMessage.notification?.body

        sendFCMNotification(imageUrl, title, shortDesc)

        Log.d("ImageUrl ", remoteMessage.notification?.imageUrl.toString())

    }

    private fun sendFCMNotification(iconUrl: String, title: String?, short_desc: String?) {
        // Build a custom notification with the downloaded image and post it
        val context = this
        val intent = Intent(context, SplashActivity2::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Request code 0 with the same target intent means every notification shares one
        // PendingIntent. It is created immutable only above API 29.
        val contentIntent = PendingIntent.getActivity(
            context, 0,
            intent,
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        )

        val defaultSoundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val contentView =
            RemoteViews("com.LorneTro.SurahRehman", R.layout.custom_fcm_notification_layout)
        // The download runs synchronously. A failed or undecodable download yields null, and the
        // notification is still posted with its text but no image.
        var bitmap: Bitmap? = getBitmapFromUrl(iconUrl)
        contentView.setTextViewText(R.id.tv_title, title)
        contentView.setTextViewText(R.id.tv_short_desc, short_desc)
        contentView.setImageViewBitmap(R.id.iv_feature, bitmap)

        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_app)
            .setCustomContentView(contentView).setCustomBigContentView(contentView)
            .setSound(defaultSoundUri)
            .setOnlyAlertOnce(true)
            .setAutoCancel(true)
            .setContentIntent(contentIntent)

        val notificationManager =
            (context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager)

        // Channels exist only from API 26. Creating a channel again with an existing id does not
        // add a second one, so repeating this on every message does not multiply channels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create a NotificationChannel
            val mChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(mChannel)
        }
        val notification: Notification = builder.build()
        // Because the id is always 0, each new message replaces the notification already shown
        // instead of stacking, and setOnlyAlertOnce keeps a replacement from sounding again while
        // one is still shown.
        notificationManager.notify(0, notification)
    }

    /**
     * Reads the whole response into memory in 1 KB chunks through an 8 KB buffer and then decodes
     * it. Any exception, such as a malformed URL or a network error, returns null. BitmapFactory
     * also returns null when the bytes are not an image.
     */
    private fun getBitmapFromUrl(strURL: String): Bitmap? {
        return try {
            val url = URL(strURL)
            val connection = url.openConnection()
            val input = connection.getInputStream()



            val inputBuffer = BufferedInputStream(input, 8 * 1024)
            val out = ByteArrayOutputStream()
            val buf = ByteArray(1024)
            var len = 0
            inputBuffer.use {
                while (inputBuffer.read(buf).also({ len = it }) != -1) {
                    out.write(buf, 0, len)
                }
            }
            out.close()
            inputBuffer.close()

            val response = out.toByteArray()
            val bitmap = BitmapFactory.decodeByteArray(response, 0, response.size)

            bitmap
        } catch (e: Exception) {
            null
        }
    }


    override fun onNewToken(token: String) {
    }

}

/*
 * Downloads a notification image with Glide, saves it as a JPEG in the app's external files
 * directory, and later shares it with the notification text through the system chooser.
 * downloadImage stores the saved path and bitmap in companion fields. shareNotification reads that
 * shared path, so sharing only finds a file after a download has completed.
 */
package service

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class NotificationDownloadUtil {

    companion object {
        /**
         * Shared by all callers and overwritten by each finished download. Both fields are set in
         * Glide's callback, not when downloadImage returns.
         */
        var imageBitmap: Bitmap? = null
        var imagePath = ""

        /**
         * Returns at once. Glide loads the image asynchronously and later calls onResourceReady,
         * which writes the file before updating the fields.
         */
        fun downloadImage(image: String, context: Context) {
            val glideUrl = image

            Glide.with(context).asBitmap().load(glideUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        imagePath = saveImage(resource, context)
                        imageBitmap = resource
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }

        fun saveImage(image: Bitmap, context: Context): String {
            var savedImagePath = ""

            // Because the name is fixed, each saved image overwrites the previous one.
            val imageFileName = "JPEG_FILE_NAME.jpg"
            val storageDir =
                File(context.getExternalFilesDir("").toString())
            var success = true
            if (!storageDir.exists()) {
                success = storageDir.mkdirs()
            }
            if (success) {
                val imageFile = File(storageDir, imageFileName)
                // The path is set before writing, so it is returned even if compression or the
                // stream fails. If the directory could not be created, the initial value is
                // returned instead.
                savedImagePath = imageFile.absolutePath
                try {
                    val fOut: OutputStream = FileOutputStream(imageFile)
                    image.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                    fOut.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return savedImagePath
        }


        fun shareNotification(context: Context, notificationTitle: String, notificationBody: String, imagePath: String) {
            val imageFile =
                File(NotificationDownloadUtil.imagePath) // Convert the string path to a File object

            try {
                if (!imageFile.exists()) {
                    // Handle the case where the image file does not exist or is not accessible.
                    Log.e("shareNotification", "Image file not found.")
                    return
                }

                // The authority must match a FileProvider declared for this package. A file
                // outside that provider's configured paths makes this call throw, and the catch
                // below logs the error.
                val imageUri: Uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", imageFile);

                val shareIntent = Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_TEXT, notificationTitle + "\n" + notificationBody);
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                // Lets the receiving app read the content URI without needing its own storage
                // permission.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                val chooserIntent = Intent.createChooser(shareIntent, "Share via");
                // Needed because the context may not be an activity, and starting an activity from
                // such a context requires a new task.
                chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                context.startActivity(chooserIntent)

            } catch (e: Exception) {
                Log.e("shareNotification", "Error sharing notification: ${e.message}");
            }
        }

    }

    private var mLastClickTime = 0L
}

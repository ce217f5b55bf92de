/*
 * Shows one image in a dialog that fills the window: the binding's layout becomes the content,
 * then Glide loads imageUrl into its photoView.
 */
package dialogs

import android.app.Activity
import android.app.Dialog
import android.view.ViewGroup
import com.LorneTro.SurahRehman.databinding.ImagePreviewDialogBinding
import com.bumptech.glide.Glide

/** Full-screen preview of the push notification's image, zoomable in the PhotoView. */
class ImagePreviewerDialog(activity: Activity, imageUrl: String?) : Dialog(activity) {
    private val binding = ImagePreviewDialogBinding.inflate(activity.layoutInflater)

    init {
        setContentView(binding.root)
        // Without this the dialog window keeps its default wrap-content size.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        Glide.with(activity).load(imageUrl).into(binding.photoView)
    }
}

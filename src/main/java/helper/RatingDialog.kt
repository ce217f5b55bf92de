/*
 * Shows a star-rating dialog that sends high ratings to the store listing and other ratings to a
 * feedback email. Each star change runs onRatingChanged, which sets isRateUs and relabels the
 * submit button, and the submit handler branches on that flag. In exit mode the dialog also closes
 * the activity's task affinity on Not now. Each submit tap records a completion flag in a separate
 * preferences file.
 */
package helper

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RatingBar
import android.widget.Toast
import com.LorneTro.SurahRehman.R
import com.LorneTro.SurahRehman.databinding.RatingDialogLayoutBinding

/**
 * The activity builds the dialog, supplies strings and starts intents; in exit mode finishAffinity
 * closes it together with the activities below it that share its affinity.
 */
class RatingDialog(var context: Activity) : RatingBar.OnRatingBarChangeListener {
    private var sharepref: SharedPreferences? = null
    /**
     * Reassigned on every submit tap.
     */
    private var editor: SharedPreferences.Editor? = null
    private var dialog: Dialog? = null
    /**
     * Re-inflated on each createDialog call; onRatingChanged reads it, which works because the
     * listener is attached only after inflation.
     */
    lateinit var binding: RatingDialogLayoutBinding
    /**
     * Starts false, so a submit with no star change takes the feedback branch.
     */
    private var isRateUs = false


    /**
     * closeApp turns the dialog into an exit prompt; when it is false only the cancel button's
     * text changes to "Cancel".
     */
    fun createDialog(closeApp: Boolean = false) {
        dialog = Dialog(context)
        val sharePreference = context.getSharedPreferences("shareprefrence", Context.MODE_PRIVATE)
        if (dialog != null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            binding = RatingDialogLayoutBinding.inflate(inflater)
            dialog?.setContentView(binding.root)
            dialog?.setCancelable(true)
            dialog?.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params: WindowManager.LayoutParams = dialog?.getWindow()?.getAttributes()!!
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog?.getWindow()?.setAttributes(params)
            // Replaces the plain transparent background with an inset one, so the full-width
            // dialog keeps a 20-pixel margin on each edge.
            val inset = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20)
            dialog?.getWindow()?.setBackgroundDrawable(inset)
            if (!closeApp) binding.cancelBtn.setText("Cancel")
            binding.ratingBar.setOnRatingBarChangeListener(this)

            dialog!!.setCancelable(true)
            binding.notNowButton.setOnClickListener(View.OnClickListener {
                if (closeApp) {
                    dialog?.dismiss()
                    context.finishAffinity()
                } else {
                    dialog?.dismiss()
                }
            })
            binding.submitRating.setOnClickListener(View.OnClickListener {
                if (closeApp) {
                    if (isRateUs) {
                        if (binding.ratingBar.rating.toInt() == 0) {
                            Toast.makeText(context, "please rate us", Toast.LENGTH_SHORT).show()
                        } else {
                            rateUS()
                            dialog!!.dismiss()
                        }
                    } else {
                        // In exit mode a zero rating shows a toast and any other rating opens
                        // email; the dialog is dismissed either way, but the activity stays open.
                        if (binding.ratingBar.rating.toInt() == 0) {
                            Toast.makeText(context, "please rate us", Toast.LENGTH_SHORT).show()
                        } else {
                            sendEmail(context)
                        }
                        dialog!!.dismiss()
                    }
                } else {
                    if (isRateUs) {
                        if (binding.ratingBar.rating.toInt() == 0) {
                        } else {
                            rateUS()
                            dialog!!.dismiss()
                        }
                    } else {
                        // Outside exit mode every rating that is not a 5 opens the email screen,
                        // and the dismiss after this branch runs in every case.
                        if (binding.ratingBar.rating.toInt() == 0) {
                            sendEmail(context)
                        } else {
                            sendEmail(context)
                            dialog!!.dismiss()
                        }
                    }
                    dialog?.dismiss()
                }
                // Written on every submit tap, to the "shareprefrence" file rather than the file
                // from getMyPreferences.
                editor = sharePreference.edit()
                editor!!.putBoolean(isRatingDoneFirstTime, true)
                editor!!.apply()
            })
            dialog!!.show()
        }
    }

    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        // toInt truncates: 4.5 stars gives 4 and leads to feedback, so only 5.0 sets isRateUs.
        if (rating.toInt() <= 4) {
            isRateUs = false
            binding.submitRating.text = context.getString(R.string.feedback)
        } else {
            isRateUs = true
            binding.submitRating.text = context.getString(R.string.continue_text)
        }
    }

    /**
     * First tries ACTION_SEND aimed at one fixed mail app package; if starting it throws, for
     * example because that app is missing, it falls back to a mailto chooser and finally to a
     * toast.
     */
    fun sendEmail(mContext: Context) {
        val ss = arrayOf("feedback@mail.example")
        val s = context.resources.getString(R.string.app_name) + " FeedBack: "
        try {
            val intentEmail = Intent(Intent.ACTION_SEND)
            // NEW_TASK lets mContext start the screen even when it is not an activity.
            intentEmail.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intentEmail.type = "plain/text"
            intentEmail.setPackage("com.google.android.gm")
            intentEmail.putExtra(Intent.EXTRA_EMAIL, ss)
            intentEmail.putExtra(Intent.EXTRA_SUBJECT, s)
            intentEmail.putExtra(
                Intent.EXTRA_TEXT,
                "Kindly share your feedback here, Because your feedback is valuable for us to improve our Application for you."
            )
            mContext.startActivity(intentEmail)
        } catch (x: Exception) {
            // SENDTO with a mailto URI limits the chooser to apps that handle email.
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = Uri.parse("mailto:" + ss[0])
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, s)
            emailIntent.putExtra(
                Intent.EXTRA_TEXT,
                "Kindly share your feedback here, Because your feedback is valuable for us to improve our Application for you."
            )
            try {
                mContext.startActivity(Intent.createChooser(emailIntent, "Send email using..."))
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(mContext, "No email clients installed.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Opens this app's listing through the market scheme; if nothing handles it, a toast is shown.
     */
    fun rateUS() {
        val uri = Uri.parse("market://details?id=com.LorneTro.SurahRehman")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            context.startActivity(goToMarket)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(context, "No store app installed.", Toast.LENGTH_SHORT).show()
        }
    }


    companion object {
        /**
         * Key name for the completion flag, kept in the companion so other code can read the same
         * key.
         */
        var isRatingDoneFirstTime = "isRatingDoneFirstTime"
    }
}

package ads

import android.app.Activity
import android.app.Dialog
import com.LorneTro.SurahRehman.databinding.LayoutAppOpenLoadingBinding

/** The "loading ad" dialog shown while an app-open ad is about to show. */
class AppOpenLoading(activity: Activity) : Dialog(activity) {
    init {
        setContentView(LayoutAppOpenLoadingBinding.inflate(layoutInflater).root)
        setCancelable(false)
    }
}

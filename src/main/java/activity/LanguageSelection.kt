/*
 * Lets the user pick the app language from a list held in LanguageViewModel, saves the chosen
 * locale code through SharedPreference, then moves on to the next screen. onCreate fills the view
 * model's items, recheckObjects marks the saved locale, and setAdapter binds the list and the
 * buttons; marking must come before the adapter is built so the list shows the current choice. On
 * confirm, the checked row's index is turned into a locale code by position in the
 * supported_locales array, so the view model's item order has to match that array. Where the user
 * goes next depends on the FromMain extra: from main it returns to HomeActivity with
 * isFromLanguage set, otherwise it clears the first-time flag and opens
 * UserPermissionsRequestActivity.
 */
package activity

import adapter.LanguageAdapter
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.LorneTro.SurahRehman.R
import com.LorneTro.SurahRehman.databinding.ActivityLanguageSelectionBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.LanguageModel
import preference.SharedPreference
import viewModel.LanguageViewModel

class LanguageSelection : BaseClass() {
    private lateinit var adapter: LanguageAdapter
    private lateinit var binding: ActivityLanguageSelectionBinding
    /**
     * Read from the "FromMain" intent extra; picks between going back to HomeActivity and going on
     * to the permissions screen.
     */
    private var isFromMain: Boolean = false
    /**
     * Index of the selected row; set by the adapter's tap callback and worked out again from
     * radioCheck on confirm.
     */
    var lastPos: Int = 0
    var mSharedPreference: SharedPreference? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isFromMain = intent.getBooleanExtra("FromMain", false)
        mSharedPreference = SharedPreference(this@LanguageSelection)
        setViewLanguageModelData()
        recheckObjects()
        setAdapter()
    }

    private fun setViewLanguageModelData() {
        // ViewModelProvider returns the same activity-scoped instance here, in setAdapter and in
        // recheckObjects, so all three work on one shared items list.
        val viewModel = ViewModelProvider(this).get(LanguageViewModel::class.java)
        viewModel.setItems(this@LanguageSelection)
    }

    // Maps each supported locale code to its display name.
    private fun getLocalesList(resources: Resources): Map<String, String> {
        val supportedLocaleValues = resources.getStringArray(R.array.supported_locales)
        val supportedLocaleEntries = resources.getStringArray(R.array.supported_locales_names)
        // zip pairs the two arrays by index and stops at the shorter one; toMap keeps that order,
        // so keys.elementAt(i) gives the i-th supported locale.
        val language = supportedLocaleValues.zip(supportedLocaleEntries).toMap()
        return language
    }

    private fun getLocalResources(): Map<String, String> {
        return getLocalesList(this@LanguageSelection.resources)
    }

    private fun setAdapter() {
        val localResources = getLocalResources()

        val viewModel = ViewModelProvider(this).get(LanguageViewModel::class.java)
        val itemsList = viewModel.items

        binding.rvLanguages.layoutManager = LinearLayoutManager(this)
        // The callback gets the tapped row's position and stores it as the current choice.
        adapter = LanguageAdapter(itemsList as ArrayList<LanguageModel>, {
            lastPos = it
        })

        binding.rvLanguages.adapter = adapter

        binding.checkLan.setOnClickListener {
            // Saves the locale of the checked item in the background, then moves on.
            CoroutineScope(Dispatchers.Main).launch {
                withContext(Dispatchers.IO) {
                // If several rows are checked the last one wins; if none is, lastPos keeps its
                // earlier value (the last tap, or 0).
                for ((index, _) in itemsList.withIndex()) {
                    if (itemsList[index].radioCheck) {
                        lastPos = index
                    }
                }
                // Example: row 3 checked gives lastPos 3, and the fourth code in supported_locales
                // is saved. An index at or past the map size makes elementAt throw.
                val preselectedLocale = localResources.keys.elementAt(lastPos)
                mSharedPreference?.setLocalPref(preselectedLocale)
                // Reads the value back and writes it again if it did not stick.
                val locale = mSharedPreference?.getLocalePref()
                if (locale != preselectedLocale) {
                    mSharedPreference?.setLocalPref(localResources.keys.elementAt(lastPos))
                }
            }
            // Runs on the main thread only after the IO block has returned, so the locale is saved
            // before the screen changes; both first-time branches lead to the same targets.
            if (mSharedPreference!!.isFirstTime()) {
                if (isFromMain) {
                    val intent = Intent(
                        this@LanguageSelection,
                        HomeActivity::class.java
                    )
                    intent.putExtra("isFromLanguage", true)
                    startActivity(intent)
                    finish()
                } else {
                    mSharedPreference!!.setFirstTime(false)
                    startActivity(
                        Intent(
                            this@LanguageSelection,
                            UserPermissionsRequestActivity::class.java
                        )
                    )
                    finish()
                }
            } else {
                if (isFromMain) {
                    val intent = Intent(
                        this@LanguageSelection,
                        HomeActivity::class.java
                    )
                    intent.putExtra("isFromLanguage", true)
                    startActivity(intent)
                    finish()
                } else {
                    mSharedPreference!!.setFirstTime(false)
                    startActivity(
                        Intent(
                            this@LanguageSelection,
                            UserPermissionsRequestActivity::class.java
                        )
                    )
                    finish()
                }
            }
            }
        }

        binding.imgBack.setOnClickListener {
            // On first run this routes like confirm but saves nothing; otherwise it acts as a
            // normal back press.
            val isFirsTime = mSharedPreference!!.isFirstTime()
            if (isFirsTime) {
                if (isFromMain) {
                    val intent = Intent(
                        this@LanguageSelection,
                        HomeActivity::class.java
                    )
                    intent.putExtra("isFromLanguage", true)
                    startActivity(intent)
                    finish()
                } else {
                    mSharedPreference!!.setFirstTime(false)
                    startActivity(
                        Intent(
                            this@LanguageSelection,
                            UserPermissionsRequestActivity::class.java
                        )
                    )
                    finish()
                }
            } else {
                // Calls the BaseClass back handling directly, skipping this class's own
                // onBackPressed override.
                super@LanguageSelection.onBackPressed()
            }

        }
    }

    // Checks only the item that matches the saved locale.
    private fun recheckObjects() {

        val viewModel = ViewModelProvider(this).get(LanguageViewModel::class.java)
        val itemsList = viewModel.items

        for (model in itemsList) {
            model.radioCheck = false
        }
        // Each code maps to a fixed row index, so rows 0–15 must be in this order; a null or
        // unlisted code leaves every row unchecked.
        when (mSharedPreference?.getLocalePref()) {
            "en" -> {
                itemsList[0].radioCheck = true
            }
            "bn" -> {
                itemsList[1].radioCheck = true
            }
            "hi" -> {
                itemsList[2].radioCheck = true
            }
            "ru" -> {
                itemsList[3].radioCheck = true
            }
            "de" -> {
                itemsList[4].radioCheck = true
            }
            "pt" -> {
                itemsList[5].radioCheck = true
            }
            "ja" -> {
                itemsList[6].radioCheck = true
            }
            "ar" -> {
                itemsList[7].radioCheck = true
            }
            "it" -> {
                itemsList[8].radioCheck = true
            }
            "fr" -> {
                itemsList[9].radioCheck = true
            }
            "in" -> {
                itemsList[10].radioCheck = true
            }
            "es" -> {
                itemsList[11].radioCheck = true
            }
            "th" -> {
                itemsList[12].radioCheck = true
            }
            "tr" -> {
                itemsList[13].radioCheck = true
            }
            "ko" -> {
                itemsList[14].radioCheck = true
            }
            "ur" -> {
                itemsList[15].radioCheck = true
            }
        }
    }
    /**
     * On first run without FromMain, back clears the first-time flag and goes on to the
     * permissions screen instead of leaving; in every other case it is the default back.
     */
    override fun onBackPressed() {
        val isFirsTime = mSharedPreference!!.isFirstTime()
        if (isFirsTime) {
            if (isFromMain) {
                super.onBackPressed()
            } else {
                mSharedPreference!!.setFirstTime(false)
                startActivity(
                    Intent(
                        this@LanguageSelection,
                        UserPermissionsRequestActivity::class.java
                    )
                )
                finish()
            }
        } else {
            super.onBackPressed()
        }
    }
}

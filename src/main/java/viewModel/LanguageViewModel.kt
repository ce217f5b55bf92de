/*
 * Builds the list of languages offered for selection, where each entry pairs a display name, a
 * native-script name, a flag drawable and a boolean. setItems resolves the names from string
 * resources through the given Context and appends the entries in a fixed order. Callers read the
 * result through items, which returns the same backing list rather than a copy.
 */
package viewModel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.LorneTro.SurahRehman.R

import model.LanguageModel

/**
 * Being a ViewModel, the list stays alive across configuration changes for the owner's lifetime,
 * so entries added once remain visible after the UI is recreated.
 */
class LanguageViewModel : ViewModel() {
    /**
     * Only setItems ever changes this backing list, and nothing in this class clears it.
     */
    private val itemList = mutableListOf<LanguageModel>()
    /**
     * The backing list is exposed under the read-only List type, so callers cannot add to it, yet
     * they still see any later appends.
     */
    val items: List<LanguageModel>
        get() = itemList

    /**
     * The Context is used only to resolve strings. Each call appends a full set of 16 entries
     * without checking what is already there, so calling it twice leaves items.size at 32 with
     * every language repeated.
     */
    fun setItems(context: Context) {
        // English passes the same string for both names and is the only entry whose last argument
        // is true.
        itemList.add(
            LanguageModel(
                context.getString(R.string.english),
                context.getString(R.string.english),
                R.drawable.english_flag,
                true
            )
        )
        // Every entry from here on takes a separate Local string for the second name and false for
        // the last argument, and the order of these calls fixes each entry's index, with Bengali
        // at 1.
        itemList.add(
            LanguageModel(
                context.getString(R.string.bengali),
                context.getString(R.string.bengaliLocal),
                R.drawable.bangla_flag,
                false
            )
        )
        itemList.add(
            LanguageModel(
                context.getString(R.string.hindi),
                context.getString(R.string.hindiLocal),
                R.drawable.hind_flag,
                false
            )
        )
        itemList.add(
            LanguageModel(
                context.getString(R.string.russian),
                context.getString(R.string.russianLocal),
                R.drawable.russian_flag,
                false
            )
        )
        itemList.add(
            LanguageModel(
                context.getString(R.string.german),
                context.getString(R.string.germanLocal),
                R.drawable.german_flag,
                false
            )
        )
        itemList.add(
            LanguageModel(
                context.getString(R.string.portuguese),
                context.getString(R.string.portugueseLocal),
                R.drawable.portugese_flag,
                false
            )
        )
        itemList.add(
            LanguageModel(
                context.getString(R.string.japanese),
                context.getString(R.string.japaneseLocal),
                R.drawable.japan_flag,
                false
            )
        )
        itemList.add(
            LanguageModel(
                context.getString(R.string.arabic),
                context.getString(R.string.arabicLocal),
                R.drawable.arabic_flag,
                false
            )
        )
        itemList.add(
            LanguageModel(
                context.getString(R.string.italy),
                context.getString(R.string.italyLocal),
                R.drawable.italy_flag,
                false
            )
        )
        itemList.add(
            LanguageModel(
                context.getString(R.string.france),
                context.getString(R.string.franceLocal),
                R.drawable.france_flag,
                false
            )
        )
        itemList.add(
            LanguageModel(
                context.getString(R.string.indonesian),
                context.getString(R.string.indonesianLocal),
                R.drawable.indonesian_flag,
                false
            )
        )
        itemList.add(
            LanguageModel(
                context.getString(R.string.spanish),
                context.getString(R.string.spanishLocal),
                R.drawable.spanish_flag,
                false
            )
        )
        itemList.add(
            LanguageModel(
                context.getString(R.string.thai),
                context.getString(R.string.thaiLocal),
                R.drawable.thai_flag,
                false
            )
        )
        itemList.add(
            LanguageModel(
                context.getString(R.string.turkish),
                context.getString(R.string.turkishLocal),
                R.drawable.turkish_flag,
                false
            )
        )
        itemList.add(
            LanguageModel(
                context.getString(R.string.korean),
                context.getString(R.string.koreaanLocal),
                R.drawable.korean_flag,
                false
            )
        )
        // Urdu is appended last, at index 15 after a single call.
        itemList.add(
            LanguageModel(
                context.getString(R.string.urdu),
                context.getString(R.string.urduLocal),
                R.drawable.urdu_flag,
                false
            )
        )
    }
}

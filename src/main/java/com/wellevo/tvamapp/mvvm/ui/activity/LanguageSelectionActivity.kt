/*
 * Shows four language cards, saves the tapped language tag under the "Language" preference key,
 * switches the resources' locale to it and then opens WalkActivity. On creation the saved tag is
 * read back and handed to applyLanguageViews, which reloads three heading texts and colours the
 * matching card as selected and the other three as unselected. A tap runs selectLanguage, which
 * must change the locale before it calls applyLanguageViews, because only then do the reloaded
 * strings come out in the new language. The view binding, set in onCreate, is the state every
 * method shares.
 */
package com.wellevo.tvamapp.mvvm.ui.activity

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.binding.LanguageSelectBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import java.util.Locale
import com.wellevo.tvamapp.utils.PreferencesHelper

class LanguageSelectionActivity : BaseActivity() {
    /**
     * Null until onCreate inflates the layout; the safe calls in the other methods rely on that
     * assignment having happened first.
     */
    var binding: LanguageSelectBinding? = null
    /**
     * Holds only the tag read from preferences in onCreate; selectLanguage does not write it back,
     * so after a tap it still shows the language that was saved at startup.
     */
    var selectedLanguage: String? = null

    /**
     * Registered while the activity is being constructed, because the Activity Result API needs
     * registration before the activity is started. The result callback is empty, so whatever
     * WalkActivity returns is ignored.
     */
    val languageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LanguageSelectBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // ResourcesCompat.getColor with a null theme resolves R.color.status against the resources
        // alone, not against any activity theme.
        window.setStatusBarColor(
            ResourcesCompat.getColor(
                resources,
                R.color.status,
                null
            )
        )

        // If preferences cannot be read, the exception is logged and selectedLanguage stays null.
        // applyLanguageViews then matches no branch, so the headings are set but no card is
        // highlighted. A missing key gives "" and has the same effect.
        try {
            val preferences = PreferencesHelper.getPreferences(this)!!
            selectedLanguage = preferences.getString("Language", "")!!
        } catch (ex: Exception) {
            TvamCustomerApplication.logException(ex)
        }
        applyLanguageViews(selectedLanguage)

        // Each card passes a fixed tag, and these tags must match the when branches in
        // applyLanguageViews exactly. For example, "en-US" highlights English, but "en" would
        // highlight nothing.
        binding?.cardEnglish!!.setOnClickListener { selectLanguage("en-US") }

        binding?.cardBengali!!.setOnClickListener { selectLanguage("bn") }

        binding?.cardHindi?.setOnClickListener { selectLanguage("hi") }

        binding?.cardKannada?.setOnClickListener { selectLanguage("kn") }
    }


    /**
     * Applies a language in a set order: locale, then stored preference, then view refresh, then
     * navigation. An empty tag returns before any of these steps, so the locale, the preference
     * and the views are all left untouched.
     */
    fun selectLanguage(language: String) {
        if (language == "") return

        // forLanguageTag parses BCP 47 tags, so "en-US" gives language en with region US, and
        // "bn", "hi" and "kn" give locales with a language only.
        val locale = Locale.forLanguageTag(language)
        // This changes the process-wide default Locale, which affects later locale-sensitive
        // formatting anywhere in the app, not just this screen.
        Locale.setDefault(locale)

        // A fresh Configuration carries only the locale and the layout direction set here. Pushing
        // it into this activity's resources is what makes the later getString calls resolve to the
        // new language's strings.
        val config = Configuration()
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        resources.updateConfiguration(config, resources.displayMetrics)

        // The tag is stored exactly as the card passed it, so the next onCreate reads the same
        // string and applyLanguageViews finds the same branch.
        PreferencesHelper.putString(this, "Language", language)
        // Runs after updateConfiguration, so the three headings are reloaded in the chosen
        // language and the tapped card shows as selected before the next screen opens.
        applyLanguageViews(language)

        languageLauncher.launch(
            Intent(
                this@LanguageSelectionActivity, WalkActivity::class.java
            )
        )
        // Called right after launch, so the two animation resources apply to this transition into
        // WalkActivity.
        overridePendingTransition(R.anim.fade_out_right, R.anim.enter_screen)
    }

    /**
     * The three setText calls run for every input, including null or an unknown tag. The when
     * block then recolours cards only for the four known tags.
     */
    fun applyLanguageViews(language: String?) {
        binding?.imagine?.setText(getString(R.string.imagined))
        binding?.languageSelection?.setText(getString(R.string.select_lang))
        binding?.chooseYour?.setText(getString(R.string.pref_lang))

        // Each branch sets all four cards: card_one_color with white text and A_Color for the
        // chosen card, and white with lang_color, small_hindi_color and remain_Color for the
        // others. Tapping Hindi after English therefore fully clears the English highlight. An
        // unmatched tag leaves the colours from the layout or the previous call.
        when (language) {
            "en-US" -> {
                binding?.cardEnglish?.setCardBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color.card_one_color
                    )
                )
                binding?.textEnglish?.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding?.smallEnglish?.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding?.vbigA?.setTextColor(ContextCompat.getColor(this, R.color.A_Color))

                binding?.cardHindi?.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white))
                binding?.hindiTxt?.setTextColor(ContextCompat.getColor(this, R.color.lang_color))
                binding?.smallHindi?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.small_hindi_color
                    )
                )
                binding?.vBigHindi?.setTextColor(ContextCompat.getColor(this, R.color.remain_Color))

                binding?.cardBengali?.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white))
                binding?.bengaliTxt?.setTextColor(ContextCompat.getColor(this, R.color.lang_color))
                binding?.smallBengal?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.small_hindi_color
                    )
                )
                binding?.vBigBengal?.setTextColor(ContextCompat.getColor(this, R.color.remain_Color))

                binding?.cardKannada?.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white))
                binding?.kannada?.setTextColor(ContextCompat.getColor(this, R.color.lang_color))
                binding?.kannadaHead?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.small_hindi_color
                    )
                )
                binding?.vKannadaBig?.setTextColor(ContextCompat.getColor(this, R.color.remain_Color))
            }

            "kn" -> {
                binding?.cardKannada?.setCardBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color.card_one_color
                    )
                )
                binding?.kannada?.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding?.kannadaHead?.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding?.vKannadaBig?.setTextColor(ContextCompat.getColor(this, R.color.A_Color))

                binding?.cardEnglish?.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white))
                binding?.textEnglish?.setTextColor(ContextCompat.getColor(this, R.color.lang_color))
                binding?.smallEnglish?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.small_hindi_color
                    )
                )
                binding?.vbigA?.setTextColor(ContextCompat.getColor(this, R.color.remain_Color))

                binding?.cardHindi?.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white))
                binding?.hindiTxt?.setTextColor(ContextCompat.getColor(this, R.color.lang_color))
                binding?.smallHindi?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.small_hindi_color
                    )
                )
                binding?.vBigHindi?.setTextColor(ContextCompat.getColor(this, R.color.remain_Color))

                binding?.cardBengali?.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white))
                binding?.bengaliTxt?.setTextColor(ContextCompat.getColor(this, R.color.lang_color))
                binding?.smallBengal?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.small_hindi_color
                    )
                )
                binding?.vBigBengal?.setTextColor(ContextCompat.getColor(this, R.color.remain_Color))
            }

            "hi" -> {
                binding?.cardHindi?.setCardBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color.card_one_color
                    )
                )
                binding?.hindiTxt?.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding?.smallHindi?.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding?.vBigHindi?.setTextColor(ContextCompat.getColor(this, R.color.A_Color))

                binding?.cardEnglish?.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white))
                binding?.textEnglish?.setTextColor(ContextCompat.getColor(this, R.color.lang_color))
                binding?.smallEnglish?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.small_hindi_color
                    )
                )
                binding?.vbigA?.setTextColor(ContextCompat.getColor(this, R.color.remain_Color))

                binding?.cardBengali?.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white))
                binding?.bengaliTxt?.setTextColor(ContextCompat.getColor(this, R.color.lang_color))
                binding?.smallBengal?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.small_hindi_color
                    )
                )
                binding?.vBigBengal?.setTextColor(ContextCompat.getColor(this, R.color.remain_Color))

                binding?.cardKannada?.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white))
                binding?.kannada?.setTextColor(ContextCompat.getColor(this, R.color.lang_color))
                binding?.kannadaHead?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.small_hindi_color
                    )
                )
                binding?.vKannadaBig?.setTextColor(ContextCompat.getColor(this, R.color.remain_Color))
            }

            "bn" -> {
                binding?.cardBengali?.setCardBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color.card_one_color
                    )
                )
                binding?.bengaliTxt?.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding?.smallBengal?.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding?.vBigBengal?.setTextColor(ContextCompat.getColor(this, R.color.A_Color))

                binding?.cardEnglish?.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white))
                binding?.textEnglish?.setTextColor(ContextCompat.getColor(this, R.color.lang_color))
                binding?.smallEnglish?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.small_hindi_color
                    )
                )
                binding?.vbigA?.setTextColor(ContextCompat.getColor(this, R.color.remain_Color))

                binding?.cardHindi?.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white))
                binding?.hindiTxt?.setTextColor(ContextCompat.getColor(this, R.color.lang_color))
                binding?.smallHindi?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.small_hindi_color
                    )
                )
                binding?.vBigHindi?.setTextColor(ContextCompat.getColor(this, R.color.remain_Color))

                binding?.cardKannada?.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white))
                binding?.kannada?.setTextColor(ContextCompat.getColor(this, R.color.lang_color))
                binding?.kannadaHead?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.small_hindi_color
                    )
                )
                binding?.vKannadaBig?.setTextColor(ContextCompat.getColor(this, R.color.remain_Color))
            }
        }
    }

    /**
     * Because super.onBackPressed() is not called, the default behaviour of finishing the activity
     * never runs, and the screen stays in place.
     */
    override fun onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

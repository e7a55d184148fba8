package com.wellevo.tvamapp.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.clicks.LanguageDialog
import app.coroutines.AccountClickListener
import com.wellevo.tvamapp.R

/** Settings: the app's language, changed through the language dialog. */
class SettingsNavActivity : BaseActivity(), LanguageDialog.OkButtonListener {
    lateinit var languageView: TextView
    /** The languages offered, by the names the dialog shows; CODES holds their codes. */
    @JvmField val languages = arrayListOf("English", "हिंदी", "বাংলা", "ಕನ್ನಡ")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings_nav)
        findViewById<View>(R.id.backImage)!!.setOnClickListener { onBackPressed() }
        languageView = findViewById<TextView>(R.id.languageTitleDataTv)!!
        val code = appUtils.getPrefString(this, "Language").orEmpty()
        languageView.text = languages.getOrNull(CODES.indexOf(code)) ?: code
        languageView.setOnClickListener(AccountClickListener(this, 6))
    }

    /** The language chosen in the dialog is kept as the app's language (its code, as the first run keeps it). */
    override fun onOkButtonClick(language: String?, date: String, view: TextView?) {
        val index = languages.indexOf(language)
        if (index < 0) return
        appUtils.putPrefString(this, "Language", CODES[index])
        languageView.text = language
    }

    companion object {
        const val DEFAULT_CODE = 0
        val CODES = listOf("en-US", "hi", "bn", "kn")
    }
}

package com.wellevo.tvamapp.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.clicks.LanguageDialog
import app.callback2.ApiService
import app.coroutines.AccountClickListener
import app.coroutines.UpdateCustomerDetailsCallback
import app.util.ViewUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.model.request.ClientDetails
import com.wellevo.tvamapp.model.request.UpdateCustomerDetailsRequest
import network.ApiClientBuilder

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
        // the customer's details go to the backend with the new language (fields left blank keep what it holds)
        val request = UpdateCustomerDetailsRequest(
            appUtils.generateUuid(), appUtils.getPrefString(this, "custRefID").orEmpty(),
            appUtils.getPrefString(this, "Customer Name").orEmpty(), appUtils.getPrefString(this, "MOBILE_NO").orEmpty(),
            "", "", CODES[index], 0.0, 0.0, appUtils.getPrefString(this, "NOTIFICATION_TOKEN").orEmpty(), 0, 0, "",
            ClientDetails("Android", "2.1.15"), "", ""
        )
        ApiClientBuilder(this).retrofit.create(ApiService::class.java).updateCustomerDetails(
            ViewUtils(null).generateHash(
                request.sourceRefID + "|" + request.custRefID + "|" + request.customerFullName + "|" + request.DOB + "|" +
                    request.emailId + "|" + request.mobileNumber + "|" + request.gender + "|CUSTOMER_SALT_PLACEHOLDER", ""
            ), request
        ).enqueue(UpdateCustomerDetailsCallback(this))
    }

    companion object {
        const val DEFAULT_CODE = 0
        val CODES = listOf("en-US", "hi", "bn", "kn")
    }
}

package com.wellevo.tvamapp.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.wellevo.tvamapp.R

/** Settings: the app's language as chosen. */
class SettingsNavActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings_nav)
        findViewById<View>(R.id.backImage)!!.setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.languageTitleDataTv)!!.text = appUtils.getPrefString(this, "Language").orEmpty()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}

package com.wellevo.tvamapp.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.wellevo.tvamapp.R

/** About the app: what it offers and the installed version. */
class AboutNavActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_nav)
        findViewById<View>(R.id.backImage)!!.setOnClickListener { finish() }
        val version = packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
        findViewById<TextView>(R.id.versionText)!!.text = getString(R.string.app_version, version)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}

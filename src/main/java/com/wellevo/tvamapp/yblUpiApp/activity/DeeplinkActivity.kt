package com.wellevo.tvamapp.yblUpiApp.activity

import android.os.Bundle
import app.upi.async.DeeplinkRouter
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.wellevo.tvamapp.activity.BaseActivity

/**
 * Opens the app from a link: the dynamic link it came with (or else the link itself) leads to UPI
 * home when it is one of the app's links; any other link leads to the splash screen.
 */
class DeeplinkActivity : BaseActivity() {

    val progressHelper get() = progressDialogHelper

    companion object {
        const val INIT_MARKER = 0
        const val INITIAL_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        progressDialogHelper.show(this)
        val router = DeeplinkRouter(this)
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent).addOnSuccessListener(this, router).addOnFailureListener(this, router)
    }
}

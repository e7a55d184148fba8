package com.wellevo.tvamapp.mvvm.ui.activity

import android.os.Bundle
import app.activity.coroutines.LoginInjectableActivity
import com.wellevo.tvamapp.R

/**
 * Hosts the login graph (nav_login): the mobile number, the OTP, and for a new customer the
 * enrolment form, then the interests. Its fragments share its LoginActivityViewModel; the OTP and
 * interest screens start HomeActivity and end this one.
 */
class LoginActivity : LoginInjectableActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
    }
}

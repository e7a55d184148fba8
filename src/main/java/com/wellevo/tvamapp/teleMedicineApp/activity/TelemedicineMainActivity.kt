package com.wellevo.tvamapp.teleMedicineApp.activity

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity

/**
 * Hosts the teleconsultation graph (nav_telemedicine). The "IsType" extra picks the flow that the
 * first screen opens (TELEMEDBOOKACONSULTATION, TELEMEDMYBOOKINGS, TELEMEDMYBOOKINGDETAILS); the
 * other extras (consultationID, tvamConsultationID, tvamrefNo...) travel with it as the start
 * screen's arguments, where the booking details screen reads them.
 */
class TelemedicineMainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_telemedicine_main)
        findViewById<View>(R.id.toolbar_back)?.setOnClickListener { onBackPressed() }
        val args = Bundle(intent.extras ?: Bundle())
        args.putString("istype", intent.getStringExtra("IsType"))
        val host = supportFragmentManager.findFragmentById(R.id.teleMedNavHostFragment) as NavHostFragment
        // Set on every create: a recreated host restores its back stack (the args then go unused),
        // but not a graph set in code.
        host.navController.setGraph(R.navigation.nav_telemedicine, args)
    }
}

package com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.binding.MainScreenBinding
import app.helpsupport.tasks.HelpClickListener
import app.helpsupport.tasks.HelpSupportInjectableActivity
import com.wellevo.tvamapp.R

/**
 * Hosts the help and support graph: services, their categories and FAQs, contacting Tvam and the
 * customer's tickets. Started with "FaqServiceCode" and "FaqCategoryId" it opens that category's
 * FAQs directly.
 */
class HelpSupportHomeActivity : HelpSupportInjectableActivity() {
    lateinit var binding: MainScreenBinding
    @JvmField val self = this

    val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.help_nav_host) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.firebaseImage.setOnClickListener(HelpClickListener(this, 4))
        binding.firebaseImage3.setOnClickListener { navController.navigate(R.id.help_support_contact_tvam) }
        val serviceCode = intent.getStringExtra("FaqServiceCode")
        if (savedInstanceState == null && !serviceCode.isNullOrEmpty()) {
            val args = Bundle()
            args.putString("serviceID", serviceCode)
            args.putString("categoryID", intent.getStringExtra("FaqCategoryId"))
            navController.navigate(R.id.help_support_sub_set, args)
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}

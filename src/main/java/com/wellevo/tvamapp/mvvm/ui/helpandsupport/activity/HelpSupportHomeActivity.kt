package com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.binding.MainScreenBinding
import app.helpsupport.tasks.HelpClickListener
import app.helpsupport.tasks.HelpSupportInjectableActivity
import app.helpsupport.tasks.loadNudgeCardsCoroutine
import app.util.AppUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.models.response.NudgeCard
import com.wellevo.tvamapp.mvvm.viewmodels.HelpAndSupportViewModel
import kotlinx.coroutines.launch

/**
 * Hosts the help and support graph: services, their categories and FAQs, contacting Tvam and the
 * customer's tickets. Started with "FaqServiceCode" and "FaqCategoryId" it opens that category's
 * FAQs directly. The nudge cards the backend holds for the customer turn on a carousel on top.
 */
class HelpSupportHomeActivity : HelpSupportInjectableActivity() {
    lateinit var binding: MainScreenBinding
    @JvmField val self = this
    val viewModelLazy: Lazy<HelpAndSupportViewModel> = viewModels()
    val loadingDialogHelper get() = progressDialogHelper
    val lifecycleOwner: LifecycleOwner get() = this
    /** The customer's registered mobile number, the key the help nudges are held under. */
    val userId: String? get() = AppUtils.getPreference(this, "MOBILE_NO")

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
        lifecycleScope.launch { loadNudgeCardsCoroutine() }
    }

    companion object {
        const val REQUEST_CODE = 0

        /** The nudge cards of one type (CardType), e.g. the "ScrollableCard"s of the carousel. */
        @JvmStatic
        fun filterNudgeCards(activity: HelpSupportHomeActivity, type: String, cards: List<NudgeCard>?): List<NudgeCard> =
            cards.orEmpty().filter { it.cardType == type }
    }
}

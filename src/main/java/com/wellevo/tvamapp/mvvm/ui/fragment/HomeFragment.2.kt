package com.wellevo.tvamapp.mvvm.ui.fragment

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.InviteAFriendActivity
import com.wellevo.tvamapp.activity.MyOrderHistoryActivity
import com.wellevo.tvamapp.customerHealthInsurance.activity.CustomerHealthInsuranceActivity
import com.wellevo.tvamapp.gift.ui.activities.LandingScreenActivity
import com.wellevo.tvamapp.mvvm.models.response.BankCard
import com.wellevo.tvamapp.mvvm.models.response.DataX
import com.wellevo.tvamapp.mvvm.models.response.HomeScreenResponse
import com.wellevo.tvamapp.mvvm.models.response.NudgeCard
import com.wellevo.tvamapp.mvvm.ui.HomeActivity
import com.wellevo.tvamapp.mvvm.ui.activity.ApplyLoanActivity
import com.wellevo.tvamapp.mvvm.ui.activity.NavigateInsuranceLoanActivity
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeHomeActivity
import com.wellevo.tvamapp.shimmer.ShimmerFrameLayout
import com.wellevo.tvamapp.shopAccountingApp.activity.ShopAccountingWebViewActivity
import com.wellevo.tvamapp.teleMedicineApp.activity.TelemedicineMainActivity
import app.ui.BankCardAdapter
import adapter.InsightAdapter
import callbacks.RefreshCallback
import databinding.FragmentHomeBinding
import home.HomeSectionAdapter
import homecards.FeatureAdapter
import homecards.NudgeCardAdapter
import app.ui2.HomeClickListener
import app.ui2.HomeFragmentBase
import insight.listener.InsightClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.ViewUtils

class HomeFragment : HomeFragmentBase(), NudgeCardAdapter.NudgeClickListener, InsightAdapter.InsightActionListener, FeatureAdapter.FeatureClickListener, HomeSectionAdapter.SectionClickListener, InsightClickListener, BankCardAdapter.BankCardClickListener {

    var customerId: String? = null
    var loanPortalCookieUrl: String? = null
    var shopAccountingCookieUrl: String? = null
    var customerName: String? =null
    var isDataLoaded: Boolean = false
    var custRefId: String? =null
    var shimmerTop: ShimmerFrameLayout? = null
    var containerLayout: ShimmerFrameLayout? = null
    var shimmerLower: ShimmerFrameLayout? = null
    var shimmerBottom: ShimmerFrameLayout? = null
    var isActive: Boolean = false
    var nudgeRecycler: RecyclerView? = null
    var bankCardContainer: ConstraintLayout? = null

    interface BankCardListener {
        fun onBankCardSelected(card: BankCard)
    }

    lateinit  var binding: FragmentHomeBinding
    var bankCards: MutableList<BankCard>? = null

/**
 * Registered as a property initializer, so the launcher exists before the fragment starts, as
 * registerForActivityResult requires. If any permission is denied, nothing happens.
 */
val cameraLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
    ActivityResultContracts.RequestMultiplePermissions()
) { permissions ->
    val allGranted = permissions.all { it.value }
    if (allGranted) {
        // Only when every permission was granted and both location providers are off is the user
        // asked to enable location.
        if (!isLocationEnabled()
        ) {
            appUtils.enableLoc(requireActivity())
        }
    }
}

    var navigationTarget: Int = 0
    var bankName: String? =null
    var selectedCardId: String? = null
    var bankCardAdapter2: BankCardAdapter? = null
    var lastLocation: Location? = null

    fun initViews(){
        // Cleared on every init, so data is treated as not yet loaded until set again.
        isDataLoaded = false

        val webViewApplyLoan = binding.webViewApplyLoan
        ViewUtils.reset(webViewApplyLoan)

        val webViewShopAccounting = binding.webViewShopAccounting
        ViewUtils.reset(webViewShopAccounting)

        // Throws if mActivity is null, and the next line throws if no customer name is stored.
        customerId =  appUtils.getPrefString(mActivity!!,"custRefID")
        loanPortalCookieUrl = getString(R.string.tvamLoanPortalCookieUrl)
        customerName = appUtils.getPrefString(mActivity, "Customer Name")!!
        shopAccountingCookieUrl = resources.getString(R.string.shopAccountingCookieUrl)

        shimmerTop = binding.emptyState.shimmerLayout
        containerLayout = binding.shimmerThree
        shimmerTop?.visibility = View.VISIBLE
        containerLayout?.visibility = View.VISIBLE
        containerLayout?.visibility = View.VISIBLE

        shimmerLower = binding.shimmerTwo
        shimmerLower?.visibility = View.VISIBLE
        shimmerBottom = binding.shimmerOne
        shimmerBottom?.visibility = View.VISIBLE


        // A missing language preference falls through to en-US below.
        val currentLang: String? =  appUtils.getPrefString(requireContext(), "Language")

        // Maps the saved app language to its locale tag
        custRefId = when (currentLang ?: "") {
            "as" -> "as-IN"
            "bn" -> "bn-IN"
            "hi" -> "hi-IN"
            "kn" -> "kn-IN"
            else -> "en-US"

        }
        binding.swipeRefresh.setOnRefreshListener(RefreshCallback(this, 5))
    }

    fun navigateByCode(nudgeId: String?) {
        val target = when (nudgeId) {
            // A null id does nothing at all, while an unknown id falls to the else branch and
            // shows the coming-soon toast.
            null -> return
            "FLN01" -> NavigateInsuranceLoanActivity::class.java to "LOANS"
            "FINS01" -> NavigateInsuranceLoanActivity::class.java to "INSURANCE"
            "FSHOP01" -> ShopAccountingWebViewActivity::class.java to null
            "INT04" -> TelemedicineMainActivity::class.java to "TELEMEDMYBOOKINGS"
            "INT03" -> TelemedicineMainActivity::class.java to "TELEMEDBOOKACONSULTATION"
            "DOC01" -> TelemedicineMainActivity::class.java to "TELEMEDBOOKACONSULTATION"
            "UPI01" -> { navigationTarget = 3; requestUpiPermissions(); return }
            "MOB01" -> {
                startActivity(Intent(mActivity, MobileRechargeHomeActivity::class.java))
                return
            }
            "BILL01" -> { showComingSoonToast(); return }
            "M01", "M34" -> ApplyLoanActivity::class.java to "7"
            "M02" -> ShopAccountingWebViewActivity::class.java to null
            "M36" -> MyOrderHistoryActivity::class.java to null
            "M16" -> { navigationTarget = 2; requestUpiPermissions(); return }
            "M15" -> { navigationTarget = 4; requestUpiPermissions(); return }
            "M18" -> LandingScreenActivity::class.java to null
            "M40" -> { navigationTarget = 5; requestUpiPermissions(); return }
            "M38" -> InviteAFriendActivity::class.java to null
            "M10" -> TelemedicineMainActivity::class.java to "TELEMEDBOOKACONSULTATION"
            "M11" -> TelemedicineMainActivity::class.java to "TELEMEDMYBOOKINGS"
            "M12" -> TelemedicineMainActivity::class.java to "TELEMEDMYBOOKINGS"
            "M41" -> ApplyLoanActivity::class.java to "1"
            "M04" -> CustomerHealthInsuranceActivity::class.java to "1"
            "M13" -> CustomerHealthInsuranceActivity::class.java to "1"
            "M27" -> CustomerHealthInsuranceActivity::class.java to "1"
            "M28" -> CustomerHealthInsuranceActivity::class.java to "2"
            "M26" -> ApplyLoanActivity::class.java to "3"
            "M09" -> ApplyLoanActivity::class.java to "3"
            "M35" -> {
                // Any exception, including the cast when the host is not HomeActivity, is
                // swallowed and nothing opens.
                try {
                    (mActivity as HomeActivity).openClaimSection()
                } catch (e: Exception) {
                }
                return
            }

            else -> null
        }

        // A null second element opens the screen plainly; otherwise it is passed as the "IsType"
        // extra.
        if (target != null) {
            val (activityClass, loanType) = target
            if (loanType != null) openScreenWithExtra(activityClass, loanType)
            else openScreen(activityClass)
        } else {
            showComingSoonToast()
        }
    }

    fun openScreen(cls: Class<*>) {
        // Both screen openers check the network first; offline, they show a snackbar anchored to
        // the fab instead of navigating.
        if (appUtils.isNetworkConnected(mContext!!)) {
            appUtils.openActivity(mContext, cls)
            mActivity!!.overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
        } else {
            appUtils.showSnackbarWithAnchor(
                mActivity!!,
                view,
                mActivity!!.resources.getString(R.string.please_check_your_internet_connection),
                R.id.fab
            )        }
    }

    fun openScreenWithExtra(cls: Class<*>, type: String) {
        if (appUtils.isNetworkConnected(mActivity!!)) {
            mActivity?.startActivity(
                Intent(context, cls)
                    .putExtra("IsType", type)
            )
            mActivity?.overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
        } else {
            appUtils.showSnackbarWithAnchor(
                mActivity,
                binding.contentFrame,
                mActivity?.resources?.getString(R.string.please_check_your_internet_connection),
                R.id.fab
            )
        }
    }


    /**
     * True if either the GPS or the network provider is enabled.
     */
    fun isLocationEnabled(): Boolean {
        val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    fun setupBankCards(dataX: DataX, isUpiComplete: Boolean) {
        var initialPosition = -1
        nudgeRecycler = binding.idBankCard.recyclerView

        bankCardContainer = binding.idBankCard.cardContainer
        // The whole card container is clickable, using HomeClickListener with code 1.
        bankCardContainer!!.setOnClickListener(HomeClickListener(this, 1))
            nudgeRecycler!!.visibility = View.VISIBLE
            bankCardContainer!!.visibility = View.VISIBLE
        val mutableBankCards = dataX.bankCards

        val bankCards = mutableListOf<BankCard>()
        try {
            if (!mutableBankCards.isNullOrEmpty()) {
                // Only cards whose cardType is "AccountBalanceCard", compared case-insensitively,
                // are kept.
                for (values in mutableBankCards.indices) {
                    if ("AccountBalanceCard".equals(mutableBankCards[values].cardType, true)) {
                        bankCards.add(mutableBankCards[values])
                    }
                }
            }else{
                bankCards.add(mutableBankCards!![0])
            }
        }catch (e :Exception){
        }

                // A non-empty list shows the horizontal card list and hides the add-account card;
                // an empty list does the reverse.
                if (dataX.bankCards!!.size > 0) {
                    binding.idBankCard.bankCardParentCl.visibility = View.GONE
                    binding.includeHomeBankCard.homeBankCardRv.visibility = View.VISIBLE
                    binding.includeHomeBankCard.bankCardAddAccount.parentCv.visibility = View.GONE

                    this.bankCards = bankCards
                    // This tests the first card of the unfiltered list, not the filtered one. A
                    // null cardID there shows the add-account view instead of the list.
                    if (dataX.bankCards!![0].cardID != null) {

                        if (isUpiComplete) {
                        // The first card with the same bankName and no account number is
                        // preselected. initialPosition stays -1 when none matches or UPI is
                        // incomplete.
                        val foundCard = bankCards.firstOrNull { card ->
                            card.bankName == bankName &&
                                    (card.accountNumber.isNullOrEmpty())
                        }

                            if (foundCard != null) {
                                selectedCardId = foundCard.cardID
                                initialPosition = bankCards.indexOf(foundCard)
                            }
                        }

                         // The placeholder card with "11" is appended after the index lookup, so
                         // initialPosition still points at a real card. Because this.bankCards
                         // holds the same list object, the placeholder also appears there.
                         bankCards.add(BankCard("", "", "", "", "", "", "", "", "", "11", "", "", "", ""))
                         bankCardAdapter2 = BankCardAdapter(this, bankCards, initialPosition)
                        binding.includeHomeBankCard.homeBankCardRv.adapter = bankCardAdapter2
                        binding.includeHomeBankCard.homeBankCardRv.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
                    } else {
                        binding.idBankCard.bankCardParentCl.visibility = View.GONE
                        binding.includeHomeBankCard.homeBankCardRv.visibility = View.GONE
                        binding.includeHomeBankCard.bankCardAddAccount.parentCv.visibility = View.VISIBLE
                    }

                } else {
                    binding.idBankCard.bankCardParentCl.visibility = View.GONE
                    binding.includeHomeBankCard.homeBankCardRv.visibility = View.GONE
                    binding.includeHomeBankCard.bankCardAddAccount.parentCv.visibility = View.VISIBLE
                }
    }


    companion object {
        @JvmStatic
        fun loadFeatureSection(fragment: HomeFragment) {
            // Nothing loads while the fragment is not active.
            if (!fragment.isActive) {
                return
            }
            val response: HomeScreenResponse? = fragment.getViewModel().homeScreenData?.data
            // The feature section is filled only when success is true, data is present and
            // features is non-empty; otherwise it is left as it was.
            if (response?.success == true) {
                val data = response.data
                if (data != null) {
                    val serviceCategories = data.features
                    if (!serviceCategories.isNullOrEmpty()) {
                        // setThirdData is run on the main dispatcher.
                        CoroutineScope(Dispatchers.Main).launch { fragment.setThirdData(data) }
                    }
                }
            }
        }
    }

    /**
     * Keeps a card when its type matches and it has a title, or, failing that, whenever it has a
     * description, whatever its type. For example, with cardType "X", a card of type "Y" with
     * description "d" is kept, while a card of type "X" with an empty title and an empty
     * description is dropped. A null or empty input gives an empty list.
     */
    fun filterNudgeCards(cardType: String?, nudgeCard: MutableList<NudgeCard>?): MutableList<NudgeCard> {
        val cardsCurrentTypes = mutableListOf<NudgeCard>()
        try {
            if (!nudgeCard.isNullOrEmpty()) {
                for (values in nudgeCard.indices) {
                    if (cardType.equals(nudgeCard[values].cardType, true) && !nudgeCard[values].cardTitle.isNullOrEmpty()) {
                        cardsCurrentTypes.add(nudgeCard[values])
                    }else if(!nudgeCard[values].cardDescription.isNullOrEmpty()) {
                        cardsCurrentTypes.add(nudgeCard[values])
                    }
                }
            }
        } catch (e: Exception) {
        }
        return cardsCurrentTypes
    }
}

package com.wellevo.tvamapp.mvvm.ui.mobilerecharge

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.binding.PlanListBinding
import app.home.Screens
import app.home2.NudgeCardPagerAdapter
import app.home2.PlanTabsAdapter
import app.dialog.SelectionDialog
import app.mobilerecharge.CircleLoadContinuation
import app.mobilerecharge.CircleSelectedHandler
import app.mobilerecharge.OperatorIconLoader
import app.mobilerecharge.PlanSearchTextWatcher
import app.mobilerecharge.OperatorLoadContinuation
import app.mobilerecharge.OperatorSelectedHandler
import dialogs.PlanListDialog
import app.mobilerecharge.PlanSelectedAction
import app.mobilerecharge.PlanTabListener
import app.mobilerecharge.RechargePlanListBaseActivity
import app.mobilerecharge.RechargePlanObserver
import app.ui3.ProgressDialogHelper
import app.util.AppUtils
import app.util.SessionStore
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.models.request.GetOperatorCircleRequest
import com.wellevo.tvamapp.mvvm.models.request.GetPlanDetailsRequest
import com.wellevo.tvamapp.mvvm.models.request.NudgeCardRequest
import com.wellevo.tvamapp.mvvm.models.request.Requestor
import com.wellevo.tvamapp.mvvm.models.response.BankCard
import com.wellevo.tvamapp.mvvm.models.response.CircleDetail
import com.wellevo.tvamapp.mvvm.models.response.NudgeCard
import com.wellevo.tvamapp.mvvm.models.response.OperatorDetail
import com.wellevo.tvamapp.mvvm.models.response.PlanDetail
import com.wellevo.tvamapp.mvvm.viewmodels.MobileRechargeViewModel
import android.widget.ImageView
import kotlinx.coroutines.launch

/**
 * Plans for one mobile number: the number's operator and circle (from the intent, or looked up
 * by number), its plans in one tab per category, filtered by the amount typed; a plan tap opens
 * the confirmation (PlanSelectedAction).
 */
class MobileRechargePlanListActivity : RechargePlanListBaseActivity(), NudgeCardPagerAdapter.NudgeCardListener {

    val viewModel: MobileRechargeViewModel by viewModels()
    lateinit var binding: PlanListBinding
    val mBinding get() = binding
    @JvmField val context = this
    @JvmField val appContext: Context = this
    @JvmField val progressHelper = ProgressDialogHelper()
    @JvmField val errorHandler = AppUtils.INSTANCE
    @JvmField var plans: List<PlanDetail> = emptyList()
    @JvmField var planItems: List<PlanDetail> = emptyList()
    @JvmField var operators: List<OperatorDetail> = emptyList()
    @JvmField var circles: List<CircleDetail> = emptyList()
    @JvmField var allCircles: List<CircleDetail> = emptyList()
    @JvmField var nudgeCards: List<NudgeCard> = ArrayList()
    @JvmField var nudgeCardAdapters: NudgeCardPagerAdapter? = null
    @JvmField var operatorDetail: OperatorDetail? = null
    @JvmField var displayText: StringBuilder? = null
    @JvmField var searchBackground: Drawable? = null
    var contactName: String? = null
    var contactNumber: String? = null
    var operatorIcon: String? = null
    var operatorId: String? = null
    var circleId: String? = null
    var operatorName: String = ""
    var circleName: String = ""
    private var rechargeAmount: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PlanListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fetchBundleData(bundleInput)
        binding.contactNameText.text = contactName
        binding.contactNumberText.text = contactNumber
        binding.operatorText.text = operatorName
        binding.circleText.text = circleName
        binding.includeToolbar.close.setOnClickListener { finish() }
        binding.includeToolbar.help.setOnClickListener {
            startActivity(Screens.intent(this, Screens.HELP_SUPPORT_HOME)
                .putExtra("FaqServiceCode", "SBILLP01").putExtra("FaqCategoryId", "B4B698A5-0C14-4037-A90F-7C0FE2CD2B1A"))
        }
        binding.planTabs.addOnTabSelectedListener(PlanTabListener(this))
        binding.mobileRechargeSearch.setOnClickListener { displayPlans(plans) }
        binding.searchEditText.addTextChangedListener(PlanSearchTextWatcher(this))
        binding.operatorText.setOnClickListener { pickOperator() }
        binding.circleText.setOnClickListener { pickCircle() }
        loadNudgeCards()
        // A number without operator and circle (a contact, a typed number) is looked up first.
        if (operatorName.isEmpty() || circleName.isEmpty()) lookUpOperatorCircle() else fetchPlans()
    }

    /** The extras the screen was opened with (read when BundleDataContinuation runs). */
    val bundleInput: Bundle? get() = intent.extras

    /** The number, its contact, operator and circle, and the amount typed, from the extras. */
    fun fetchBundleData(extras: Bundle?) {
        contactName = extras?.getString("contact_name")
        contactNumber = extras?.getString("contact_number")
        operatorIcon = extras?.getString("operator_icon")
        operatorId = extras?.getString("operator_id")
        circleId = extras?.getString("circle_id")
        operatorName = extras?.getString("operator") ?: ""
        circleName = extras?.getString("circle") ?: ""
        rechargeAmount = extras?.getString("recharge_amount")
    }

    private fun lookUpOperatorCircle() {
        progressDialogHelper.show(this)
        lifecycleScope.launch {
            viewModel.getOperatorCircle(GetOperatorCircleRequest(contactNumber ?: "")).observe(this@MobileRechargePlanListActivity) {
                val details = it?.data?.data
                if (details == null) {
                    progressDialogHelper.dialog?.dismiss()
                    appUtils.showActivitySnackbar(this@MobileRechargePlanListActivity, binding.rootLayout,
                        it?.data?.message ?: it?.message ?: getString(R.string.something_went_wrong))
                    return@observe
                }
                lifecycleScope.launch {
                    OperatorIconLoader(this@MobileRechargePlanListActivity, details).load()
                    operatorName = details.operator ?: ""
                    circleName = details.circle ?: ""
                    progressHelper.dialog?.dismiss()
                    fetchPlans()
                }
            }
        }
    }

    fun fetchPlans() {
        val customerId = SessionStore.getPreferences(this)?.getString("custRefID", "") ?: ""
        val amount = rechargeAmount?.toIntOrNull() ?: 0
        progressDialogHelper.show(this)
        lifecycleScope.launch {
            viewModel.observePlanDetails(GetPlanDetailsRequest(contactNumber ?: "", customerId, operatorName, circleName, amount))
                .observe(this@MobileRechargePlanListActivity, RechargePlanObserver(this@MobileRechargePlanListActivity, 1))
        }
    }

    fun loadNudgeCards() {
        val custRefId = SessionStore.getPreferences(this)?.getString("custRefID", "")
        lifecycleScope.launch {
            viewModel.getNudgeCardsDetailsRequest(NudgeCardRequest("en-US", Requestor("Android", "2.1.15"), "", "Recharge", custRefId))
                .observe(this@MobileRechargePlanListActivity, RechargePlanObserver(this@MobileRechargePlanListActivity, 0))
        }
    }

    /** Plans in one tab per category, in the order the categories first appear. */
    fun displayPlans(list: List<PlanDetail>) {
        planItems = list
        binding.placeholder.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        val categories = ArrayList(list.map { it.category }.distinct())
        binding.planTabs.removeAllTabs()
        categories.forEach { binding.planTabs.addTab(binding.planTabs.newTab().setText(it)) }
        val adapter = PlanTabsAdapter(supportFragmentManager, categories.size, categories, ArrayList(list))
        adapter.onPlanSelected = PlanSelectedAction(this)
        binding.viewPager.adapter = adapter
    }

    /** The operators the recharge worker stored, in a picker; the chosen one reloads the plans. */
    fun pickOperator() {
        lifecycleScope.launch {
            OperatorLoadContinuation.load(this@MobileRechargePlanListActivity)
            if (operators.isEmpty()) return@launch
            val dialog = SelectionDialog(this@MobileRechargePlanListActivity, operators)
            dialog.listener = OperatorSelectedHandler(this@MobileRechargePlanListActivity)
            dialog.show()
        }
    }

    /** The circles the recharge worker stored, in a picker; the chosen one reloads the plans. */
    fun pickCircle() {
        lifecycleScope.launch {
            CircleLoadContinuation.load(this@MobileRechargePlanListActivity)
            if (circles.isEmpty()) return@launch
            val dialog = PlanListDialog(this@MobileRechargePlanListActivity, circles)
            dialog.listener = CircleSelectedHandler(this@MobileRechargePlanListActivity)
            dialog.show()
        }
    }

    fun showEmptyState() {
        binding.placeholder.visibility = View.VISIBLE
    }

    fun updateOperatorId(id: String?) {
        operatorId = id
    }

    fun updateCircleId(id: String?) {
        circleId = id
    }

    fun selectOperator(id: String?) = updateOperatorId(id)

    fun selectCircle(id: String?) = updateCircleId(id)

    fun refreshViews() {
        binding.operatorText.text = displayText?.toString() ?: operatorName
    }

    fun getDrawableCompat(id: Int): Drawable? = ContextCompat.getDrawable(this, id)

    override fun onBankCardAction(context: Context, position: Int, cardItem: BankCard, view: ImageView) = Unit

    override fun onNudgeClick(context: Context, cardItem: NudgeCard, view: View) = Unit

    companion object {
        const val DEFAULT_INDEX = 0
        const val INITIAL_STATE = 0
        @JvmField var initMarker = 0
        @JvmField var PLAN_LIST_INIT_MARKER = 0

        @JvmStatic
        fun showPlans(activity: MobileRechargePlanListActivity, plans: List<PlanDetail>) = activity.displayPlans(plans)
    }
}

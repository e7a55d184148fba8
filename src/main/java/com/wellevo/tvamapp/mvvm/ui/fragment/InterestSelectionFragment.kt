/*
 * Builds a screen where a customer picks interests shown as chips and then proceeds. onCreateView
 * inflates the layout, checks that each required child view exists and packs them into mBinding,
 * failing at once if one is missing. onViewCreated then reads the user details and mobile number
 * from the fragment arguments, writes the greeting, styles the proceed control and adds one chip
 * per interest. Checking or unchecking a chip updates selectedInterests, and the proceed click
 * goes to InterestProceedClickListener, which is handed this fragment. mBinding must be set by
 * onCreateView before onViewCreated reads it.
 */
package com.wellevo.tvamapp.mvvm.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import app.ui2.InterestProceedClickListener
import app.ui3.ProgressDialogHelper
import app.util.AppUtils
import app.binding.ChipGroupBinding
import bundles.ShimmerListFragment
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.mvvm.models.response.TellusScreenCustomerIntrestData
import com.wellevo.tvamapp.mvvm.models.response.TellusScreenUserDetailsResponseData
import com.wellevo.tvamapp.mvvm.viewmodels.LoginActivityViewModel
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

class InterestSelectionFragment : ShimmerListFragment() {
    /**
     * Assigned only when every view lookup in onCreateView succeeds; reading it before that
     * throws.
     */
    lateinit var mBinding: ChipGroupBinding
    /**
     * Both helpers are read once, when the fragment instance is constructed.
     */
    @JvmField val appUtils: AppUtils = utils
    @JvmField val progressDialogHelper: ProgressDialogHelper = dataHelper
    private var chipGroup: ChipGroup? = null
    private var userDetails: TellusScreenUserDetailsResponseData? = null
    var customerId: String? = null
    @JvmField var customerName: String? = null
    private var customerInterests: ArrayList<TellusScreenCustomerIntrestData>? = null
    /**
     * Holds interests in the order the user checked them; it starts empty, so nothing counts as
     * selected until a chip is checked.
     */
    @JvmField var selectedInterests: java.util.ArrayList<TellusScreenCustomerIntrestData> = arrayListOf()
    var mobileNumber: String? = null
    /**
     * Scoped to the host activity, so other fragments of that activity get this same instance.
     */
    val viewModel by activityViewModels<LoginActivityViewModel>()

    /**
     * Inflates without attaching to the container and returns the root only when all eleven
     * looked-up views are present; otherwise it throws.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_interest_selection, container, false)
        // Each required child view is looked up in turn; the first missing one is reported by name
        var id = R.id.appCompatImageView
        val appCompatImageView = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.appCompatImageView)
        if (appCompatImageView != null) {
            id = R.id.bottom_image
            val bottomImage = ViewBindings.findChildViewById<ImageView>(view, R.id.bottom_image)
            if (bottomImage != null) {
                id = R.id.chip_group
                val chipGroupView = ViewBindings.findChildViewById<ChipGroup>(view, R.id.chip_group)
                if (chipGroupView != null) {
                    id = R.id.choose
                    val choose = ViewBindings.findChildViewById<TextView>(view, R.id.choose)
                    if (choose != null) {
                        id = R.id.customer_intrest
                        val customerIntrest = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.customer_intrest)
                        if (customerIntrest != null) {
                            id = R.id.description
                            val description = ViewBindings.findChildViewById<TextView>(view, R.id.description)
                            if (description != null) {
                                id = R.id.imageView2
                                val imageView2 = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView2)
                                if (imageView2 != null) {
                                    id = R.id.iwant_to
                                    val iwantTo = ViewBindings.findChildViewById<TextView>(view, R.id.iwant_to)
                                    if (iwantTo != null) {
                                        id = R.id.proceed
                                        val proceed = ViewBindings.findChildViewById<TextView>(view, R.id.proceed)
                                        if (proceed != null) {
                                            id = R.id.welcome
                                            val welcome = ViewBindings.findChildViewById<TextView>(view, R.id.welcome)
                                            if (welcome != null) {
                                                id = R.id.welcome_description
                                                val welcomeDescription =
                                                    ViewBindings.findChildViewById<TextView>(view, R.id.welcome_description)
                                                if (welcomeDescription != null) {
                                                    // The layout's root must be a CoordinatorLayout; any
                                                    // other root type makes this cast throw
                                                    // ClassCastException.
                                                    val root = view as CoordinatorLayout
                                                    mBinding = ChipGroupBinding(
                                                        root,
                                                        appCompatImageView,
                                                        bottomImage,
                                                        chipGroupView,
                                                        choose,
                                                        customerIntrest,
                                                        description,
                                                        imageView2,
                                                        iwantTo,
                                                        proceed,
                                                        welcome,
                                                        welcomeDescription
                                                    )
                                                    return root
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if chip_group were absent, id
        // would still hold R.id.chip_group and the message would give that view's resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    companion object {
        const val REQUEST_CODE = 0
    }

    @SuppressLint("InflateParams")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.chipGroup = mBinding.chipGroup
        // With no arguments bundle, userDetails and mobileNumber both stay null, and so do the
        // customer fields derived below; with a bundle but no mobileNumber key, mobileNumber
        // becomes an empty string instead.
        this.userDetails = arguments?.getParcelable<TellusScreenUserDetailsResponseData>("userDetails")
        this.mobileNumber = arguments?.getString("mobileNumber", "")
        this.customerId = userDetails?.customerID
        this.customerName = userDetails?.customerName
        this.customerInterests = userDetails?.customerintrestData
        // For a name "Asha" this reads as the welcome string, a space, then "Asha,"; a null name
        // is printed as an empty string.
        mBinding.tvBottomSheetDes.text = getString(R.string.welcome)+" "+customerName.orEmpty() + ","
        // A failure while setting the background goes to the application's exception handler, and
        // the rest of the setup still runs.
        try {
            mBinding.toolbarTitle.setBackgroundResource(R.drawable.enroll_register_background)
        } catch (ex: Exception){
            TvamCustomerApplication.handleException(ex)
        }
        mBinding.toolbarTitle.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.button_text_color
            )
        )
        // A null or empty interest list adds no chips, so the group shows only what the layout
        // itself defines.
        customerInterests?.let{
            if(it.isNotEmpty()){
                customerInterests!!.forEach {
                    // Each chip comes from its own inflation of selection_chip; with a null
                    // parent, the layout_ attributes on that file's root are not applied, so the
                    // chip group supplies its own layout params on addView.
                    val chip = (activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                        R.layout.selection_chip,
                        null,
                        false
                    ) as Chip
                    chip.text = it.discription
                    // The lambda captures this chip's interest, so checking adds it and unchecking
                    // removes it; remove matches by equals and drops only the first match.
                    chip.setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            selectedInterests.add(it)
                        } else {
                            selectedInterests.remove(it)
                        }
                    }
                    chipGroup?.addView(chip)
                }
            }
        }
        // The listener receives the fragment itself, so it can read the public fields set above,
        // such as selectedInterests, customerId and mobileNumber.
        mBinding.toolbarTitle.setOnClickListener(InterestProceedClickListener(this))

    }
}

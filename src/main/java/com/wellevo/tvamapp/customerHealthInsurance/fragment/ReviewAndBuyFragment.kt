/*
 * Shows the final review of a health insurance purchase and starts payment, either through the
 * PayU screen or through a UPI activity. onCreateView reads the navigation arguments into fields,
 * binds the layout, and fills the summary through populateViews, showFamilyMembers and
 * showQuestionnaire. It also wires the terms checkbox to the payment controls. A pay button saves
 * the policy through helper objects that are handed this fragment; the payment methods then pack
 * saveResponseData into commonResponse and an intent, close the loader and launch one of the two
 * result launchers registered in init. onCreate must run before onCreateView, because most steps
 * go through mActivity.
 */
package com.wellevo.tvamapp.customerHealthInsurance.fragment

import app.zalmetra.ReviewAndBuyFragmentArgs
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.PayuPaymentActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.customerHealthInsurance.activity.CustomerHealthInsuranceActivity
import com.wellevo.tvamapp.customerHealthInsurance.model.request.HealthInsuranceAdditionalDetails
import com.wellevo.tvamapp.customerHealthInsurance.model.request.InsuranceReferrerDetails
import com.wellevo.tvamapp.customerHealthInsurance.model.response.HealthInsuranceMasterDataResponseData
import com.wellevo.tvamapp.customerHealthInsurance.model.response.SaveHealthInsuranceResponse
import com.wellevo.tvamapp.customerHealthInsurance.model.response.VendorDetail
import com.wellevo.tvamapp.model.request.PaymentDataCI
import com.wellevo.tvamapp.model.response.FamilyMember
import com.wellevo.tvamapp.model.response.SaveHealthInsuranceCommonResponse
import com.bumptech.glide.Glide
import com.google.gson.Gson
import app.binding.DeclarationItemBinding
import app.binding.InsuranceRelationCardBinding
import app.binding.ResponseLayoutHolder
import app.util.AppUtils
import app.util.SessionStore
import app.ui3.ProgressDialogHelper
import app.util.ViewUtils
import app.ui.ViewColorUtils
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReviewAndBuyFragment   : Fragment(){

    /**
     * Assigned in init, because result launchers have to be registered before the fragment is
     * created. Launching this one opens PayuPaymentActivity, and its result goes to the first
     * callback in init.
     */
    private val paymentLauncher: ActivityResultLauncher<Intent>
    /**
     * Registered the same way as paymentLauncher. It launches the UPI activity opened by
     * startUpiPayment.
     */
    private val upiPaymentLauncher: ActivityResultLauncher<Intent>

    /**
     * Stays null until onCreateView binds the inflated layout. Every later view access uses
     * binding!!, so none of it may run before onCreateView.
     */
    var binding: ResponseLayoutHolder? = null

    private var guardianLayout: LinearLayout? = null

    private var productImage: ImageView? = null
    private var productNameView: TextView? = null

    private var familyMemberContainer: LinearLayout? = null
    private var questionnaireContainer: LinearLayout? = null
    private var payViaOtherText: TextView? = null
    private var payViaUpiText: TextView? = null
    @JvmField var payViaOtherButton: AppCompatButton? = null
    @JvmField var payViaUpiButton: AppCompatButton? = null
    private var termsText: TextView? = null
    var termsFlag: LinearLayout? = null
    private var gstView: TextView? = null
    @JvmField var termsCheckBox: AppCompatCheckBox? = null

    /**
     * Reset to false in onViewCreated and whenever SaveInsuranceCoroutine fails.
     */
    @JvmField var isProcessing = false

    @JvmField var mActivity: AppCompatActivity? = null
    /**
     * Holds the istype navigation argument. The value "1", compared ignoring case, selects the
     * short agree text and a horizontal terms row; any other value, null included, shows the full
     * terms from masterData.
     */
    var sessionKey: String? = null

    private var rootView: View? = null
    private var premiumValueView: TextView? = null
    private var familyCountView: TextView? = null
    private var toolbarTitle: TextView? = null
    private var toolbarSkip: TextView? = null

    /**
     * Filled from the navigation arguments in onCreateView. When masterData is null, populateViews
     * is skipped and the summary fields are blanked instead.
     */
    var masterData: HealthInsuranceMasterDataResponseData? = null
    var referrerDetails: InsuranceReferrerDetails? = null
    var familyMember: FamilyMember? = null
    @JvmField var vendorDetail: VendorDetail? = null
    var additionalDetails: HealthInsuranceAdditionalDetails? = null
    /**
     * The two text links under the pay buttons start payment only when this has been set.
     */
    var saveResponseData: SaveHealthInsuranceResponse.SaveHealthInsuranceResponseData? = null
    /**
     * Rebuilt at the start of every startPayuPayment and startUpiPayment call from the save
     * response and vendorDetail.
     */
    @JvmField var commonResponse: SaveHealthInsuranceCommonResponse? = null

    @JvmField val sessionManager = AppUtils()
    private var appKey: String? = SessionStore.sessionKey
    /**
     * Its dialog is dismissed before either payment screen is launched and when saving fails.
     */
    var loadingDialog = ProgressDialogHelper()

    init {
        // Registering here, in the constructor, meets the rule that launchers are registered
        // before the fragment reaches CREATED. Registering later, for example in a click handler,
        // throws.
        paymentLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            when (result.resultCode) {
                // Only RESULT_OK shows the confirmation. It cannot be cancelled, so the user must
                // tap OK, which opens the saved policy's payment and policy status check.
                // RESULT_FIRST_USER and every other code give the same toast.
                Activity.RESULT_OK -> {
                    // requireActivity throws if the fragment has been detached by the time the
                    // result arrives.
                    AlertDialog.Builder(requireActivity())
                        .setTitle("Thanks For Providing Us The Opportunity.")
                        .setMessage(
                            "Thank you for choosing us. \n" +
                                    "For further details, kindly refer to your registered mobile number for an SMS."
                        )
                        .setPositiveButton(getString(R.string.ok)) { _, _ ->
                            app.zalmetra.ActivityResultDispatcher<ActivityResult>(this, 0).onActivityResult(result)
                        }
                        .setCancelable(false)
                        .show()
                }

                // The RESULT_FIRST_USER branch and the else branch show the same toast.
                Activity.RESULT_FIRST_USER -> Toast.makeText(
                    mActivity,
                    "Something Went Wrong",
                    Toast.LENGTH_SHORT
                )
                    .show()

                else -> Toast.makeText(mActivity, "Something Went Wrong", Toast.LENGTH_SHORT).show()
            }
        }
        // Behaves like paymentLauncher, but the OK button hands the result to
        // ActivityResultHandler with 3 instead of ActivityResultDispatcher with 0.
        upiPaymentLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    AlertDialog.Builder(requireActivity())
                        .setTitle("Thanks For Providing Us The Opportunity.")
                        .setMessage(
                            "Thank you for choosing us. \n" +
                                    "For further details, kindly refer to your registered mobile number for an SMS."
                        )
                        .setPositiveButton(getString(R.string.ok)) { _, _ ->
                            app.coroutines.ActivityResultHandler(this, 3).onActivityResult(result)
                        }
                        .setCancelable(false)
                        .show()
                }

                Activity.RESULT_FIRST_USER -> Toast.makeText(
                    mActivity,
                    "Something Went Wrong",
                    Toast.LENGTH_SHORT
                )
                    .show()

                else -> Toast.makeText(mActivity, "Something Went Wrong", Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This cast throws ClassCastException if the host is not an AppCompatActivity. onCreate
        // runs before onCreateView, so mActivity is already set when the view is built.
        this.mActivity = getActivity() as AppCompatActivity?
    }

    /**
     * Appends one declaration row per questionnaire entry. Nothing clears questionnaireContainer,
     * so each call adds another full set of rows. Without masterData, or with an empty list,
     * nothing is added.
     */
    fun showQuestionnaire(){
        try {
            if (masterData!=null && !masterData?.questionaireDetail.isNullOrEmpty()){
                masterData!!.questionaireDetail!!.indices.forEach {
                    // Rows are inflated with the activity's inflater and no parent, then attached
                    // by addView. If mActivity is null, the cast of null to LayoutInflater throws,
                    // and the catch below logs it.
                    val layout = DeclarationItemBinding.inflate(mActivity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    val textView = layout.declarationTv
                    val details = masterData!!.questionaireDetail!![it]
                    // "1", compared ignoring case, shows the yes answer; any other value shows the
                    // no answer.
                    if (details.isResponse.equals("1", true)) {
                        textView.text = details.yesAnswer
                    }else{
                        textView.text = details.noAnswer
                    }
                    questionnaireContainer!!.addView(layout.root)
                }
            }
        }catch (e: Exception){
            Log.e("TAG",e.toString())
        }
    }

    /**
     * Adds one relation card per selected family member. The loop is inside a single try, so an
     * exception on one member stops the rest, while the cards already added stay.
     */
    fun showFamilyMembers(){
        try {
            familyMember!!.familymember!!.indices.forEach {
                val layout = InsuranceRelationCardBinding.inflate(mActivity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                val relationTitle = layout.relationTitleTv
                val nameValue = layout.nameValueTv
                val dobValue = layout.dobValueTv
                val genderValue = layout.genderValueTv
                val member = familyMember!!.familymember!![it]
                // "Self", compared ignoring case, shows the myself_ string; any other relationship
                // shows its raw text.
                if (member.relationShipType.equals("Self", true)){
                    relationTitle.text = resources.getString(R.string.myself_)
                }else {
                    relationTitle.text = member.relationShipType
                }
                nameValue.text = member.fullName
                dobValue.text = member.dob
                // Only the first character is titlecased, using the English locale, so "male"
                // becomes "Male". A null gender throws at gender!! and ends the loop.
                genderValue.text = member.gender!!.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(
                        Locale.ENGLISH
                    ) else it.toString()
                }

                familyMemberContainer!!.addView(layout.root)
            }
        }catch (e: Exception){
            TvamCustomerApplication.handleException(e)
        }
    }

    fun populateViews(){
        try {
            // equals with ignoreCase works on a null sessionKey and returns false, so null takes
            // the vertical branch.
            if (sessionKey.equals("1", true)) {
                termsFlag?.orientation = LinearLayout.HORIZONTAL
                termsText?.text = getString(R.string.i_agree_to)
            } else {
                termsFlag?.orientation = LinearLayout.VERTICAL
                termsText?.text = masterData?.termsAndConditions
            }
            val addressLine1 = additionalDetails!!.addressLine1
            val addressLine2 = additionalDetails!!.addressLine2
            val district = additionalDetails!!.district
            val pinCode = additionalDetails!!.pinCode
            val state = additionalDetails!!.state

            var insuredMembers = ""

            // Each non-empty part is added with a trailing comma, and the pin code last without
            // one. With line1 "A", line2 null, district "B", state "C" and pin "D", the address is
            // "A,B,C,D". If the pin is empty it ends with a comma: "A,B,C,".
            var address = if (!addressLine1.isNullOrEmpty()) {
                "$addressLine1,"
            } else {
                ""
            }

            if (!addressLine2.isNullOrEmpty()) {
                address += "$addressLine2,"
            }

            if (!district.isNullOrEmpty()) {
                address += "$district,"
            }

            if (!state.isNullOrEmpty()) {
                address += "$state,"
            }

            if (!pinCode.isNullOrEmpty()) {
                address += pinCode
            }

            // The currency symbol from resources, followed by one space, is used as a prefix for
            // both amounts below.
            val rs = "${getString(R.string.Rs)} "
            // If vendorDetail is null, the base premium, policy term, cover amount and the "policy
            // for" names are left untouched.
            vendorDetail?.let { detail ->
                binding!!.basePremiumValueTv.text = rs + detail.displayPremiumAmt
                gstView?.let {
                    // The GST value from vendorDetail is placed into the incl_18_gst format
                    // string.
                    it.text = String.format(getString(R.string.incl_18_gst), detail.gst)
                }
                // The tenure value and its type are joined with a single space.
                binding!!.policyTermValueTv.text = "${detail.policyTenureValue} ${detail.policyTenureType}"
                // masterData!! does not fail here, because populateViews runs only after the null
                // check in onCreateView.
                binding!!.coverAmountValueTv.text = rs + masterData!!.displaySumAssuredAmount

                // Names are joined with a comma placed before every entry except the first one added,
                // and each has its first letter uppercased. ["ravi", "asha"] gives "Ravi,Asha".
                // Members with an empty name are left out.
                for (i in 0 until familyMember!!.familymember!!.size) {
                    if (!familyMember!!.familymember!![i].fullName.isNullOrEmpty()) {
                        insuredMembers += if (insuredMembers.isNotEmpty()) {
                            ","+familyMember!!.familymember!![i].fullName?.replaceFirstChar { it.uppercase() }
                        } else {
                            familyMember!!.familymember!![i].fullName?.replaceFirstChar { it.uppercase() }
                        }
                    }
                }
                binding!!.policyForValueTv.text = insuredMembers
            }
            // Guardian details are filled and shown only when a guardian name is present;
            // otherwise the whole guardian section is hidden.
            if (!additionalDetails!!.gaurdianName.isNullOrEmpty()){
                binding!!.gaurdianNameValueTv.text = additionalDetails!!.gaurdianName.replaceFirstChar { it.uppercase() }
                binding!!.gaurdianRelationValueTv.text = additionalDetails!!.gaurdianRelation
                binding!!.gaurdianDobValueTv.text = additionalDetails!!.gaurdianDOB
                guardianLayout!!.visibility = View.VISIBLE
            }else{
                guardianLayout!!.visibility = View.GONE
            }
            binding!!.emailIdValueTv.text = additionalDetails!!.emailId
            binding!!.addressValueTv.text = address
            // Only the nominee name gets its first letter uppercased. The relation and date of
            // birth are shown as they arrive.
            binding!!.nomineeValueTv.text = additionalDetails!!.nomineeName.replaceFirstChar { it.uppercase() }
            binding!!.nomineeRelationValueTv.text = additionalDetails!!.nomineeRelation
            binding!!.nomeineeDobValueTv.text = additionalDetails!!.nomineeDOB

        }catch (e: Exception){
            TvamCustomerApplication.handleException(e)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The inflated view is both bound and kept as rootView, and onCreateView returns it.
        val layoutInflater = inflater.inflate(R.layout.fragment_review_and_buy, container, false)
        binding = ResponseLayoutHolder.bind(layoutInflater)
        rootView = layoutInflater

        // navArgs reads the fragment's arguments bundle. All five arguments are copied into fields
        // before any view code runs, because the rest of this method and the helper methods read
        // those fields.
        val args: ReviewAndBuyFragmentArgs by navArgs()
        masterData = args.healthInsuranceMasterDataResponseData
        Log.e("test","$masterData")
        sessionKey = args.istype
        familyMember = args.selectFamilyMembers
        vendorDetail = args.policySelected
        additionalDetails = args.additionalDetails

        try {
            termsText = binding!!.tvIAgree
            termsFlag = binding!!.llCbHealth
            // Tapping the agree text is handled by ReviewAndBuyClickListener with this fragment
            // and 0.
            termsText?.setOnClickListener(app.zalmetra.ReviewAndBuyClickListener(this, 0))
            productImage = binding!!.ivProduct
            productNameView = binding!!.tvProductName
            guardianLayout = binding!!.llGuardianDetails
            // The toolbar views are looked up in the host activity, not in this fragment's layout,
            // so they are null if the activity layout lacks them.
            val toolbar = mActivity?.findViewById<Toolbar>(R.id.toolbar)
            toolbarTitle = mActivity?.findViewById(R.id.toolbar_title)
            toolbarSkip = mActivity?.findViewById(R.id.toolbarSkip)
            mActivity?.findViewById<ImageView>(R.id.toolbar_back)
            premiumValueView = binding!!.insuranceAmountTv
            familyCountView = binding!!.insuredMembersValueTv

            // vendorDetail!! and familyMember!! here throw on a null argument. The catch then
            // skips everything below in this block, including populateViews and the listener
            // setup.
            productNameView!!.text = vendorDetail!!.vendorName?.replaceFirstChar { it.uppercase() }

            Glide.with(mActivity!!).load(vendorDetail!!.vendorLogo).into(productImage!!)

            // The display premium is placed into the premium_rs format string.
            premiumValueView!!.text =
                String.format(mActivity?.resources!!.getString(R.string.premium_rs), vendorDetail!!.displayPremiumAmt)
            // Shows the number of selected members. For two members the text is "2".
            familyCountView!!.text = familyMember!!.familymember!!.size.toString()

            familyMemberContainer = binding!!.relationLl
            questionnaireContainer = binding!!.declationLl
            payViaOtherText = binding!!.benefitTv
            gstView = binding!!.gst
            payViaUpiText = binding!!.tCTv
            termsCheckBox = binding!!.termCb
            payViaUpiButton = binding!!.btnPayViaTvamUpi
            payViaOtherButton = binding!!.btnPayViaOther

            // Without masterData, populateViews is skipped and every summary field is set to empty
            // text, including the GST and total fields that populateViews does not write.
            if (masterData != null){
                populateViews()
            }else {
                binding!!.insuranceAmountTv.text = ""
                binding!!.gst.text = ""
                binding!!.coverAmountValueTv.text = ""

                binding!!.policyTermValueTv.text = ""

                binding!!.insuredMembersValueTv.text = ""
                binding!!.policyForValueTv.text = ""
                binding!!.emailIdValueTv.text = ""
                binding!!.addressValueTv.text = ""

                binding!!.nomineeValueTv.text = ""
                binding!!.nomineeRelationValueTv.text = ""
                binding!!.nomeineeDobValueTv.text = ""
                binding!!.basePremiumValueTv.text = ""
                binding!!.centralGstValueTv.text = ""

                binding!!.stateGstValueTv.text = ""
                binding!!.totalPremiumValueTv.text = ""
            }
            // Both lists are built whether masterData is present or not. The questionnaire adds
            // rows only when masterData has entries.
            showFamilyMembers()
            showQuestionnaire()

            // The text labels start payment directly, without saving first. A tap does nothing
            // unless the box is checked and saveResponseData has already been set.
            payViaOtherText!!.setOnClickListener {
                if (termsCheckBox!!.isChecked && saveResponseData != null) startPayuPayment(saveResponseData)
            }
            payViaUpiText!!.setOnClickListener {
                if (termsCheckBox!!.isChecked && saveResponseData != null) startUpiPayment(saveResponseData)
            }
            // Each tap copies the checkbox state onto both buttons' enabled, clickable and
            // focusable flags, so the buttons follow the box from the first tap on.
            termsCheckBox?.setOnClickListener {
                val isChecked = termsCheckBox!!.isChecked
                payViaOtherButton!!.isEnabled = isChecked
                payViaOtherButton!!.isClickable = isChecked
                payViaUpiButton!!.isEnabled = isChecked
                payViaUpiButton!!.isClickable = isChecked
                payViaOtherButton!!.isFocusable = isChecked
                payViaUpiButton!!.isFocusable = isChecked
            }
        }catch (e: Exception){
            Log.e("TAG",e.toString())
        }

        // These listeners are set outside the try above, so they are attached to whichever buttons
        // the setup reached before failing partway.
        payViaOtherButton?.setOnClickListener {
            // The click checks the box again and shows the agree toast when it is unchecked.
            if (!termsCheckBox!!.isChecked){
                Toast.makeText(mActivity, getString(R.string.MSG_PLEASE_AGREE_THE_TERMS_AND_CONDITIONS), Toast.LENGTH_SHORT).show()
            }else{
                // The PayU task runs in the view lifecycle scope, so it is cancelled when the
                // fragment's view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) { app.zalmetra.ReviewAndBuyPayUTask(this@ReviewAndBuyFragment)() }
            }
        }
        payViaUpiButton?.setOnClickListener {
            Log.e("##upi", "Clicked" )
            if (!termsCheckBox!!.isChecked){
                Toast.makeText(mActivity, getString(R.string.MSG_PLEASE_AGREE_THE_TERMS_AND_CONDITIONS), Toast.LENGTH_SHORT).show()
            }else{
                // The UPI button calls SaveInsuranceCoroutine with "UPI" directly, while the PayU
                // button goes through ReviewAndBuyPayUTask.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) { SaveInsuranceCoroutine("UPI") }
            }
        }

        // The title is set and coloured white on every view creation, because the toolbar belongs
        // to the activity and is shared with other screens.
        toolbarTitle?.text = mActivity?.getString(R.string.review_and_buy)
        toolbarTitle?.let {
            ViewColorUtils.setTextColorFor(mActivity,
                mActivity,
                R.color.white,
                it
            )
        }
        // The skip action is hidden while this screen is shown.
        toolbarSkip?.visibility = View.GONE

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = Navigation.findNavController(view)
        // Clears the in-progress flag each time the view is recreated, for example after returning
        // from the back stack.
        isProcessing = false
        // Stores "0" under the "genderCheckbox" preference each time the view is created.
        sessionManager.savePreference(mActivity,"genderCheckbox","0")

    }

    /** The host activity, under the name the PayU task reads it by. */
    val hostActivity: AppCompatActivity? get() = mActivity

    /** Saves the policy for the given gateway (the PayU task shows the loader first). */
    suspend fun loadReviewDetails(gateway: String) = SaveInsuranceCoroutine(gateway)

    /**
     * Takes the gateway as logoResId, for example "UPI". Failures from the host cast or from the
     * save step are caught here: the flag is cleared, the loader is closed and the exception goes
     * to handleException.
     */
    private suspend fun SaveInsuranceCoroutine(logoResId: String) {
        try {
            // referrerDetails is refreshed from the host before the save step, which is handed
            // this fragment. The cast throws ClassCastException if the host is a different
            // activity.
            referrerDetails = (mActivity as CustomerHealthInsuranceActivity).referrerDetails
            // The save runs on the IO dispatcher, and the calling coroutine waits for it to finish
            // before returning.
            withContext(Dispatchers.IO) {
                app.zalmetra.SaveInsuranceCoroutine(this@ReviewAndBuyFragment, logoResId).save()
            }
        } catch (e: Exception) {
            isProcessing = false
            loadingDialog.dialog?.dismiss()
            TvamCustomerApplication.handleException(e)
        }
    }

    /**
     * Builds the PayU request from the save response and launches PayuPaymentActivity through
     * paymentLauncher. If any required value is missing, the exception is caught, the loader is
     * dismissed and nothing is launched.
     */
    fun startPayuPayment(paymentData: SaveHealthInsuranceResponse.SaveHealthInsuranceResponseData?,) {
        try {
            val providerBookingRefNo = paymentData?.bookingId
            val serviceName = paymentData?.serviceName
            val amount = paymentData?.amount
            val firstName = paymentData?.customerFirstName
            val lastName = paymentData?.customerLastName
            val mobileNo = paymentData?.customerMobileNo
            val emailId = paymentData?.customerEmailID
            val tvamRefNo = paymentData?.tvamOrderRefno
            val paymentRefeno = paymentData?.paymentReponse?.paymentRefNo
            val paymentStatus = paymentData?.paymentReponse?.paymentStatus
            val gatewayType = paymentData?.paymentReponse?.gatewayType
            val vpa = paymentData?.paymentReponse?.uPIPaymentDetailData?.vpa
            val vendorName = vendorDetail?.vendorName
            val vendorLogo = vendorDetail?.vendorLogo

            // commonResponse is stored on the fragment before any required value is checked, so it
            // is replaced even when the launch later fails.
            commonResponse = SaveHealthInsuranceCommonResponse(
                providerBookingRefNo,
                serviceName,
                amount,
                firstName,
                lastName,
                mobileNo,
                emailId,
                tvamRefNo,
                paymentRefeno,
                paymentStatus,
                gatewayType,
                vpa,
                vendorName,
                vendorLogo
            )
            // Drops the first three characters of the mobile number. A null number gives null,
            // which fails at paymentMobileNo!!; a number shorter than three characters throws.
            // Both are caught below.
            val paymentMobileNo = mobileNo?.substring(3)
            // Both null and empty email become "".
            val paymentEmailId = emailId.takeIf { !it.isNullOrEmpty() } ?: ""

            // amount, both names, the trimmed mobile number and the payment reference must be
            // non-null; any null throws and stops the launch.
            val paymentCIData = PaymentDataCI(
                amount!!,
                firstName!!,
                lastName!!,
                paymentEmailId,
                paymentMobileNo!!,
                paymentRefeno!!
            )

            // The payment data goes into the request as Gson JSON.
            val paymentJson = Gson().toJson(paymentCIData)

            // Both URLs are built by joining the same base-URL resource with a path resource.
            val redirectUrl = resources.getString(R.string.tvamPaymentPortalBaseUrl) + resources.getString(R.string.Payment_Dashboard)

            @Suppress("SpellCheckingInspection") val tokenRefreshUrl =
                resources.getString(R.string.tvamPaymentPortalBaseUrl) + resources.getString(R.string.PaymentToken_RedirectToPayment)

            // The hash input joins total amount, trimmed mobile, payment reference, 7 and a fixed
            // last segment with "|". For amount 500, mobile M and reference R it starts
            // "500|M|R|7|". The same 7 is sent below as ChannelCode.
            val clientHashReqValue =
                "${paymentCIData.totalAmount}|${paymentCIData.customerMobileNo}|${paymentCIData.paymentRefno}|7|YOUR_CLIENT_SALT"
            val clientHash = ViewUtils(null).generateHash(clientHashReqValue, "")

            // The stored custRefID preference is sent as CustomerID.
            val clientRefYNo = sessionManager.getPreference(mActivity!!, "custRefID")

            // Builds one key=value string joined by "&". It ends with the gateway type read again
            // through paymentData!!.paymentReponse!!, which throws if either is null.
            val paymentDetails =
            "PaymentData=" + paymentJson + "&PaymentCardType=" + serviceName + "&ChannelCode=7" + "&RefreshTokenURL=" + tokenRefreshUrl + "&RedirectURL=" + redirectUrl + "&Clienthash=" + clientHash + "&MethodType=" + "GET" + "&CustomerID=" + clientRefYNo + "&ServiceName=" + serviceName + "&ClientRefno=" + tvamRefNo + "&PaymentMode=" + paymentData!!.paymentReponse!!.gatewayType

            val intent = Intent(mActivity, PayuPaymentActivity::class.java)
            val bundle = Bundle()
            // PayuPaymentActivity receives the whole request under "paymentdata", together with
            // the email and the service name as the screen key.
            bundle.putString("paymentdata", paymentDetails)
            bundle.putString("emailId", paymentEmailId)
            bundle.putString("screenKey", serviceName)
            intent.putExtras(bundle)

            try {
                // The loader is closed before the payment screen opens. Its own errors are
                // ignored, so the launch still goes ahead.
                if (loadingDialog.dialog != null && loadingDialog.dialog!!.isShowing) {
                    loadingDialog.dialog?.dismiss()
                }
            } catch (e: Exception) {
            }

            paymentLauncher.launch(intent)

        } catch (e: Exception) {
            // When the request cannot be built or launched, only the loader is closed; no message
            // is shown.
            try {
                if (loadingDialog.dialog != null && loadingDialog.dialog!!.isShowing) {
                    loadingDialog.dialog?.dismiss()
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Builds the same commonResponse as startPayuPayment, then opens the UPI activity through
     * upiPaymentLauncher. Any exception is caught and ignored, and the loader may stay open if the
     * failure happens before it is dismissed.
     */
    fun startUpiPayment(paymentData: SaveHealthInsuranceResponse.SaveHealthInsuranceResponseData?,) {
        try {
            val providerBookingRefNo = paymentData?.bookingId
            val serviceName = paymentData?.serviceName
            val amount = paymentData?.amount
            val firstName = paymentData?.customerFirstName
            val lastName = paymentData?.customerLastName
            val mobileNo = paymentData?.customerMobileNo
            val emailId = paymentData?.customerEmailID
            val tvamRefNo = paymentData?.tvamOrderRefno
            val paymentRefeno = paymentData?.paymentReponse?.paymentRefNo
            val paymentStatus = paymentData?.paymentReponse?.paymentStatus
            val gatewayType = paymentData?.paymentReponse?.gatewayType
            val vpa = paymentData?.paymentReponse?.uPIPaymentDetailData?.vpa
            val vendorName = vendorDetail?.vendorName
            val vendorLogo = vendorDetail?.vendorLogo

            commonResponse = SaveHealthInsuranceCommonResponse(
                providerBookingRefNo,
                serviceName,
                amount,
                firstName,
                lastName,
                mobileNo,
                emailId,
                tvamRefNo,
                paymentRefeno,
                paymentStatus,
                gatewayType,
                vpa,
                vendorName,
                vendorLogo
            )

            // The UPI activity is addressed by its class name string. If no such activity is
            // declared, the launch throws ActivityNotFoundException, and the empty catch handles
            // it.
            val intent = Intent().setClassName(mActivity!!, "com.wellevo.tvamapp.yblUpiApp.activity.TvamUpiPaymentActivity")
            // A null amount is sent as the text "null", because toString on a null value gives
            // that string.
            intent.putExtra("amount", paymentData?.amount.toString())
            intent.putExtra("merchantTxnId", paymentData?.paymentReponse?.paymentRefNo)
            intent.putExtra("imageIcon", vendorDetail?.vendorLogo)
            intent.putExtra("bookingRefNo", paymentData?.bookingId)
            intent.putExtra("serviceName", paymentData?.serviceName)
            intent.putExtra("tvamOrderRefNo", paymentData?.tvamOrderRefno)
            intent.putExtra("providerName", vendorDetail?.vendorName)


            try {
                if (loadingDialog.dialog != null && loadingDialog.dialog!!.isShowing) {
                    loadingDialog.dialog?.dismiss()
                }
            } catch (e: Exception) {
            }
            // The result comes back to the upiPaymentLauncher callback in init.
            upiPaymentLauncher.launch(intent)

            // The fade transition is applied right after the launch, so it animates the change to
            // the UPI screen.
            mActivity!!.overridePendingTransition(
                R.anim.fad_in,
                R.anim.fad_out
            )
        } catch (e: Exception) {
        }
    }
}

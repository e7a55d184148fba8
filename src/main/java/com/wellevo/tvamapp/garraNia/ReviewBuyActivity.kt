/*
 * Shows an insurance purchase summary for review and then builds the payment request that hands
 * off to PayuPaymentActivity. onCreate reads serialized lists and card details from the launching
 * intent, and populateViews then fills the summary fields from those objects and the intent's
 * extras bundle. It also adds one row per family member and one per questionnaire answer, and
 * wires the pay, edit, terms and checkbox listeners. The pay button acts through
 * PayAndTermsClickListener only while the terms checkbox is ticked. startPayment is a static entry
 * point: it serializes the payment data to JSON, joins it with a client hash and two URLs into a
 * query-style string, starts the payment screen and finishes this one.
 */
package com.wellevo.tvamapp.garraNia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.activity.PayuPaymentActivity
import com.wellevo.tvamapp.garraNia.model.response.FamilyInsurancePaymentData
import com.wellevo.tvamapp.model.request.Invoices
import com.wellevo.tvamapp.model.request.PaymentData
import com.wellevo.tvamapp.model.response.GetFamilyMemberX
import com.wellevo.tvamapp.model.response.cardDetailsResponse.AgentCardDetails
import com.wellevo.tvamapp.model.response.cardDetailsResponse.AgentPersonalDetails
import com.wellevo.tvamapp.model.response.cardDetailsResponse.AgentQuetionariesDetails
import com.google.gson.Gson
import app.binding.DeclarationItemBinding
import app.binding.InsuranceRelationCardBinding
import app.binding.ReviewBuyBinding
import app.util.ViewUtils
import garrania.review.ReviewBuyClickListener
import garrania.review.PayAndTermsClickListener
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import com.wellevo.tvamapp.utils.PreferencesHelper

class ReviewBuyActivity : BaseActivity() {

    /**
     * Gates both the toolbar back image and onBackPressed, so back does nothing while it is true.
     * onCreate sets it to false and this class never sets it to true, but it is a public field
     * that other code can change.
     */
    @JvmField var backDisabled = false
    @JvmField var binding: ReviewBuyBinding? = null
    @JvmField var extras: Bundle? = null

    private var relationContainer: LinearLayout? = null
    private var declarationContainer: LinearLayout? = null
    private var editLink: TextView? = null
    private var termsLink: TextView? = null
    @JvmField var termsCheckBox: AppCompatCheckBox? = null
    @JvmField var payButton: AppCompatButton? = null

    /**
     * Set in populateViews from the chosen card's totalPremiumAmount. It stays null when extras
     * are missing or the premium branch never runs.
     */
    @JvmField var totalPremium: Number? = null
    @JvmField var personalDetails: AgentPersonalDetails? = null
    /**
     * The empty list is replaced in onCreate by the "FamilyList" extra, which can be null, so
     * later reads check isNullOrEmpty.
     */
    @JvmField var getFamilyMemberDetailsDataList: ArrayList<GetFamilyMemberX>? = ArrayList()
    /**
     * These lateinit fields are assigned only inside onCreate's try block, so the launching intent
     * must carry these extras with the expected types. If a cast throws, the remaining assignments
     * are skipped and the fields stay uninitialized.
     */
    lateinit var agentCardDataList: ArrayList<AgentCardDetails>
    lateinit var agentQuetionariesDetailsList: ArrayList<AgentQuetionariesDetails>
    lateinit var agentCardDetails: AgentCardDetails
    var paymentData: FamilyInsurancePaymentData? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before populateViews, because every
        // view access below uses binding!!.
        binding = ReviewBuyBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // Initialization runs before savePreference, which then resets "genderCheckbox" to "0"
        // each time this screen is created.
        PreferencesHelper.initialize()
        setSupportActionBar(binding!!.toolbar.backToolbar)

        binding!!.toolbar.backImage.setOnClickListener {
            if (!backDisabled) {
                onBackPressed()
            }
        }
        backDisabled = false
        PreferencesHelper.savePreference(
            this,
            "genderCheckbox",
            "0"
        )

        binding!!.toolbar.titleText.text = getString(R.string.review_and_buy)
        binding!!.toolbar.titleText.setTextColor(ContextCompat.getColor(this, R.color.white))


        try {
            // If the intent has no extras, this !! throws and the catch leaves extras null, so
            // populateViews takes the branch that clears every field.
            extras = intent.extras!!
            agentQuetionariesDetailsList = intent!!.getSerializableExtra("agentQuetionariesDetailsList") as ArrayList<AgentQuetionariesDetails>
            // This is a cast to a nullable list, so a missing "FamilyList" gives null rather than
            // throwing.
            getFamilyMemberDetailsDataList = intent?.getSerializableExtra("FamilyList") as ArrayList<GetFamilyMemberX>?
            agentQuetionariesDetailsList = intent!!.getSerializableExtra("agentQuetionariesDetailsList") as ArrayList<AgentQuetionariesDetails>
            agentCardDataList =
                intent!!.getSerializableExtra("agentCardDataList") as ArrayList<AgentCardDetails>
            agentCardDetails = intent!!.getSerializableExtra("agentCardDetails") as AgentCardDetails
            personalDetails = intent!!.getSerializableExtra("agentPersonalDetails") as AgentPersonalDetails
            intent!!.getIntExtra("isAgent", -1)
            intent!!.getIntExtra("isAgentFamily", -1)
        } catch (e: Exception) {
        }

        // Runs whether or not the extras above loaded, so populateViews has to cope with a null
        // extras bundle and a null family list.
        populateViews()
    }

    private fun populateViews() {
        relationContainer = binding!!.relationContainer
        declarationContainer = binding!!.declarationContainer
        editLink = binding!!.benefitText
        termsLink = binding!!.termsText
        termsCheckBox = binding!!.termsCheckBox
        payButton = binding!!.payButton

        extras?.let { bundle ->
            try {

                // The address is built from non-empty parts in the order house, locality, city,
                // state and pin, each followed by a comma except the pin. For example, "12", "",
                // "Pune", "MH", "411001" gives "12,Pune,MH,411001", and with an empty pin it gives
                // "12,Pune,MH,".
                val houseFlatNo = bundle.getString("etHouseFlatNo", "")
                val areaLocality = bundle.getString("etAreaLocality", "")
                val districtCity = bundle.getString("etDistrictCity", "");
                val pinCode = bundle.getString("etPinCode", "");
                val state = bundle.getString("spState", "");

                var address=""
                if (!houseFlatNo.isNullOrEmpty()) {
                    address = """${address}${houseFlatNo},"""

                }
                if (!areaLocality.isNullOrEmpty()) {
                    address = """${address}${areaLocality},"""

                }
                if (!districtCity.isNullOrEmpty()) {
                    address = """${address}${districtCity},"""

                }
                if (!state.isNullOrEmpty()) {

                    address = """${address}${state},"""

                }
                if (!pinCode.isNullOrEmpty()) {
                    address = """${address}${pinCode}"""

                }

                // The currency label from R.string.Rs plus a space is put before every amount
                // shown below.
                val prefix = getString(R.string.Rs) + " "

                // When the following branch runs, it replaces the base premium written here with
                // the chosen card's total premium.
                binding!!.basePremiumValue.text = prefix + agentCardDetails.basePremiumAmount
                binding!!.stateGstValue.text = prefix + agentCardDetails.stateGST
                binding!!.centralGstValue.text = prefix + agentCardDetails.centerGST
                binding!!.sumAssuredValue.text = prefix + agentCardDetails.sumAssuredStr
                binding!!.policyTermValue.text =
                    if (agentCardDetails.policyTerm.isNullOrEmpty()) "" else agentCardDetails.policyTerm

                // Premium shown is skipped only when both the family list and the card list are empty
                if (!getFamilyMemberDetailsDataList.isNullOrEmpty() || agentCardDataList.isNotEmpty()) {
                    // The card is chosen by index. It is index 1 when the family list has exactly
                    // one member whose relationShipType equals "spouse" ignoring case, and index 0
                    // otherwise. For example, [Spouse] uses card 1, while [Son] or two members use
                    // card 0. A null family list with non-empty cards, or too few cards, throws
                    // here, and the outer catch then skips every later assignment in this block.
                    if (getFamilyMemberDetailsDataList!!.size == 1 && getFamilyMemberDetailsDataList!![0].relationShipType.equals("spouse",true)){
                        binding!!.insuredMembersValue.text = prefix + agentCardDataList[1].totalPremiumAmount
                        binding!!.basePremiumValue.text =prefix + agentCardDataList[1].totalPremiumAmount
                        totalPremium=agentCardDataList[1].totalPremiumAmount
                    }else{
                        binding!!.insuredMembersValue.text = prefix + agentCardDataList[0].totalPremiumAmount
                        binding!!.basePremiumValue.text =prefix + agentCardDataList[0].totalPremiumAmount
                        totalPremium=agentCardDataList[0].totalPremiumAmount
                    }
                }

                binding!!.stateGstValue.text = prefix + agentCardDetails.stateGST
                binding!!.centralGstValue.text = prefix+agentCardDetails.centerGST
                binding!!.sumAssuredValue.text = prefix+agentCardDetails.sumAssuredStr
                binding!!.policyTermValue.text =
                    if (!agentCardDetails.policyTerm.isNullOrEmpty()) agentCardDetails.policyTerm else ""


                // The count is the full list size, but null or empty names are left out of the
                // joined text. For example, ["Asha", "", "Ravi"] shows 3 and "Asha,Ravi".
                if (!getFamilyMemberDetailsDataList.isNullOrEmpty()) {
                    binding!!.insuredCountValue.text = getFamilyMemberDetailsDataList!!.size.toString()
                    var familyMemberNames = ""
                    for (i in 0 until getFamilyMemberDetailsDataList!!.size){
                        if(getFamilyMemberDetailsDataList!![i] != null && !getFamilyMemberDetailsDataList!![i].fullName.isNullOrEmpty()){
                            if (familyMemberNames.isNotEmpty()){
                                familyMemberNames = familyMemberNames+","+getFamilyMemberDetailsDataList!![i].fullName
                            }else {
                                familyMemberNames = familyMemberNames + getFamilyMemberDetailsDataList!![i].fullName
                            }
                        }
                    }
                    binding!!.insuredNamesValue.text = familyMemberNames
                }

                // Each bundle key falls back to "" when absent, so a missing key shows a blank
                // field rather than failing.
                binding!!.emailValue.text = bundle.getString("email", "")
                binding!!.addressValue.text = address
                binding!!.nomineeValue.text = bundle.getString("etNomineeName", "")
                binding!!.nomineeRelationValue.text =
                    bundle.getString("spNomineeRelation", "")
                binding!!.nomineeDobValue.text = bundle.getString("nomineeDOB", "")
            } catch (e: Exception) {
            }
        } ?: run {
            // Clear fields if no extras
            binding!!.insuredMembersValue.text = ""
            // gstPercentValue and totalPremiumValue are written only here, in the no-extras
            // branch. The extras branch never sets them.
            binding!!.gstPercentValue.text = ""
            binding!!.sumAssuredValue.text = ""
            binding!!.policyTermValue.text = ""
            binding!!.insuredCountValue.text = ""
            binding!!.insuredNamesValue.text = ""
            binding!!.emailValue.text = ""
            binding!!.addressValue.text = ""
            binding!!.nomineeValue.text = ""
            binding!!.nomineeRelationValue.text = ""
            binding!!.nomineeDobValue.text = ""

            binding!!.basePremiumValue.text = ""
            binding!!.centralGstValue.text = ""
            binding!!.stateGstValue.text = ""
            binding!!.totalPremiumValue.text = ""
        }

        // Relation Container
        if (!getFamilyMemberDetailsDataList.isNullOrEmpty()) {
            try {
                // Rows are only appended and the container is never cleared. populateViews is
                // called once from onCreate, so each member appears once.
                for (i in 0 until getFamilyMemberDetailsDataList!!.size) {
                    val rowBinding = InsuranceRelationCardBinding.inflate(
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    )
                    val member = getFamilyMemberDetailsDataList!![i]
                    rowBinding.apply {
                        // The relation, name, date of birth and gender strings are shown exactly
                        // as stored on the member, with no formatting.
                        relationTitleTv.text = member.relationShipType
                        nameValueTv.text = member.fullName
                        dobValueTv.text = member.dob
                        genderValueTv.text = member.gender
                    }
                    relationContainer!!.addView(rowBinding.root)
                }
            } catch (e: Exception) {
            }
        }

        // Declaration Container
        if (agentQuetionariesDetailsList.isNotEmpty()) {
            try {
                for (i in 0 until agentQuetionariesDetailsList.size) {
                    val rowBinding = DeclarationItemBinding.inflate(
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    )
                    rowBinding.declarationTv.apply {
                        // Each declaration shows the answer text that matches the stored response:
                        // yesAnswer when isResponseYes is true, noAnswer otherwise.
                        if (agentQuetionariesDetailsList[i].isResponseYes) {
                            text = agentQuetionariesDetailsList[i].yesAnswer
                        } else {
                            text = agentQuetionariesDetailsList[i].noAnswer
                        }
                    }
                    declarationContainer!!.addView(rowBinding.root)
                }
            } catch (e: Exception) {
            }
        }

        // The checkbox state is checked again at click time, so the pay action never depends on
        // the button's styling. Code 0 goes to PayAndTermsClickListener, and an unchecked box only
        // shows a toast.
        payButton!!.setOnClickListener {
            if (termsCheckBox?.isChecked == true) {
                PayAndTermsClickListener(this, 0).onClick(it)
            } else {
                toast(getString(R.string.please_check_terms))
            }
        }

        // Finishing returns the user to the previous screen so they can edit the details.
        editLink!!.setOnClickListener { finish() }
        termsLink!!.setOnClickListener(ReviewBuyClickListener(this, 1))
        // The click is forwarded with code 1 first, and the pay button is restyled afterwards.
        // Checked gives button_observe with black text, and unchecked gives button_unobserve with
        // appColor text.
        termsCheckBox?.setOnClickListener {
            PayAndTermsClickListener(this, 1).onClick(it)
            if (termsCheckBox?.isChecked == true) {
                payButton!!.background =
                    ContextCompat.getDrawable(this, R.drawable.button_observe)
                payButton!!.setTextColor(
                    ContextCompat.getColor(this, R.color.black)
                )
            } else {
                payButton!!.background =
                    ContextCompat.getDrawable(this, R.drawable.button_unobserve)
                payButton!!.setTextColor(
                    ContextCompat.getColor(this, R.color.appColor)
                )
            }
        }
    }

    /**
     * Skipping super while backDisabled is true keeps the hardware back consistent with the
     * toolbar back image.
     */
    override fun onBackPressed() {
        if (!backDisabled) {
            super.onBackPressed()
        }
    }
    companion object{
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun startPayment(activity: ReviewBuyActivity, paymentData: FamilyInsurancePaymentData?) {
            try {
                // The timestamp uses a day-month-year, 24-hour pattern. Locale.ENGLISH keeps its
                // digits and format the same on every device locale.
                val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH)
                val date = Date()
                val currentDate = dateFormat.format(date)


                // substring(3) drops the first three characters, so a 13-character number keeps
                // its last 10. A number shorter than 3 characters throws, and a null number makes
                // the !! below throw. Both cases end in the outer catch.
                val mobileWithoutCountryCode =
                    paymentData?.customerMobileNumber?.substring(3)

                // A null paymentData throws at this !!. Otherwise exactly one invoice is built,
                // carrying the booking id, service name, first name, timestamp and amount.
                val invoice = Invoices(
                    DoconlineRefNo = paymentData!!.bookingId,
                    serviceName = paymentData.serviceName,
                    CustFullName = paymentData.customerFirstName,
                    CreatedDatetime = currentDate,
                    amount = paymentData.amount
                )

                // A null or empty email becomes "", so both PaymentData and the bundle always
                // receive a non-null string.
                val emailId = if (paymentData.customerEmail.isNullOrEmpty()) {
                    ""
                } else {
                    paymentData.customerEmail
                }

                val payDataBinding = PaymentData(
                    invoices = listOf(invoice),
                    TotalAmount = paymentData.amount,
                    CustomerMobileNo = mobileWithoutCountryCode!!,
                    CustomerFirstName = paymentData.customerFirstName,
                    CustomerLastName = paymentData.customerLastName,
                    EmailID = emailId,
                    PaymentRefno = paymentData.paymentRefNo
                )

                // Gson turns PaymentData into JSON, which is URL-encoded below before being placed
                // in the query string.
                val paymentDataJson = Gson().toJson(payDataBinding)

                // Each URL is the portal base string resource joined with a path string resource.
                // The refresh-token URL differs only in its path resource.
                val redirectUrl = activity.resources.getString(R.string.tvamPaymentPortalBaseUrl) +
                        activity.resources.getString(R.string.Payment_Dashboard)

                val refreshTokenUrl = activity.resources.getString(R.string.tvamPaymentPortalBaseUrl) +
                        activity.resources.getString(R.string.PaymentToken_RedirectToPayment)

                // Client hash input: amount | mobile | payment reference | channel | merchant key
                val hashContent = payDataBinding.TotalAmount.toString() + "|" +
                        payDataBinding.CustomerMobileNo + "|" +
                        payDataBinding.PaymentRefno + "|" +
                        "1" + "|" +
                        "MERCHANT_KEY_PLACEHOLDER"

                // The result is sent as Clienthash. Changing the field order, the separators or
                // the amount's toString form changes the hash.
                val generateHash = ViewUtils(null).hash(hashContent, "")


                // Only the JSON is URL-encoded. The two URLs and the hash are appended as they
                // are, and PaymentCardType contains a literal space.
                val paymentConcat = "PaymentData=" + URLEncoder.encode(paymentDataJson, "UTF-8") +
                        "&PaymentCardType=AGENT INSURANCE" +
                        "&ChannelCode=1" +
                        "&RefreshTokenURL=" + refreshTokenUrl +
                        "&RedirectURL=" + redirectUrl +
                        "&Clienthash=" + generateHash +
                        "&MethodType=GET"


                // The payment screen receives the joined string, the email and the fixed screen
                // key "GarraNia" under these bundle keys.
                val bundle = Bundle().apply {
                    putString("paymentdata", paymentConcat)
                    putString("emailId", emailId)
                    putString("screenKey","GarraNia")
                }
                val intent = Intent(activity, PayuPaymentActivity::class.java)
                intent.putExtras(bundle)
                try {
                    // The dismissal has its own try, so a failure while closing the dialog does
                    // not stop navigation to the payment screen.
                    if (activity.progressHolder.dialog != null && activity.progressHolder.dialog?.isShowing == true) {
                        activity.progressHolder.dialog?.dismiss()
                    }
                } catch (e: Exception) {
                }
                // Finishing right after the start removes this screen from the back stack, so
                // going back from the payment screen does not return here.
                activity.startActivity(intent)
                activity.finish()

            } catch (e: Exception) {
                // The failure path only closes the dialog. No message is shown and no navigation
                // happens.
                try {
                    if (activity.progressHolder.dialog != null && activity.progressHolder.dialog?.isShowing == true) {
                        activity.progressHolder.dialog?.dismiss()
                    }
                } catch (e: Exception) {
                }
            }
        }
    }
}

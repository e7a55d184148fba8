/*
 * Shows the payment summary for a JLG loan application and sends the customer to a card or UPI
 * payment page. onCreateView reads the navigation arguments and, depending on the source screen,
 * starts a GlobalScope coroutine on the main thread: the questionnaire flow runs
 * getPaymentDataFirstTime, and the order-history flow runs PaymentDataFetcher. Both run on IO and
 * return to Main to dismiss the progress dialog. When ecData is set after the questionnaire fetch,
 * bindEcData fills two cards, two recycler lists and the amount rows. The start…Payment methods
 * first store a CommonBookingData in bookingData, then launch PayuPaymentActivity or
 * TvamUpiPaymentActivity through the registered launchers. Fields such as ecData, saveResponse,
 * bookingData, loading and progressHelper are public so that the navigation helpers can read and
 * set them.
 */
package com.wellevo.tvamapp.privaVioApp.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentPaymentDetailsBinding
import app.privavio.navigation.JlgSnackbarActionListener
import app.privavio.navigation.JlgPaymentResultHandler
import app.privavio.navigation.PaymentDataFetcher
import app.privavio.navigation.LogPaymentRequestJob
import app.privavio.navigation.getPaymentDataFirstTime
import app.coroutines.GlidePlaceholderOptions
import app.privavio.navigation.FirstClickListener
import app.privavio.navigation.JlgPaymentDetailsFragmentArgs
import app.privavio.navigation.SecondClickListener
import app.privavio.navigation.ThirdClickListener
import app.loan.adapter.DetailsAdapter
import app.ui.TextViewUtils
import app.util.AppUtils
import app.ui3.ProgressDialogHelper
import app.util.SessionStore
import app.util.ViewUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.PayuPaymentActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.privaVioApp.model.request.CommonBookingData
import com.wellevo.tvamapp.privaVioApp.model.request.JlgQuestionaireSaveRequest
import com.wellevo.tvamapp.privaVioApp.model.response.CommonModuleWisePaymentDetailsResponseData
import com.wellevo.tvamapp.privaVioApp.model.response.Detail
import com.wellevo.tvamapp.privaVioApp.model.response.GetECData
import com.wellevo.tvamapp.privaVioApp.model.response.SaveJlgResponseData
import com.wellevo.tvamapp.model.request.PaymentDataCI
import com.wellevo.tvamapp.model.response.LogPaymentDetailsResponse
import com.wellevo.tvamapp.yblUpiApp.activity.TvamUpiPaymentActivity
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.module.ModuleDetailsDialog
import java.net.URLEncoder
import java.util.ArrayList

class JlgPaymentDetailsFragment : Fragment() {
    companion object { const val INITIAL_STATE = 0 }

    private var rootView: View? = null
    var binding: FragmentPaymentDetailsBinding? = null
    /**
     * Cached from getActivity() in onCreate. Inside this class the name resolves to this field
     * rather than Fragment's activity property, so it stays null until onCreate has run.
     */
    @JvmField var activity: AppCompatActivity? = null
    /**
     * Set in onCreate with a non-null cast. bindEcData dereferences it with !! when it hands Glide
     * the card icons.
     */
    private var context: Context? = null
    /**
     * Set back to false by fetchBookingData on both success and failure, and by
     * fetchServiceDetails on failure.
     */
    var loading: Boolean = false
    /**
     * Taken from the isRelationshipManager navigation argument.
     */
    var redirectFlag = false
    /**
     * Used only by startPayuPaymentFromSave, to read the stored custRefID.
     */
    val preferenceStore = AppUtils()
    /**
     * When this is non-null and the source screen is QuestionnaireFragment, getArgsData picks the
     * first-time payment fetch.
     */
    var questionnaireRequest: JlgQuestionaireSaveRequest? = null
    @JvmField var sourceScreen: String? = null
    /**
     * Comes from the tvamOrderRefNo argument. It is passed to fetchOrderDetails when the customer
     * arrives from order history.
     */
    private var bookingId: String? = null
    /**
     * onCreateView resets this to null before reading the arguments, so a recreated view binds
     * only data from its own fetch.
     */
    var ecData: GetECData? = null
    var modulePaymentDetails: CommonModuleWisePaymentDetailsResponseData? = null
    /**
     * bindEcData replaces both lists with copies of the section details. setupRecyclerList then
     * copies them into a new adapter.
     */
    private var consultationDetails: MutableList<Detail> = mutableListOf()
    private var insuranceDetails: MutableList<Detail> = mutableListOf()
    private var toolbar: Toolbar? = null
    private var toolbarTitleTv: TextView? = null
    private var toolbarSkipTv: TextView? = null
    private var titleLayout: ConstraintLayout? = null
    private var titleTv: TextView? = null
    /**
     * The fetch methods show this dialog, and dismissProgress closes it.
     */
    var progressHelper = ProgressDialogHelper()
    @JvmField var bookingData: CommonBookingData? = null

    /**
     * fetchBookingData reads paymentReponse.doPayment and gatewayType from this to choose the
     * payment page.
     */
    var saveResponse: SaveJlgResponseData? = null
    /**
     * Taken from the bookingrefno argument.
     */
    var requestSource: String? = null

    /**
     * Launchers are registered as fields because registerForActivityResult must run before the
     * fragment is created. Both payment pages' results go to JlgPaymentResultHandler: RESULT_OK
     * opens the payment's status, anything else lets the customer pay again.
     */
    val upiPaymentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), JlgPaymentResultHandler(this))

    /**
     * Both startPayuPayment methods launch through this one.
     */
    val payuPaymentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), JlgPaymentResultHandler(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A nullable cast: a null activity stays null, but a host that is not an AppCompatActivity
        // throws ClassCastException.
        activity = getActivity() as AppCompatActivity?
        var fragmentManager = activity?.supportFragmentManager
        // A non-null cast, which throws if the fragment is not attached. In onCreate the host
        // activity is available.
        context = getActivity() as Context
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentPaymentDetailsBinding.inflate(inflater, container, false)
        rootView = binding?.root
        // Any setup exception is logged and the view is still returned, possibly only partly set
        // up.
        try {
            // This must run before setupToolbar, which styles the views found here. If the
            // activity layout lacks an id, that field stays null and setupToolbar's safe calls
            // skip it.
            initToolbarViews()
            setupToolbar()
            setClickListeners()
            ecData = null
            // Starts the data load that suits the screen the customer came from.
            getArgsData()
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
        return rootView
    }

    override fun onDestroyView() {
        // The progress dialog is dismissed before the view goes away, so it does not outlive the
        // view.
        dismissProgress()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Navigation.findNavController(view)
    }

    /**
     * Closes the dialog only when the activity is set, not finishing, and the dialog is showing.
     * Every exception is swallowed, so callers may call this repeatedly and from catch blocks.
     */
    fun dismissProgress() {
        try {
            if (activity != null) {
                if (!activity!!.isFinishing) {
                    if (progressHelper!!.dialog != null) {
                        if (progressHelper!!.dialog!!.isShowing) progressHelper!!.dialog!!.dismiss()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }


    fun getArgsData() {
        try {
            // The navArgs delegate reads the fragment's arguments lazily, on the first access at
            // the next line.
            val args: JlgPaymentDetailsFragmentArgs by navArgs()
            questionnaireRequest = args.jlgQuestionaireSaveRequest
            sourceScreen = args.fromScreen
            bookingId = args.tvamOrderRefNo
            redirectFlag = args.isRelationshipManager
            requestSource = args.bookingrefno

            // Without a cached activity, nothing is loaded.
            if (activity != null) {
                // Comparisons ignore case. For example, fromScreen "questionnairefragment" with a
                // non-null request still runs fetchPaymentDetails.
                if (questionnaireRequest != null && !sourceScreen.isNullOrEmpty()
                    && sourceScreen.equals("QuestionnaireFragment", true)) {
                    // GlobalScope ties the job to no lifecycle, so it keeps running if the
                    // fragment is destroyed. The fetch methods move work to IO themselves.
                    GlobalScope.launch(Dispatchers.Main) {
                        fetchPaymentDetails(this@JlgPaymentDetailsFragment)
                    }
                } else if (questionnaireRequest == null && !bookingId.isNullOrEmpty() && !sourceScreen.isNullOrEmpty()
                    && (sourceScreen.equals(
                        "MyOrderHistoryActivity",
                        true
                    ) || sourceScreen.equals("DorlaTorActivity", true))
                ) {
                    GlobalScope.launch(Dispatchers.Main) {
                        fetchOrderDetails(this@JlgPaymentDetailsFragment, bookingId)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    // The member forms app.privavio.navigation calls.
    val mActivity get() = activity
    val mContext get() = context
    /**
     * Each of these forwards to the private overload of the same name, passing this fragment as
     * the extra first argument.
     */
    fun bindEcData(ecData: GetECData?) = bindEcData(this, ecData)
    fun showSnackbar(activity: AppCompatActivity?, message: String?, service: String?) = showSnackbar(this, activity, message, service)
    suspend fun fetchBookingData(jlgServiceName: String?) = fetchBookingData(this, jlgServiceName)
    suspend fun fetchOrderDetails(referenceNo: String?) = fetchOrderDetails(this, referenceNo)
    /**
     * Runs LogPaymentRequestJob with the given payment mode and suspends until execute returns.
     */
    suspend fun logPaymentRequestDetails(paymentMode: String) = LogPaymentRequestJob(this, paymentMode).execute()
    fun startPayuPayment(data: LogPaymentDetailsResponse.LogPaymentDetailsResponseData?) = startPayuPayment(this, data)
    fun startUpiPayment(data: LogPaymentDetailsResponse.LogPaymentDetailsResponseData?) = startUpiPayment(this, data)
    fun startPayuPaymentFromSave(data: SaveJlgResponseData?) = startPayuPaymentFromSave(this, data)
    fun startUpiPaymentFromSave(data: SaveJlgResponseData?) = startUpiPaymentFromSave(this, data)

    /**
     * Looks the toolbar views up in the host activity's layout, not in this fragment's binding.
     * Each cast allows null but throws if a found view has a different type.
     */
    fun initToolbarViews() {
        toolbar = activity?.findViewById<View?>(R.id.toolbar) as Toolbar?
        toolbarTitleTv = activity?.findViewById<View?>(R.id.toolbar_title) as TextView?
        toolbarSkipTv = activity?.findViewById<View?>(R.id.toolbarSkip) as TextView?
        val backArrowImage = activity?.findViewById<View?>(R.id.toolbar_back) as ImageView?
        titleLayout = activity?.findViewById<View?>(R.id.titleLayout) as ConstraintLayout?
        toolbar?.visibility = View.VISIBLE
        titleTv = activity?.findViewById<View?>(R.id.loanTitleTv) as TextView?
    }

    /**
     * Shows progress on the main thread before the try block. activity!! holds here because
     * getArgsData checks the activity before launching.
     */
    private suspend fun fetchPaymentDetails(fragment: JlgPaymentDetailsFragment) {
        fragment.progressHelper.showProgress(fragment.activity!!)
        try {
            // getPaymentDataFirstTime runs on IO. The nested switch back to Main is required
            // because dismissing the dialog and binding views must happen on the UI thread.
            withContext(Dispatchers.IO) {
                fragment.getPaymentDataFirstTime()
                withContext(Dispatchers.Main) {
                    fragment.dismissProgress()
                    // If the fetch left ecData null, the dialog simply closes and nothing is
                    // bound.
                    if (fragment.ecData != null) {
                        bindEcData(fragment, fragment.ecData)
                    }
                }
            }
        } catch (e: Exception) {
            fragment.dismissProgress()
            TvamCustomerApplication.logException(e)
        }
    }

    /**
     * Switches to IO and back to Main only to dismiss the progress dialog. On failure it also
     * clears loading.
     */
    private suspend fun fetchServiceDetails(fragment: JlgPaymentDetailsFragment, jlgServiceName: String?) {
        try {
            withContext(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    fragment.dismissProgress()
                }
            }
        } catch (e: Exception) {
            fragment.loading = false
            fragment.dismissProgress()
            TvamCustomerApplication.logException(e)
        }
    }

    /**
     * Binds in a fixed order: lists first, then the two cards, then the amount rows, and parentCl
     * is made visible last. An exception part way through leaves parentCl as it was.
     */
    private fun bindEcData(fragment: JlgPaymentDetailsFragment, ecData: GetECData?) {
        // A null or empty detail list leaves that recycler untouched.
        if (!ecData?.eCConsultation?.detail.isNullOrEmpty()) {
            // toMutableList makes a new list, so later changes to ecData do not reach the
            // adapter's source.
            fragment.consultationDetails = ecData?.eCConsultation?.detail?.toMutableList() ?: ArrayList()
            fragment.setupRecyclerList("1")
        }

        if (!ecData?.insurance?.detail.isNullOrEmpty()) {
            fragment.insuranceDetails = ecData?.insurance?.detail?.toMutableList() ?: ArrayList()
            fragment.setupRecyclerList("2")
        }
        // The card's visibility depends only on whether the section object exists, not on its
        // detail list.
        if (ecData?.eCConsultation != null) {
            fragment.binding?.tvamConsultationCardView?.visibility = View.VISIBLE
            fragment.binding?.tvCardTitle?.text =
                if (!ecData?.eCConsultation?.title.isNullOrEmpty()) {
                    ecData?.eCConsultation?.title
                } else {
                    ""
                }

            fragment.binding?.descriptionTv?.text =
                if (!ecData?.eCConsultation?.description.isNullOrEmpty()) {
                    ecData?.eCConsultation?.description
                } else {
                    ""
                }
            // The icon URL goes to Glide with ic_correct_mark passed to applyPlaceholder. A null
            // context or binding throws at !!.
            GlidePlaceholderOptions.applyPlaceholder(
                R.drawable.ic_correct_mark,
                Glide.with(fragment.context!!).load(ecData?.eCConsultation?.icon)
            ).into(fragment.binding?.cancelIv!!)
        } else {
            fragment.binding?.tvamConsultationCardView?.visibility = View.GONE
        }

        // The insurance card follows the same rules as the consultation card, using the second set
        // of views.
        if (ecData?.insurance != null) {
            fragment.binding?.accidentalInsuranceView?.visibility = View.VISIBLE
            fragment.binding?.tvCard1Title?.text =
                if (!ecData?.insurance?.title.isNullOrEmpty()) {
                    ecData?.insurance?.title
                } else {
                    ""
                }

            fragment.binding?.description1Tv?.text =
                if (!ecData?.insurance?.description.isNullOrEmpty()) {
                    ecData?.insurance?.description
                } else {
                    ""
                }
            GlidePlaceholderOptions.applyPlaceholder(
                R.drawable.ic_correct_mark,
                Glide.with(fragment.context!!).load(ecData?.insurance?.icon)
            ).into(fragment.binding?.cancel1Iv!!)
        } else {
            fragment.binding?.accidentalInsuranceView?.visibility = View.GONE
        }

        // Both rows are always set, even when paymentDetails is null, so setTextPair may receive a
        // null amount.
        fragment.binding?.doctorConsultationDataTv?.let {
            TextViewUtils.setTextPair(fragment.getString(R.string.Rs), ecData?.paymentDetails?.onlineDoctorConsultation, it)
        }

        fragment.binding?.toPayDataTv?.let {
            TextViewUtils.setTextPair(fragment.getString(R.string.Rs), ecData?.paymentDetails?.totalAmount, it)
        }


        // The premium label and value are shown or hidden together, depending only on whether the
        // premium string is non-empty.
        if (!ecData?.paymentDetails?.insurancePremium.isNullOrEmpty()) {
            fragment.binding?.insurancePremiumDataTv?.let {
                TextViewUtils.setTextPair(fragment.getString(R.string.Rs), ecData?.paymentDetails?.insurancePremium, it)
            }
            fragment.binding?.insurancePremiumTv?.visibility = View.VISIBLE
            fragment.binding?.insurancePremiumDataTv?.visibility = View.VISIBLE
        } else {
            fragment.binding?.insurancePremiumTv?.visibility = View.GONE
            fragment.binding?.insurancePremiumDataTv?.visibility = View.GONE
        }

        fragment.binding?.parentCl?.visibility = View.VISIBLE
    }

    /**
     * Chooses what follows a save. If doPayment is true, a gatewayType of YBLUPI in any case opens
     * the UPI page and any other value opens PayU. If doPayment is false or null, or saveResponse
     * is null, it goes to fetchServiceDetails.
     */
    private suspend fun fetchBookingData(fragment: JlgPaymentDetailsFragment, jlgServiceName: String?) {
        try {
            withContext(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    fragment.loading = false
                    if (fragment.saveResponse?.paymentReponse?.doPayment == true) {
                        // The !! holds because the previous line checked both objects. For
                        // example, gatewayType "yblupi" leads to startUpiPaymentFromSave.
                        if (fragment.saveResponse!!.paymentReponse!!.gatewayType.equals("YBLUPI", true)) {
                            startUpiPaymentFromSave(fragment, fragment.saveResponse)
                        } else {
                            startPayuPaymentFromSave(fragment, fragment.saveResponse)
                        }
                    } else {
                        fetchServiceDetails(fragment, jlgServiceName)
                    }
                }
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
            fragment.loading = false
        }
    }

    /**
     * Shows progress, runs PaymentDataFetcher on IO, then dismisses on Main. A null reference
     * number is passed on through orEmpty.
     */
    private suspend fun fetchOrderDetails(fragment: JlgPaymentDetailsFragment, referenceNo: String?) {
        fragment.progressHelper.showProgress(fragment.activity!!)
        try {
            withContext(Dispatchers.IO) {
                PaymentDataFetcher(fragment, referenceNo.orEmpty()).fetch()
                withContext(Dispatchers.Main) {
                    fragment.dismissProgress()
                }
            }
        } catch (e: Exception) {
            fragment.dismissProgress()
            TvamCustomerApplication.logException(e)
        }
    }

    fun showMessageDialog(message: String?) {
        // Opens a ModuleDetailsDialog that shows the message under an empty title. A null message
        // becomes an empty string.
        val customDialog = ModuleDetailsDialog(activity!!, "", message.orEmpty(), false)
        customDialog.show()
        // The window is adjusted after show(): it is sized to fill the screen, resizes for the
        // soft keyboard, and has a transparent background.
        val window = customDialog.window
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // Neither an outside touch nor the back key closes this dialog.
        customDialog.setCanceledOnTouchOutside(false)
        customDialog.setCancelable(false)
    }

    /**
     * Eight views share three listener classes, each built with this fragment and an index from 0
     * to 2. No two views get the same class and index pair.
     */
    fun setClickListeners() {
        binding?.showMoreLayout?.setOnClickListener(FirstClickListener(this, 0))
        binding?.showLessLayout?.setOnClickListener(SecondClickListener(this, 0))
        binding?.showMore1Layout?.setOnClickListener(ThirdClickListener(this, 0))
        binding?.showLess1Layout?.setOnClickListener(FirstClickListener(this, 1))
        binding?.statusTv?.setOnClickListener(SecondClickListener(this, 1))
        binding?.status1Tv?.setOnClickListener(ThirdClickListener(this, 1))
        binding?.btnPayViaOther?.setOnClickListener(FirstClickListener(this, 2))
        binding?.btnPayViaUpi?.setOnClickListener(SecondClickListener(this, 2))
    }

    /**
     * "1" binds the consultation details into itemListRv. Any other value, including null, binds
     * the insurance details into itemListRv2. Each call creates a fresh layout manager and
     * adapter.
     */
    fun setupRecyclerList(recyclerListState: String?) {
        try {
            val detailsLayoutManager = LinearLayoutManager(activity)
            val detailsAdapter = DetailsAdapter()
            if ("1".equals(recyclerListState)) {
                binding?.itemListRv?.layoutManager = detailsLayoutManager
                // The adapter is filled before it is attached, so this notify reaches no
                // RecyclerView yet. Attaching the adapter makes the list draw the items.
                detailsAdapter.items.clear()
                detailsAdapter.items.addAll(consultationDetails)
                detailsAdapter.notifyDataSetChanged()
                binding?.itemListRv?.adapter = detailsAdapter
            } else {
                binding?.itemListRv2?.layoutManager = detailsLayoutManager
                detailsAdapter.items.clear()
                detailsAdapter.items.addAll(insuranceDetails)
                detailsAdapter.notifyDataSetChanged()
                binding?.itemListRv2?.adapter = detailsAdapter
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }

    fun setupToolbar() {
        titleLayout?.visibility = View.VISIBLE
        // Hides the activity's own title text and shows the title layout with the JLG loan
        // application string instead.
        toolbarTitleTv?.visibility = View.GONE
        titleTv?.text = resources.getString(R.string.jlg_loan_application)
        titleTv?.setTextAppearance(R.style.latoregularfontstyle)
        // The color is set after setTextAppearance, because a text appearance that defines a color
        // would otherwise replace it.
        titleTv?.setTextColor(resources.getColor(R.color.white, null))
        toolbarSkipTv?.visibility = View.GONE
        toolbar?.setBackgroundColor(Color.parseColor("#6265D0"))
    }

    /**
     * Builds the PayU request from a log-payment response. It records bookingData, then the
     * customer data as JSON, then the portal URLs, a client hash, the customer ID, and a query
     * string carried in the launch intent.
     */
    private fun startPayuPayment(fragment: JlgPaymentDetailsFragment, dataResponse: LogPaymentDetailsResponse.LogPaymentDetailsResponseData?) {
        try {
            val intent: Intent
            val token: String = ""
            val doPayment: String = ""
            fragment.bookingData = CommonBookingData(
                dataResponse?.bookingId, dataResponse?.serviceName,
                dataResponse?.amount, dataResponse?.customerFirstName,
                dataResponse?.customerLastName, dataResponse?.customerMobileNo,
                dataResponse?.customerEmailID, dataResponse?.tvamOrderRefno,
                dataResponse?.paymentReponse?.paymentRefNo, dataResponse?.paymentReponse?.paymentStatus,
                dataResponse?.paymentReponse?.gatewayType, dataResponse?.paymentReponse?.UPIPaymentDetailData?.vpa, token, doPayment
            )

            // Drops the first three characters, so a 13-character number leaves its last 10. A
            // null number stays null. A value shorter than three characters throws
            // StringIndexOutOfBoundsException, which the outer catch turns into just a progress
            // dismiss.
            val custMobileNo1 = dataResponse?.customerMobileNo?.substring(3)
            val email =
                if (dataResponse?.customerEmailID.isNullOrEmpty()) "" else dataResponse?.customerEmailID
            val ci = PaymentDataCI(
                dataResponse?.amount,
                dataResponse?.customerFirstName,
                dataResponse?.customerLastName,
                email,
                custMobileNo1,
                dataResponse?.paymentReponse?.paymentRefNo
            )
            // Gson serializes the customer data, and the JSON is URL-encoded into the PaymentData
            // parameter below.
            val PaymentData = Gson().toJson(ci)


            // Both URLs are the portal base URL followed by a path, all taken from string
            // resources.
            val strRedirectUrl =
                fragment.resources.getString(R.string.tvamPaymentPortalBaseUrl) +
                        fragment.resources.getString(R.string.Payment_Dashboard)
            val strRefreshTokenUrl =
                fragment.resources.getString(R.string.tvamPaymentPortalBaseUrl) +
                        fragment.resources.getString(R.string.PaymentToken_RedirectToPayment)
            // The hash input joins the amount, the trimmed mobile number and the payment reference
            // with | and the fixed fields that follow. With amount 500, mobile 9876543210 and
            // reference R1, it starts "500|9876543210|R1|7|". A null value appears as the text
            // "null".
            val clientHashString =
                ci.totalAmount.toString() + "|" + ci.customerMobileNo + "|" + ci.paymentRefno + "|7|CLIENT_HASH_SALT"
            val objViewUtils = ViewUtils(null)
            val clientHash = objViewUtils.generateHash(
                clientHashString, ""
            )
            // Shared preferences are cached in the session store once loaded
            val sessionContext: Context? = fragment.activity
            var preferences: SharedPreferences? = null
            try {
                // If the activity is null, the !! below throws inside this try. preferences then
                // stays null, the !! at the customerId line throws, and the outer catch ends the
                // method without opening a page.
                preferences = SessionStore.preferences
                if (preferences == null) {
                    preferences = sessionContext?.getSharedPreferences("tvam_shared_pref", Context.MODE_PRIVATE)!!
                    SessionStore.preferences = preferences
                }
            } catch (e: Exception) {
            }

            val customerId = preferences!!.getString("custRefID", "")
            // key=value pairs are joined with &. ChannelCode is 7, matching the hash input. A null
            // response field becomes the text "null" through string concatenation.
            val paymentdata =
                "PaymentData=" + URLEncoder.encode(PaymentData, "UTF-8") + "&PaymentCardType=" + dataResponse?.serviceName + "&ChannelCode=7" + "&RefreshTokenURL=" + strRefreshTokenUrl + "&RedirectURL=" + strRedirectUrl + "&Clienthash=" + clientHash + "&MethodType=GET" + "&CustomerID=" + customerId + "&ServiceName=" + dataResponse?.serviceName + "&ClientRefno=" + dataResponse?.tvamOrderRefno + "&PaymentMode=" + dataResponse?.paymentReponse?.gatewayType

            // PayuPaymentActivity receives the query string, the email and the service name as
            // screenKey.
            intent = Intent(fragment.activity, PayuPaymentActivity::class.java)
            val bundle = Bundle()
            bundle.putString("paymentdata", paymentdata)
            bundle.putString("emailId", email)
            bundle.putString("screenKey", dataResponse?.serviceName)
            intent.putExtras(bundle)

            try {
                // The dialog is closed before launching, so it is not left over this screen while
                // the payment page is open.
                fragment.dismissProgress()
            } catch (e: Exception) {
            }

            fragment.payuPaymentLauncher.launch(intent)
        } catch (e: Exception) {
            // Any failure only closes the progress dialog. No message is shown, and no page opens.
            try {
                fragment.dismissProgress()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Records bookingData and opens the UPI page with the amount, the payment reference as
     * merchantTxnId, and the booking and order references. Every exception is swallowed.
     */
    private fun startUpiPayment(fragment: JlgPaymentDetailsFragment, dataResponse: LogPaymentDetailsResponse.LogPaymentDetailsResponseData?) {
        try {
            var intent: Intent
            fragment.bookingData = CommonBookingData(
                dataResponse?.bookingId, dataResponse?.serviceName,
                dataResponse?.amount, dataResponse?.customerFirstName,
                dataResponse?.customerLastName, dataResponse?.customerMobileNo,
                dataResponse?.customerEmailID, dataResponse?.tvamOrderRefno,
                dataResponse?.paymentReponse?.paymentRefNo, dataResponse?.paymentReponse?.paymentStatus,
                dataResponse?.paymentReponse?.gatewayType, dataResponse?.paymentReponse?.UPIPaymentDetailData?.vpa, "", ""
            )
            intent = Intent(fragment.activity, TvamUpiPaymentActivity::class.java)
            // toString on a null amount passes the text "null".
            intent.putExtra("amount", dataResponse?.amount.toString())
            intent.putExtra("merchantTxnId", dataResponse?.paymentReponse?.paymentRefNo)
            intent.putExtra("imageIcon", "")
            intent.putExtra("bookingRefNo", dataResponse?.bookingId)
            intent.putExtra("serviceName", dataResponse?.serviceName)
            intent.putExtra("tvamOrderRefNo", dataResponse?.tvamOrderRefno)
            intent.putExtra("providerName", "")
            fragment.upiPaymentLauncher.launch(intent)
            // Applied right after the launch, so the fade animations belong to the transition just
            // started.
            fragment.activity?.overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
        } catch (e: Exception) {
        }
    }

    /**
     * Returns silently when the message is null or empty, the activity is null, or the fragment
     * has no view.
     */
    private fun showSnackbar(fragment: JlgPaymentDetailsFragment, activity: AppCompatActivity?, message: String?, service: String?) {
        try {
            if (message.isNullOrEmpty() || activity == null || fragment.view == null) return
            val snackbar =
                Snackbar.make(fragment.view!!, message, Snackbar.LENGTH_INDEFINITE)
            snackbar.setAction(activity.resources.getString(R.string.ok), JlgSnackbarActionListener(service, activity, fragment))
            snackbar.setBackgroundTint(ContextCompat.getColor(activity, R.color.Jlg_stage_blue))
            snackbar.setActionTextColor(ContextCompat.getColor(activity, R.color.white))
            snackbar.show()
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }

    /**
     * Follows the same steps as startPayuPayment, but for a save response. The VPA is read from
     * the VPA field, and the customer ID comes from preferenceStore instead of SessionStore.
     */
    private fun startPayuPaymentFromSave(fragment: JlgPaymentDetailsFragment, dataResponse: SaveJlgResponseData?) {
        try {
            var token = ""
            var doPayment = ""
            fragment.bookingData = CommonBookingData(
                dataResponse?.bookingId, dataResponse?.serviceName,
                dataResponse?.amount, dataResponse?.customerFirstName,
                dataResponse?.customerLastName, dataResponse?.customerMobileNo,
                dataResponse?.customerEmailID, dataResponse?.tvamOrderRefno,
                dataResponse?.paymentReponse?.paymentRefNo, dataResponse?.paymentReponse?.paymentStatus,
                dataResponse?.paymentReponse?.gatewayType, dataResponse?.paymentReponse?.UPIPaymentDetailData?.VPA, token, doPayment
            )
            val custMobileNo1 = dataResponse?.customerMobileNo?.substring(3)
            val email = if (dataResponse?.customerEmailID.isNullOrEmpty()) "" else dataResponse?.customerEmailID
            val ci = PaymentDataCI(
                dataResponse?.amount,
                dataResponse?.customerFirstName,
                dataResponse?.customerLastName,
                email,
                custMobileNo1,
                dataResponse?.paymentReponse?.paymentRefNo
            )
            val PaymentData = Gson().toJson(ci)

            val strRedirectUrl =
                fragment.resources.getString(R.string.tvamPaymentPortalBaseUrl) +
                        fragment.resources.getString(R.string.Payment_Dashboard)
            val strRefreshTokenUrl =
                fragment.resources.getString(R.string.tvamPaymentPortalBaseUrl) +
                        fragment.resources.getString(R.string.PaymentToken_RedirectToPayment)
            var clientHashString =
                ci.totalAmount.toString() + "|" + ci.customerMobileNo + "|" + ci.paymentRefno + "|7|CLIENT_HASH_SALT"
            var objViewUtils = ViewUtils(null)
            var clientHash = objViewUtils.generateHash(
                clientHashString, ""
            )

            // activity!! throws when the activity is null, and the outer catch then only dismisses
            // progress.
            val customerId = fragment.preferenceStore.getPrefString(fragment.activity!!, "custRefID")
            // paymentReponse!! means a save response without payment data throws here, so no page
            // opens.
            val paymentdata =
                "PaymentData=" + URLEncoder.encode(PaymentData, "UTF-8") + "&PaymentCardType=" + dataResponse?.serviceName + "&ChannelCode=7" + "&RefreshTokenURL=" + strRefreshTokenUrl + "&RedirectURL=" + strRedirectUrl + "&Clienthash=" + clientHash + "&MethodType=GET" + "&CustomerID=" + customerId + "&ServiceName=" + dataResponse?.serviceName + "&ClientRefno=" + dataResponse?.tvamOrderRefno + "&PaymentMode=" + dataResponse?.paymentReponse!!.gatewayType

            var intent = Intent(fragment.activity, PayuPaymentActivity::class.java)
            val bundle = Bundle()
            bundle.putString("paymentdata", paymentdata)
            bundle.putString("emailId", email)
            bundle.putString("screenKey", dataResponse!!.serviceName)
            intent.putExtras(bundle)

            try {
                fragment.dismissProgress()
            } catch (e: Exception) {
            }

            fragment.payuPaymentLauncher.launch(intent)
        } catch (e: Exception) {
            try {
                fragment.dismissProgress()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Like startUpiPayment, but for a save response. It also closes the progress dialog before
     * launching.
     */
    private fun startUpiPaymentFromSave(fragment: JlgPaymentDetailsFragment, dataResponse: SaveJlgResponseData?) {
        try {
            var intent: Intent

            fragment.bookingData = CommonBookingData(
                dataResponse?.bookingId, dataResponse?.serviceName,
                dataResponse?.amount, dataResponse?.customerFirstName,
                dataResponse?.customerLastName, dataResponse?.customerMobileNo,
                dataResponse?.customerEmailID, dataResponse?.tvamOrderRefno,
                dataResponse?.paymentReponse?.paymentRefNo, dataResponse?.paymentReponse?.paymentStatus,
                dataResponse?.paymentReponse?.gatewayType, dataResponse?.paymentReponse?.UPIPaymentDetailData?.VPA, "", ""
            )
            intent = Intent(fragment.activity, TvamUpiPaymentActivity::class.java)
            intent.putExtra("amount", dataResponse?.amount.toString())
            intent.putExtra("merchantTxnId", dataResponse?.paymentReponse?.paymentRefNo)
            intent.putExtra("imageIcon", "")
            intent.putExtra("bookingRefNo", dataResponse?.bookingId)
            intent.putExtra("serviceName", dataResponse?.serviceName)
            intent.putExtra("tvamOrderRefNo", dataResponse?.tvamOrderRefno)
            intent.putExtra("providerName", "")
            try {
                fragment.dismissProgress()
            } catch (e: Exception) {
            }
            fragment.upiPaymentLauncher.launch(intent)
            // If the activity is null, this throws after the launch has already happened, and the
            // outer catch swallows it.
            fragment.activity!!.overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
        } catch (e: Exception) {
        }
    }

}

/*
 * Drives a review-and-pay screen for a teleconsultation: it reads navigation arguments into
 * fields, fills a fee summary and a consultation card from the amount data, and then hands the
 * user off to one of several payment screens. Button clicks go to PaymentTypesClickListener and
 * TelePaymentClickListener, which call back into this fragment's public methods such as
 * submitPaymentRequest, bindPaymentSummary and showAlertDialog. Results from the gateway and UPI
 * screens return through two launchers registered when the fragment is constructed, each handled
 * by a TelePaymentResultHandler. The public fields are the state these collaborators share:
 * eConsultationData and calculateAmountData feed the payment intents, and transactionResponse is
 * rebuilt from them before every hand-off. Many steps catch their own exceptions, log them and
 * dismiss the shared progress dialog rather than letting the screen fail.
 */
package com.wellevo.tvamapp.teleMedicineApp.fragment

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.binding.ConsultationFragmentBinding
import app.binding.HealthBillCardBinding
import app.booking.ConsultationPaymentTypesFragmentArgs
import app.booking.LogTelePaymentCoroutine
import app.booking.PaymentModeDialogListener
import app.booking.PaymentTypesClickListener
import app.booking.PaymentDetailsCoroutine
import app.booking.TelePaymentClickListener
import app.booking.TelePaymentResultHandler
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.PayuPaymentActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.privaVioApp.model.response.CommonModuleWisePaymentDetailsResponseData
import com.wellevo.tvamapp.model.request.PaymentDataCI
import com.wellevo.tvamapp.teleMedicineApp.activity.TelemedicinePaymentProcessingActivity
import com.wellevo.tvamapp.teleMedicineApp.model.request.DoctorSpecialityRequest
import com.wellevo.tvamapp.teleMedicineApp.model.response.DoctorDetails
import com.wellevo.tvamapp.teleMedicineApp.model.response.SaveCommonTelemedPaymentTransactionResponse
import com.wellevo.tvamapp.teleMedicineApp.model.response.SaveEConsultationResponse
import com.wellevo.tvamapp.teleMedicineApp.model.response.TeleMedicineCalculateAmountData
import com.google.gson.Gson
import app.home.Screens
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.AppUtils
import app.ui3.ProgressDialogHelper
import app.util.SessionStore
import app.util.ViewUtils
import app.util.hide
import app.util.show
import java.net.URLEncoder

/**
 * Keeps its state in public mutable fields so that the listener, coroutine and result-handler
 * classes built with this fragment can read and set them. Nothing in this class writes those
 * fields to a saved-state bundle, so after the view is recreated they are filled again only by
 * getBundleArgs.
 */
class ConsultationPaymentTypesFragment : Fragment() {

    var ticketId: Long? = null

    var slotId: Long? = null

    var startTime: Long? = null

    var endTime: Long? = null

    /**
     * Its isBookConsultationAllowed text is compared, ignoring case, with "Allowed" and
     * "NotAllowed". It is read only when consultationAllowedFlag is true, where it decides whether
     * the confirm checkbox is shown and ticked, and whether the consultation details card stays
     * visible.
     */
    var paymentDetailsResponse: CommonModuleWisePaymentDetailsResponseData? = null

    /**
     * Copied from calculateAmountData.isAlertRequired in the summary branch of getBundleArgs, with
     * a null value read as false.
     */
    var alertRequired: Boolean = false

    /**
     * Starts false. When true, bindPaymentSummary and bindConsultationDetails take the confirm
     * checkbox state and the card visibility from paymentDetailsResponse; when false, only the
     * registration flag of calculateAmountData decides.
     */
    var consultationAllowedFlag = false

    var doctorSpecialityRequest: DoctorSpecialityRequest? = null

    @JvmField var binding: ConsultationFragmentBinding? = null
    /**
     * The inflated CoordinatorLayout root, kept as the snackbar anchor for the error path of
     * getBundleArgs.
     */
    var rootView: View? = null

    /**
     * Used here for the network check, for snackbars and for reading the "custRefID" and "Customer
     * Name" preference strings.
     */
    val paymentHelper = AppUtils()

    /**
     * One progress dialog shared by every payment step: loadPaymentStatus shows it, and it is
     * dismissed on errors, just before each payment screen is launched, and in onDestroyView.
     * Callers check dialog and isShowing first because the dialog may never have been created.
     */
    var dialogHolder: ProgressDialogHelper = ProgressDialogHelper()

    /**
     * The host, cast in onCreate. Several methods force it with !!, so they must not run before
     * onCreate or after the fragment is detached.
     */
    @JvmField var activity: AppCompatActivity? = null

    /**
     * Points at btnPayViaOther, not at reviewAndPayProceedBtn; bindToolbar assigns it, and
     * setClickListeners gives it listener code 0.
     */
    var proceedButton: AppCompatButton? = null

    var toolbarTitle: TextView? = null

    var toolbarSkip: TextView? = null

    var doctorDetails: DoctorDetails? = null

    var isLoading = false

    /**
     * Holds "voice" only until getBundleArgs overwrites it from the arguments; it is passed
     * unchanged to the processing activity.
     */
    @JvmField var audioVideoType: String? = "voice"

    /**
     * Filled from args.selectedMemberId and copied into transactionResponse by the gateway, UPI
     * and processing paths.
     */
    var patientId: String? = ""

    /**
     * Filled from args.preferredLanguage and copied into transactionResponse as its last value.
     */
    var bookingType: String? = null

    /**
     * Filled from args.consultationFor and copied into transactionResponse.
     */
    var bookingRef: String? = null

    /**
     * Set only when args.redirectionFrom is "1" or "2", and then holds that same value.
     */
    var consultationType: String? = null

    /**
     * The booking and payment block the hand-off methods read. loadPaymentStatus opens the
     * processing screen when it is non-null and shows the plain summary otherwise;
     * submitPaymentRequest passes it to whichever gateway method it picks.
     */
    var eConsultationData: SaveEConsultationResponse.SaveEConsultationResponseData? = null

    /**
     * Rebuilt from the booking data by each open method just before it starts another screen;
     * openPaymentProcessing passes it as the "SaveEConsultationData" extra.
     */
    var transactionResponse: SaveCommonTelemedPaymentTransactionResponse? = null

    /**
     * Amounts, coupon state, registration flag and consultation details taken from the navigation
     * arguments. The fee summary, the confirm checkbox rules and the consultation card all read
     * it, and a null value leaves those views as inflated.
     */
    @JvmField var calculateAmountData: TeleMedicineCalculateAmountData? = null

    /**
     * Filled from args.tvamrefNo in getBundleArgs.
     */
    var serviceName: String? = null
    /**
     * Filled from args.patientName and copied into transactionResponse by the hand-off methods.
     */
    var channelId: String? = null
    /**
     * Recomputed by every bindPaymentSummary call as totalAmount == 0. When true, the payment
     * buttons are hidden and the proceed group is shown instead.
     */
    var zeroPayable = false
    /** The amounts saved with the consultation: the applied coupon's, or the plain fee's (SaveConsultationCoroutine). */
    var couponCode: String? = null
    var consultationFee: Int? = null
    var discount: Int? = null
    var additionalTaxes: Int? = null
    var additionalCharges: Int? = null
    var tvamAdvance: Int? = null
    var invoiceAmount: Int? = null
    var totalAmount: Int? = null
    var tvamAdvanceUsed: Int? = null
    var remark = ""


    var createdAt: Long? = null

    var updatedAt: Long? = null

    var expiresAt: Long? = null

    var retryAt: Long? = null

    /**
     * Registered in the property initialiser because AndroidX requires registerForActivityResult
     * to be called before the fragment reaches the created state; launching it later from a click
     * is allowed. Both gateway methods launch it, and the result goes to a
     * TelePaymentResultHandler built with the GATEWAY constant.
     */
    val payuLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        TelePaymentResultHandler(this, TelePaymentResultHandler.GATEWAY)
    )

    /**
     * Registered at construction for the same lifecycle rule as payuLauncher. openUpiPayment
     * launches it, and its result is handled with the UPI constant.
     */
    val upiLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        TelePaymentResultHandler(this, TelePaymentResultHandler.UPI)
    )


    /**
     * Copies the navigation arguments into fields, sets the fee label, and then picks one of two
     * paths: a payment-status fetch for redirected arrivals, or an immediate fee summary. It
     * writes into binding, so onCreateView calls it only after the binding exists.
     */
    fun getBundleArgs() {
        try {
            // navArgs is a lazy delegate over the fragment's arguments bundle. Reading args fails
            // when the bundle or a required argument is missing, and that failure lands in the
            // catch at the end of this method.
            val args by navArgs<ConsultationPaymentTypesFragmentArgs>()


            // Several fields take arguments with different names: serviceName gets tvamrefNo,
            // channelId gets patientName and bookingType gets preferredLanguage. The rest of the
            // class uses only the field names, so keep these pairings in step when either side
            // changes.
            doctorDetails = args.doctorDetailsData
            bookingRef = args.consultationFor
            audioVideoType = args.audioVideoType
            serviceName = args.tvamrefNo
            patientId = args.selectedMemberId
            channelId = args.patientName
            bookingType = args.preferredLanguage
            calculateAmountData = args.consultationCharges
            doctorSpecialityRequest = args.selectedDoctorType
            // A registered patient sees the plain consultation fee label; anyone else, including
            // the case where calculateAmountData is null, sees the registration-and-consultation
            // label.
            if (calculateAmountData?.isRegistratered == true) {
                binding?.reviewAndPayConsultationFee?.text = getString(R.string.consultation_fee)
            } else {
                binding?.reviewAndPayConsultationFee?.text = getString(R.string.registration_and_consultation_fee)
            }
            // Only the values "1" and "2" take the status path. Any other value, null included,
            // falls to the summary branch below.
            if (args.redirectionFrom != null && (args.redirectionFrom == "2" || args.redirectionFrom == "1")) {
                consultationType = args.redirectionFrom
                // The fetch runs on the view lifecycle scope, so it is cancelled when the view is
                // destroyed. When offline, only a snackbar is shown and no summary is bound.
                if (paymentHelper.isActivityNetworkConnected(activity)) {
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        loadPaymentStatus()
                    }
                } else {
                    paymentHelper.showActivitySnackbar(
                        activity,
                        view,
                        resources.getString(R.string.please_check_your_internet_connection)
                    )
                }
            } else {
                // The main layout is made visible only in this branch; on the status path the
                // screen either moves on to the processing activity or is filled by
                // bindPaymentSummary(false).
                binding?.activityMain?.visibility = View.VISIBLE
                alertRequired = calculateAmountData?.isAlertRequired ?: false
                // A null coupon flag counts as no coupon, so the plain payment details are shown.
                if (calculateAmountData?.isCouponApplied != null) {
                    calculateAmountData?.let { bindPaymentSummary(it.isCouponApplied) }
                } else {
                    bindPaymentSummary(false)

                }

            }
        } catch (e: Exception) {
            // Any failure while reading arguments or filling views is logged and reported with a
            // generic snackbar anchored on rootView.
            TvamCustomerApplication.logException(e)
            paymentHelper.showActivitySnackbar(activity, rootView, resources.getString(R.string.something_went_wrong))
            return
        }
    }

    /**
     * Shows the progress dialog, builds a PaymentDetailsCoroutine with this fragment on the IO
     * dispatcher, and then, on the main thread, opens the processing screen if eConsultationData
     * is set or binds the plain summary if it is not. It suspends, so it has to run in a
     * coroutine; getBundleArgs launches it on the view lifecycle scope.
     */
    suspend fun loadPaymentStatus() {
        dialogHolder.showProgress(activity!!)
        try {
            // eConsultationData is read only after the PaymentDetailsCoroutine constructor
            // returns, so anything that constructor stores on the fragment is seen here, while
            // anything stored later is not.
            withContext(Dispatchers.IO) {
                PaymentDetailsCoroutine(this@ConsultationPaymentTypesFragment)
                val data = eConsultationData
                withContext(Dispatchers.Main) {
                    if (data != null) {
                        openPaymentProcessing()
                    } else {
                        bindPaymentSummary(false)
                    }
                }
            }
        } catch (e: Exception) {
            // On failure the dialog is dismissed and the error logged; the user sees no message
            // from this method.
            if (dialogHolder.dialog != null)
                dialogHolder.dialog!!.dismiss()
            TvamCustomerApplication.logException(e)
        }
    }

    /**
     * Sends the user to one of three payment routes, chosen by the exact gatewayType text, using
     * the current eConsultationData. For example, "ICARE" opens the UPI screen, while "CARD" or
     * any other unmatched text opens the gateway through openConsultationPayuPayment.
     */
    suspend fun submitPaymentRequest(gatewayType: String) {
        try {
            withContext(Dispatchers.IO) {
                // The data is read on IO, and the route is chosen back on the main thread because
                // each branch starts an activity or touches views.
                val data = eConsultationData
                withContext(Dispatchers.Main) {
                    // In-app UPI: the payment is logged first, and the answer starts the UPI route
                    if (gatewayType == "UPI") {
                        LogTelePaymentCoroutine(this@ConsultationPaymentTypesFragment, gatewayType).logPaymentTeleRequestDetails()
                    } else if (gatewayType == "ICARE") {
                        openUpiPayment(data)
                    } else {
                        openConsultationPayuPayment(data)
                    }
                }
            }
        } catch (e: Exception) {
            // Failures dismiss the shared dialog and are logged without a message to the user.
            if (dialogHolder.dialog != null)
                dialogHolder.dialog!!.dismiss()
            TvamCustomerApplication.logException(e)
        }
    }

    /**
     * Continues after a payment attempt. When afterRetry is false it opens the processing screen
     * from eConsultationData; when true it shows paymentResponse as the message of a
     * non-cancellable alert with no payment mode and payNow false. paymentResponse is used only in
     * the retry branch.
     */
    suspend fun saveCTransaction(
        paymentResponse: String,
        afterRetry: Boolean
    ) {
        try {
            withContext(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    if (!afterRetry) {
                        openPaymentProcessing()
                    } else {
                        showAlertDialog(null, paymentResponse, false)
                    }
                }
            }
        } catch (e: Exception) {
            if (dialogHolder.dialog != null)
                dialogHolder.dialog!!.dismiss()
            TvamCustomerApplication.logException(e)
        }
    }

    /**
     * Builds a gateway request from data and launches PayuPaymentActivity through payuLauncher. It
     * differs from openConsultationPayuPayment in three ways: the last six values of
     * transactionResponse are empty strings, the customer id comes from SessionStore preferences,
     * and failures only dismiss the dialog, with no log or message.
     */
    fun openPayuPayment(data: SaveEConsultationResponse.SaveEConsultationResponseData?) {
        try {
            transactionResponse = SaveCommonTelemedPaymentTransactionResponse(
                data?.bookingId,
                data?.serviceName,
                data?.amount,
                data?.customerFirstName,
                data?.customerLastName,
                data?.customerMobileNo,
                data?.customerEmailID,
                data?.tvamOrderRefno,
                data?.paymentReponse?.paymentRefNo,
                data?.paymentReponse?.paymentStatus,
                data?.paymentReponse?.gatewayType,
                data?.paymentReponse?.UPIPaymentDetailData?.VPA,
                "", "", "", "", "", ""
            )
            // the stored mobile number carries a three character prefix
            val mobileNo = data?.customerMobileNo?.substring(3)
            // A null or empty email becomes "", so the emailId!! below cannot fail. A missing
            // amount, first or last name, mobile number, payment block or payment reference throws
            // at the !! calls and goes to the outer catch, as does a mobile number shorter than
            // three characters.
            val emailId = if (data?.customerEmailID.isNullOrEmpty()) "" else data?.customerEmailID
            val paymentData = PaymentDataCI(
                data?.amount!!,
                data!!.customerFirstName!!,
                data.customerLastName!!,
                emailId!!,
                mobileNo!!,
                data.paymentReponse!!.paymentRefNo!!
            )
            // The JSON form of PaymentDataCI is later URL-encoded as UTF-8 into the PaymentData
            // parameter; the other parameters are joined into the request text as they are.
            val paymentDataJson = Gson().toJson(paymentData)
            // Both URLs are the same portal base string followed by a different path resource.
            val redirectUrl = resources.getString(R.string.tvamPaymentPortalBaseUrl) +
                    resources.getString(R.string.Payment_Dashboard)
            val refreshTokenUrl = resources.getString(R.string.tvamPaymentPortalBaseUrl) +
                    resources.getString(R.string.PaymentToken_RedirectToPayment)
            // Pipe-joins the amount, mobile number, payment reference and the channel code 7,
            // followed by a fixed last segment. For an amount of 500, mobile "9000000001" and
            // reference "R1", the text starts "500|9000000001|R1|7|". The 7 has to match the
            // ChannelCode=7 sent in the request below.
            val hashInput = "${paymentData.totalAmount}|${paymentData.customerMobileNo}|${paymentData.paymentRefno}|7|HASH_SALT_PLACEHOLDER"
            val clientHash = ViewUtils(null).generateHash(hashInput, "")
            val context: Context = requireActivity()
            var preferences: SharedPreferences? = null
            // Reuses the preferences cached in SessionStore, and when none are cached opens the
            // private "tvam_shared_pref" file and caches it there for later callers. A failure
            // here is ignored, and the preferences!! below then throws into the outer catch.
            try {
                preferences = SessionStore.preferences
                if (preferences == null) {
                    preferences = context.getSharedPreferences("tvam_shared_pref", Context.MODE_PRIVATE)
                    SessionStore.preferences = preferences
                }
            } catch (e: Exception) {
            }
            // Falls back to an empty customer id when "custRefID" was never stored.
            val customerId = preferences!!.getString("custRefID", "")
            // A single query-style string: for example
            // "PaymentData=%7B...%7D&PaymentCardType=S&ChannelCode=7&...&ServiceName=S&ClientRefno=O&PaymentMode=G".
            // The service name fills both PaymentCardType and ServiceName, and PaymentMode is the
            // gateway type from the payment block.
            val paymentRequest = "PaymentData=" + URLEncoder.encode(paymentDataJson, "UTF-8") + "&PaymentCardType=" + data.serviceName +
                    "&ChannelCode=7&RefreshTokenURL=" + refreshTokenUrl + "&RedirectURL=" + redirectUrl +
                    "&Clienthash=" + clientHash + "&MethodType=GET&CustomerID=" + customerId +
                    "&ServiceName=" + data.serviceName + "&ClientRefno=" + data.tvamOrderRefno +
                    "&PaymentMode=" + data.paymentReponse!!.gatewayType
            // PayuPaymentActivity receives the request as "paymentdata", together with "emailId"
            // and the service name as "screenKey".
            val intent = Intent(requireActivity(), PayuPaymentActivity::class.java)
            val bundle = Bundle()
            bundle.putString("paymentdata", paymentRequest)
            bundle.putString("emailId", emailId)
            bundle.putString("screenKey", data.serviceName)
            intent.putExtras(bundle)
            // The dialog is dismissed just before the launch so it does not stay over the gateway
            // screen; the dismiss has its own try so that a failure there cannot stop the launch.
            try {
                if (dialogHolder.dialog != null && dialogHolder.dialog!!.isShowing)
                    dialogHolder.dialog?.dismiss()
            } catch (e: Exception) {
            }
            // The outcome comes back through TelePaymentResultHandler with the GATEWAY constant,
            // not through this method.
            payuLauncher.launch(intent)
        } catch (e: Exception) {
            try {
                if (dialogHolder.dialog != null && dialogHolder.dialog!!.isShowing)
                    dialogHolder.dialog?.dismiss()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The gateway route that submitPaymentRequest uses for any type other than "UPI" and "ICARE".
     * It builds the same request as openPayuPayment, but transactionResponse also carries
     * channelId, patientId, bookingRef and bookingType, the customer id is read through
     * paymentHelper, and failures are logged and shown in a snackbar.
     */
    fun openConsultationPayuPayment(data: SaveEConsultationResponse.SaveEConsultationResponseData?) {
        try {
            transactionResponse = SaveCommonTelemedPaymentTransactionResponse(
                data?.bookingId,
                data?.serviceName,
                data?.amount,
                data?.customerFirstName,
                data?.customerLastName,
                data?.customerMobileNo,
                data?.customerEmailID,
                data?.tvamOrderRefno,
                data?.paymentReponse?.paymentRefNo,
                data?.paymentReponse?.paymentStatus,
                data?.paymentReponse?.gatewayType,
                data?.paymentReponse?.UPIPaymentDetailData?.VPA,
                "", null, channelId, patientId, bookingRef, bookingType
            )
            // the stored mobile number carries a three character prefix
            val mobileNo = data?.customerMobileNo?.substring(3)
            // A null or empty email becomes ""; missing required values throw at the !! calls and
            // are handled by the catch at the end.
            val emailId = if (data?.customerEmailID.isNullOrEmpty()) "" else data?.customerEmailID
            val paymentData = PaymentDataCI(
                data?.amount!!,
                data!!.customerFirstName!!,
                data.customerLastName!!,
                emailId!!,
                mobileNo!!,
                data.paymentReponse?.paymentRefNo!!
            )
            val paymentDataJson = Gson().toJson(paymentData)
            val redirectUrl = resources.getString(R.string.tvamPaymentPortalBaseUrl) +
                    resources.getString(R.string.Payment_Dashboard)
            val refreshTokenUrl = resources.getString(R.string.tvamPaymentPortalBaseUrl) +
                    resources.getString(R.string.PaymentToken_RedirectToPayment)
            // Same hash input layout as in openPayuPayment: amount, mobile number, payment
            // reference and 7, joined by pipes, with the fixed last segment.
            val hashInput = "${paymentData.totalAmount}|${paymentData.customerMobileNo}|${paymentData.paymentRefno}|7|HASH_SALT_PLACEHOLDER"
            val clientHash = ViewUtils(null).generateHash(hashInput, "")
            // The !! needs onCreate to have set activity; a missing preference comes back however
            // getPrefString reports it.
            val customerId = paymentHelper.getPrefString(activity!!, "custRefID")
            val paymentRequest = "PaymentData=" + URLEncoder.encode(paymentDataJson, "UTF-8") + "&PaymentCardType=" + data.serviceName +
                    "&ChannelCode=7&RefreshTokenURL=" + refreshTokenUrl + "&RedirectURL=" + redirectUrl +
                    "&Clienthash=" + clientHash + "&MethodType=GET&CustomerID=" + customerId +
                    "&ServiceName=" + data.serviceName + "&ClientRefno=" + data.tvamOrderRefno +
                    "&PaymentMode=" + data.paymentReponse!!.gatewayType
            val intent = Intent(activity, PayuPaymentActivity::class.java)
            val bundle = Bundle()
            bundle.putString("paymentdata", paymentRequest)
            bundle.putString("emailId", emailId)
            bundle.putString("screenKey", data.serviceName)
            intent.putExtras(bundle)
            try {
                // Dismissed just before the launch so the dialog does not cover the gateway
                // screen.
                if (dialogHolder.dialog != null && dialogHolder.dialog!!.isShowing)
                    dialogHolder.dialog?.dismiss()
            } catch (e: Exception) {
            }
            payuLauncher.launch(intent)
        } catch (e: Exception) {
            try {
                if (dialogHolder.dialog != null && dialogHolder.dialog!!.isShowing)
                    dialogHolder.dialog?.dismiss()
            } catch (e: Exception) {
            }
            // Unlike openPayuPayment, a failure here is logged and the user gets a generic
            // snackbar.
            TvamCustomerApplication.logException(e)
            paymentHelper.showActivitySnackbar(activity, view, activity?.resources?.getString(R.string.something_went_wrong))
        }
    }

    /**
     * Rebuilds transactionResponse from eConsultationData, starts
     * TelemedicinePaymentProcessingActivity with it, and finishes the host activity. Both
     * loadPaymentStatus and saveCTransaction call it once a booking exists.
     */
    fun openPaymentProcessing() {
        try {
            transactionResponse = SaveCommonTelemedPaymentTransactionResponse(
                eConsultationData?.bookingId,
                eConsultationData?.serviceName,
                eConsultationData?.amount,
                eConsultationData?.customerFirstName,
                eConsultationData?.customerLastName,
                eConsultationData?.customerMobileNo,
                eConsultationData?.customerEmailID,
                eConsultationData?.tvamOrderRefno,
                eConsultationData?.paymentReponse?.paymentRefNo,
                eConsultationData?.paymentReponse?.paymentStatus,
                eConsultationData?.paymentReponse?.gatewayType,
                eConsultationData?.paymentReponse?.UPIPaymentDetailData?.VPA,
                "", null, channelId, patientId, bookingRef, bookingType
            )
            // The processing screen receives the transaction, OnlyCustomerStatusApi set to false,
            // the call type, and call_doctor_now taken from isConfirmChecked, which is always true
            // for registered patients.
            val intent = Intent(activity, TelemedicinePaymentProcessingActivity::class.java)
            transactionResponse?.let {
                intent.putExtra("SaveEConsultationData", it)
                intent.putExtra("OnlyCustomerStatusApi", false)
                intent.putExtra("audioVideoType", audioVideoType)
                intent.putExtra("call_doctor_now", isConfirmChecked())
                startActivity(intent)
            }
            // The host is finished even if starting the activity did not happen, so this screen is
            // not kept on the back stack behind the processing screen.
            activity?.finish()
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }

    /**
     * The "ICARE" route: builds transactionResponse with "ICARE" as its thirteenth value, then
     * opens the UPI payment activity through upiLauncher with the amount, payment reference as
     * merchantTxnId, booking and order references, service name and doctor name.
     */
    fun openUpiPayment(data: SaveEConsultationResponse.SaveEConsultationResponseData?) {
        try {
            transactionResponse = SaveCommonTelemedPaymentTransactionResponse(
                data?.bookingId,
                data?.serviceName,
                data?.amount,
                data?.customerFirstName,
                data?.customerLastName,
                data?.customerMobileNo,
                data?.customerEmailID,
                data?.tvamOrderRefno,
                data?.paymentReponse?.paymentRefNo,
                data?.paymentReponse?.paymentStatus,
                data?.paymentReponse?.gatewayType,
                data?.paymentReponse?.UPIPaymentDetailData?.VPA,
                "ICARE", null, channelId, patientId, bookingRef, bookingType
            )
            // The activity is looked up by its class-name string through Screens.intent, so this
            // file holds no compile-time reference to that class.
            val intent = Screens.intent(activity!!, "com.wellevo.tvamapp.yblUpiApp.activity.TvamUpiPaymentActivity")
            intent.putExtra("amount", data?.amount.toString())
            intent.putExtra("merchantTxnId", data?.paymentReponse?.paymentRefNo)
            intent.putExtra("imageIcon", "")
            intent.putExtra("bookingRefNo", data?.bookingId)
            intent.putExtra("serviceName", data?.serviceName)
            intent.putExtra("tvamOrderRefNo", data?.tvamOrderRefno)
            intent.putExtra("providerName", doctorDetails?.doctorName)
            try {
                if (dialogHolder.dialog != null && dialogHolder.dialog!!.isShowing)
                    dialogHolder.dialog?.dismiss()
            } catch (e: Exception) {
            }
            // The result is delivered to the TelePaymentResultHandler built with the UPI constant;
            // the fade transition is applied after the launch call.
            upiLauncher.launch(intent)
            activity!!.overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
        } catch (e: Exception) {
            // On failure the dialog is dismissed, the error logged and a generic snackbar shown.
            if (dialogHolder.dialog != null)
                dialogHolder.dialog!!.dismiss()
            TvamCustomerApplication.logException(e)
            paymentHelper.showActivitySnackbar(activity, view, activity?.resources?.getString(R.string.something_went_wrong))
        }
    }

    /**
     * Looks up the toolbar title and skip views in the host activity's layout, so they stay null
     * when the host has no such ids and the toolbar set-up in onCreateView silently does nothing.
     * It also points proceedButton at btnPayViaOther, which needs binding to be set first.
     */
    fun bindToolbar() {
        activity?.let { it.findViewById<Toolbar?>(R.id.toolbar) }
        toolbarTitle = activity?.let { it.findViewById<TextView?>(R.id.toolbar_title) }
        toolbarSkip = activity?.let { it.findViewById<TextView?>(R.id.toolbarSkip) }
        activity?.let { it.findViewById<ImageView?>(R.id.toolbar_back) }
        proceedButton = binding?.btnPayViaOther

    }

    /**
     * Caches the host and turns on options-menu callbacks for this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast gives null when there is no host yet and throws ClassCastException when the
        // host is not an AppCompatActivity.
        activity = getActivity() as AppCompatActivity?
        activity?.supportFragmentManager
        getActivity() as Context
        setHasOptionsMenu(true)

    }

    /**
     * Inflates the layout and binds each required child view by id in a fixed order, stopping at
     * the first one that is missing. Only when all of them are found does it build
     * ConsultationFragmentBinding, set up the toolbar, read the arguments, wire the clicks and
     * return the root.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val inflate = inflater.inflate(R.layout.fragment_consultation_payment_types, container, false)
        // id always holds the id of the view currently being looked up, so when a lookup returns
        // null the exception at the end names that view. For example, if btnPayViaOther is missing
        // from the layout, the message ends with its resource name.
        var id = R.id.activity_main
        val activityMain = ViewBindings.findChildViewById<ConstraintLayout>(inflate, id)
        if (activityMain != null) {
            id = R.id.bannerLayout
            val bannerView = ViewBindings.findChildViewById<View>(inflate, id)
            if (bannerView != null) {
                // The banner is wrapped in its own binding; bindConsultationDetails later sets its
                // customerName and title texts.
                val bind = HealthBillCardBinding.bind(bannerView)
                id = R.id.btnPayViaOther
                val btnPayViaOther = ViewBindings.findChildViewById<AppCompatButton>(inflate, id)
                if (btnPayViaOther != null) {
                    id = R.id.group_hide_payment_details
                    val groupHidePaymentDetails = ViewBindings.findChildViewById<Group>(inflate, id)
                    if (groupHidePaymentDetails != null) {
                        id = R.id.group_show_hide_payment_btn
                        val groupShowHidePaymentBtn = ViewBindings.findChildViewById<Group>(inflate, id)
                        if (groupShowHidePaymentBtn != null) {
                            id = R.id.group_show_hide_proceed_btn
                            val groupShowHideProceedBtn = ViewBindings.findChildViewById<Group>(inflate, id)
                            if (groupShowHideProceedBtn != null) {
                                id = R.id.review_and_pay_additional_charge
                                val additionalCharge = ViewBindings.findChildViewById<TextView>(inflate, id)
                                if (additionalCharge != null) {
                                    id = R.id.review_and_pay_additional_charge_value
                                    val additionalChargeValue = ViewBindings.findChildViewById<TextView>(inflate, id)
                                    if (additionalChargeValue != null) {
                                        id = R.id.review_and_pay_additional_taxes
                                        val additionalTaxes = ViewBindings.findChildViewById<TextView>(inflate, id)
                                        if (additionalTaxes != null) {
                                            id = R.id.review_and_pay_additional_taxes_value
                                            val additionalTaxesValue = ViewBindings.findChildViewById<TextView>(inflate, id)
                                            if (additionalTaxesValue != null) {
                                                id = R.id.review_and_pay_apply_coupan_icon
                                                val coupanIcon = ViewBindings.findChildViewById<ImageView>(inflate, id)
                                                if (coupanIcon != null) {
                                                    id = R.id.review_and_pay_apply_coupan_right_arrow
                                                    val coupanRightArrow = ViewBindings.findChildViewById<ImageView>(inflate, id)
                                                    if (coupanRightArrow != null) {
                                                        id = R.id.review_and_pay_apply_coupan_text
                                                        val coupanText = ViewBindings.findChildViewById<TextView>(inflate, id)
                                                        if (coupanText != null) {
                                                            id = R.id.review_and_pay_apply_coupon_card
                                                            val couponCard = ViewBindings.findChildViewById<CardView>(inflate, id)
                                                            if (couponCard != null) {
                                                                id = R.id.review_and_pay_apply_remove_coupon_btn
                                                                val removeCouponBtn = ViewBindings.findChildViewById<ImageView>(inflate, id)
                                                                if (removeCouponBtn != null) {
                                                                    id = R.id.review_and_pay_confirm_consultation
                                                                    val confirmConsultation = ViewBindings.findChildViewById<AppCompatCheckBox>(inflate, id)
                                                                    if (confirmConsultation != null) {
                                                                        id = R.id.review_and_pay_consultation_date
                                                                        val consultationDate = ViewBindings.findChildViewById<TextView>(inflate, id)
                                                                        if (consultationDate != null) {
                                                                            id = R.id.review_and_pay_consultation_date_value
                                                                            val consultationDateValue = ViewBindings.findChildViewById<TextView>(inflate, id)
                                                                            if (consultationDateValue != null) {
                                                                                id = R.id.review_and_pay_consultation_detail
                                                                                val consultationDetail = ViewBindings.findChildViewById<TextView>(inflate, id)
                                                                                if (consultationDetail != null) {
                                                                                    id = R.id.review_and_pay_consultation_details_card
                                                                                    val consultationDetailsCard = ViewBindings.findChildViewById<CardView>(inflate, id)
                                                                                    if (consultationDetailsCard != null) {
                                                                                        id = R.id.review_and_pay_consultation_fee
                                                                                        val consultationFee = ViewBindings.findChildViewById<TextView>(inflate, id)
                                                                                        if (consultationFee != null) {
                                                                                            id = R.id.review_and_pay_consultation_fee_value
                                                                                            val consultationFeeValue = ViewBindings.findChildViewById<TextView>(inflate, id)
                                                                                            if (consultationFeeValue != null) {
                                                                                                id = R.id.review_and_pay_consultation_mode
                                                                                                val consultationMode = ViewBindings.findChildViewById<TextView>(inflate, id)
                                                                                                if (consultationMode != null) {
                                                                                                    id = R.id.review_and_pay_consultation_mode_value
                                                                                                    val consultationModeValue = ViewBindings.findChildViewById<TextView>(inflate, id)
                                                                                                    if (consultationModeValue != null) {
                                                                                                        id = R.id.review_and_pay_discount
                                                                                                        val discount = ViewBindings.findChildViewById<TextView>(inflate, id)
                                                                                                        if (discount != null) {
                                                                                                            id = R.id.review_and_pay_discount_value
                                                                                                            val discountValue = ViewBindings.findChildViewById<TextView>(inflate, id)
                                                                                                            if (discountValue != null) {
                                                                                                                id = R.id.review_and_pay_doctor
                                                                                                                val doctor = ViewBindings.findChildViewById<TextView>(inflate, id)
                                                                                                                if (doctor != null) {
                                                                                                                    id = R.id.review_and_pay_doctor_value
                                                                                                                    val doctorValue = ViewBindings.findChildViewById<TextView>(inflate, id)
                                                                                                                    if (doctorValue != null) {
                                                                                                                        id = R.id.review_and_pay_invoices_amount
                                                                                                                        val invoicesAmount = ViewBindings.findChildViewById<TextView>(inflate, id)
                                                                                                                        if (invoicesAmount != null) {
                                                                                                                            id = R.id.review_and_pay_invoices_amount_value
                                                                                                                            val invoicesAmountValue = ViewBindings.findChildViewById<TextView>(inflate, id)
                                                                                                                            if (invoicesAmountValue != null) {
                                                                                                                                id = R.id.review_and_pay_patient_name
                                                                                                                                val patientName = ViewBindings.findChildViewById<TextView>(inflate, id)
                                                                                                                                if (patientName != null) {
                                                                                                                                    id = R.id.review_and_pay_patient_name_value
                                                                                                                                    val patientNameValue = ViewBindings.findChildViewById<TextView>(inflate, id)
                                                                                                                                    if (patientNameValue != null) {
                                                                                                                                        id = R.id.review_and_pay_payment_detail
                                                                                                                                        val paymentDetail = ViewBindings.findChildViewById<TextView>(inflate, id)
                                                                                                                                        if (paymentDetail != null) {
                                                                                                                                            id = R.id.review_and_pay_payment_details_card
                                                                                                                                            val paymentDetailsCard = ViewBindings.findChildViewById<CardView>(inflate, id)
                                                                                                                                            if (paymentDetailsCard != null) {
                                                                                                                                                id = R.id.review_and_pay_proceed_btn
                                                                                                                                                val proceedBtn = ViewBindings.findChildViewById<AppCompatButton>(inflate, id)
                                                                                                                                                if (proceedBtn != null) {
                                                                                                                                                    id = R.id.review_and_pay_to_including_gst
                                                                                                                                                    val toIncludingGst = ViewBindings.findChildViewById<TextView>(inflate, id)
                                                                                                                                                    if (toIncludingGst != null) {
                                                                                                                                                        id = R.id.review_and_pay_to_pay
                                                                                                                                                        val toPay = ViewBindings.findChildViewById<TextView>(inflate, id)
                                                                                                                                                        if (toPay != null) {
                                                                                                                                                            id = R.id.review_and_pay_to_pay_value
                                                                                                                                                            val toPayValue = ViewBindings.findChildViewById<TextView>(inflate, id)
                                                                                                                                                            if (toPayValue != null) {
                                                                                                                                                                id = R.id.review_and_pay_tvam_advance
                                                                                                                                                                val tvamAdvance = ViewBindings.findChildViewById<TextView>(inflate, id)
                                                                                                                                                                if (tvamAdvance != null) {
                                                                                                                                                                    id = R.id.review_and_pay_tvam_advance_value
                                                                                                                                                                    val tvamAdvanceValue = ViewBindings.findChildViewById<TextView>(inflate, id)
                                                                                                                                                                    if (tvamAdvanceValue != null) {
                                                                                                                                                                        // The layout root must be a CoordinatorLayout,
                                                                                                                                                                        // otherwise this cast throws.
                                                                                                                                                                        val rootView = inflate as CoordinatorLayout
                                                                                                                                                                        this.binding = ConsultationFragmentBinding(
                                                                                                                                                                            rootView, activityMain, bind, btnPayViaOther,
                                                                                                                                                                            groupHidePaymentDetails, groupShowHidePaymentBtn, groupShowHideProceedBtn,
                                                                                                                                                                            additionalCharge, additionalChargeValue, additionalTaxes, additionalTaxesValue,
                                                                                                                                                                            coupanIcon, coupanRightArrow, coupanText, couponCard, removeCouponBtn,
                                                                                                                                                                            confirmConsultation, consultationDate, consultationDateValue, consultationDetail,
                                                                                                                                                                            consultationDetailsCard, consultationFee, consultationFeeValue, consultationMode,
                                                                                                                                                                            consultationModeValue, discount, discountValue, doctor, doctorValue,
                                                                                                                                                                            invoicesAmount, invoicesAmountValue, patientName, patientNameValue,
                                                                                                                                                                            paymentDetail, paymentDetailsCard, proceedBtn, toIncludingGst, toPay,
                                                                                                                                                                            toPayValue, tvamAdvance, tvamAdvanceValue
                                                                                                                                                                        )
                                                                                                                                                                        this.rootView = rootView
                                                                                                                                                                        // The order matters: bindToolbar sets proceedButton
                                                                                                                                                                        // from the new binding, getBundleArgs writes the fee
                                                                                                                                                                        // label and summary into the binding, and
                                                                                                                                                                        // setClickListeners needs proceedButton. A failure
                                                                                                                                                                        // in any step is logged and the view is still
                                                                                                                                                                        // returned.
                                                                                                                                                                        try {
                                                                                                                                                                            isLoading = false
                                                                                                                                                                            bindToolbar()
                                                                                                                                                                            this.toolbarTitle?.text = activity?.resources?.getString(R.string.review_and_pay)
                                                                                                                                                                            this.toolbarTitle?.setTextColor(ContextCompat.getColor(activity!!, R.color.white))
                                                                                                                                                                            this.toolbarSkip?.visibility = View.GONE
                                                                                                                                                                            getBundleArgs()
                                                                                                                                                                            setClickListeners()


                                                                                                                                                                        } catch (e: Exception) {
                                                                                                                                                                            TvamCustomerApplication.logException(e)
                                                                                                                                                                        }
                                                                                                                                                                        return rootView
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
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups above returned null; id still holds that view's id,
        // so the message names it.
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(id))
    }

    /**
     * Dismisses the progress dialog if it is still showing, because a dialog left open after its
     * view is gone leaks its window; any error during the dismiss is ignored.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            if (dialogHolder.dialog != null) if (dialogHolder.dialog!!.isShowing) dialogHolder.dialog!!.dismiss()
        } catch (e: Exception) {
        }

    }

    /**
     * Resets isLoading. findNavController throws when the view is not inside a navigation host,
     * and that error is ignored here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            Navigation.findNavController(view)
            isLoading = false

        } catch (e: Exception) {

        }

    }


    /**
     * Fills the consultation details card and the greeting banner from calculateAmountData.
     * bindPaymentSummary calls it last, so it runs again whenever the summary is rebound.
     */
    fun bindConsultationDetails() {

        calculateAmountData?.consultationDetails?.let {
            binding?.reviewAndPayConsultationDetailsCard?.show()
            binding?.reviewAndPayDoctorValue?.text = it.doctorName
            binding?.reviewAndPayConsultationModeValue?.text = it.consultationMode
            binding?.reviewAndPayPatientNameValue?.text = it.patientName
            binding?.reviewAndPayConsultationDateValue?.text = it.consultationDate
        } ?: let {
            binding?.reviewAndPayConsultationDetailsCard?.hide()
        }


        // Only for an unregistered patient, and only when the flag is set, a "NotAllowed" answer
        // (ignoring case) hides the card that was just shown; a blank answer leaves it visible.
        if (consultationAllowedFlag) {

            calculateAmountData?.let {
                if (!it.isRegistratered) {
                    paymentDetailsResponse?.isBookConsultationAllowed?.let { allowFlag ->
                        if (allowFlag.isNotEmpty() && paymentDetailsResponse?.isBookConsultationAllowed.equals(
                                "NotAllowed",
                                true
                            )
                        ) {

                            binding?.reviewAndPayConsultationDetailsCard?.hide()
                        }
                    }
                }
            }
        }

        // Uses the consultation's patient name when it is non-empty and otherwise the stored
        // "Customer Name" preference. For example, an empty patient name and a stored "Asha" give
        // the banner text "Hey Asha", assuming the greeting resource is "Hey".
        val name = calculateAmountData?.consultationDetails?.patientName.takeIf {
            !it.isNullOrEmpty()
        } ?: paymentHelper.getPrefString(activity!!, "Customer Name")

        binding?.bannerLayout?.customerName?.text = getString(R.string.Hey) + " " + name

        binding?.bannerLayout?.title?.text = getString(R.string.you_are_just_a_click_away_from_reaching_to_your_doctor)


    }

    /**
     * Wires the three pay buttons to PaymentTypesClickListener with codes 0, 1 and 2, and the
     * coupon card and remove button to TelePaymentClickListener. It needs proceedButton, so it
     * must run after bindToolbar.
     */
    fun setClickListeners() {
        proceedButton?.setOnClickListener(PaymentTypesClickListener(this, 0))

        binding?.reviewAndPayApplyCouponCard?.setOnClickListener(TelePaymentClickListener(this, TelePaymentClickListener.APPLY_COUPON))

        binding?.reviewAndPayApplyRemoveCouponBtn?.setOnClickListener(TelePaymentClickListener(this, TelePaymentClickListener.REMOVE_COUPON))

        binding?.reviewAndPayProceedBtn?.setOnClickListener(PaymentTypesClickListener(this, 1))

        // btnPayViaUpi is not part of the binding and is looked up by id; if the layout lacks it,
        // no listener is set.
        binding?.root?.findViewById<View>(R.id.btnPayViaUpi)?.setOnClickListener(PaymentTypesClickListener(this, 2))
    }

    /**
     * A registered patient always counts as confirmed. Otherwise the result is the checkbox state,
     * or null when there is no binding.
     */
    fun isConfirmChecked(): Boolean? {
        return if (calculateAmountData?.isRegistratered == true) {
            true
        } else {
            this.binding?.reviewAndPayConfirmConsultation?.isChecked
        }
    }

    /**
     * Fills the fee summary from either the coupon payment details (isCouponApplied true) or the
     * plain payment details, then decides which button group and whether the confirm checkbox
     * show, and finally rebinds the consultation card. TelePaymentClickListener can call it again
     * after a coupon change.
     */
    fun bindPaymentSummary(isCouponApplied: Boolean) {
        // Reset first, so that when the chosen details object is null or fails the payment buttons
        // stay shown.
        zeroPayable = false
        if (isCouponApplied) {
            try {
                val x = calculateAmountData?.appliedCoupoPaymentDetail

                x?.let {


                    var s: String = it.consultationFee.toString()
                    // Amounts are shown with a rupee prefix, for example 500 as "₹ 500".
                    s = if (!s.isNullOrEmpty()) "₹ $s" else ""

                    binding?.reviewAndPayConsultationFeeValue?.text = s

                    binding?.reviewAndPayDiscountValue?.let {
                        val discount = x.discount

                        try {
                            // A positive discount is shown as a deduction in the highlight colour,
                            // for example 100 as "- ₹ 100"; zero or a negative value is shown
                            // plainly, for example "₹ 0".
                            if (discount > 0) {
                                it.text = "- ₹ $discount"
                                it.setTextColor(Color.parseColor("#17C417"))
                            } else {
                                it.text = "₹ $discount"
                                it.setTextColor(Color.parseColor("#5D5D5D"))
                            }
                        } catch (e: Exception) {
                            it.text = "₹ $discount"

                        }
                    }

                    s = x.additionalCharges.toString()

                    binding?.reviewAndPayAdditionalChargeValue?.text =
                        if (!s.isNullOrEmpty()) "₹ $s" else ""


                    s = x.additionalTaxes.toString()

                    binding?.reviewAndPayAdditionalTaxesValue?.text =
                        if (!s.isNullOrEmpty()) "₹ $s" else ""


                    s = x.invoiceAmount.toString()

                    binding?.reviewAndPayInvoicesAmountValue?.text =
                        if (!s.isNullOrEmpty()) "₹ $s" else ""

                    binding?.reviewAndPayTvamAdvanceValue?.let {

                        val advance = x.tvamAdvanceUsed

                        try {
                            // The advance follows the same rule as the discount: 50 is shown as "-
                            // ₹ 50", and zero as "₹ 0".
                            if (advance > 0) {
                                it.text = "- ₹ $advance"
                                it.setTextColor(Color.parseColor("#17C417"))
                            } else {
                                it.text = "₹ $advance"
                                it.setTextColor(Color.parseColor("#5D5D5D"))
                            }
                        } catch (e: Exception) {
                            it.text = "₹ $advance"
                        }

                    }

                    s = x.totalAmount.toString()

                    binding?.reviewAndPayToPayValue?.text = if (!s.isNullOrEmpty()) "₹ $s" else ""

                    // With a coupon applied, the card shows the coupon code, and both the apply
                    // icon and the remove button are hidden.
                    binding?.reviewAndPayApplyCoupanText?.text = x.couponCode
                    binding?.reviewAndPayApplyCoupanIcon?.hide()
                    binding?.reviewAndPayApplyRemoveCouponBtn?.hide()
                    // A coupon that brings the total to 0 switches the screen to the proceed
                    // button instead of the payment buttons.
                    zeroPayable = x.totalAmount == 0
                }
            } catch (e: Exception) {
                // Any failure while filling the coupon summary is shown as a message with the
                // exception text.
                TvamCustomerApplication.showMessage(e.message ?: "")
            }
        } else {
            try {
                // Without a coupon the same fields are filled from the plain payment details.
                val x = calculateAmountData?.paymentDetail



                x?.let {

                    var s: String = it.consultationFee.toString()
                    s = if (!s.isNullOrEmpty()) "₹ $s" else ""

                    binding?.reviewAndPayConsultationFeeValue?.text = s

                    binding?.reviewAndPayDiscountValue?.let {
                        val discount = x.discount

                        try {
                            if (discount > 0) {
                                it.text = "- ₹ $discount"
                                it.setTextColor(Color.parseColor("#17C417"))
                            } else {
                                it.text = "₹ $discount"
                                it.setTextColor(Color.parseColor("#5D5D5D"))
                            }
                        } catch (e: Exception) {
                            it.text = "₹ $discount"

                        }
                    }


                    s = x.additionalCharges.toString()

                    binding?.reviewAndPayAdditionalChargeValue?.text =
                        if (!s.isNullOrEmpty()) "₹ $s" else ""


                    s = x.additionalTaxes.toString()

                    binding?.reviewAndPayAdditionalTaxesValue?.text =
                        if (!s.isNullOrEmpty()) "₹ $s" else ""


                    s = x.invoiceAmount.toString()

                    binding?.reviewAndPayInvoicesAmountValue?.text =
                        if (!s.isNullOrEmpty()) "₹ $s" else ""

                    binding?.reviewAndPayTvamAdvanceValue?.let {

                        val advance = x.tvamAdvanceUsed

                        try {
                            if (advance > 0) {
                                it.text = "- ₹ $advance"
                                it.setTextColor(Color.parseColor("#17C417"))
                            } else {
                                it.text = "₹ $advance"
                                it.setTextColor(Color.parseColor("#5D5D5D"))
                            }
                        } catch (e: Exception) {
                            it.text = "₹ $advance"
                        }

                    }

                    s = x.totalAmount.toString()

                    binding?.reviewAndPayToPayValue?.text = if (!s.isNullOrEmpty()) "₹ $s" else ""

                    // The apply-coupon label and icon are restored here, so rebinding with false
                    // after a coupon is removed resets the coupon card.
                    binding?.reviewAndPayApplyCoupanText?.text = getString(R.string.apply_coupon)
                    binding?.reviewAndPayApplyCoupanIcon?.show()
                    binding?.reviewAndPayApplyRemoveCouponBtn?.hide()
                    zeroPayable = x.totalAmount == 0
                }
            } catch (e: Exception) {

                TvamCustomerApplication.showMessage(e.message ?: "")

            }
        }
        // For example, a total of 0 hides the payment button group and shows the proceed group;
        // any other total, or no details at all, does the reverse.
        if (zeroPayable) {
            binding?.groupShowHidePaymentBtn?.hide()
            binding?.groupShowHideProceedBtn?.show()
        } else {
            binding?.groupShowHidePaymentBtn?.show()
            binding?.groupShowHideProceedBtn?.hide()
        }

        // Checkbox rules: when the flag is set, a blank answer hides the box, and for an
        // unregistered patient a non-blank answer shows it disabled and ticked only for "Allowed"
        // (ignoring case). When the flag is not set, the box shows only for an unregistered
        // patient.
        try {
            if (consultationAllowedFlag) {
                if (paymentDetailsResponse?.isBookConsultationAllowed.isNullOrEmpty()) {
                    binding?.reviewAndPayConfirmConsultation?.hide()
                } else if (calculateAmountData?.isRegistratered == false) {
                    if (!paymentDetailsResponse?.isBookConsultationAllowed.isNullOrEmpty()) {
                        binding?.reviewAndPayConfirmConsultation?.show()
                        // Disabled so that the user cannot change a state that comes from
                        // paymentDetailsResponse.
                        binding?.reviewAndPayConfirmConsultation?.isEnabled = false
                        binding?.reviewAndPayConfirmConsultation?.isChecked =
                            paymentDetailsResponse?.isBookConsultationAllowed.equals(
                                "Allowed",
                                true
                            )
                    }
                }
            } else {
                // A null calculateAmountData does not count as unregistered, so the box is hidden.
                if (calculateAmountData?.isRegistratered == false) {
                    binding?.reviewAndPayConfirmConsultation?.show()
                } else {
                    binding?.reviewAndPayConfirmConsultation?.hide()
                }
            }

        } catch (e: Exception) {

        }


        // Runs after the checkbox rules, and may hide the details card again for a "NotAllowed"
        // answer.
        bindConsultationDetails()
    }

    /**
     * Shows a non-cancellable alert with a single OK button, whose click is handled by
     * PaymentModeDialogListener given payNow, this fragment and paymentMode. saveCTransaction uses
     * it with a null mode and payNow false after a retry.
     */
    fun showAlertDialog(paymentMode: String?, message: String?, payNow: Boolean) {
        val dialog = androidx.appcompat.app.AlertDialog.Builder(requireActivity())
            .setMessage(message).setCancelable(false)
            .setPositiveButton(
                resources.getString(R.string.ok),
                PaymentModeDialogListener(payNow, this, paymentMode)
            ).create()
        dialog.show()
    }


    companion object {
        const val REQUEST_CODE = 0
    }

}

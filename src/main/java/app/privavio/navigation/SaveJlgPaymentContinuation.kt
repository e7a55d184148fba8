/*
 * Builds and enqueues the request that saves a JLG payment, using customer and language values
 * from preferences and amounts and flags from the fragment's ecData. For UPI, a block of UPI
 * details from preferences is attached to the payment details. A pipe-joined string of the request
 * id, customer reference and total is passed through ViewUtils.encrypt and sent alongside the
 * request. SaveJlgPaymentCallback receives the reply together with the same payment mode.
 */
package app.privavio.navigation

import app.callback2.ApiService
import network.ApiClientBuilder
import app.ui3.toLocaleTag
import app.util.ViewUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.customerHealthInsurance.model.request.SaveHealthInsuranceRequest
import com.wellevo.tvamapp.privaVioApp.fragment.JlgPaymentDetailsFragment
import com.wellevo.tvamapp.privaVioApp.model.request.JLGPaymentDetail
import com.wellevo.tvamapp.privaVioApp.model.request.SaveJLGPaymentDetailRequest
import com.wellevo.tvamapp.model.request.ClientDetails

internal fun JlgPaymentDetailsFragment.saveJlgPayment(paymentMode: String?) {
    // This one id goes both into the request and into the encrypted string, so the two stay
    // consistent.
    val uuid = preferenceStore.generateUuid()
    val apiService = ApiClientBuilder(activity).retrofit.create(ApiService::class.java)
    val custRefID = preferenceStore.getPrefString(activity!!, "custRefID")
    val language = preferenceStore.getPrefString(activity!!, "Language")

    // ecData is read through safe calls, so if it has not been stored yet these flags and the
    // amounts are sent as null.
    val ecConsult = ecData?.isEConsultation
    val insurance = ecData?.isInsurance
    val client = ClientDetails("Android", "2.1.15")
    val pay = JLGPaymentDetail(
        ecData?.paymentDetails?.insurancePremium,
        ecData?.paymentDetails?.onlineDoctorConsultation,
        ecData?.paymentDetails?.totalAmount
    )

    var upiReq: SaveHealthInsuranceRequest.UpiRequestDetailsData? = null
    // Matching ignores case. For any other mode, upiReq stays null in the payment details.
    if (!paymentMode.isNullOrEmpty() && paymentMode.equals("UPI", true)) {
        upiReq = SaveHealthInsuranceRequest.UpiRequestDetailsData(
            "EXAMPLEORG",
            "P2M",
            preferenceStore.getPrefString(activity!!, "MerchantVPA"),
            preferenceStore.getPrefString(activity!!, "MCC"),
            preferenceStore.getPrefString(activity!!, "MOBILE_NO"),
            preferenceStore.getPrefString(activity!!, "CUSTOMERVIRTUALADDRESS"),
            "tvamUPIPayment",
            activity?.resources?.getString(R.string.paying_to),
            preferenceStore.getPrefString(activity!!, "Customer Name")
        )
    }

    val payReq = SaveHealthInsuranceRequest.PaymentDetailsData("7", "JLGPayment", paymentMode, upiReq)
    val saveRequest = SaveJLGPaymentDetailRequest(
        uuid,
        custRefID,
        (language ?: "").toLocaleTag(),
        redirectFlag,
        ecData?.BankCode,
        ecData?.loanReferenceNumber,
        client,
        ecConsult,
        insurance,
        pay,
        payReq,
        questionnaireRequest
    )

    // Request signature input: uuid|custRefID|totalAmount|salt
    val hash = "$uuid|$custRefID|${pay.totalAmount}|SALT_PLACEHOLDER"
    // A null total is interpolated as the text null. The result is sent as the first argument of
    // the save call.
    val encHash = ViewUtils(null).encrypt(hash, "")

    apiService.saveJlgPaymentDetail(encHash, saveRequest).enqueue(SaveJlgPaymentCallback(this, paymentMode))
}

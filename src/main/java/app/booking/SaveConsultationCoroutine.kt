/*
 * Builds and sends the save-consultation request from the payment fragment's current state, and
 * hands the reply to SaveConsultationCallback. It reads identifiers from stored preferences, and
 * for UPI it also reads the payer details from them. It copies either the coupon-adjusted or the
 * plain price breakdown onto the fragment's fields, then builds the payment-details and request
 * objects from those fields. A token derived from the service name and total amount goes with the
 * call. Any exception while building closes the progress dialog, since no callback will run then.
 */
package app.booking

import app.ui3.toLocaleTag
import app.callback2.ApiService
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.teleMedicineApp.fragment.ConsultationPaymentTypesFragment
import com.wellevo.tvamapp.teleMedicineApp.model.request.SaveEConsultationRequest
import network.ApiClientBuilder
import app.util.AppUtils
import app.util.ViewUtils

class SaveConsultationCoroutine(
    private val bookingActivity: ConsultationPaymentTypesFragment,
    private val paymentMode: String?,
    private val isFreeConsultation: Boolean
) {
    operator fun invoke() {
        try {
            val appUtils = AppUtils()
            val apiService = ApiClientBuilder(bookingActivity.activity).client
                .create(ApiService::class.java)
            // Each getPrefString call uses activity!!, so a detached fragment throws here and ends
            // in the catch at the bottom.
            val customerRefID = appUtils.getPrefString(bookingActivity.activity!!, "custRefID")
            val requestId = appUtils.generateUuid()
            // UPI details are attached only when the mode is UPI in any letter case. For every
            // other mode, including null, requestDetail stays null.
            val requestDetail: SaveEConsultationRequest.UpiRequestDetailsData? = if(!paymentMode.isNullOrEmpty() && paymentMode.equals("UPI", true)) {
                val markedCustomerVPA = appUtils.getPrefString(bookingActivity.activity!!, "MerchantVPA")
                val mcc = appUtils.getPrefString(bookingActivity.activity!!, "MCC")
                val mobileNo = appUtils.getPrefString(bookingActivity.activity!!, "MOBILE_NO")
                val customerVPA = appUtils.getPrefString(bookingActivity.activity!!, "CUSTOMERVIRTUALADDRESS")
                val billNumber = "tvamUPIPayment"
                val update = ""
                val customerAppName = appUtils.getPrefString(bookingActivity.activity!!, "Customer Name")
                SaveEConsultationRequest.UpiRequestDetailsData("EXAMPLECO", "P2M", markedCustomerVPA, mcc, mobileNo, customerVPA, billNumber, update, customerAppName)
            } else
                null
            // Only the exact string "MySelf" gives "1"; any other value, including null, sends
            // "0".
            val selfFlag = if (bookingActivity.bookingRef == "MySelf")
                "1"
            else
                "0"
            // If the coupon label still reads the default apply-coupon text, no coupon is applied;
            // any other text selects the coupon-adjusted breakdown. A null binding or text makes
            // the !! throw into the catch.
            if (!bookingActivity.binding?.reviewAndPayApplyCoupanText?.text?.equals(bookingActivity.getString(R.string.apply_coupon))!!) {
                // Calling toString() on a null coupon code gives the text "null", not an empty
                // string.
                bookingActivity.couponCode =
                    bookingActivity.calculateAmountData?.appliedCoupoPaymentDetail?.couponCode.toString()
                bookingActivity.consultationFee = bookingActivity.calculateAmountData?.appliedCoupoPaymentDetail?.consultationFee
                bookingActivity.discount = bookingActivity.calculateAmountData?.appliedCoupoPaymentDetail?.discount
                bookingActivity.additionalTaxes =
                    bookingActivity.calculateAmountData?.appliedCoupoPaymentDetail?.additionalTaxes
                bookingActivity.additionalCharges =
                    bookingActivity.calculateAmountData?.appliedCoupoPaymentDetail?.additionalCharges
                bookingActivity.tvamAdvance = bookingActivity.calculateAmountData?.appliedCoupoPaymentDetail?.tvamAdvance
                bookingActivity.invoiceAmount = bookingActivity.calculateAmountData?.appliedCoupoPaymentDetail?.invoiceAmount
                bookingActivity.totalAmount = bookingActivity.calculateAmountData?.appliedCoupoPaymentDetail?.totalAmount
                bookingActivity.tvamAdvanceUsed =
                    bookingActivity.calculateAmountData?.appliedCoupoPaymentDetail?.tvamAdvanceUsed
            } else {
                // Without a coupon the code is empty and every amount comes from the plain
                // paymentDetail.
                bookingActivity.couponCode = ""
                bookingActivity.consultationFee = bookingActivity.calculateAmountData?.paymentDetail?.consultationFee
                bookingActivity.discount = bookingActivity.calculateAmountData?.paymentDetail?.discount
                bookingActivity.additionalTaxes = bookingActivity.calculateAmountData?.paymentDetail?.additionalTaxes
                bookingActivity.additionalCharges = bookingActivity.calculateAmountData?.paymentDetail?.additionalCharges
                bookingActivity.tvamAdvance = bookingActivity.calculateAmountData?.paymentDetail?.tvamAdvance
                bookingActivity.invoiceAmount = bookingActivity.calculateAmountData?.paymentDetail?.invoiceAmount
                bookingActivity.totalAmount = bookingActivity.calculateAmountData?.paymentDetail?.totalAmount
                bookingActivity.tvamAdvanceUsed = bookingActivity.calculateAmountData?.paymentDetail?.tvamAdvanceUsed
            }
            // A true isRegistratered selects "Teleconsultation"; false or null selects the
            // registration variant.
            val serviceFlag = if (bookingActivity.calculateAmountData?.isRegistratered == true)
                "Teleconsultation"
            else
                "teleconsultationRegistration"
            // The amounts just written to the fragment are read back here and converted with
            // toLong. A null amount stays null.
            val paymentDetailsData = SaveEConsultationRequest.PaymentDetailsData("7", serviceFlag,
                paymentMode, bookingActivity.couponCode, bookingActivity.consultationFee?.toLong(), bookingActivity.discount?.toLong(), bookingActivity.additionalTaxes?.toLong(),
                bookingActivity.additionalCharges?.toLong(), bookingActivity.tvamAdvance?.toLong(), bookingActivity.invoiceAmount?.toLong(), bookingActivity.totalAmount?.toLong(), bookingActivity.tvamAdvanceUsed?.toLong(), requestDetail)
            val doctorId = bookingActivity.doctorDetails?.doctorId
            val doctorName = bookingActivity.doctorDetails?.doctorName
            // The same isRegistratered value doubles as the doctor-requested flag.
            val isDoctorRequested = bookingActivity.calculateAmountData?.isRegistratered
            val isPrescriptionSharingAllowed = bookingActivity.isConfirmChecked()
            // A missing language preference becomes an empty string before toLocaleTag.
            val language = (appUtils.getPrefString(bookingActivity.activity!!, "Language") ?: "").toLocaleTag()
            val consultationId = bookingActivity.calculateAmountData?.consultationId
            val doctorSpecialistCode = bookingActivity.doctorSpecialityRequest?.doctorSpecialistCode
            val request = SaveEConsultationRequest(requestId, customerRefID,bookingActivity.serviceName,bookingActivity.audioVideoType,
                doctorId,doctorName,selfFlag,bookingActivity.patientId,"0",bookingActivity.bookingType, isDoctorRequested,
                paymentDetailsData, isPrescriptionSharingAllowed,language,consultationId,doctorSpecialistCode)

            // The checksum joins the service name, the total amount and a fixed suffix with "|".
            // For service A and a total whose text is 500 it begins "A|500|", and a null total
            // contributes the text "null".
            val checkSum = bookingActivity.serviceName + "|" + bookingActivity.totalAmount + "|3e4n5"
            val tokenStr = ViewUtils(null).generateToken(checkSum, "")
            val call = apiService.saveConsultation(tokenStr, request)
            // enqueue returns at once; from here the callback, not this method, dismisses the
            // dialog.
            call.enqueue(SaveConsultationCallback(bookingActivity, isFreeConsultation, paymentMode, appUtils))
        } catch (e: Exception) {
            // Reached only when building or enqueuing fails, so no callback will close the dialog.
            bookingActivity.dialogHolder.dialog?.dismiss()
            TvamCustomerApplication.logException(e)
        }
    }
}

/*
 * Creates a payment reference record on the server for one card's invoice and, when the server
 * accepts it, opens PaymentDocOnlineActivity with a form-style payment string. invokeSuspend reads
 * the stored mobile number, builds a CreatePaymentRefRecordRequest holding a single InvoiceDetails
 * entry taken from cardData, and enqueues the call. CreatePaymentRefRecordCallback receives the
 * result later. On success it builds PaymentDataCI from cardData and the returned data, serialises
 * it to JSON, adds portal URLs and a client hash, and starts the activity for a result with
 * position attached. Every onResponse path, and onFailure, ends by dismissing the fragment's
 * progress dialog.
 */
package bundles

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.AppUtils
import app.util.ViewUtils
import app.callback2.ApiService
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.PaymentDocOnlineActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.fragment.MyLifeFragmentNew
import com.wellevo.tvamapp.model.request.CreatePaymentRefRecordRequest
import com.wellevo.tvamapp.model.request.InvoiceDetails
import com.wellevo.tvamapp.model.request.Invoices
import com.wellevo.tvamapp.model.request.PaymentDataCI
import com.wellevo.tvamapp.model.response.CreatePaymentRefRecordResponse
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponsePaymentsCardData
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import network.ApiClientBuilder
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CreatePaymentRefRecordCoroutine(
    private val fragment: MyLifeFragmentNew,
    private val cardData: CardDetailsResponsePaymentsCardData,
    private val position: Int
) {

    /**
     * Nothing here actually suspends: enqueue returns at once and the result arrives on the
     * callback. The catch below covers only building and enqueuing the request. Exceptions thrown
     * inside the callback are handled there, not here.
     */
    suspend fun invokeSuspend() {
        try {
            val appUtils = AppUtils()
            val apiService = ApiClientBuilder(fragment.fragmentContext)
                .retrofit
                .create(ApiService::class.java)

            // If fragmentContext or the stored MOBILE_NO value is null, the !! operators throw.
            // The catch then dismisses the progress dialog and logs the error, so no request is
            // sent.
            val mobileNumber = appUtils.getPrefString(fragment.fragmentContext!!, "MOBILE_NO")
            // Only one invoice is sent, built from the card's bookingId, amount and invoiceNo.
            val requesrtData = CreatePaymentRefRecordRequest(
                mobileNumber!!,
                "N/A",
                "",
                "",
                "1",
                listOf(
                    InvoiceDetails(
                        cardData.bookingId,
                        cardData.amount,
                        cardData.invoiceNo
                    )
                )
            )

            val call = apiService.createPaymentRefRecord(
                requesrtData
            )
            call.enqueue(
                CreatePaymentRefRecordCallback(
                    fragment,
                    cardData,
                    position,
                    appUtils
                )
            )


        } catch (e: Exception) {
            fragment.dismissProgressDialog()
            TvamCustomerApplication.logError(e)
        }
    }

    private class CreatePaymentRefRecordCallback(
        private val fragment: MyLifeFragmentNew,
        private val cardData: CardDetailsResponsePaymentsCardData,
        private val position: Int,
        private val appUtils: AppUtils
    ) : Callback<CreatePaymentRefRecordResponse> {
        override fun onResponse(
            call: Call<CreatePaymentRefRecordResponse>,
            response: Response<CreatePaymentRefRecordResponse>
        ) {
            // Only exactly 200 counts as a reply to inspect. Any other status, including other 2xx
            // codes, falls to the generic error message in the else branch.
            if (response.code() == 200) {
                // A 200 reply with a null body shows nothing; the dialog is still dismissed at the
                // end.
                if (response.body() != null) {
                    if (response.body()!!.success) {
                        // The response's data value is passed as the last PaymentDataCI argument
                        // below.
                        val authToken = response.body()!!.data
                        try {
                            // The English locale keeps the digits and the day-month-year pattern
                            // independent of the device locale.
                            val date =
                                SimpleDateFormat(
                                    "dd-MM-yyyy HH:mm:ss",
                                    Locale.ENGLISH
                                ).format(Date())
                            // Drops the first three characters of the stored number, so a
                            // 13-character value keeps its last 10. A value shorter than three
                            // characters throws here. A null value passes through as null but
                            // fails at the !! below. Either way the catch block only logs the
                            // error.
                            val customerMobileNo = cardData.customerMobileNo?.substring(3)
                            Invoices(
                                cardData.bookingId!!, cardData.serviceName!!,
                                cardData.customerFirstName!!, date, cardData.amount!!.toDouble()
                            )

                            val paymentDataCI = PaymentDataCI(
                                cardData.amount,
                                cardData.customerFirstName,
                                cardData.customerLastName!!,
                                if (cardData.emailID.isNullOrEmpty())
                                    ""
                                else
                                    cardData.emailID,
                                customerMobileNo!!, authToken
                            )
                            val gson = Gson()

                            // The JSON is URL-encoded when it is placed in paymentData, so any &
                            // or = inside it cannot split the key=value pairs.
                            val paymentDataJson = gson.toJson(paymentDataCI)
                            // Both portal URLs are built by joining a shared base string resource
                            // with a path resource.
                            val redirectUrl =
                                fragment.resources.getString(R.string.tvamPaymentPortalBaseUrl) + fragment.resources.getString(
                                    R.string.Payment_Dashboard
                                )
                            val refreshTokenURL =
                                fragment.resources.getString(R.string.tvamPaymentPortalBaseUrl) + fragment.resources.getString(
                                    R.string.PaymentToken_RedirectToPayment
                                )

                            // Hash over amount, mobile number, payment reference, channel code and client key
                            val clientHash = ViewUtils(null).generateHash(
                                "${paymentDataCI.totalAmount}" + '|' +
                                        "${paymentDataCI.customerMobileNo}" + '|' +
                                        "${paymentDataCI.paymentRefno}" + "|" +
                                        "1" + "|" +
                                        "YOUR_CLIENT_KEY",
                                ""
                            )

                            // Pairs are joined with & as key=value. This whole string is what
                            // PaymentDocOnlineActivity receives under the "paymentdata" key.
                            val paymentData = "PaymentData=" +
                                    URLEncoder.encode(paymentDataJson, "UTF-8") +
                                    "&PaymentCardType=" + "DOCONLINE" +
                                    "&ChannelCode=" + "1" +
                                    "&RefreshTokenURL=$refreshTokenURL" +
                                    "&RedirectURL=$redirectUrl" +
                                    "&Clienthash=$clientHash" +
                                    "&MethodType=GET"

                            val intent =
                                Intent(fragment.appCompatActivity, PaymentDocOnlineActivity::class.java)
                            val bundle = Bundle()
                            bundle.putString("paymentdata", paymentData)
                            // position travels with the intent so the returned result can be
                            // linked to the card it started from.
                            bundle.putInt("position", position)
                            intent.putExtras(bundle)
                            // Uses fragment.requestCardAction as the request code so the
                            // fragment's result handling can recognise this launch.
                            fragment.startActivityForResult(intent, fragment.requestCardAction)

                        } catch (e: Exception) {
                            TvamCustomerApplication.logError(e)
                        }
                    } else {
                        // A failed reply with a null or empty message shows nothing. Showing the
                        // snackbar also needs both the binding root and the activity to be
                        // present.
                        if (!response.body()?.message.isNullOrEmpty()) {
                            val activity = fragment.appCompatActivity
                            val root = fragment.binding?.root
                            val message = response.body()?.message
                            try {
                                if (root != null && !message.isNullOrEmpty() && activity != null) {
                                    val snackbar = Snackbar.make(root, message, Snackbar.LENGTH_LONG)
                                    snackbar.setBackgroundTint(ContextCompat.getColor(activity, R.color.colorPrimaryDark))
                                    snackbar.setActionTextColor(ContextCompat.getColor(activity, R.color.white))
                                    snackbar.show()
                                }
                            } catch (e: Exception) {
                                TvamCustomerApplication.logError(e)
                            }
                        }
                    }
                }
            } else {
                // Non-200 replies show the generic something_went_wrong text, but only while the
                // binding root and the activity still exist.
                try {
                    val activity = fragment.appCompatActivity
                    val root = fragment.binding?.root
                    val message = fragment.getString(R.string.something_went_wrong)
                    if (root != null) {
                        try {
                            if (message.isNotEmpty() && activity != null) {
                                val snackbar = Snackbar.make(root, message, Snackbar.LENGTH_LONG)
                                snackbar.setBackgroundTint(ContextCompat.getColor(activity, R.color.colorPrimaryDark))
                                snackbar.setActionTextColor(ContextCompat.getColor(activity, R.color.white))
                                snackbar.show()
                            }
                        } catch (e: Exception) {
                            TvamCustomerApplication.logError(e)
                        }
                    }
                } catch (e: Exception) {
                    TvamCustomerApplication.logError(e)
                }
            }
            // Runs after every branch above, including after the payment activity has been
            // started.
            fragment.dismissProgressDialog()
        }

        /**
         * A network failure only dismisses the dialog; no message is shown to the user.
         */
        override fun onFailure(call: Call<CreatePaymentRefRecordResponse>, t: Throwable) {
            fragment.dismissProgressDialog()
        }
    }
}

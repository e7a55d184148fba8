/*
 * Asks the server for a download link to an insurance card's policy PDF and starts the download
 * when permission allows. invokeSuspend builds DownLoadPolicyRequest from the stored custRefID,
 * the card's policy number and insuranceFor, plus a fresh UUID, then enqueues it.
 * PolicyDownloadCallback writes the returned link into fragment.policyPdfUrl, state it shares with
 * the fragment. It then calls downloadInsurancePolicy, or requests storage permission under
 * fragment.requestStoragePermission. Every failure path dismisses the progress dialog and reports
 * a message through appUtils.showActivitySnackbar.
 */
package bundles

import android.Manifest
import androidx.appcompat.app.AppCompatActivity
import app.callback2.ApiService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.AppUtils
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.customerHealthInsurance.model.response.DownLoadPolicyResponse
import com.wellevo.tvamapp.fragment.MyLifeFragmentNew
import com.wellevo.tvamapp.model.request.DownLoadPolicyRequest
import com.wellevo.tvamapp.model.response.cardDetailsResponse.InsuranceCards
import network.ApiClientBuilder
import com.wellevo.tvamapp.R

class PolicyDownloadCoroutine(
    private val fragment: MyLifeFragmentNew,
    private val cards: InsuranceCards
) {

    suspend fun invokeSuspend() {
        try {
            val apiService = ApiClientBuilder(fragment.requireContext())
                .retrofit
                .create(ApiService::class.java)

            val appUtils = AppUtils()
            // A new UUID is generated for every request.
            val uuid = appUtils.generateUuid()
            // A null activity or a missing custRefID makes !! throw. The catch below then
            // dismisses the dialog and logs the error, so nothing is enqueued.
            val custRefID = appUtils.getPrefString(fragment.appCompatActivity!!, "custRefID")
            val requesrtData = DownLoadPolicyRequest(custRefID!!, cards.policyNo, uuid, cards.insuranceFor)

            val call = apiService.downloadPolicyPdf(
                requesrtData
            )
            // enqueue returns at once, so the surrounding catch never sees exceptions raised
            // inside the callback.
            call.enqueue(PolicyDownloadCallback(fragment, appUtils))

        } catch (e: Exception) {
            fragment.dismissProgressDialog()
            TvamCustomerApplication.logError(e)
        }
    }

    private class PolicyDownloadCallback(
        private val fragment: MyLifeFragmentNew,
        private val appUtils: AppUtils
    ) :
        Callback<DownLoadPolicyResponse> {
        override fun onResponse(
            call: Call<DownLoadPolicyResponse>,
            response: Response<DownLoadPolicyResponse>
        ) {
            // HTTP 200 is handled below; any other status code dismisses the progress dialog and
            // shows the status message.
            if (response.code() == 200) {
                // A null body and success == false both go to the else branch. With a null body,
                // the message passed to the snackbar is null.
                if (response.body()?.success == true) {
                    fragment.dismissProgressDialog()
                    val responseUrl = response.body()!!.downloadPolicyPDFResponse
                    // The link is stored before either the permission request or the download
                    // runs. A null downloadPolicyPDFResponse leaves policyPdfUrl null.
                    fragment.policyPdfUrl = responseUrl?.PDFblobURL
                    // An empty or missing link ends silently, because the dialog has already been
                    // dismissed.
                    if (!fragment.policyPdfUrl.isNullOrEmpty()) {
                        try {
                            // Without storage permission, only the permission request is made; the
                            // download is not started on this path.
                            if (!fragment.hasStoragePermission()) {
                                fragment.requestPermissions(
                                    arrayOf(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    ),
                                    fragment.requestStoragePermission
                                )
                            } else {
                                fragment.downloadInsurancePolicy()
                            }
                        } catch (e: Exception) {
                            TvamCustomerApplication.logError(e)
                            // Shows the exception's own message to the user, along with logging
                            // it.
                            appUtils.showActivitySnackbar(
                                fragment.appCompatActivity,
                                fragment.view,
                                e.message
                            )
                        }
                    }
                } else {
                    appUtils.showActivitySnackbar(
                        fragment.appCompatActivity,
                        fragment.view,
                        response.body()?.message
                    )
                    fragment.dismissProgressDialog()
                }
            } else {
                fragment.dismissProgressDialog()
                // For non-200 replies the text shown is the HTTP status message, not a body field.
                appUtils.showActivitySnackbar(
                    fragment.appCompatActivity,
                    fragment.view,
                    response.message()
                )
            }
        }

        override fun onFailure(call: Call<DownLoadPolicyResponse>, t: Throwable) {
            fragment.dismissProgressDialog()
            try {
                // Picks the message by connectivity: when connected it shows the throwable's
                // message, otherwise the check-your-internet string. If appCompatActivity is null,
                // the !! throws and the catch logs the error.
                if (appUtils.isActivityNetworkConnected(fragment.appCompatActivity!!)) {
                    appUtils.showActivitySnackbar(
                        fragment.appCompatActivity,
                        fragment.binding?.root,
                        t.message
                    )
                } else {
                    appUtils.showActivitySnackbar(
                        fragment.appCompatActivity,
                        fragment.binding?.root,
                        fragment.resources.getString(R.string.please_check_your_internet_connection)
                    )
                }
            } catch (e: Exception) {
                fragment.dismissProgressDialog()
                TvamCustomerApplication.logError(e)
            }
        }
    }
}

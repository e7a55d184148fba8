package app.clicks

import app.callback2.ApiService
import app.util.ViewUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.CustomerProfileActivity
import com.wellevo.tvamapp.model.request.ClientDetails
import com.wellevo.tvamapp.model.request.UpdateCustomerDetailsRequest
import com.wellevo.tvamapp.model.response.UpdateCustomerDetailsResponse
import network.ApiClientBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends the edited personal details as the customer's update (with the stored mobile number and
 * language and the sheet's gender). On success the name is stored as saved, the sheet closes and
 * the profile loads again; a refusal shows the server's message.
 */
class UpdatePersonalDetailsTask(
    private val sheet: EditPersonalDetailsSheet,
    private val fullName: String,
    private val email: String,
    private val dob: String,
) : Callback<UpdateCustomerDetailsResponse> {

    operator fun invoke() {
        val activity = sheet.activity!!
        val prefs = sheet.toastHelper
        val request = UpdateCustomerDetailsRequest(
            sourceRefID = prefs.generateUuid(),
            custRefID = prefs.getPrefString(activity, "custRefID")!!,
            customerFullName = fullName,
            mobileNumber = prefs.getPrefString(activity, "MOBILE_NO") ?: "",
            gender = sheet.gender,
            emailId = email,
            language = prefs.getPrefString(activity, "Language") ?: "en-US",
            latitude = 0.0,
            longitude = 0.0,
            notificationToken = prefs.getPrefString(activity, "NOTIFICATION_TOKEN") ?: "",
            familySaveYN = 0,
            walletCheckYN = 0,
            DOB = dob,
            clientDetails = ClientDetails("Android", "2.1.15"),
            stateId = "",
            cityID = ""
        )
        ApiClientBuilder(activity).retrofit.create(ApiService::class.java)
            .updateCustomerDetails(
                ViewUtils(null).generateHash(
                    request.sourceRefID + "|" + request.custRefID + "|" + request.customerFullName + "|" +
                        request.DOB + "|" + request.emailId + "|" + request.mobileNumber + "|" + request.gender +
                        "|CUSTOMER_SALT_PLACEHOLDER", ""
                ), request
            )
            .enqueue(this)
    }

    override fun onResponse(call: Call<UpdateCustomerDetailsResponse>, response: Response<UpdateCustomerDetailsResponse>) {
        sheet.isBusy = false
        sheet.progressHelper.dialog?.dismiss()
        val body = response.body()
        val activity = sheet.activity
        if (response.code() == 200 && body != null && body.success) {
            sheet.toastHelper.putPrefString(activity, "Customer Name", fullName)
            sheet.dismiss()
            if (activity is CustomerProfileActivity) {
                CustomerProfileActivity.getProfileDataWithFamily(activity, 0, true)
            }
        } else {
            sheet.toastHelper.showActivitySnackbar(
                activity, sheet.view, body?.message ?: sheet.getString(R.string.something_went_wrong)
            )
        }
    }

    override fun onFailure(call: Call<UpdateCustomerDetailsResponse>, t: Throwable) {
        sheet.isBusy = false
        sheet.progressHelper.dialog?.dismiss()
        sheet.toastHelper.showActivitySnackbar(sheet.activity, sheet.view, t.message)
    }
}

/*
 * Builds a tele-medicine amount request from the doctor list fragment's state and the chosen
 * doctor, then sends it asynchronously. On success it navigates to the payment types screen with
 * the calculated amount. run assembles and enqueues the request, and the nested callback reads the
 * fragment's fields again when the reply arrives. Both the error path in run and the callback
 * dismiss the fragment's progress dialog.
 */
package app.booking

import app.callback2.ApiService
import network.ApiClientBuilder
import retrofit2.Callback
import retrofit2.Call
import retrofit2.Response
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.teleMedicineApp.fragment.TeleDoctorListFragment
import com.wellevo.tvamapp.teleMedicineApp.model.request.TeleMedicineCalculateAmountRequest
import com.wellevo.tvamapp.teleMedicineApp.model.response.DoctorDetails
import com.wellevo.tvamapp.teleMedicineApp.model.response.TeleMedicineCalculateAmountResponse

class CalculateAmountCoroutine(private val fragment: TeleDoctorListFragment, private val details: DoctorDetails, private val isFollowUp: Boolean) {

    fun run() {
        try {
            val apiClient = ApiClientBuilder(fragment.requireContext())
            val apiService = apiClient.retrofit.create(ApiService::class.java)
            val custRefID = fragment.utils.getPrefString(fragment.activity!!, "custRefID")
            // "MySelf" maps to "1"; any other value, null included, maps to "0".
            val bookingForId = if (fragment.bookingFor == "MySelf") {
                "1"
            } else {
                "0"
            }
            // A booking reference is generated only when none exists yet. It is stored on the
            // fragment, so the callback passes the same ID on to the payment screen.
            if (fragment.bookingRefId.isNullOrEmpty()) {
                fragment.bookingRefId = fragment.utils.generateUuid()
            }
            fragment.utils.getPrefString(fragment.activity!!, "Language")!!
            val detailsBody = TeleMedicineCalculateAmountRequest(fragment.bookingRefId, custRefID, details.doctorId, bookingForId, fragment.patientType, details.doctorName, fragment.consultMode, isFollowUp, details.consultationID, details.bookingStatus.toString(),"en-US")

            // enqueue returns at once, so the progress dialog is left open here and is dismissed
            // by the callback.
            apiService.calculateTeleMedicineAmount(detailsBody).enqueue(CalculateAmountCallback(fragment, details))

        } catch (e: Exception) {
            fragment.progressHelper.dialog?.dismiss()
            fragment.utils.showSnackbar(fragment.requireActivity(), fragment.binding?.root, e.message.toString())
            TvamCustomerApplication.logException(e)
        }
    }

    /**
     * Keeps the fragment and the doctor details so that the success branch can navigate with them.
     */
    class CalculateAmountCallback(private val fragment: TeleDoctorListFragment, private val details: DoctorDetails) : Callback<TeleMedicineCalculateAmountResponse?> {

        override fun onFailure(call: Call<TeleMedicineCalculateAmountResponse?>, t: Throwable) {
            fragment.utils.showSnackbar(fragment.requireActivity(), fragment.binding?.root, t.message.toString())
            fragment.progressHelper.dialog?.dismiss()
        }

        override fun onResponse(call: Call<TeleMedicineCalculateAmountResponse?>, response: Response<TeleMedicineCalculateAmountResponse?>) {
            // Only HTTP 200 is inspected. Any other code just dismisses the dialog with no
            // message.
            if (response.code() == 200) {
                if (response.body()?.success == true) {
                    // Navigation needs both a non-empty bookingFor and amount data in the body.
                    // Otherwise the dialog closes silently.
                    if (fragment.bookingFor.isNullOrEmpty().not()) {
                        if (response.body()?.teleMedicineCalculateAmountData != null) {
                            fragment.navController.navigate(ActionTeleDoctorListFragmentToConsultationPaymentTypesFragment(details, fragment.bookingFor, fragment.consultMode, fragment.bookingRefId, fragment.patientType, fragment.specialityName, fragment.consultationFor, response.body()?.teleMedicineCalculateAmountData, "3", fragment.specialityRequest))
                        }
                    }
                } else {
                    if (response.body()?.errorCode.isNullOrEmpty().not()) {
                        // "ECERR06" shows the coming-soon text, dismisses the dialog and returns
                        // early, so the server message is skipped. Any other error code, or none,
                        // shows the body's message.
                        if (response.body()?.errorCode == "ECERR06") {
                            fragment.utils.showSnackbar(fragment.requireActivity(), fragment.binding?.root, fragment.activity?.resources?.getString(R.string.We_will_be_Coming_Soon))
                            fragment.progressHelper.dialog?.dismiss()
                            return
                        }
                    }
                    fragment.utils.showSnackbar(fragment.requireActivity(), fragment.binding?.root, response.body()?.message)
                }
            }
            fragment.progressHelper.dialog?.dismiss()
        }
    }
}

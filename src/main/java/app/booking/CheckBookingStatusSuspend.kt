/*
 * Starts the booked-consultation status request for BookingDetailsFragment. It sends the device
 * ID, the stored custRefID and both consultation IDs, and returns once the call is enqueued;
 * BookingStatusCallback handles the reply.
 */
package app.booking

import app.callback2.ApiService
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.teleMedicineApp.fragment.BookingDetailsFragment
import com.wellevo.tvamapp.teleMedicineApp.model.request.GetBookedConsultationStatusRequest
import network.ApiClientBuilder

internal suspend fun BookingDetailsFragment.checkStatusEnquiry(
    consultationID: String,
    tvamConsultationID: String
) {
    try {
        val apiService: ApiService = ApiClientBuilder(this.mActivity)
            .instance
            .createService(ApiService::class.java)
        val deviceID: String = this.messageHelper.getDeviceId()
        // mActivity!! throws when the fragment is detached. The catch below then closes the
        // progress dialog and logs the error.
        val custRefID: String? = this.messageHelper.getPrefString(this.mActivity!!, "custRefID")
        val call = apiService.getBookedConsultationStatus(
            GetBookedConsultationStatusRequest(
                deviceID,
                custRefID,
                consultationID,
                tvamConsultationID
            )
        )
        call.enqueue(BookingStatusCallback(this@checkStatusEnquiry))

    } catch (e: Exception) {
        this.progressHelper.dialog?.dismiss()
        TvamCustomerApplication.logError(e)
    }
}

/*
 * Requests one page of bookings for MyBookingFragment using its current pageNumber and pageSize,
 * so callers set those first. Each call gets a fresh random UUID as request ID.
 * BookingListCallback processes the reply, and setup errors close the loader and are logged.
 */
package app.booking

import app.callback2.ApiService
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.teleMedicineApp.fragment.MyBookingFragment
import com.wellevo.tvamapp.teleMedicineApp.model.request.GetMyBookingsRequest
import network.ApiClientBuilder
import app.util.SessionStore
import java.util.UUID

internal suspend fun MyBookingFragment.getTeleBookingList() {
    try {
        val apiService: ApiService = ApiClientBuilder(this.mActivity)
            .instance
            .createService(ApiService::class.java)
        val pref = SessionStore.getPreferencesDefault(this.mActivity)
        // A missing custRefID is sent as an empty string rather than null.
        val custRefID = pref!!.getString("custRefID", "")
        var requestID = UUID.randomUUID().toString()
        val call = apiService.getMyBookings(
            GetMyBookingsRequest(
                requestID,
                custRefID,
                this.pageNumber,
                this.pageSize
            )
        )
        call.enqueue(BookingListCallback(this@getTeleBookingList))

    } catch (e: Exception) {
        this.loader.dialog?.dismiss()
        TvamCustomerApplication.logError(e)
    }
}

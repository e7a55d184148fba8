/*
 * Handles the consultation-status reply for BookingDetailsFragment. On HTTP 200 with success set,
 * it stores the returned consultation and binds it to the screen. Every outcome closes the
 * progress dialog.
 */
package app.booking

import android.annotation.SuppressLint
import com.wellevo.tvamapp.teleMedicineApp.fragment.BookingDetailsFragment
import com.wellevo.tvamapp.teleMedicineApp.model.response.GetMyBookingsStatusResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BookingStatusCallback(val fragment: BookingDetailsFragment) :
    Callback<GetMyBookingsStatusResponse> {
    override fun onFailure(call: Call<GetMyBookingsStatusResponse>, t: Throwable) {
        fragment.progressHelper.dialog?.dismiss()
    }

    @SuppressLint("SetTextI18n")
    override fun onResponse(
        call: Call<GetMyBookingsStatusResponse>,
        response: Response<GetMyBookingsStatusResponse>
    ) {
        if (response.raw().code == 200) {
            if (response.body() !== null && response.body()!!.success) {

                // Because of the safe calls, this is null when data is missing, and
                // bindConsultation is still called with that null.
                fragment.consultation = response.body()?.data?.consultations

                fragment.bindConsultation(fragment.consultation)


            }
        }
        fragment.progressHelper.dialog?.dismiss()
    }
}

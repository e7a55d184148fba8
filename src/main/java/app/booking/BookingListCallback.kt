/*
 * Handles the paged bookings response for MyBookingFragment. The first page replaces the
 * fragment's list and builds a new adapter, and later pages are appended to that list. It also
 * sets the adapter's visible flag by comparing the loaded count with the server's totalItems.
 * Every path dismisses the loader dialog, including a network failure.
 */
package app.booking

import app.telemedicine.ui.BookingAdapter
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.teleMedicineApp.fragment.MyBookingFragment
import com.wellevo.tvamapp.teleMedicineApp.model.response.GetMyBookingsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BookingListCallback(val fragment: MyBookingFragment) : Callback<GetMyBookingsResponse> {
    override fun onFailure(call: Call<GetMyBookingsResponse>, t: Throwable) {
        fragment.loader.dialog?.dismiss()
    }

    override fun onResponse(
        call: Call<GetMyBookingsResponse>,
        response: Response<GetMyBookingsResponse>
    ) {
        // Only an exact HTTP 200 is handled here; any other status just dismisses the loader.
        if (response.raw().code == 200) {
            if (response.body() !== null && response.body()!!.success) {
                val data = response.body()!!.data!!
                // A pageNumber of 0 or 1 counts as a fresh load. The else branch relies on
                // bookingAdapter having been created by an earlier first-page response, because it
                // dereferences it with !!.
                if (fragment.pageNumber <= 1) {
                    if (data.consultations !== null && !data.consultations!!
                            .isEmpty()
                    ) {
                        fragment.bookings = data.consultations!!
                        fragment.scrollView?.visibility = View.VISIBLE
                        // Nested scrolling is turned off so the list scrolls as part of the
                        // enclosing scrollView, which the adapter is also given.
                        fragment.bookingList.isNestedScrollingEnabled = false
                        val mLayoutManager =
                            LinearLayoutManager(fragment.mActivity)
                        fragment.bookingList.layoutManager = mLayoutManager
                        fragment.bookingAdapter = BookingAdapter(
                            fragment.mActivity!!,
                            fragment.bookings,
                            fragment.scrollView!!,
                            mLayoutManager,
                            fragment
                        )
                        fragment.bookingList.adapter = fragment.bookingAdapter


                    }
                    else {
                        // When the first page is empty, the server's message is shown if it is
                        // non-empty; otherwise the local no_bookings_found text is shown.
                        if (response.body() !== null && response.body()!!.message != null && !response.body()!!.message!!
                                .isEmpty()
                        ) {
                            MyBookingFragment.showSnackbar(
                                fragment,
                                fragment.mActivity,
                                response.body()?.message
                            )
                        } else {
                            MyBookingFragment.showSnackbar(
                                fragment,
                                fragment.mActivity,
                                fragment.mActivity?.getString(R.string.no_bookings_found)
                            )
                        }
                    }
                } else {
                    if (data.consultations !== null && !data.consultations!!
                            .isEmpty()
                    ) {
                        // allBookings holds only the latest page, while bookings accumulates every
                        // page loaded so far.
                        fragment.allBookings = data.consultations!!
                        fragment.bookings.addAll(fragment.allBookings)
                        fragment.bookingAdapter!!.notifyDataSetChanged()
                    }
                    // Everything is loaded once the received count matches the reported total
                    if (fragment.allBookings != null && !fragment.allBookings
                            .isEmpty() && (response.body()
                            ?.data
                            ?.totalItems != null
                                && fragment.bookings
                            .size == response.body()?.data?.totalItems)
                    ) {
                        // For example, totalItems 10 with 10 items in bookings sets visible to
                        // false; 7 of 10 sets it to true.
                        fragment.bookingAdapter?.visible = false
                    } else {
                        fragment.bookingAdapter?.visible = true
                    }
                }
                fragment.loader.dialog?.dismiss()
            } else {
                // When success is false, a snackbar appears only if the server sent a non-empty
                // message; otherwise the failure is silent apart from closing the loader.
                if (response.body() !== null && response.body()!!.message != null && !response.body()!!.message!!
                        .isEmpty()
                ) {
                    MyBookingFragment.showSnackbar(fragment, fragment.mActivity, response.body()?.message)
                }
                fragment.loader.dialog?.dismiss()
            }
        } else {
            fragment.loader.dialog?.dismiss()
        }
    }
}

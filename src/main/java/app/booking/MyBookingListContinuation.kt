/*
 * Runs MyBookingFragment.fetchBookings for the held fragment and returns its result.
 */
package app.booking

import com.wellevo.tvamapp.teleMedicineApp.fragment.MyBookingFragment

class MyBookingListContinuation(private val fragment: MyBookingFragment) {
    suspend fun invokeSuspend(): Any? = MyBookingFragment.fetchBookings(fragment)
}

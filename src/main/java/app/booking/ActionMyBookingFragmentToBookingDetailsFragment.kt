/*
 * Navigation action from the booking list to booking details; each read of arguments builds a new
 * Bundle that holds both optional IDs, including null ones, under their own names.
 */
package app.booking

import android.os.Bundle
import androidx.navigation.NavDirections
import com.wellevo.tvamapp.R

data class ActionMyBookingFragmentToBookingDetailsFragment(
    val consultationID: String? = null,
    val tvamConsultationID: String? = null,
) : NavDirections {
    override val actionId: Int = R.id.action_myBookingFragment_to_bookingDetailsFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("consultationID", this.consultationID)
            result.putString("tvamConsultationID", this.tvamConsultationID) 
            return result
        }
}

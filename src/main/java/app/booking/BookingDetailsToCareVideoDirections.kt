/*
 * Describes the navigation action from booking details to the care video web view. It carries one
 * optional video URL in the argument Bundle.
 */
package app.booking

import android.os.Bundle
import androidx.navigation.NavDirections
import com.wellevo.tvamapp.R

data class BookingDetailsToCareVideoDirections(
    val careStartVideoUrl: String? = null,
) : NavDirections {
    override val actionId: Int = R.id.action_bookingDetailsFragment_to_careVideoCallWebViewFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A null URL is still stored under the key, so the destination finds the key with a
            // null value.
            result.putString("careStartVideoUrl", this.careStartVideoUrl)
            return result
        }

    override fun toString(): String {
        return "ActionBookingDetailsFragmentToCareVideoCallWebViewFragment(careStartVideoUrl=$careStartVideoUrl)"
    }
}

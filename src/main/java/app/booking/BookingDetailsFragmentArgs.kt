/*
 * Rebuilds the booking details screen's navigation arguments from a Bundle. It reads two optional
 * string IDs and leaves each null when its key is absent.
 */
package app.booking

import android.os.Bundle
import androidx.navigation.NavArgs

data class BookingDetailsFragmentArgs(
    val consultationId: String? = null,
    val tvamConsultationId: String? = null,
) : NavArgs {

    override fun toString(): String {
        // The labels use the bundle key spellings ending in "ID", not the property names.
        return "BookingDetailsFragmentArgs(consultationID=$consultationId, tvamConsultationID=$tvamConsultationId)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingDetailsFragmentArgs {
            bundle.setClassLoader(BookingDetailsFragmentArgs::class.java.classLoader)
            val consultationId: String?
            if (bundle.containsKey("consultationID")){
                consultationId = bundle.getString("consultationID")
            }else{
                consultationId = null
            }
            var tvamConsultationId = if (bundle.containsKey("tvamConsultationID")){
               bundle.getString("tvamConsultationID")
            }else{
                null
            }
            return BookingDetailsFragmentArgs(consultationId, tvamConsultationId)
        }
    }
}

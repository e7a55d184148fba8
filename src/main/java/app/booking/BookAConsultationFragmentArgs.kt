/*
 * Holds three optional strings for the booking screen and rebuilds them from a navigation Bundle.
 * fromBundle reads each key on its own, so a missing key gives null instead of an error.
 */
package app.booking

import android.os.Bundle
import androidx.navigation.NavArgs

data class BookAConsultationFragmentArgs(
    val consultationFor: String? = null,
    val audioVideoType: String? = null,
    val selectedLanguage: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookAConsultationFragmentArgs {
            bundle.setClassLoader(BookAConsultationFragmentArgs::class.java.classLoader)
            val __consultationFor : String?
            if (bundle.containsKey("consultationFor")) {
                __consultationFor = bundle.getString("consultationFor")
            } else {
                __consultationFor = null
            }
            val __audioVideoType : String?
            if (bundle.containsKey("audioVideoType")) {
                __audioVideoType = bundle.getString("audioVideoType")
            } else {
                __audioVideoType = null
            }
            val __selectedLanguage : String?
            if (bundle.containsKey("selectedLanguage")) {
                __selectedLanguage = bundle.getString("selectedLanguage")
            } else {
                __selectedLanguage = null
            }
            return BookAConsultationFragmentArgs(__consultationFor, __audioVideoType,
                    __selectedLanguage)
        }
    }
}

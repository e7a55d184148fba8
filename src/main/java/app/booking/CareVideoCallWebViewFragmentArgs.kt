/*
 * Holds the single optional careStartVideoUrl for the care video call web view screen and rebuilds
 * it from a Bundle. Equality and hashing depend on that one value alone.
 */
package app.booking

import android.os.Bundle
import androidx.navigation.NavArgs

class CareVideoCallWebViewFragmentArgs(val careStartVideoUrl: String? = null) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        
        if (other !is CareVideoCallWebViewFragmentArgs) return false
        if (careStartVideoUrl != other.careStartVideoUrl) return false
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (careStartVideoUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CareVideoCallWebViewFragmentArgs(careStartVideoUrl=$careStartVideoUrl)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CareVideoCallWebViewFragmentArgs {
            // Sets the class loader before any read, which a Bundle needs in order to unparcel app
            // classes.
            bundle.setClassLoader(CareVideoCallWebViewFragmentArgs::class.java.classLoader)
            val __careStartVideoUrl : String?
            if (bundle.containsKey("careStartVideoUrl")) {
                __careStartVideoUrl = bundle.getString("careStartVideoUrl")
            } else {
                __careStartVideoUrl = null
            }
            return CareVideoCallWebViewFragmentArgs(__careStartVideoUrl)
        }
    }
}

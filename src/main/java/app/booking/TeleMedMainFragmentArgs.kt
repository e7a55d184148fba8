/*
 * Carries the optional istype value for the tele-med main screen. The companion's fromBundle hands
 * off to Factory.fromBundle2, which does the reading, so both entry points return equal objects
 * for the same Bundle.
 */
package app.booking

import android.os.Bundle
import androidx.navigation.NavArgs

class TeleMedMainFragmentArgs(val istype: String? = null) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        
        if (other !is TeleMedMainFragmentArgs) return false
        if (istype != other.istype) return false
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (istype?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TeleMedMainFragmentArgs(istype=$istype)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TeleMedMainFragmentArgs =
            Factory.fromBundle2(bundle)
    }

    object Factory {
        @JvmStatic
        fun fromBundle2(bundle: Bundle): TeleMedMainFragmentArgs {
            // Sets the class loader before reading, just like the other fromBundle readers.
            bundle.setClassLoader(TeleMedMainFragmentArgs::class.java.classLoader)
            val __istype : String?
            if (bundle.containsKey("istype")) {
                __istype = bundle.getString("istype")
            } else {
                __istype = null
            }
            return TeleMedMainFragmentArgs(__istype)
        }
    }
}

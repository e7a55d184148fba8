/*
 * Rebuilds the navigation arguments for the customer health insurance screen from a Bundle,
 * reading only the optional istype string.
 */
package app.zalmetra

import android.os.Bundle
import androidx.navigation.NavArgs

data class CustomerHealthInsuranceFragmentArgs(
    val istype: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomerHealthInsuranceFragmentArgs {
            bundle.classLoader = CustomerHealthInsuranceFragmentArgs::class.java.classLoader
            val result = CustomerHealthInsuranceFragmentArgs(
                istype = if (bundle.containsKey("istype")) bundle.getString("istype") else null
            )
            return result
        }
    }

}

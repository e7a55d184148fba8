/*
 * Reads the stored customer reference ID and runs the UPI master-data step for registration, and
 * it finishes the activity if anything throws.
 */
package app.upi.async

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.async
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.UpiRegistrationTransparentActivity

class UpiRegistrationCoroutine(private val activity : UpiRegistrationTransparentActivity)  {

    suspend fun run() {
        try {
           // A null appUtils leaves custRefId null, and a missing key yields "". Both reach the
           // call as "" through orEmpty(). A null preferences object throws here and finishes the
           // activity.
           val custRefId = activity.appUtils?.let { it.getPreferences(activity)!!.getString("custRefID", "") }
           // Runs in the activity's lifecycleScope, and run() awaits its result.
           activity.lifecycleScope.async {
                upiMasterDataCoroutine(activity, custRefId.orEmpty())
            }.await()
        }catch (e : Exception) {
           activity.finish()
            TvamCustomerApplication.logError(e)
        }
    }

}

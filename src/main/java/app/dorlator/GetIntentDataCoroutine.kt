/*
 * Shows the activity's loader, then starts its payment status check, passing the activity's
 * jlgFlag value.
 */
package app.dorlator

import com.wellevo.tvamapp.privaVioApp.activity.DorlaTorActivity

class GetIntentDataCoroutine(private val activity: DorlaTorActivity) {
    suspend fun invokeSuspend() {
        activity.loader.show(activity)
        val flag = activity.jlgFlag
        activity.tvamPayUPaymentStatusCheck(flag)
    }
}

/*
 * Suspending extension that runs the confirmation screen's recharge confirmation.
 */
package app.mobilerecharge

import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeConfirmation

suspend fun MobileRechargeConfirmation.clickCoroutineSecond() {
    confirmRecharge()
}

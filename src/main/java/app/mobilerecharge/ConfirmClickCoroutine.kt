/*
 * Suspending extension that also just runs the screen's recharge confirmation.
 */
package app.mobilerecharge

import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeConfirmation

suspend fun MobileRechargeConfirmation.confirmClickCoroutine() {
    confirmRecharge()
}

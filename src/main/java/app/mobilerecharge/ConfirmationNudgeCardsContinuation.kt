/*
 * Forwards a suspending call to the confirmation screen's loadNudgeCards and returns whatever that
 * call returns.
 */
package app.mobilerecharge

import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeConfirmation

// Resumes loadNudgeCards in MobileRechargeConfirmation.
internal object ConfirmationNudgeCardsContinuation {
    internal suspend fun resume(confirmation: MobileRechargeConfirmation) =
        confirmation.loadNudgeCards()
}

/*
 * Shows a progress dialog, requests nudge cards for userId, attaches HelpNudgeObserver, then
 * dismisses the dialog as soon as the observer is attached.
 */
package app.helpsupport.tasks

import com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity.HelpSupportHomeActivity

//      LOAD NUDGES - FROM THE API DATABASE
suspend fun HelpSupportHomeActivity.loadNudgeCardsCoroutine(){
    loadingDialogHelper.showProgress(this)
    val response = viewModelLazy.value.observeGetHSNudgeCardsDetail(userId!!)
    response.observe(lifecycleOwner,HelpNudgeObserver(this))
    loadingDialogHelper.dialog?.dismiss()
}

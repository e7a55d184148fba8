/*
 * Asks the view model for "Category" master data keyed by the message, and hands the observed
 * result to HelpCategoriesObserver for this screen; a null message throws at once.
 */
package app.helpsupport.tasks

import com.wellevo.tvamapp.mvvm.models.request.GetMasterDataRequest
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity.HelpSupportContactTvamSubmitActivity

suspend fun HelpSupportContactTvamSubmitActivity.getMasterDataCoroutine(message: String?){
    val response=viewModelLazy.value.observeGetMasterDataDetail(GetMasterDataRequest(message!!,"Category"))
    response.observe(this,HelpCategoriesObserver(this))
}

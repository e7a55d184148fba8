package app.helpsupport.tasks

import app.zalmetra.DispatchObserver
import com.wellevo.tvamapp.mvvm.models.request.GetHSFAQDescriptionRequest
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity.HelpSupportQuestionDescActivity

//      OPENING FAQ (LOAD THE FAQ DESCRIPTION)
suspend fun HelpSupportQuestionDescActivity.faqDescriptionCoroutine(custRefId:String?,locale:String){
    // The screen's faqId and custRefId must be non-null (the request as onCreate builds it). The result is handled by DispatchObserver with code 6.
    viewModel.observeGetHSFAQDescriptionRequestDetail(GetHSFAQDescriptionRequest(faqId!!,custRefId!!,locale))
        .observe(this,DispatchObserver(this,6))
}

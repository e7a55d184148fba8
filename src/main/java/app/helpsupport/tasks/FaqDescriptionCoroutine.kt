package app.helpsupport.tasks

import app.zalmetra.DispatchObserver
import com.wellevo.tvamapp.mvvm.models.request.GetHSFAQDescriptionRequest
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity.HelpSupportQuestionDescActivity

//      OPENING FAQ (LOAD THE FAQ DESCRIPTION)
suspend fun HelpSupportQuestionDescActivity.faqDescriptionCoroutine(faqId:String?,description:String){
    // userId and faqId must be non-null. The result is handled by DispatchObserver with code 6.
    viewModelOf(this).observeHSFAQDescription(GetHSFAQDescriptionRequest(userId!!,faqId!!,description))
        .observe(this,DispatchObserver(this,6))
}

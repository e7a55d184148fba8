package app.activity.coroutines

import com.wellevo.tvamapp.mvvm.ui.activity.AddBankAccountActivity

/**
 * Observing with the activity as lifecycle owner stops delivery once the activity is destroyed.
 * Results go to AddBankDetailsObserver.
 */
suspend fun addBankAccountApiCall(observer: AddBankAccountActivity){
    AddBankAccountActivity.getViewModel(observer).observeBankDetails()
            .observe(
                observer,
                AddBankDetailsObserver(observer)
            )
}

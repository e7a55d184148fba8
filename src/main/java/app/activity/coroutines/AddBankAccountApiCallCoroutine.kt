package app.activity.coroutines

import app.observers.ScreenResultObserver
import com.wellevo.tvamapp.mvvm.ui.activity.AddBankAccountActivity

/**
 * Observing with the activity as lifecycle owner stops delivery once the activity is destroyed.
 * Results go to ScreenResultObserver with code 4.
 */
suspend fun addBankAccountApiCall(observer: AddBankAccountActivity){
    AddBankAccountActivity.getViewModel(observer).observeBankDetails()
            .observe(
                observer,
                ScreenResultObserver(observer, 4)
            )
}

/*
 * Contract the Hilt component is cast to when injecting an AddBankAccountActivity.
 */
package app.activity.coroutines;

import com.wellevo.tvamapp.mvvm.ui.activity.AddBankAccountActivity;

public interface AddBankAccountInjector {
    void injectAddBankAccount(AddBankAccountActivity activity);
}

/*
 * Injects an AddBankAccountActivity's members once, when its context first becomes available,
 * using the injector taken from the activity's Hilt component.
 */
package app.activity.coroutines;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.wellevo.tvamapp.mvvm.ui.activity.AddBankAccountActivity;

public class AddBankAccountContextListener implements OnContextAvailableListener {
    public final AddBankAccountInjectableActivity component;

    public AddBankAccountContextListener(AddBankAccountInjectableActivity component) {
        this.component = component;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Setting the flag before injecting makes any later context callback on the same activity
        // skip injection.
        if (!component.injected) {
            component.injected = true;
            ((AddBankAccountInjector) component.generatedComponent()).injectAddBankAccount((AddBankAccountActivity) component);
        }
    }
}

/*
 * Contract the Hilt component is cast to when injecting a LoginActivity.
 */
package app.activity.coroutines;

import com.wellevo.tvamapp.mvvm.ui.activity.LoginActivity;

public interface LoginInjector {
    void injectLogin(LoginActivity activity);
}

/*
 * Declares one callback that is handed the HomeActivity to act on.
 */
package app.home;

import com.wellevo.tvamapp.mvvm.ui.HomeActivity;

public interface HomeCallback {

    void applyToHome(HomeActivity homeActivity);

}

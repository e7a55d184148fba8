/*
 * Handles clicks by passing its stored nav controller, app bar configuration and the clicked view
 * to one of two NavigationUI helpers, chosen by mode.
 */
package app.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

public final class NavClickListener implements View.OnClickListener {
    public final NavController navController;
    public final AppBarConfiguration appBarConfig;
    public final int mode;
    public NavClickListener(NavController navController, AppBarConfiguration appBarConfig, int mode) {
        this.mode = mode;
        this.navController = navController;
        this.appBarConfig = appBarConfig;
    }
    @Override
    public final void onClick(View view) {
        // Only mode 0 takes the first helper. Any other value, including a negative one, falls
        // through to the default branch.
        switch (mode) {
            case 0:
                NavigationUI.f(this.navController, this.appBarConfig, view);
                break;
            default:
                NavigationUI.a(this.navController, this.appBarConfig, view);
                break;
        }
    }
}

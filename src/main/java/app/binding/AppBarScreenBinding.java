/*
 * Holds typed references to the views of the app bar screen, so callers need no view lookups of
 * their own. bind takes an already inflated root and casts it to CoordinatorLayout. It then wraps
 * the included header and footer in their own bindings, so one call wires the whole screen.
 */
package app.binding;

import android.view.View;

import com.wellevo.tvamapp.R;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavBinding includedHeader;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FooterBinding includedFooter;

  public AppBarScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavBinding includedHeader, @NonNull AppBarLayout appBarLayout,
      @NonNull FooterBinding includedFooter) {
    this.rootView = rootView;
    this.includedHeader = includedHeader;
    this.appBarLayout = appBarLayout;
    this.includedFooter = includedFooter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Binds app_bar_screen.xml: the app bar over the bottom-navigated content, and the footer. */
  @NonNull
  public static AppBarScreenBinding bind(@NonNull View rootView) {
    // Arguments are evaluated left to right, so the header include is found and bound before the
    // app bar and the footer.
    return new AppBarScreenBinding((CoordinatorLayout) rootView,
        BottomNavBinding.bind(BindingViews.require(rootView, R.id.includedHeader)),
        BindingViews.require(rootView, R.id.appBarLayout),
        FooterBinding.bind(BindingViews.require(rootView, R.id.includedFooter)));
  }
}

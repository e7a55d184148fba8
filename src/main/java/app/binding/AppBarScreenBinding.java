package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds a CoordinatorLayout root that holds an app bar and two included layouts, each held as its
 * own binding.
 */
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

  /**
   * Returns the CoordinatorLayout root. The included parts are reached through their own bindings'
   * getRoot.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

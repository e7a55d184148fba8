/*
 * Pairs an outer CoordinatorLayout, returned by getRoot, with a nested CoordinatorLayout that is
 * passed as snackBarLayout and exposed as contentLayout; both come from the caller through the
 * constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class CoordinatorPairBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout contentLayout;

  public CoordinatorPairBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout snackBarLayout) {
    this.rootView = rootView;
    this.contentLayout = snackBarLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

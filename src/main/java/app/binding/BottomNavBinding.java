/*
 * Binds the bottom_nav layout around an already inflated root. bind looks up six child views by id
 * through BindingViews.require and passes them, with the root cast to ConstraintLayout, to the
 * constructor. Only the root, the bottom navigation view and the floating action button become
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.wellevo.tvamapp.R;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomNavBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FloatingActionButton fab;

  public BottomNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull ConstraintLayout bottomNavContainer,
      @NonNull FrameLayout contentFrame, @NonNull FloatingActionButton fab,
      @NonNull View anchorView, @NonNull LinearLayout llFabContainer) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.fab = fab;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Binds bottom_nav.xml: the screens' host, the bottom navigation and the fab. */
  @NonNull
  public static BottomNavBinding bind(@NonNull View rootView) {
    // The lookups run in argument order against the same root, from bottomNavigation to
    // llFabContainer. The root itself must be a ConstraintLayout for the cast.
    return new BottomNavBinding((ConstraintLayout) rootView,
        BindingViews.require(rootView, R.id.bottomNavigation),
        BindingViews.require(rootView, R.id.bottomNavContainer),
        BindingViews.require(rootView, R.id.contentFrame),
        BindingViews.require(rootView, R.id.fab),
        BindingViews.require(rootView, R.id.anchorView),
        BindingViews.require(rootView, R.id.llFabContainer));
  }
}

/*
 * Groups a ConstraintLayout root with a ProgressBar, a TabLayout, a ViewPager and the binding of
 * an included layout, all passed in by a caller through the constructor; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarBinding3 innerBinding;

  @NonNull
  public final ViewPager viewPager;

  /**
   * poweredByLayout, topContainerBckg and allBtnTab are accepted but not stored, so the binding
   * exposes only the progress bar, tab layout, innerBinding and view pager.
   */
  public TabPagerBinding3(@NonNull ConstraintLayout rootView,
      @NonNull PoweredByLayoutBinding poweredByLayout, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout topContainerBckg, @NonNull LinearLayout allBtnTab,
      @NonNull TabLayout tabLayout, @NonNull ToolbarBinding3 innerBinding,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.innerBinding = innerBinding;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

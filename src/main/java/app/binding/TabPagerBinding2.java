package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * horizontalScrollView2 is taken only as a plain View and not stored. Only the tab layout and the
 * pager are exposed besides the root.
 */
public final class TabPagerBinding2 implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout homeTabs;

  @NonNull
  public final ViewPager vpcViewPager1;

  public TabPagerBinding2(@NonNull CoordinatorLayout rootView,
      @NonNull View horizontalScrollView2, @NonNull TabLayout homeTabs,
      @NonNull ViewPager vpcViewPager1) {
    this.rootView = rootView;
    this.homeTabs = homeTabs;
    this.vpcViewPager1 = vpcViewPager1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

/*
 * Inflates the tab_pager2 layout and finds a scroll container, a TabLayout and a ViewPager by id.
 * inflate creates the view unattached, adds it to the parent if asked, then calls bind. bind
 * checks the three ids in order and throws, naming the first missing one. The binding keeps the
 * CoordinatorLayout root, the tabs and the pager.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class TabPagerBinding2 implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Read from R.id.homeTabs, so the field name differs from the layout id.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Read from R.id.vpcViewPager1, so the field name differs from the layout id.
   */
  @NonNull
  public final ViewPager viewPager;

  public TabPagerBinding2(@NonNull CoordinatorLayout rootView,
      @NonNull View horizontalScrollView2, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates tab_pager2 and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. The addView below performs the attach, so bind
    // gets the inflated root.
    View root = inflater.inflate(R.layout.tab_pager2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding2 bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      // Typed as a plain View, so any view carrying this id passes the check, and it must be
      // present before the tabs are even looked up.
      id = R.id.horizontalScrollView2;
      View horizontalScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView2 == null) {
        break missingId;
      }

      id = R.id.homeTabs;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vpcViewPager1;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      return new TabPagerBinding2((CoordinatorLayout) rootView, horizontalScrollView2, tabLayout,
          viewPager);
    }
    // Example: with homeTabs missing, the pager is never looked up and the message ends in
    // id/homeTabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

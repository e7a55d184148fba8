/*
 * Binds an included block made of a pager with its page indicator. The constructor keeps the root,
 * the indicator's layout, the DrawableIndicator and the EnhancedDynamicHeightViewPager.
 * HomeFragmentBinding holds an instance as indicatorPager.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellevo.tvamapp.mvvm.custom.indicator.DrawableIndicator;
import com.wellevo.tvamapp.utils.EnhancedDynamicHeightViewPager;

public final class IndicatorPagerBinding implements ViewBinding {
  
  @NonNull
  public final ConstraintLayout rootView;
  
  @NonNull
  public final ConstraintLayout indicatorLayout;
  
  @NonNull
  public final DrawableIndicator indicatorView;
  
  @NonNull
  public final EnhancedDynamicHeightViewPager pagerLayout;
  
  /**
   * sectionText is taken by position but is not kept as a field.
   */
  public IndicatorPagerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView sectionText,
      @NonNull ConstraintLayout indicatorLayout, @NonNull DrawableIndicator indicatorView,
      @NonNull EnhancedDynamicHeightViewPager pagerLayout) {
    this.rootView = rootView;
    this.indicatorLayout = indicatorLayout;
    this.indicatorView = indicatorView;
    this.pagerLayout = pagerLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

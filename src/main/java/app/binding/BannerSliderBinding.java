package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.wellevo.tvamapp.mvvm.custom.AutoScrollViewPager;
import com.wellevo.tvamapp.mvvm.custom.indicator.DrawableIndicator;

/**
 * Holds references to a banner slider's views, including the pager and its indicator. The
 * constructor looks nothing up, so callers must pass views from the same inflated layout.
 */
public final class BannerSliderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bannerParent;

  @NonNull
  public final DrawableIndicator bannerPagerIndicator;

  @NonNull
  public final AutoScrollViewPager bannerPagerSlider;

  public BannerSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerParent, @NonNull Guideline guidelineTop,
      @NonNull DrawableIndicator bannerPagerIndicator,
      @NonNull AutoScrollViewPager bannerPagerSlider) {
    this.rootView = rootView;
    this.bannerParent = bannerParent;
    this.bannerPagerIndicator = bannerPagerIndicator;
    this.bannerPagerSlider = bannerPagerSlider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

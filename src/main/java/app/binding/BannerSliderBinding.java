/*
 * Holds typed references to the banner slider views: the outer ConstraintLayout root, an inner
 * ConstraintLayout, a DrawableIndicator and an AutoScrollViewPager. bind fetches each of the three
 * children by id through BindingViews.require and hands them to the constructor. The constructor
 * fills the nudge fields from the same parameters as the banner fields, so a change made through
 * either name is seen through the other.
 */
package app.binding;

import android.view.View;

import com.wellevo.tvamapp.R;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.wellevo.tvamapp.mvvm.custom.AutoScrollViewPager;
import com.wellevo.tvamapp.mvvm.custom.indicator.DrawableIndicator;

public final class BannerSliderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bannerParent;

  @NonNull
  public final DrawableIndicator bannerPagerIndicator;

  @NonNull
  public final AutoScrollViewPager bannerPagerSlider;

  /** The same views under the names the home screen's nudge card code reads. */
  @NonNull
  public final ConstraintLayout clNudgeparent;

  @NonNull
  public final DrawableIndicator nudgeIndicator;

  @NonNull
  public final AutoScrollViewPager nudgeViewPager;

  public BannerSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerParent, @NonNull Guideline guidelineTop,
      @NonNull DrawableIndicator bannerPagerIndicator,
      @NonNull AutoScrollViewPager bannerPagerSlider) {
    this.rootView = rootView;
    this.bannerParent = bannerParent;
    this.bannerPagerIndicator = bannerPagerIndicator;
    this.bannerPagerSlider = bannerPagerSlider;
    // Because these are aliases rather than a second lookup, each nudge field always holds the
    // same object as the banner field set just above; editing one of these assignments without its
    // twin would split the pair.
    this.clNudgeparent = bannerParent;
    this.nudgeIndicator = bannerPagerIndicator;
    this.nudgeViewPager = bannerPagerSlider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Binds banner_slider.xml (the home screen's nudge cards); the guideline is not kept. */
  @NonNull
  public static BannerSliderBinding bind(@NonNull View rootView) {
    // The cast requires rootView itself to be a ConstraintLayout. Arguments are evaluated left to
    // right, so any other root type throws ClassCastException before any child is looked up.
    return new BannerSliderBinding((ConstraintLayout) rootView,
        BindingViews.require(rootView, R.id.bannerParent), null,
        BindingViews.require(rootView, R.id.bannerPagerIndicator),
        BindingViews.require(rootView, R.id.bannerPagerSlider));
  }
}

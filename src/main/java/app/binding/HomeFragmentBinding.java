/*
 * Collects the views of the home screen, a FrameLayout with a SwipeRefreshLayout, a
 * NestedScrollView body, a shimmer container and pairs of a section layout with its pager or list,
 * such as brandLayout with brandPager or storeLayout with storeList. The constructor receives
 * every view already found, in a fixed order, and copies most of them into public final fields,
 * which the screen reads while filling its sections. Of the section text views it receives, only
 * sectionText is kept. indicatorPager is a nested binding, so its own views are reached through it
 * rather than through fields of this class.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.wellevo.tvamapp.utils.EnhancedDynamicHeightViewPager;

public final class HomeFragmentBinding implements ViewBinding {
  
  @NonNull
  public final FrameLayout rootView;
  
  @NonNull
  public final ViewPager brandPager;
  
  @NonNull
  public final ViewPager categoryPager;
  
  @NonNull
  public final ViewPager galleryPager;
  
  @NonNull
  public final ConstraintLayout brandLayout;
  
  /**
   * mediaPager, offerPager, presenterPager and upcomingPager are EnhancedDynamicHeightViewPager,
   * while brandPager, categoryPager, galleryPager and sliderPager are plain ViewPager. Code that
   * needs that subclass's own methods can call them only on the first group.
   */
  @NonNull
  public final EnhancedDynamicHeightViewPager mediaPager;
  
  /**
   * A nested binding for an included block. Its root, indicator and pager are read as
   * indicatorPager.indicatorView and the like, not through fields of this class.
   */
  @NonNull
  public final IndicatorPagerBinding indicatorPager;
  
  @NonNull
  public final ConstraintLayout categoryLayout;
  
  @NonNull
  public final ConstraintLayout galleryLayout;
  
  @NonNull
  public final RecyclerView storeList;
  
  @NonNull
  public final ConstraintLayout storeLayout;
  
  @NonNull
  public final ConstraintLayout mediaLayout;
  
  @NonNull
  public final ConstraintLayout offerLayout;
  
  @NonNull
  public final EnhancedDynamicHeightViewPager offerPager;
  
  @NonNull
  public final EnhancedDynamicHeightViewPager presenterPager;
  
  @NonNull
  public final ConstraintLayout presenterLayout;
  
  @NonNull
  public final ConstraintLayout upcomingLayout;
  
  @NonNull
  public final EnhancedDynamicHeightViewPager upcomingPager;
  
  @NonNull
  public final SwipeRefreshLayout swipeContainer;
  
  @NonNull
  public final NestedScrollView scrollCard;
  
  @NonNull
  public final TextView sectionText;
  
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;
  
  @NonNull
  public final LinearLayout emptyLayout;
  
  @NonNull
  public final LinearLayout revealedLayout;
  
  @NonNull
  public final LinearLayout headerLayout;
  
  @NonNull
  public final LinearLayout bannerLayout;
  
  @NonNull
  public final LinearLayout footerLayout;
  
  @NonNull
  public final LinearLayout sliderLayout;
  
  @NonNull
  public final LinearLayout promoLayout;
  
  @NonNull
  public final ConstraintLayout sliderContainer;
  
  @NonNull
  public final ViewPager sliderPager;
  
  /**
   * The thirty-nine arguments bind by position, and many are ConstraintLayout, LinearLayout or
   * TextView, so a swapped pair compiles and puts the wrong view in a field. brandText,
   * galleryText, mediaText, offerText, revealedText, storeText, upcomingText and titleText are
   * accepted but not stored.
   */
  public HomeFragmentBinding(@NonNull FrameLayout rootView, @NonNull ViewPager brandPager,
      @NonNull ViewPager categoryPager, @NonNull ViewPager galleryPager,
      @NonNull ConstraintLayout brandLayout, @NonNull EnhancedDynamicHeightViewPager mediaPager,
      @NonNull IndicatorPagerBinding indicatorPager, @NonNull ConstraintLayout categoryLayout,
      @NonNull ConstraintLayout galleryLayout, @NonNull RecyclerView storeList,
      @NonNull ConstraintLayout storeLayout, @NonNull ConstraintLayout mediaLayout,
      @NonNull ConstraintLayout offerLayout, @NonNull EnhancedDynamicHeightViewPager offerPager,
      @NonNull EnhancedDynamicHeightViewPager presenterPager, @NonNull TextView brandText,
      @NonNull ConstraintLayout presenterLayout, @NonNull TextView galleryText,
      @NonNull TextView mediaText, @NonNull TextView offerText,
      @NonNull ConstraintLayout upcomingLayout, @NonNull EnhancedDynamicHeightViewPager upcomingPager,
      @NonNull TextView revealedText, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView storeText, @NonNull TextView upcomingText,
      @NonNull NestedScrollView scrollCard, @NonNull TextView sectionText,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull LinearLayout emptyLayout,
      @NonNull LinearLayout revealedLayout, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout bannerLayout, @NonNull LinearLayout footerLayout,
      @NonNull LinearLayout sliderLayout, @NonNull LinearLayout promoLayout,
      @NonNull ConstraintLayout sliderContainer, @NonNull ViewPager sliderPager,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.brandPager = brandPager;
    this.categoryPager = categoryPager;
    this.galleryPager = galleryPager;
    this.brandLayout = brandLayout;
    this.mediaPager = mediaPager;
    this.indicatorPager = indicatorPager;
    this.categoryLayout = categoryLayout;
    this.galleryLayout = galleryLayout;
    this.storeList = storeList;
    this.storeLayout = storeLayout;
    this.mediaLayout = mediaLayout;
    this.offerLayout = offerLayout;
    this.offerPager = offerPager;
    this.presenterPager = presenterPager;
    this.presenterLayout = presenterLayout;
    this.upcomingLayout = upcomingLayout;
    this.upcomingPager = upcomingPager;
    this.swipeContainer = swipeContainer;
    this.scrollCard = scrollCard;
    // sectionText is the only text view of this layout kept as a field.
    this.sectionText = sectionText;
    this.shimmerViewContainer = shimmerViewContainer;
    this.emptyLayout = emptyLayout;
    this.revealedLayout = revealedLayout;
    this.headerLayout = headerLayout;
    this.bannerLayout = bannerLayout;
    this.footerLayout = footerLayout;
    this.sliderLayout = sliderLayout;
    this.promoLayout = promoLayout;
    this.sliderContainer = sliderContainer;
    this.sliderPager = sliderPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

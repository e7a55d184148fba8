package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.wellevo.tvamapp.shimmer.ShimmerFrameLayout;
import com.wellevo.tvamapp.yblUpiApp.upiutils.CustomDotProgressBar;

/**
 * Binds a loading screen with shimmer placeholders, dot progress bars and two WebViews under a
 * FrameLayout root. Several fields are binding objects rather than views, so their views are
 * reached through each binding's own fields.
 */
public final class ShimmerLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The three dot progress bars share one type, so their order in the argument list decides which
   * field each view lands in.
   */
  @NonNull
  public final CustomDotProgressBar dotProgress1;

  @NonNull
  public final CustomDotProgressBar dotProgress2;

  @NonNull
  public final CustomDotProgressBar dotProgress3;

  @NonNull
  public final FeaturesCardBinding shimmerHeader;

  @NonNull
  public final HealthCardBinding shimmerBanner;

  @NonNull
  public final HomeQuickCardBinding shimmerGrid;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ThreeColumnBinding cardHeader;

  @NonNull
  public final ListScreenBinding2 listSection;

  @NonNull
  public final RecyclerPanelBinding footerSection;

  @NonNull
  public final HomeBannerBinding emptyState;

  @NonNull
  public final CardGuidelineBinding3 errorState;

  @NonNull
  public final CardGuidelineBinding2 cardGroup;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final BannerSliderBinding itemSection;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final HealthCardBinding menuSection;

  @NonNull
  public final RelativeLayout relativeOne;

  @NonNull
  public final RelativeLayout relativeTwo;

  @NonNull
  public final RelativeLayout relativeThree;

  /**
   * shimmerOne, shimmerTwo and shimmerThree take the first, third and fourth ShimmerFrameLayout
   * arguments. The second one is skipped.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerOne;

  @NonNull
  public final ShimmerFrameLayout shimmerTwo;

  @NonNull
  public final ShimmerFrameLayout shimmerThree;

  @NonNull
  public final HealthCardBinding pagerSection;

  @NonNull
  public final WebView webView;

  @NonNull
  public final WebView webViewSecondary;

  /**
   * scrollContainer, loader and shimmerFrame are accepted but not stored. shimmerFrame sits
   * between shimmerOne and shimmerTwo in the argument list. Dropping or moving it shifts every
   * later ShimmerFrameLayout argument into the wrong field without a compile error.
   */
  public ShimmerLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull CustomDotProgressBar dotProgress1,
      @NonNull CustomDotProgressBar dotProgress2, @NonNull CustomDotProgressBar dotProgress3,
      @NonNull FeaturesCardBinding shimmerHeader, @NonNull HealthCardBinding shimmerBanner,
      @NonNull HomeQuickCardBinding shimmerGrid, @NonNull NestedScrollView scrollContainer,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ThreeColumnBinding cardHeader,
      @NonNull ListScreenBinding2 listSection, @NonNull RecyclerPanelBinding footerSection,
      @NonNull HomeBannerBinding emptyState, @NonNull CardGuidelineBinding3 errorState,
      @NonNull CardGuidelineBinding2 cardGroup, @NonNull LinearLayout linearTop,
      @NonNull BannerSliderBinding itemSection, @NonNull LinearLayout linearBottom,
      @NonNull HealthCardBinding menuSection, @NonNull PoweredByLayoutBinding loader,
      @NonNull RelativeLayout relativeOne, @NonNull RelativeLayout relativeTwo,
      @NonNull RelativeLayout relativeThree, @NonNull ShimmerFrameLayout shimmerOne,
      @NonNull ShimmerFrameLayout shimmerFrame,
      @NonNull ShimmerFrameLayout shimmerTwo, @NonNull ShimmerFrameLayout shimmerThree,
      @NonNull HealthCardBinding pagerSection, @NonNull WebView webView,
      @NonNull WebView webViewSecondary) {
    this.rootView = rootView;
    this.dotProgress1 = dotProgress1;
    this.dotProgress2 = dotProgress2;
    this.dotProgress3 = dotProgress3;
    this.shimmerHeader = shimmerHeader;
    this.shimmerBanner = shimmerBanner;
    this.shimmerGrid = shimmerGrid;
    this.swipeRefresh = swipeRefresh;
    this.cardHeader = cardHeader;
    this.listSection = listSection;
    this.footerSection = footerSection;
    this.emptyState = emptyState;
    this.errorState = errorState;
    this.cardGroup = cardGroup;
    this.linearTop = linearTop;
    this.itemSection = itemSection;
    this.linearBottom = linearBottom;
    this.menuSection = menuSection;
    this.relativeOne = relativeOne;
    this.relativeTwo = relativeTwo;
    this.relativeThree = relativeThree;
    this.shimmerOne = shimmerOne;
    this.shimmerTwo = shimmerTwo;
    this.shimmerThree = shimmerThree;
    this.pagerSection = pagerSection;
    this.webView = webView;
    this.webViewSecondary = webViewSecondary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}

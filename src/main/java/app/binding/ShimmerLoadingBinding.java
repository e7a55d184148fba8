/*
 * Binds a FrameLayout-rooted loading layout that holds three dot progress bars, a swipe-to-refresh
 * area, two web views, shimmer placeholders and many included sections, each wrapped in its own
 * binding class. inflate inflates shimmer_loading and calls bind, which fetches each child with
 * BindingViews.require and creates three more section bindings of its own. The constructor stores
 * these objects and then publishes many of them a second time under alias fields, so two fields
 * often refer to one object. It also rebuilds listSection so that its header card is the
 * add-account card inside cardHeader.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.wellevo.tvamapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.wellevo.tvamapp.yblUpiApp.upiutils.CustomDotProgressBar;

public final class ShimmerLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * dotProgress1 to dotProgress3 are also exposed as progressBankCard, progressNudgeCard and
   * progressQsCard, in that order.
   */
  @NonNull
  public final CustomDotProgressBar dotProgress1;

  @NonNull
  public final CustomDotProgressBar dotProgress2;

  @NonNull
  public final CustomDotProgressBar dotProgress3;

  /**
   * The same object as featuresCardId.
   */
  @NonNull
  public final FeaturesCardBinding shimmerHeader;

  /**
   * This binding's root is not part of the shimmer_loading tree until a caller adds it to a
   * parent.
   */
  @NonNull
  public final HealthCardBinding shimmerBanner;

  @NonNull
  public final HomeQuickCardBinding shimmerGrid;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ThreeColumnBinding cardHeader;

  /**
   * Not the binding passed in. The constructor builds a new ListScreenBinding2 that keeps that
   * binding's root, cardItems and content-state container but replaces its header.
   */
  @NonNull
  public final ListScreenBinding2 listSection;

  @NonNull
  public final RecyclerPanelBinding footerSection;

  @NonNull
  public final HomeBannerBinding emptyState;

  @NonNull
  public final CardGuidelineBinding3 errorState;

  @NonNull
  public final CardGuideline2Binding cardGroup;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final BannerSliderBinding itemSection;

  /**
   * Also reachable as parentLinearLayout.
   */
  @NonNull
  public final LinearLayout linearBottom;

  /**
   * A separate HealthCardBinding instance, distinct from shimmerBanner and pagerSection, because
   * each one comes from its own inflate call.
   */
  @NonNull
  public final HealthCardBinding menuSection;

  @NonNull
  public final RelativeLayout relativeOne;

  @NonNull
  public final RelativeLayout relativeTwo;

  @NonNull
  public final RelativeLayout relativeThree;

  @NonNull
  public final ShimmerFrameLayout shimmerOne;

  @NonNull
  public final ShimmerFrameLayout shimmerTwo;

  @NonNull
  public final ShimmerFrameLayout shimmerThree;

  @NonNull
  public final HealthCardBinding pagerSection;

  /**
   * Also reachable as webViewApplyLoan.
   */
  @NonNull
  public final WebView webView;

  /**
   * Also reachable as webViewShopAccounting.
   */
  @NonNull
  public final WebView webViewSecondary;

  /**
   * The same views under the names the home screen's code reads them by: the root, the lower
   * column, the insight, question, nudge, feature, bank list and bank card sections, the two web
   * views and the three section progress bars.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout parentLinearLayout;

  @NonNull
  public final HomeBannerBinding insightCard;

  @NonNull
  public final RecyclerPanelBinding includeQuestionCard;

  @NonNull
  public final BannerSliderBinding nudgeCard;

  @NonNull
  public final FeaturesCardBinding featuresCardId;

  @NonNull
  public final ListScreenBinding2 idBankCard;

  @NonNull
  public final ThreeColumnBinding includeHomeBankCard;

  @NonNull
  public final WebView webViewApplyLoan;

  @NonNull
  public final WebView webViewShopAccounting;

  @NonNull
  public final CustomDotProgressBar progressBankCard;

  @NonNull
  public final CustomDotProgressBar progressNudgeCard;

  @NonNull
  public final CustomDotProgressBar progressQsCard;

  /**
   * Takes thirty parameters in a fixed order. scrollContainer, loader and shimmerFrame are
   * accepted but not stored, and bind supplies null for loader, which this constructor never
   * reads.
   */
  public ShimmerLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull CustomDotProgressBar dotProgress1,
      @NonNull CustomDotProgressBar dotProgress2, @NonNull CustomDotProgressBar dotProgress3,
      @NonNull FeaturesCardBinding shimmerHeader, @NonNull HealthCardBinding shimmerBanner,
      @NonNull HomeQuickCardBinding shimmerGrid, @NonNull NestedScrollView scrollContainer,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ThreeColumnBinding cardHeader,
      @NonNull ListScreenBinding2 listSection, @NonNull RecyclerPanelBinding footerSection,
      @NonNull HomeBannerBinding emptyState, @NonNull CardGuidelineBinding3 errorState,
      @NonNull CardGuideline2Binding cardGroup, @NonNull LinearLayout linearTop,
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
    // The rebuilt listSection below borrows parentCv and actionView from
    // cardHeader.bankCardAddAccount, so the bank-card section and the list header share those two
    // views. The other six arguments of the new CardItemBinding are null.
    this.cardHeader = cardHeader;
    // The home screen wires its add-bank action to listSection.header.actionView: the add-account
    // card that setupBankCards shows when there are no bank cards.
    this.listSection = new ListScreenBinding2(listSection.rootView, new CardItemBinding(cardHeader.bankCardAddAccount.parentCv,
        null, null, null, null, cardHeader.bankCardAddAccount.actionView, null, null), listSection.cardItems, listSection.cnlContentStateContainer);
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
    // contentFrame and rootLayout both point at rootView, so all three fields name the same
    // FrameLayout.
    this.contentFrame = rootView;
    this.rootLayout = rootView;
    this.parentLinearLayout = linearBottom;
    this.insightCard = emptyState;
    this.includeQuestionCard = footerSection;
    this.nudgeCard = itemSection;
    this.featuresCardId = shimmerHeader;
    // This assignment reads the listSection parameter, not the field, so idBankCard holds the
    // binding bind produced rather than the rebuilt one stored in listSection.
    this.idBankCard = listSection;
    this.includeHomeBankCard = cardHeader;
    this.webViewApplyLoan = webView;
    this.webViewShopAccounting = webViewSecondary;
    this.progressBankCard = dotProgress1;
    this.progressNudgeCard = dotProgress2;
    this.progressQsCard = dotProgress3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its LayoutParams and attaches by hand when asked; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds shimmer_loading.xml. The three module sections (health_card) are inflated on their own,
   * outside the tree: the screen adds each to linearTop once its module has arrived.
   */
  @NonNull
  public static ShimmerLoadingBinding bind(@NonNull View rootView) {
    // The inflater comes from the root's context, so the standalone HealthCardBinding inflations
    // use the same theme and resources as the rest of the tree.
    LayoutInflater inflater = LayoutInflater.from(rootView.getContext());
    // Arguments must stay in constructor order. Each HealthCardBinding.inflate call creates its
    // own instance, so shimmerBanner, menuSection and pagerSection are three different objects,
    // while every other section is bound from a view already inside rootView.
    return new ShimmerLoadingBinding((FrameLayout) rootView,
        BindingViews.require(rootView, R.id.dotProgress1),
        BindingViews.require(rootView, R.id.dotProgress2),
        BindingViews.require(rootView, R.id.dotProgress3),
        FeaturesCardBinding.bind(BindingViews.require(rootView, R.id.shimmerHeader)),
        HealthCardBinding.inflate(inflater),
        HomeQuickCardBinding.bind(BindingViews.require(rootView, R.id.shimmerGrid)),
        BindingViews.require(rootView, R.id.scrollContainer),
        BindingViews.require(rootView, R.id.swipeRefresh),
        ThreeColumnBinding.bind(BindingViews.require(rootView, R.id.cardHeader)),
        ListScreenBinding2.bind(BindingViews.require(rootView, R.id.listSection)),
        RecyclerPanelBinding.bind(BindingViews.require(rootView, R.id.footerSection)),
        HomeBannerBinding.bind(BindingViews.require(rootView, R.id.emptyState)),
        CardGuidelineBinding3.bind(BindingViews.require(rootView, R.id.errorState)),
        CardGuideline2Binding.bind(BindingViews.require(rootView, R.id.cardGroup)),
        BindingViews.require(rootView, R.id.linearTop),
        BannerSliderBinding.bind(BindingViews.require(rootView, R.id.itemSection)),
        BindingViews.require(rootView, R.id.linearBottom),
        HealthCardBinding.inflate(inflater), null,
        BindingViews.require(rootView, R.id.relativeOne),
        BindingViews.require(rootView, R.id.relativeTwo),
        BindingViews.require(rootView, R.id.relativeThree),
        BindingViews.require(rootView, R.id.shimmerOne),
        BindingViews.require(rootView, R.id.shimmerFrame),
        BindingViews.require(rootView, R.id.shimmerTwo),
        BindingViews.require(rootView, R.id.shimmerThree),
        HealthCardBinding.inflate(inflater),
        BindingViews.require(rootView, R.id.webView),
        BindingViews.require(rootView, R.id.webViewSecondary));
  }
}

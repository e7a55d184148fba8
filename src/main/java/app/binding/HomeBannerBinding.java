/*
 * Binds a home screen block. bind looks up each child by id and passes the views to the
 * constructor, which stores them in public fields, three of them aliases for others. getRoot
 * returns the root ConstraintLayout that bind was given.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellevo.tvamapp.R;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.wellevo.tvamapp.mvvm.custom.AutoScrollViewPager;
import com.wellevo.tvamapp.mvvm.custom.indicator.DrawableIndicator;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.wellevo.tvamapp.yblUpiApp.upiutils.CustomDotProgressBar;

public final class HomeBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CustomDotProgressBar progressDots;

    @NonNull
    public final DrawableIndicator pageIndicator;

    @NonNull
    public final AutoScrollViewPager bannerPager;

    @NonNull
    public final ConstraintLayout bannerContainer;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /** The same views under the names the home screen's insight card code reads. */
    @NonNull
    public final ConstraintLayout parentInsightsItem;
    @NonNull
    public final CustomDotProgressBar progressInsight;
    @NonNull
    public final CustomDotProgressBar dotProgress;
    @NonNull
    public final ImageView actionView;

    /**
     * Of the fourteen parameters, the three Guidelines and the two TextViews are not stored. The
     * constructor keeps the root, contentLayout, the dot progress bar, the ImageView, the
     * indicator, the pager, the banner container, the header and the shimmer layout.
     */
    public HomeBannerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
            @NonNull CustomDotProgressBar customDotProgressBar, @NonNull Guideline guideline,
            @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull ImageView imageView,
            @NonNull DrawableIndicator drawableIndicator, @NonNull AutoScrollViewPager autoScrollViewPager,
            @NonNull ConstraintLayout constraintLayout3, @NonNull RelativeLayout relativeLayout,
            @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.progressDots = customDotProgressBar;
        this.pageIndicator = drawableIndicator;
        this.bannerPager = autoScrollViewPager;
        this.bannerContainer = constraintLayout3;
        this.headerLayout = relativeLayout;
        this.shimmerLayout = shimmerFrameLayout;
        // These assignments reuse the same references: parentInsightsItem is contentLayout, and
        // both progressInsight and dotProgress are progressDots. Hiding dotProgress therefore also
        // hides progressDots, because they are one object.
        this.parentInsightsItem = constraintLayout2;
        this.progressInsight = customDotProgressBar;
        this.dotProgress = customDotProgressBar;
        this.actionView = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Binds home_banner.xml (the home screen's insight cards); the guidelines and texts are not kept. */
    @NonNull
    public static HomeBannerBinding bind(@NonNull View rootView) {
        // Java evaluates these arguments left to right, so the root cast runs first and the
        // lookups follow in the order written. The first one that fails stops the rest. The null
        // arguments fill the Guideline and trailing TextView positions, which the constructor does
        // not read.
        return new HomeBannerBinding((ConstraintLayout) rootView,
                BindingViews.require(rootView, R.id.contentLayout),
                BindingViews.require(rootView, R.id.progressDots), null, null, null,
                BindingViews.require(rootView, R.id.actionView),
                BindingViews.require(rootView, R.id.pageIndicator),
                BindingViews.require(rootView, R.id.bannerPager),
                BindingViews.require(rootView, R.id.bannerContainer),
                BindingViews.require(rootView, R.id.headerLayout),
                BindingViews.require(rootView, R.id.shimmerLayout), null, null);
    }
}

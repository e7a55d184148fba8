package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding with a label area, a view pager, a shimmer placeholder and an after-shimmer pager
 * layout.
 */
public final class PagerHeaderBinding implements ViewBinding {
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Typed as ImageView, so only image APIs apply to it.
     */
    @NonNull public final ImageView bottomBtnText;
    @NonNull public final android.widget.TextView tvLabelText;
    @NonNull public final androidx.viewpager.widget.ViewPager categoryViewPager;

    /**
     * Three ConstraintLayouts: rootView first, rightLabelLayout second, container1 last. Order
     * alone distinguishes them.
     */
    public PagerHeaderBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                              @NonNull androidx.constraintlayout.widget.ConstraintLayout rightLabelLayout,
                              @NonNull ImageView bottomBtnText,
                              @NonNull android.widget.TextView tvLabelText,
                              @NonNull androidx.viewpager.widget.ViewPager categoryViewPager,
                              @NonNull com.wellevo.tvamapp.shimmer.ShimmerFrameLayout shimmerLayout,
                              @NonNull android.widget.LinearLayout pagerAfterShimmerLayout,
                              @NonNull androidx.constraintlayout.widget.ConstraintLayout container1) {
        this.rootView = rootView;
        this.bottomBtnText = bottomBtnText;
        this.tvLabelText = tvLabelText;
        this.categoryViewPager = categoryViewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

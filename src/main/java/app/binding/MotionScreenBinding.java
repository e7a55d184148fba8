package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.wellevo.tvamapp.yblUpiApp.upiutils.CustomDotProgressBar;

/**
 * View binding rooted at a MotionLayout, with a search box, a slide list, a shimmer placeholder, a
 * dot progress view and two nested bindings.
 */
public final class MotionScreenBinding implements ViewBinding {
    @NonNull public final androidx.constraintlayout.motion.widget.MotionLayout rootView;

    /**
     * Both top layouts are ConstraintLayouts. bankSlideTopLayout2 is the argument directly after
     * bankSlideTopLayout.
     */
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout bankSlideTopLayout;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout bankSlideTopLayout2;
    @NonNull public final CustomDotProgressBar dotProgress;
    @NonNull public final android.widget.EditText edtSearch;
    /**
     * Nested binding for the empty state. Its views are reached through it.
     */
    @NonNull public final InfoTextBinding empty;
    @NonNull public final android.widget.ImageView icon;
    /**
     * Nested binding for an included indicator layout.
     */
    @NonNull public final ViewPagerIndicatorBinding include;
    @NonNull public final androidx.recyclerview.widget.RecyclerView slideListRc;
    @NonNull public final com.wellevo.tvamapp.shimmer.ShimmerFrameLayout shimmerLayout;

    /**
     * Two MotionLayout arguments (rootView first, main ninth) and four ConstraintLayouts. Only
     * position tells them apart, and getRoot() returns the first argument, not main.
     */
    public MotionScreenBinding(@NonNull androidx.constraintlayout.motion.widget.MotionLayout rootView,
                               @NonNull androidx.constraintlayout.widget.ConstraintLayout bankSlideTopLayout,
                               @NonNull androidx.constraintlayout.widget.ConstraintLayout bankSlideTopLayout2,
                               @NonNull androidx.constraintlayout.widget.ConstraintLayout leftContainer,
                               @NonNull CustomDotProgressBar dotProgress,
                               @NonNull android.widget.EditText edtSearch,
                               @NonNull InfoTextBinding empty,
                               @NonNull android.widget.ImageView icon,
                               @NonNull androidx.constraintlayout.motion.widget.MotionLayout main,
                               @NonNull ViewPagerIndicatorBinding include,
                               @NonNull androidx.constraintlayout.widget.ConstraintLayout progress,
                               @NonNull androidx.recyclerview.widget.RecyclerView slideListRc,
                               @NonNull com.wellevo.tvamapp.shimmer.ShimmerFrameLayout shimmerLayout) {
        this.rootView = rootView;
        this.bankSlideTopLayout = bankSlideTopLayout;
        this.bankSlideTopLayout2 = bankSlideTopLayout2;
        this.dotProgress = dotProgress;
        this.edtSearch = edtSearch;
        this.empty = empty;
        this.icon = icon;
        this.include = include;
        this.slideListRc = slideListRc;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

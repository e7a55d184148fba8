package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * List screen binding with pull-to-refresh and two nested bindings.
 */
public final class SwipeListBinding2 implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final HealthBillCardBinding layoutBlankState;

    @NonNull
    public final HealthBannerBinding healthBanner;

    /**
     * Same type as rootView but a separate field; getRoot returns rootView, not this.
     */
    @NonNull
    public final SwipeRefreshLayout rootViewID;

    @NonNull
    public final NestedScrollView transactionNestedScrollViewMainID;

    @NonNull
    public final RecyclerView transactionRecyclerViewID;

    /**
     * layoutBlankState and healthBanner are nested bindings whose views are reached through them.
     * Both SwipeRefreshLayout arguments are interchangeable to the compiler, so their order
     * matters.
     */
    public SwipeListBinding2(@NonNull SwipeRefreshLayout rootView, @NonNull HealthBillCardBinding layoutBlankState,
            @NonNull HealthBannerBinding healthBanner, @NonNull SwipeRefreshLayout rootViewID,
            @NonNull NestedScrollView transactionNestedScrollViewMainID,
            @NonNull RecyclerView transactionRecyclerViewID) {
        this.rootView = rootView;
        this.layoutBlankState = layoutBlankState;
        this.healthBanner = healthBanner;
        this.rootViewID = rootViewID;
        this.transactionNestedScrollViewMainID = transactionNestedScrollViewMainID;
        this.transactionRecyclerViewID = transactionRecyclerViewID;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

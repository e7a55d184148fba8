/*
 * Holds a list screen's views under a ConstraintLayout root: two inner ConstraintLayouts, a
 * SwipeRefreshLayout, a RecyclerView and a ToolbarBinding3 object. getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class SwipeListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout emptyLayout;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ToolbarBinding3 loadingInclude;

    /**
     * The ProgressBar argument is not stored. The second and fourth arguments, both
     * ConstraintLayouts, become contentLayout and emptyLayout in that order, so swapping them at
     * the call site compiles but exchanges the fields. The loadingView argument is a
     * ToolbarBinding3 rather than a View and is stored as loadingInclude.
     */
    public SwipeListBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
            @NonNull ProgressBar progressBar, @NonNull ConstraintLayout constraintLayout3,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView,
            @NonNull ToolbarBinding3 loadingView) {
        this.rootView = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.emptyLayout = constraintLayout3;
        this.refreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.loadingInclude = loadingView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

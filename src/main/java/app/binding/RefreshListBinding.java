package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a screen with a swipe-to-refresh list, an included progress layout, an included
 * empty state and three text views.
 */
public final class RefreshListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final DualLinearBinding includedProgress;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final EmptyStateBinding includedEmptyState;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView emptyTv;

  /**
   * Several parameters share a type: rootView and coordinatorLayout, contentLayout and
   * innerLayout, the two Guidelines, and titleTv, subtitleTv and emptyTv. A swap compiles but
   * binds the wrong view.
   */
  public RefreshListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout innerLayout,
      @NonNull Guideline firstGuideline, @NonNull Guideline secondGuideline,
      @NonNull DualLinearBinding includedProgress, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RecyclerView listView, @NonNull EmptyStateBinding includedEmptyState,
      @NonNull TextView titleTv, @NonNull TextView subtitleTv, @NonNull TextView emptyTv) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.contentLayout = contentLayout;
    this.includedProgress = includedProgress;
    this.coordinatorLayout = coordinatorLayout;
    this.listView = listView;
    this.includedEmptyState = includedEmptyState;
    this.titleTv = titleTv;
    this.subtitleTv = subtitleTv;
    this.emptyTv = emptyTv;
  }

  /**
   * Returns the outer rootView, not the coordinatorLayout field, although both are
   * CoordinatorLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

/*
 * Groups a CoordinatorLayout root with an icon ImageView, a title TextView and a RecyclerView, all
 * passed in by a caller that already holds them; getRoot returns the CoordinatorLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CoordinatorListBinding2 implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Of the eight arguments only four are kept: backIcon becomes iconView, and the
   * NestedScrollView, both ConstraintLayouts and the NudgeCarouselBinding are accepted but cannot
   * be reached afterwards through this object.
   */
  public CoordinatorListBinding2(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backIcon, @NonNull TextView titleText, @NonNull NestedScrollView scroll,
      @NonNull ConstraintLayout pagerLayout, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout pagerBtnLayout, @NonNull NudgeCarouselBinding pagerBinding) {
    this.rootView = rootView;
    this.iconView = backIcon;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

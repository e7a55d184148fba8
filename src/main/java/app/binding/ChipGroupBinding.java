/*
 * Holds the views of a screen rooted in a CoordinatorLayout. The class is built only through its
 * constructor, and getRoot returns that CoordinatorLayout rather than the toolbar
 * ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

public final class ChipGroupBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvBottomSheetDes;

  /**
   * Keeps five of the twelve arguments. tvBottomSheetDes receives the view passed as
   * toolbarTitle2, not a view of its own name. close, imageView, premiumBreakup, toolbarBack,
   * toolbarBack2, toolbarSkip and toolbarTitle3 are not reachable after construction.
   */
  public ChipGroupBinding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatImageView close,
      @NonNull ImageView imageView, @NonNull ChipGroup chipGroup,
      @NonNull TextView premiumBreakup, @NonNull ConstraintLayout toolbar,
      @NonNull TextView toolbarBack, @NonNull ImageView toolbarBack2,
      @NonNull TextView toolbarSkip, @NonNull TextView toolbarTitle,
      @NonNull TextView toolbarTitle2, @NonNull TextView toolbarTitle3) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvBottomSheetDes = toolbarTitle2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

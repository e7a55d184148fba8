package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView blank;

  @NonNull
  public final RecyclerView itemListRecycleView;

  @NonNull
  public final ToolbarBinding4 toolbar;

  /**
   * lblBillView, loadList, constraintLayout and recuperationLayout are required but not kept.
   * Besides the root, only blank, the RecyclerView and the toolbar binding are exposed.
   */
  public ListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView blank,
      @NonNull TextView lblBillView, @NonNull TextView loadList,
      @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView itemListRecycleView,
      @NonNull ConstraintLayout recuperationLayout, @NonNull ToolbarBinding4 toolbar) {
    this.rootView = rootView;
    this.blank = blank;
    this.itemListRecycleView = itemListRecycleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

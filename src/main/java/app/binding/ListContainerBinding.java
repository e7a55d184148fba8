/*
 * Holds typed references to a list container layout rooted at a ConstraintLayout: a RecyclerView,
 * an inner content ConstraintLayout and an included empty-view binding. The constructor takes a
 * DualLinearBinding that it does not store. No factory method is declared here, so the caller
 * builds the included bindings and passes them in.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView firstRv;

  @NonNull
  public final ConstraintLayout hcOrderslistContent;

  @NonNull
  public final ToolbarBinding3 includeEmptyView;

  public ListContainerBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView firstRv,
      @NonNull ConstraintLayout hcOrderslistContent, @NonNull DualLinearBinding dualLl,
      @NonNull ToolbarBinding3 includeEmptyView) {
    this.rootView = rootView;
    this.firstRv = firstRv;
    this.hcOrderslistContent = hcOrderslistContent;
    this.includeEmptyView = includeEmptyView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

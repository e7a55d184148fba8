/*
 * Holds typed references to a bottom sheet list layout rooted at a CoordinatorLayout: an action
 * button, a title, a description and an options RecyclerView. The constructor also receives two
 * ConstraintLayouts, optionsContent and rootBottomSheet, but keeps neither in a field, so they are
 * not reachable through this object. No inflate or bind method is declared here, so instances come
 * only from the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class BottomSheetListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final RecyclerView recyclerOptions;

  public BottomSheetListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button actionButton, @NonNull TextView bottomSheetTitle,
      @NonNull TextView descriptionText, @NonNull ConstraintLayout optionsContent,
      @NonNull RecyclerView recyclerOptions, @NonNull ConstraintLayout rootBottomSheet) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bottomSheetTitle = bottomSheetTitle;
    this.descriptionText = descriptionText;
    this.recyclerOptions = recyclerOptions;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

/*
 * Pairs a ConstraintLayout root with a nested ToolbarBinding3, so callers reach the toolbar's
 * views through toolbarID. The class has no inflate or bind, so the caller must supply views it
 * has already found.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding3 toolbarID;

  public ConstraintPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutFail, @NonNull ToolbarBinding3 toolbarID) {
    this.rootView = rootView;
    this.toolbarID = toolbarID;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

/*
 * Holds the views of a screen rooted in a ConstraintLayout and is built only through its
 * constructor. Every argument is kept, with the toolbar held as a nested ToolbarBinding3 whose own
 * fields reach the toolbar's views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dashboardText;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final TextView logoutBtn;

  @NonNull
  public final RecyclerView optionsRecyclerView;

  @NonNull
  public final ToolbarBinding3 toolbar;

  /**
   * No argument is dropped; each field receives the argument of the same name. getRoot returns
   * rootView, not frameLayout.
   */
  public ProfileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dashboardText,
      @NonNull ConstraintLayout frameLayout, @NonNull TextView logoutBtn,
      @NonNull RecyclerView optionsRecyclerView, @NonNull ToolbarBinding3 toolbar) {
    this.rootView = rootView;
    this.dashboardText = dashboardText;
    this.frameLayout = frameLayout;
    this.logoutBtn = logoutBtn;
    this.optionsRecyclerView = optionsRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

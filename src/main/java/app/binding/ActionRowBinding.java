/*
 * Holds direct references to three views of an action row: the root ConstraintLayout, its
 * AppCompatButton and a title TextView. It has no inflate or bind, so the caller finds the views
 * and passes them in, and getRoot hands back the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActionRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView titleText;

  /**
   * validDate, logo, cardSection and moreDetailsSection are accepted but not stored, so this
   * binding cannot reach them later.
   */
  public ActionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull TextView titleText,
      @NonNull TextView validDate, @NonNull ImageView logo, @NonNull ConstraintLayout cardSection,
      @NonNull ConstraintLayout moreDetailsSection) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}

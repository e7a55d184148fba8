/*
 * Holds direct references to a header's views, a ConstraintLayout root with a close ImageButton,
 * an inner ConstraintLayout and a TextView, for callers that already have those views and build
 * the binding through its constructor; getRoot hands back the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CloseHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  /**
   * balCredDebitLayout is stored as contentLayout and sandboxText as titleText.
   */
  public CloseHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull ConstraintLayout balCredDebitLayout,
      @NonNull TextView sandboxText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentLayout = balCredDebitLayout;
    this.titleText = sandboxText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

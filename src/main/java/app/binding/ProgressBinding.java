/*
 * Holds the views of a progress screen: an icon, a description text, a status image and a progress
 * bar, plus the ConstraintLayout root. The constructor also takes a description container, a
 * nested LogoPanelBinding and a sub-description text, and it does not store them. The class has no
 * inflate or bind method, so the caller supplies every argument.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMessageDescription;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ProgressBar pbStatus;

  public ProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cnlContentProgressDescription,
      @NonNull LogoPanelBinding ivAppCompatLogo, @NonNull ImageView ivIcon,
      @NonNull TextView tvMessageDescription, @NonNull ImageView ivStatus,
      @NonNull ProgressBar pbStatus, @NonNull TextView tvMessageSubDescription) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvMessageDescription = tvMessageDescription;
    this.ivStatus = ivStatus;
    this.pbStatus = pbStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps the root, close icon, icon, message text and progress bar. containerCl, the nested
 * dualLinearLayout binding and paymentStatusTextView are accepted but dropped.
 */
public final class ProgressViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final TextView messageTV;

  @NonNull
  public final ProgressBar progressView;

  public ProgressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerCl, @NonNull DualLinearBinding dualLinearLayout,
      @NonNull ImageView closeIv, @NonNull TextView messageTV, @NonNull ImageView iconIV,
      @NonNull ProgressBar progressView, @NonNull TextView paymentStatusTextView) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.iconIV = iconIV;
    this.messageTV = messageTV;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

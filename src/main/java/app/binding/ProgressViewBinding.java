/*
 * Binds the progress_view layout. inflate loads and optionally attaches it, then bind checks seven
 * ids in order, wrapping one of them in a nested DualLinearBinding, and builds the object. It
 * keeps the ConstraintLayout root, the close and status icons, the message text and the progress
 * bar. The first id that cannot be found ends the checks with a NullPointerException naming it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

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

  /**
   * Arguments arrive in bind's lookup order; dualLinearLayout is the nested binding built from a
   * child view, not the raw view.
   */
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

  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates progress_view and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the root, which bind needs; addView attaches
    // it afterwards when asked.
    View root = inflater.inflate(R.layout.progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressViewBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.containerCl;
      ConstraintLayout containerCl = ViewBindings.findChildViewById(rootView, id);
      if (containerCl == null) {
        break missingId;
      }

      id = R.id.dualLinearLayout;
      // Kept as a plain View because it is only passed on to DualLinearBinding.bind, which takes a
      // View.
      View dualLinearLayout_view = ViewBindings.findChildViewById(rootView, id);
      if (dualLinearLayout_view == null) {
        break missingId;
      }
      // Any exception thrown inside this nested bind leaves the method directly rather than
      // through missingId.
      DualLinearBinding dualLinearLayout = DualLinearBinding.bind(dualLinearLayout_view);

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.messageTV;
      TextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      id = R.id.iconIV;
      ImageView iconIV = ViewBindings.findChildViewById(rootView, id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.paymentStatusTextView;
      TextView paymentStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusTextView == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ProgressViewBinding((ConstraintLayout) rootView, containerCl, dualLinearLayout,
          closeIv, messageTV, iconIV, progressView, paymentStatusTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

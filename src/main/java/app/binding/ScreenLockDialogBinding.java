/*
 * Inflates the screen_lock_dialog layout and checks that four child ids exist with the expected
 * types. It returns a binding that exposes only the ConstraintLayout root and the TextView under
 * ok_tv, and a missing id throws with its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellevo.tvamapp.R;

public final class ScreenLockDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView okText;

  /**
   * msgTv, titleTv and view are required by inflate but not stored, so only okText can be reached
   * from the binding.
   */
  public ScreenLockDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView msgTv, @NonNull TextView okTv, @NonNull ImageView titleTv,
      @NonNull View view) {
    this.rootView = rootView;
    this.okText = okTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenLockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.screen_lock_dialog, null, false);
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.msg_tv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      // title_tv must be an ImageView, not a TextView, for the cast to pass.
      id = R.id.title_tv;
      ImageView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Typed as plain View, so only the id's presence is checked.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout.
      return new ScreenLockDialogBinding((ConstraintLayout) rootView, msgTv, okTv, titleTv, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

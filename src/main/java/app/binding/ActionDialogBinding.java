/*
 * Holds the root LinearLayout of a dialog layout and four of its child views as typed fields. The
 * constructor only stores what it is given and does no lookup, so whoever builds it must pass
 * views taken from the same inflated tree.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActionDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView replyDate;

  @NonNull
  public final TextView replyHeader;

  @NonNull
  public final TextView replyText;

  public ActionDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull TextView replyDate, @NonNull TextView replyHeader, @NonNull TextView replyText) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.replyDate = replyDate;
    this.replyHeader = replyHeader;
    this.replyText = replyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

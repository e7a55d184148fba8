/*
 * Holds a LinearLayout root with two buttons and a message text, all supplied by the caller and
 * stored unchanged in public final fields; getRoot returns the LinearLayout. Nothing here inflates
 * or looks up views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TwoButtonBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button firstBtn;

  @NonNull
  public final Button secondBtn;

  @NonNull
  public final TextView messageTv;

  public TwoButtonBarBinding(@NonNull LinearLayout rootView, @NonNull Button firstBtn,
      @NonNull Button secondBtn, @NonNull TextView messageTv) {
    this.rootView = rootView;
    this.firstBtn = firstBtn;
    this.secondBtn = secondBtn;
    this.messageTv = messageTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

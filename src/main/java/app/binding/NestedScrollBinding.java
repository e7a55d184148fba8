/*
 * Holds a NestedScrollView root with a button and text views, all passed in by the caller. There
 * is no inflate or bind, so the views must already have been found.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class NestedScrollBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnNoPrim;

  @NonNull
  public final TextView txtCongratulation;

  @NonNull
  public final TextView txtCongratulationSub;

  /**
   * The TextView arguments share one type, so only their order decides which views land in
   * txtCongratulation and txtCongratulationSub.
   */
  public NestedScrollBinding(@NonNull NestedScrollView rootView, @NonNull Button btnNoPrim,
      @NonNull TextView confirmText4, @NonNull TextView txtCongratulation,
      @NonNull TextView txtCongratulationSub, @NonNull TextView txtCongratulationSub1) {
    this.rootView = rootView;
    this.btnNoPrim = btnNoPrim;
    this.txtCongratulation = txtCongratulation;
    this.txtCongratulationSub = txtCongratulationSub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

/*
 * Holds a two-button panel with a subtitle: the root, the negative and positive buttons and the
 * subtitle text. The constructor also takes a nested LogoPanelBinding and a logo image, which it
 * does not keep. The class has no lookup code, so callers must supply every view.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final TextView tvSubTitle;

  public ButtonPanelBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNegative,
      @NonNull Button btnPositive, @NonNull LogoPanelBinding logoPanel,
      @NonNull ImageView tvonLogo, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

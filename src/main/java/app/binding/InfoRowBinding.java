package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a labelled row with an icon. The constructor accepts endArrow but does not keep it.
 */
public final class InfoRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ImageView iconImage;

  /**
   * labelText and valueText are both TextView, so swapping them at a call site still compiles.
   */
  public InfoRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelText,
      @NonNull TextView valueText, @NonNull ImageView iconImage, @NonNull ImageView endArrow) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.valueText = valueText;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}

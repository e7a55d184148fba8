package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only payOption. optionCard is taken by the constructor but not stored, so it cannot be
 * reached here.
 */
public final class RadioOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton payOption;

  public RadioOptionBinding(@NonNull ConstraintLayout rootView, @NonNull CardView optionCard,
      @NonNull RadioButton payOption) {
    this.rootView = rootView;
    this.payOption = payOption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

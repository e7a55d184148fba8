package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds a form with name, number, email, address and PIN inputs, a button and a header.
 */
public final class FormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputEditText numberEditText;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputEditText addressEditText;

  @NonNull
  public final TextInputEditText pinEditText;

  @NonNull
  public final ToolbarBinding3 header;

  /**
   * Only the button, content layout, five input fields and header are kept. The TextInputLayout
   * wrappers addressLayout and pinLayout are not stored, so setting errors or hints on them needs
   * a lookup through rootView. The five TextInputEditText arguments share a type, so their order
   * fixes which field each lands in.
   */
  public FormBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull AppBarLayout appBar,
      @NonNull TextView discountLabel, @NonNull Button button,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout rewardCard,
      @NonNull TextView rewardText, @NonNull PoweredByLayoutBinding poweredByFooter,
      @NonNull TextView viewBalance, @NonNull TextInputEditText nameEditText,
      @NonNull TextInputEditText numberEditText, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputEditText addressEditText, @NonNull TextInputEditText pinEditText,
      @NonNull TextInputLayout addressLayout, @NonNull TextInputLayout pinLayout,
      @NonNull ToolbarBinding3 header) {
    this.rootView = rootView;
    this.button = button;
    this.contentLayout = contentLayout;
    this.nameEditText = nameEditText;
    this.numberEditText = numberEditText;
    this.emailEditText = emailEditText;
    this.addressEditText = addressEditText;
    this.pinEditText = pinEditText;
    this.header = header;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}

package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps the root, backButton, next and passcode2. parentLayout, passcodeLayout, setPin and
 * setPinTxt are required arguments but are dropped after construction.
 */
public final class EditTextFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final AppCompatEditText passcode2;

  public EditTextFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentLayout, @NonNull AppCompatImageView backButton,
      @NonNull AppCompatButton next, @NonNull AppCompatEditText passcode2,
      @NonNull ConstraintLayout passcodeLayout, @NonNull AppCompatTextView setPin,
      @NonNull AppCompatTextView setPinTxt) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.next = next;
    this.passcode2 = passcode2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FormInputBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final AppCompatButton btnPrimary;

  @NonNull
  public final AppCompatButton btnSecondary;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView tvHeading;

  /**
   * Parameter names do not match the fields. btnCancel becomes btnPrimary, btnAdd becomes
   * btnSecondary, linearLayout becomes actionsLayout, rootView2 becomes content, and etHInput
   * becomes etInput. edtHint and linearLayout2 are dropped.
   */
  public FormInputBinding2(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView edtHint, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnAdd, @NonNull AppCompatEditText etHInput,
      @NonNull ConstraintLayout main, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull AppCompatTextView tvHeading,
      @NonNull ConstraintLayout rootView2) {
    this.rootView = rootView;
    this.actionsLayout = linearLayout;
    this.btnPrimary = btnCancel;
    this.btnSecondary = btnAdd;
    this.content = rootView2;
    this.etInput = etHInput;
    this.main = main;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a CardView, and so is the separate cardView parameter. Only rootView is stored, so
 * the second card is not reachable from this binding.
 */
public final class CheckBoxFilterBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout cardin3;

  @NonNull
  public final AppCompatCheckBox checkBox1;

  @NonNull
  public final AppCompatCheckBox checkBox2;

  @NonNull
  public final AppCompatCheckBox checkBox3;

  @NonNull
  public final AppCompatCheckBox checkBox4;

  @NonNull
  public final TextView imgTxt1;

  @NonNull
  public final TextView imgTxt2;

  /**
   * cardin3 is stored while cardTxt3 and confirmationLyt, also ConstraintLayouts, are discarded.
   * Mixing up their order compiles and exposes the wrong layout. Both Guidelines and cardHead3 are
   * not kept.
   */
  public CheckBoxFilterBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatCheckBox checkBox1, @NonNull AppCompatCheckBox checkBox2,
      @NonNull AppCompatCheckBox checkBox3, @NonNull AppCompatCheckBox checkBox4,
      @NonNull LinearLayout cardHead3, @NonNull ConstraintLayout cardTxt3,
      @NonNull ConstraintLayout cardin3, @NonNull TextView imgTxt1, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull TextView imgTxt2,
      @NonNull ConstraintLayout confirmationLyt) {
    this.rootView = rootView;
    this.cardin3 = cardin3;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.imgTxt1 = imgTxt1;
    this.imgTxt2 = imgTxt2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

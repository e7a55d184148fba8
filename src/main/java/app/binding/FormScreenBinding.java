package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps six of the fourteen child views passed in. The back button, guideline, info views and
 * toolbar texts are dropped.
 */
public final class FormScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView iconIv1;

  @NonNull
  public final ImageView iconIv2;

  @NonNull
  public final ImageView iconIv3;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final ConstraintLayout toolbarCl;

  /**
   * iconIv3 is passed after toolbarCl, away from iconIv1 and iconIv2. ImageView appears five times
   * in this list, so a shifted argument compiles silently.
   */
  public FormScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull ConstraintLayout contentCl,
      @NonNull ConstraintLayout infoContainer, @NonNull ImageView iconIv1,
      @NonNull ImageView iconIv2, @NonNull TextView labelTv, @NonNull Guideline topPadGl,
      @NonNull ImageView infoIcon, @NonNull ImageView iconImageView,
      @NonNull EditText inputEt, @NonNull ConstraintLayout toolbarCl,
      @NonNull ImageView iconIv3, @NonNull TextView toolbarTitleTv,
      @NonNull TextView topLabelTv) {
    this.rootView = rootView;
    this.iconIv1 = iconIv1;
    this.iconIv2 = iconIv2;
    this.iconIv3 = iconIv3;
    this.inputEt = inputEt;
    this.labelTv = labelTv;
    this.toolbarCl = toolbarCl;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

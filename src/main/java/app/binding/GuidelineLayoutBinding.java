package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a ConstraintLayout that uses Guidelines. Only iconView and titleText are kept.
 * layoutContent, the guidelines, leftIcon, rightArrow, ret and subtitleText are not.
 */
public final class GuidelineLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  /**
   * Six adjacent Guideline parameters share one type, so swapping two still compiles.
   */
  public GuidelineLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContent, @NonNull Guideline leftBorder,
      @NonNull Guideline rightBorder, @NonNull Guideline topBorder,
      @NonNull Guideline bottomBorder, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull ImageView iconView, @NonNull AppCompatImageView leftIcon,
      @NonNull AppCompatImageView rightArrow, @NonNull ImageView ret, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a scrolling form with an action button, two LinearLayoutCompat sections, the scroll view
 * and a nested binding reached through its own fields.
 */
public final class ScrollFormBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final LinearLayoutCompat firstLayout;

  @NonNull
  public final LinearLayoutCompat secondLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ControlsBinding innerBinding;

  /**
   * Argument position matters. Nine AppCompatTextViews and seven AppCompatImageViews are passed,
   * many side by side, so a swapped argument still compiles and binds the wrong view.
   */
  public ScrollFormBinding3(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull ConstraintLayout menuLayout,
      @NonNull AppCompatImageView iconView, @NonNull AppCompatImageView badgeDotView,
      @NonNull AppCompatImageView cartIcon, @NonNull AppCompatImageView deliveryIcon,
      @NonNull LinearLayoutCompat categoryLayout, @NonNull LinearLayoutCompat detailLayout,
      @NonNull LinearLayoutCompat servicesLayout, @NonNull AppCompatImageView selectedServiceDot,
      @NonNull AppCompatImageView toolbarDownImage, @NonNull AppCompatImageView toolbarUpImage,
      @NonNull ScrollView scrollView, @NonNull ControlsBinding innerBinding,
      @NonNull AppCompatTextView bedroomText, @NonNull AppCompatTextView carInsuranceLabel,
      @NonNull AppCompatTextView carInsuranceSub, @NonNull AppCompatTextView categorySubText,
      @NonNull AppCompatTextView categoryTitleText, @NonNull AppCompatTextView healthInsuranceLabel,
      @NonNull AppCompatTextView healthInsuranceSub, @NonNull AppCompatTextView serviceErrorText,
      @NonNull AppCompatTextView signInHintText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    // categoryLayout is kept as firstLayout and detailLayout as secondLayout. Code must use these
    // field names, not the parameter names.
    this.firstLayout = categoryLayout;
    this.secondLayout = detailLayout;
    this.scrollView = scrollView;
    this.innerBinding = innerBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

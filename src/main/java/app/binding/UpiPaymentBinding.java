/*
 * Holds eleven typed references into a CoordinatorLayout-rooted layout, among them the upiEditText
 * and amountEditText inputs and the header toolbar binding. There is no inflate or bind, so
 * callers find the views and pass all eighteen constructor arguments, and getRoot returns the
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.wellevo.tvamapp.utils.UpiCustomEditText;
import com.google.android.material.textfield.TextInputEditText;

public final class UpiPaymentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final UpiCustomEditText upiEditText;

  @NonNull
  public final TextInputEditText amountEditText;

  @NonNull
  public final ToolbarBinding3 header;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * loader, previewButton, moreButton, bottomLayout, actionTitle, backButton and textView are
   * accepted but not stored. titleText, headingText and subtitleText share the TextView type, so
   * swapping them at a call site still compiles.
   */
  public UpiPaymentBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView icon,
      @NonNull AppCompatButton actionButton, @NonNull TextView titleText,
      @NonNull ImageView logoImage, @NonNull PoweredByLayoutBinding loader,
      @NonNull TextView previewButton, @NonNull TextView moreButton,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView actionTitle,
      @NonNull UpiCustomEditText upiEditText, @NonNull TextInputEditText amountEditText,
      @NonNull ToolbarBinding3 header, @NonNull TextView headingText, @NonNull TextView subtitleText,
      @NonNull ImageView backButton, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.icon = icon;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.logoImage = logoImage;
    this.upiEditText = upiEditText;
    this.amountEditText = amountEditText;
    this.header = header;
    this.headingText = headingText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}

package app.binding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SpinnerCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * imageView85 is a TextView here, unlike the ImageView of the same name in ImageHeaderBinding.
   */
  @NonNull
  public final TextView imageView85;

  @NonNull
  public final TextView lblBillHeader;

  @NonNull
  public final Spinner spinner;

  /**
   * cardView5 and toolbar are required but not stored. Only the spinner and the two text views are
   * exposed.
   */
  public SpinnerCardBinding(@NonNull CardView rootView,
      @NonNull CardView cardView5, @NonNull Spinner spinner,
      @NonNull TextView imageView85, @NonNull TextView lblBillHeader,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.imageView85 = imageView85;
    this.lblBillHeader = lblBillHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

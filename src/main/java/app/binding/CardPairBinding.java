package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * rootView and upiIdInstantPaymentCv are both CardView, passed first and third, so swapping them
 * compiles. The arrow image is not kept.
 */
public final class CardPairBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView upiIdInstantPaymentCv;

  public CardPairBinding(@NonNull CardView rootView, @NonNull AppCompatImageView upiIdInstantPaymentArrowIv,
      @NonNull CardView upiIdInstantPaymentCv) {
    this.rootView = rootView;
    this.upiIdInstantPaymentCv = upiIdInstantPaymentCv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * Only the root card and cvProduct are kept. The four guidelines and imgNoProduct are accepted and
 * dropped.
 */
public final class CardGuidelineBinding3 implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cvProduct;

  /**
   * rootView and cvProduct are separate parameters of the same type. Nothing here checks whether
   * they are the same view.
   */
  public CardGuidelineBinding3(@NonNull CardView rootView, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull Guideline guideline5,
      @NonNull ImageView imgNoProduct, @NonNull CardView cvProduct) {
    this.rootView = rootView;
    this.cvProduct = cvProduct;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

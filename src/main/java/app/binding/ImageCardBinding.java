/*
 * Holds caller-supplied references to a LinearLayout root, a CardView, an ImageView and two text
 * views, all kept as public fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ImageCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cvProduct;

  @NonNull
  public final TextView firstTv;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView secondTv;

  /**
   * The parameter order differs from the field order: both text views come first, then the card
   * and the image, so swapping the two TextView arguments would still compile.
   */
  public ImageCardBinding(@NonNull LinearLayout rootView, @NonNull TextView firstTv,
      @NonNull TextView secondTv, @NonNull CardView cvProduct, @NonNull ImageView imgProduct) {
    this.rootView = rootView;
    this.firstTv = firstTv;
    this.secondTv = secondTv;
    this.cvProduct = cvProduct;
    this.imgProduct = imgProduct;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

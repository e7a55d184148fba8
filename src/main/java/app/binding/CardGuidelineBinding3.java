/*
 * Wraps a card layout whose root is a CardView, keeping the root and one inner card under two
 * names each. bind casts the given view to CardView and fetches cvProduct through
 * BindingViews.require; the four guidelines and the image are not looked up.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import com.wellevo.tvamapp.R;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class CardGuidelineBinding3 implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cvProduct;

  /** The same views under the names the home screen reads: its action and its card. */
  @NonNull
  public final CardView actionView;

  @NonNull
  public final CardView parentCv;

  /**
   * The four guideline arguments and the image argument are never read, so parentCv is the same
   * object as rootView and actionView the same as cvProduct.
   */
  public CardGuidelineBinding3(@NonNull CardView rootView, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull Guideline guideline5,
      @NonNull ImageView imgNoProduct, @NonNull CardView cvProduct) {
    this.rootView = rootView;
    this.cvProduct = cvProduct;
    this.actionView = cvProduct;
    this.parentCv = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Binds card_guideline3.xml; only the root and cvProduct are kept. */
  @NonNull
  public static CardGuidelineBinding3 bind(@NonNull View rootView) {
    // A root view that is not a CardView fails at this cast with ClassCastException.
    return new CardGuidelineBinding3((CardView) rootView, null, null, null, null, null,
        BindingViews.require(rootView, R.id.cvProduct));
  }
}

/*
 * Wraps a layout whose root is a CardView and exposes its inner cardTwo under two names, cardTwo
 * and actionView, which refer to the same view object.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import com.wellevo.tvamapp.R;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class CardGuideline2Binding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardTwo;

  /** The card's action, as the home screen names it. */
  @NonNull
  public final CardView actionView;

  public CardGuideline2Binding(@NonNull CardView rootView,
      @NonNull Guideline guidelineTop, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineBottom,
      @NonNull ImageView imageView, @NonNull CardView cardTwo) {
    this.rootView = rootView;
    this.cardTwo = cardTwo;
    // Because of this alias, a listener set through actionView lands on cardTwo too. The four
    // guidelines and imageView passed in are not stored.
    this.actionView = cardTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  /** Binds card_guideline2.xml; only the root and cardTwo are kept. */
  @NonNull
  public static CardGuideline2Binding bind(@NonNull View rootView) {
    // The five nulls fill the unused parameters, and cardTwo is the one child looked up by id.
    return new CardGuideline2Binding((CardView) rootView, null, null, null, null, null,
        BindingViews.require(rootView, R.id.cardTwo));
  }
}

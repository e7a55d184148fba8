/*
 * Wraps a card list item whose root is a CardView and exposes its inner card twice, as cardView7
 * and as actionView. Instances come from bind, which casts the root and looks up the inner card.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import com.wellevo.tvamapp.R;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardView7;

  /** The header's action, as the home screen's bank card section names it. */
  @NonNull
  public final CardView actionView;

  public CardItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView closeAcvIvTop1,
      @NonNull AppCompatImageView iconFlag1, @NonNull AppCompatImageView menuIvTop1, @NonNull CardView cardView7, @NonNull TextView header3, @NonNull TextView header5) {
    this.rootView = rootView;
    this.cardView7 = cardView7;
    // actionView is the same object as cardView7, so a listener set through one is the listener of
    // the other.
    this.actionView = cardView7;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  /** Binds card_item.xml; only the root and cardView7 are kept. */
  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // A root that is not a CardView fails here with a ClassCastException. The null arguments fill
    // constructor slots that the constructor never reads.
    return new CardItemBinding((CardView) rootView, null, null, null, null,
        BindingViews.require(rootView, R.id.cardView7), null, null);
  }
}

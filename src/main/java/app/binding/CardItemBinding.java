package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Only the root and cardView7 are kept. The second CardView, the three image views and both
 * headers are accepted but dropped. rootView, cardView and cardView7 are all CardView, so their
 * order decides the binding.
 */
public final class CardItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardView7;

  public CardItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView closeAcvIvTop1,
      @NonNull AppCompatImageView iconFlag1, @NonNull AppCompatImageView menuIvTop1, @NonNull CardView cardView7, @NonNull TextView header3, @NonNull TextView header5) {
    this.rootView = rootView;
    this.cardView7 = cardView7;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}

package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Of the twelve constructor arguments only rootView, content and footerContainer are stored. The
 * card, icon, text and image views must be supplied, but no field exposes them afterwards.
 */
public final class CardGridBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout footerContainer;

  public CardGridBinding2(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
      @NonNull CardView cardActivity, @NonNull ImageView cardActivityIcon,
      @NonNull TextView cardActivityTxt, @NonNull TextView cardActivityTxt2,
      @NonNull CardView cardXplor, @NonNull ImageView cardXplorIcon,
      @NonNull TextView cardXplorTxt, @NonNull ConstraintLayout footerContainer,
      @NonNull ImageView img1, @NonNull ImageView img2) {
    this.rootView = rootView;
    this.content = content;
    this.footerContainer = footerContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * rootView and Gridcard1 are both CardView parameters, stored separately, and getRoot returns
 * rootView. The four Guideline parameters are discarded.
 */
public final class CardGridBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView Gridcard1;

  @NonNull
  public final ImageView Icn;

  @NonNull
  public final TextView Nme;

  @NonNull
  public final TextView detailText;

  /**
   * Argument order differs from field order: Gridcard1 comes after Icn and Nme here.
   */
  public CardGridBinding(@NonNull CardView rootView, @NonNull Guideline En,
      @NonNull Guideline Ft, @NonNull Guideline Gt, @NonNull Guideline Hr, @NonNull ImageView Icn,
      @NonNull TextView Nme, @NonNull CardView Gridcard1, @NonNull TextView detailText) {
    this.rootView = rootView;
    this.Gridcard1 = Gridcard1;
    this.Icn = Icn;
    this.Nme = Nme;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

/*
 * Binds the card_grid layout. Both inflate methods inflate it and hand the root to bind, which
 * checks the required child ids in a fixed order and fails on the first absent one. Each card
 * view, icon and text is exposed twice: once under its layout id and once under the aliases
 * secondCard, insightsCardImage, insightsCardText and tvButtonText. The aliases point to the same
 * objects, so a change made through either name shows on the other.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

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

  /** The same views under the names the home screen's insight cards with a button read. */
  @NonNull
  public final CardView secondCard;

  @NonNull
  public final ImageView insightsCardImage;

  @NonNull
  public final TextView insightsCardText;

  @NonNull
  public final TextView tvButtonText;

  /**
   * The four Guideline arguments are not stored. Their only effect is that bind fails when one of
   * them is absent from the layout.
   */
  public CardGridBinding(@NonNull CardView rootView, @NonNull Guideline En,
      @NonNull Guideline Ft, @NonNull Guideline Gt, @NonNull Guideline Hr, @NonNull ImageView Icn,
      @NonNull TextView Nme, @NonNull CardView Gridcard1, @NonNull TextView detailText) {
    this.rootView = rootView;
    this.Gridcard1 = Gridcard1;
    this.Icn = Icn;
    this.Nme = Nme;
    this.detailText = detailText;
    // Aliases are plain reference copies of the parameters, so secondCard == Gridcard1,
    // insightsCardImage == Icn, and so on. All fields are final, so the pairs can never diverge.
    this.secondCard = Gridcard1;
    this.insightsCardImage = Icn;
    this.insightsCardText = Nme;
    this.tvButtonText = detailText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates card_grid and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static CardGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root; with true it would return
    // parent, and bind would then search and cast the wrong view. parent still supplies layout
    // params, and the addView below throws NullPointerException if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.card_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardGridBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.En;
      Guideline En = ViewBindings.findChildViewById(rootView, id);
      if (En == null) {
        break missingId;
      }

      id = R.id.Ft;
      Guideline Ft = ViewBindings.findChildViewById(rootView, id);
      if (Ft == null) {
        break missingId;
      }

      id = R.id.Gt;
      Guideline Gt = ViewBindings.findChildViewById(rootView, id);
      if (Gt == null) {
        break missingId;
      }

      id = R.id.Hr;
      Guideline Hr = ViewBindings.findChildViewById(rootView, id);
      if (Hr == null) {
        break missingId;
      }

      id = R.id.Icn;
      ImageView Icn = ViewBindings.findChildViewById(rootView, id);
      if (Icn == null) {
        break missingId;
      }

      id = R.id.Nme;
      TextView Nme = ViewBindings.findChildViewById(rootView, id);
      if (Nme == null) {
        break missingId;
      }

      id = R.id.Gridcard1;
      CardView Gridcard1 = ViewBindings.findChildViewById(rootView, id);
      if (Gridcard1 == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }
      // The cast assumes the layout root is a CardView. Any other root type throws
      // ClassCastException here, and only after all eight lookups have succeeded.
      return new CardGridBinding((CardView) rootView, En, Ft, Gt, Hr, Icn, Nme, Gridcard1,
          detailText);
    }
    // Reached only through break, with id holding the lookup that failed; for example, R.id.Icn
    // when the icon is absent. getResourceName expands that id to a package:type/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds references to three views of a content screen so callers can reach them without repeated
 * id lookups. The object is built only through its constructor, which receives every view already
 * found and keeps the root, the client-type button and the card title.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityContentBinding implements ViewBinding {
    @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton getClientType;

   @NonNull
   public final TextView materialCardView4Title;

   /**
    * Arguments are matched by position, and many share the TextView or CardView type, so a swapped
    * pair still compiles and puts the wrong view in a field. Only rootView, getClientType and
    * materialCardView4Title are stored; the other arguments are accepted and not kept.
    */
   public ActivityContentBinding(@NonNull CoordinatorLayout rootView, @NonNull CardView cardView,
      @NonNull TextView clientType, @NonNull TextView ecReference, @NonNull AppCompatButton getClientType, @NonNull CardView materialCardView4, @NonNull TextView materialCardView4ConsumerName, @NonNull TextView materialCardView4ConsumerTaxMsn, @NonNull TextView materialCardView4Title, @NonNull TextView materialCardView4Label, @NonNull LinearLayout materialCardView4Try, @NonNull ImageView materialCardView4TryImg1, @NonNull TextView materialCardView4TryTv1, @NonNull CardView mcvReason1, @NonNull TextView species, @NonNull TextView title, @NonNull CardView reasonCard, @NonNull TextView tvReason, @NonNull TextView tvReasonText) {
      this.rootView = rootView;
      this.getClientType = getClientType;
      this.materialCardView4Title = materialCardView4Title;
  }

@Override
@NonNull
  public View getRoot() {
        return rootView;
    }
}

/*
 * Turns the card_pair layout into typed view references. inflate loads the layout, attaches it to
 * a parent only on request, and hands the root to bind. bind finds two required children by id and
 * either builds the binding or throws a NullPointerException naming the first id it could not
 * find. Callers that already hold an inflated card_pair root can call bind directly.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class CardPairBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView upiIdInstantPaymentCv;

  public CardPairBinding(@NonNull CardView rootView, @NonNull AppCompatImageView upiIdInstantPaymentArrowIv,
      @NonNull CardView upiIdInstantPaymentCv) {
    this.rootView = rootView;
    this.upiIdInstantPaymentCv = upiIdInstantPaymentCv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPairBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is never attached, and its own layout_ attributes are not turned
    // into layout params because there is no parent to read them.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates card_pair and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static CardPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return parent instead of the card, so attachment is
    // done separately by addView and bind always receives the card itself.
    View root = inflater.inflate(R.layout.card_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPairBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.upiIdInstantPaymentArrowIv;
      AppCompatImageView upiIdInstantPaymentArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (upiIdInstantPaymentArrowIv == null) {
        break missingId;
      }

      id = R.id.upiIdInstantPaymentCv;
      CardView upiIdInstantPaymentCv = ViewBindings.findChildViewById(rootView, id);
      if (upiIdInstantPaymentCv == null) {
        break missingId;
      }
      // The layout's root element must be a CardView, or this cast throws ClassCastException after
      // both lookups have succeeded.
      return new CardPairBinding((CardView) rootView, upiIdInstantPaymentArrowIv,
          upiIdInstantPaymentCv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

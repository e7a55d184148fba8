/*
 * Binds tele_member_item, a ConstraintLayout row holding a card and a RadioButton, and exposes
 * only the button as payOption. inflate creates the view and attaches it only when asked. bind
 * checks that optionCard and payOption both exist, in that order, before building the binding.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class RadioOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton payOption;

  /**
   * optionCard is required by bind but not stored; its only effect is that a layout without it
   * fails to bind.
   */
  public RadioOptionBinding(@NonNull ConstraintLayout rootView, @NonNull CardView optionCard,
      @NonNull RadioButton payOption) {
    this.rootView = rootView;
    this.payOption = payOption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates tele_member_item and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static RadioOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Reads tele_member_item. false keeps inflate returning that layout's root rather than parent,
    // so bind receives the row itself.
    View root = inflater.inflate(R.layout.tele_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioOptionBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.optionCard;
      CardView optionCard = ViewBindings.findChildViewById(rootView, id);
      if (optionCard == null) {
        break missingId;
      }

      id = R.id.payOption;
      RadioButton payOption = ViewBindings.findChildViewById(rootView, id);
      if (payOption == null) {
        break missingId;
      }
      return new RadioOptionBinding((ConstraintLayout) rootView, optionCard, payOption);
    }
    // If optionCard is absent, id is still R.id.optionCard and payOption is never looked up, so
    // the message names only that first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

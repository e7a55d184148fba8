/*
 * Binds a card layout whose root is a CardView, checking that six child views exist and keeping
 * three of its text views. Both inflate overloads end in bind, which looks the children up in a
 * fixed order. bind throws a NullPointerException naming the first id it cannot find, and it calls
 * the constructor only once every lookup has succeeded.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class CardDetailBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Of the six children only eventTitle, eventDateTwo and bookingText are stored, as textView1 to
   * textView3. cardTwo, descriptionText and seatSection are checked by bind and then dropped.
   */
  public CardDetailBinding(@NonNull CardView rootView, @NonNull TextView eventTitle,
      @NonNull TextView eventDateTwo, @NonNull CardView cardTwo, @NonNull TextView descriptionText,
      @NonNull TextView bookingText, @NonNull ConstraintLayout seatSection) {
    this.rootView = rootView;
    this.textView1 = eventTitle;
    this.textView2 = eventDateTwo;
    this.textView3 = bookingText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_ attributes have nothing to apply to until
    // the caller adds the card somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_button_question and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static CardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching separately keeps the return value as the card itself, not
    // parent.
    View root = inflater.inflate(R.layout.item_button_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDetailBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.eventTitle;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.eventDateTwo;
      TextView eventDateTwo = ViewBindings.findChildViewById(rootView, id);
      if (eventDateTwo == null) {
        break missingId;
      }

      // cardTwo is a nested CardView that must be present for bind to succeed, even though the
      // binding does not keep it.
      id = R.id.cardTwo;
      CardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.bookingText;
      TextView bookingText = ViewBindings.findChildViewById(rootView, id);
      if (bookingText == null) {
        break missingId;
      }

      id = R.id.seatSection;
      ConstraintLayout seatSection = ViewBindings.findChildViewById(rootView, id);
      if (seatSection == null) {
        break missingId;
      }
      // The cast expects item_button_question's top view to be a CardView; any other root type
      // throws ClassCastException here.
      return new CardDetailBinding((CardView) rootView, eventTitle, eventDateTwo, cardTwo,
          descriptionText, bookingText, seatSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

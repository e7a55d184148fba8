/*
 * Binds item_input_rating_card, whose root is a CardView containing a second CardView with id
 * ratingCard. bind looks up five children in order and throws on the first one missing. The
 * constructor keeps the title, the star bar and the value text, each under two names, and drops
 * ratingCard and details.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class RatingItemBinding implements ViewBinding {
    @NonNull public final androidx.cardview.widget.CardView rootView;

    @NonNull public final android.widget.TextView ratingTitle;
    @NonNull public final android.widget.RatingBar ratingStar;
    @NonNull public final android.widget.TextView ratingValue;


    /** The same views under the names the home screen's question cards read. */
    @NonNull public final android.widget.TextView title;
    @NonNull public final android.widget.TextView subtitle;
    @NonNull public final android.widget.RatingBar ratingBar;
    /**
     * ratingCard and details are presence requirements only. The three kept views are each
     * assigned to an original field and an alias.
     */
    public RatingItemBinding(@NonNull androidx.cardview.widget.CardView rootView,
                             @NonNull androidx.cardview.widget.CardView ratingCard,
                             @NonNull android.widget.TextView ratingTitle,
                             @NonNull android.widget.RatingBar ratingStar,
                             @NonNull android.widget.TextView ratingValue,
                             @NonNull androidx.constraintlayout.widget.ConstraintLayout details) {
        this.rootView = rootView;
        this.ratingTitle = ratingTitle;
        this.ratingStar = ratingStar;
        this.ratingValue = ratingValue;
        // Each alias gets the same reference as its original: title is ratingTitle, subtitle is
        // ratingValue, and ratingBar is ratingStar.
        this.title = ratingTitle;
        this.subtitle = ratingValue;
        this.ratingBar = ratingStar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static RatingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_input_rating_card and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static RatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so that attachment happens only through addView below. bind
    // therefore always gets the card root itself.
    View root = inflater.inflate(R.layout.item_input_rating_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // The labelled block lets any of the five checks jump to the exception with id naming that
    // view.
    missingId: {
      id = R.id.ratingCard;
      androidx.cardview.widget.CardView ratingCard = ViewBindings.findChildViewById(rootView, id);
      if (ratingCard == null) {
        break missingId;
      }

      id = R.id.ratingTitle;
      android.widget.TextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = R.id.ratingStar;
      android.widget.RatingBar ratingStar = ViewBindings.findChildViewById(rootView, id);
      if (ratingStar == null) {
        break missingId;
      }

      id = R.id.ratingValue;
      android.widget.TextView ratingValue = ViewBindings.findChildViewById(rootView, id);
      if (ratingValue == null) {
        break missingId;
      }

      id = R.id.details;
      androidx.constraintlayout.widget.ConstraintLayout details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }
      // The cast requires the inflated root to be a CardView. ratingCard, looked up as a child, is
      // a separate view from this root.
      return new RatingItemBinding((androidx.cardview.widget.CardView) rootView, ratingCard,
          ratingTitle, ratingStar, ratingValue, details);
    }
    // The resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

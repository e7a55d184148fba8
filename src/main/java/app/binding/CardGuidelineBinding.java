/*
 * Binds the card_guideline layout, whose root is a CardView holding four guidelines, an image view
 * and a text view. bind checks all six children by id in order and throws on the first one that is
 * missing. The constructor keeps only the image and the text, each under two field names. A change
 * made through one name of a pair is seen through the other, because both names hold the same
 * object.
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

public final class CardGuidelineBinding implements ViewBinding {
    @NonNull public final androidx.cardview.widget.CardView rootView;

    @NonNull public final android.widget.ImageView imgProfile;
    @NonNull public final android.widget.TextView catogerydisplayNameTextView;

    /** The same views under the names the home screen's insight cards read. */
    @NonNull public final android.widget.ImageView insightsCardImage;
    @NonNull public final android.widget.TextView insightsCardText;

    /**
     * The four guideline arguments must be non-null only because bind requires those views to
     * exist. None of them is stored.
     */
    public CardGuidelineBinding(@NonNull androidx.cardview.widget.CardView rootView,
                                @NonNull androidx.constraintlayout.widget.Guideline guideline,
                                @NonNull androidx.constraintlayout.widget.Guideline guidelineStart,
                                @NonNull androidx.constraintlayout.widget.Guideline guidelineEnd,
                                @NonNull androidx.constraintlayout.widget.Guideline guidelineTop,
                                @NonNull android.widget.ImageView imgProfile,
                                @NonNull android.widget.TextView catogerydisplayNameTextView) {
        this.rootView = rootView;
        this.imgProfile = imgProfile;
        this.catogerydisplayNameTextView = catogerydisplayNameTextView;
        // The alias fields take the constructor arguments directly rather than doing a second
        // lookup. Because every field is final, an alias can never come to differ from its
        // original.
        this.insightsCardImage = imgProfile;
        this.insightsCardText = catogerydisplayNameTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static CardGuidelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is not attached and is inflated without a
    // container's layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates card_guideline and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static CardGuidelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the root is added with
    // addView afterwards, so bind always receives the inflated root itself and not the parent.
    View root = inflater.inflate(R.layout.card_guideline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardGuidelineBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // Any null lookup breaks out of this block with id naming the absent view. Only when all six
    // are found does the code reach the constructor call.
    missingId: {
      id = R.id.guideline;
      androidx.constraintlayout.widget.Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      androidx.constraintlayout.widget.Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      androidx.constraintlayout.widget.Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      androidx.constraintlayout.widget.Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      android.widget.ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.catogerydisplayNameTextView;
      android.widget.TextView catogerydisplayNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (catogerydisplayNameTextView == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a CardView. A different root fails with
      // ClassCastException, not with the missing-view message.
      return new CardGuidelineBinding((androidx.cardview.widget.CardView) rootView, guideline,
          guidelineStart, guidelineEnd, guidelineTop, imgProfile, catogerydisplayNameTextView);
    }
    // getResourceName gives the full resource name of the id that broke the block, which goes into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

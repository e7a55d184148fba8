/*
 * Binds a card with a spinner and two text views, rooted in a CardView. inflate builds
 * item_multiple_input_type and passes its root to bind. bind looks up five ids in order and builds
 * the binding only when all of them are found, naming the first missing id in a
 * NullPointerException. The two text views are each exposed under two names.
 */
package app.binding;

import android.view.View;
import android.widget.Spinner;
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

public final class SpinnerCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Despite its name this field is a TextView, and valueText refers to the same object.
   */
  @NonNull
  public final TextView imageView85;

  @NonNull
  public final TextView lblBillHeader;

  @NonNull
  public final Spinner spinner;


  /** The same views under the names the home screen's question cards read. */
  @NonNull public final android.widget.TextView labelText;
  @NonNull public final android.widget.TextView valueText;
  /**
   * cardView5 and toolbar are required by bind but dropped here. labelText is set to the same
   * object as lblBillHeader.
   */
  public SpinnerCardBinding(@NonNull CardView rootView,
      @NonNull CardView cardView5, @NonNull Spinner spinner,
      @NonNull TextView imageView85, @NonNull TextView lblBillHeader,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.imageView85 = imageView85;
    this.lblBillHeader = lblBillHeader;
    this.labelText = lblBillHeader;
    this.valueText = imageView85;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_multiple_input_type and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static SpinnerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added to parent when asked, so parent only
    // supplies layout params and bind gets the same root.
    View root = inflater.inflate(R.layout.item_multiple_input_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerCardBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.imageView85;
      // Looked up as a TextView. A view of another class under this id throws ClassCastException
      // here rather than reaching the missing-id report.
      TextView imageView85 = ViewBindings.findChildViewById(rootView, id);
      if (imageView85 == null) {
        break missingId;
      }

      id = R.id.lblBillHeader;
      TextView lblBillHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblBillHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      return new SpinnerCardBinding((CardView) rootView, cardView5, spinner, imageView85,
          lblBillHeader, toolbar);
    }
    // Example: if spinner is absent, cardView5 has already been found, id holds R.id.spinner, and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

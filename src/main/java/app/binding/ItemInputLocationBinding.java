/*
 * Binds the item_input_location layout, whose root is a CardView, and keeps two text views. bind
 * finds ctvBartype, primaryTv, secondaryTv and imagessshb in that order and throws a
 * NullPointerException naming the first one missing. ctvBartype and imagessshb are only checked,
 * not stored.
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

public final class ItemInputLocationBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView primaryTv;

  @NonNull
  public final TextView secondaryTv;

  public ItemInputLocationBinding(@NonNull CardView rootView, @NonNull CardView ctvBartype,
      @NonNull TextView primaryTv, @NonNull TextView secondaryTv,
      @NonNull ConstraintLayout imagessshb) {
    this.rootView = rootView;
    this.primaryTv = primaryTv;
    this.secondaryTv = secondaryTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams until something adds it to a
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_input_location and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ItemInputLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply LayoutParams, while attaching
    // stays under the attachToParent flag below.
    View root = inflater.inflate(R.layout.item_input_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputLocationBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      // ctvBartype is a CardView found below the root, because findChildViewById skips the root,
      // so the layout holds a second card inside the root card.
      id = R.id.ctvBartype;
      CardView ctvBartype = ViewBindings.findChildViewById(rootView, id);
      if (ctvBartype == null) {
        break missingId;
      }

      id = R.id.primaryTv;
      TextView primaryTv = ViewBindings.findChildViewById(rootView, id);
      if (primaryTv == null) {
        break missingId;
      }

      id = R.id.secondaryTv;
      TextView secondaryTv = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTv == null) {
        break missingId;
      }

      id = R.id.imagessshb;
      ConstraintLayout imagessshb = ViewBindings.findChildViewById(rootView, id);
      if (imagessshb == null) {
        break missingId;
      }
      // A root that is not a CardView makes this cast throw ClassCastException after all four
      // lookups have passed.
      return new ItemInputLocationBinding((CardView) rootView, ctvBartype, primaryTv, secondaryTv,
          imagessshb);
    }
    // For example, if only secondaryTv is missing, id still holds R.id.secondaryTv and the message
    // ends with id/secondaryTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

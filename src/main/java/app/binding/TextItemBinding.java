/*
 * Inflates text_item and binds it: bind requires changeTextLanguageID, txtvName and a plain View
 * with id viewID under the ConstraintLayout root, and throws a NullPointerException naming the
 * first missing id. The binding exposes the root, the inner ConstraintLayout and the name text.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class TextItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout changeTextLanguageID;

    @NonNull
    public final TextView txtvName;

    /**
     * viewID is typed only as View, so any widget under that id satisfies bind; it gets no field.
     */
    public TextItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout changeTextLanguageID, @NonNull TextView txtvName, @NonNull View viewID) {
        this.rootView = rootView;
        this.changeTextLanguageID = changeTextLanguageID;
        this.txtvName = txtvName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static TextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, the only case where parent may be null.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates text_item and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static TextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout params; addView below does the attaching.
    View root = inflater.inflate(R.layout.text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // Lookups stop at the first null, e.g. a layout holding only txtvName reports
    // R.id.changeTextLanguageID.
    missingId: {
      id = R.id.changeTextLanguageID;
      ConstraintLayout changeTextLanguageID = ViewBindings.findChildViewById(rootView, id);
      if (changeTextLanguageID == null) {
        break missingId;
      }

      id = R.id.txtvName;
      TextView txtvName = ViewBindings.findChildViewById(rootView, id);
      if (txtvName == null) {
        break missingId;
      }

      id = R.id.viewID;
      View viewID = ViewBindings.findChildViewById(rootView, id);
      if (viewID == null) {
        break missingId;
      }
      // rootView is cast to ConstraintLayout; a root of another type throws ClassCastException.
      return new TextItemBinding((ConstraintLayout) rootView, changeTextLanguageID, txtvName,
          viewID);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

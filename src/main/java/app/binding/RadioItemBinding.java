/*
 * Binds econsultation_language_item, a ConstraintLayout holding a single RadioButton, and exposes
 * both as fields. inflate inflates the item and passes it to bind. bind requires the optionButton
 * id and otherwise throws a NullPointerException naming it.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class RadioItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RadioButton radioButton;

    public RadioItemBinding(@NonNull ConstraintLayout rootLayout,
                            @NonNull RadioButton optionButton) {
        this.rootLayout = rootLayout;
        this.radioButton = optionButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static RadioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates econsultation_language_item and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static RadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the item root as the returned view, so bind gets it
    // even when the caller asks for attachment.
    View root = inflater.inflate(R.layout.econsultation_language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.optionButton;
      // This is the only lookup, so after a break id can only be R.id.optionButton.
      RadioButton optionButton = ViewBindings.findChildViewById(rootView, id);
      if (optionButton == null) {
        break missingId;
      }
      // A root of any type other than ConstraintLayout throws ClassCastException here, after the
      // button was found.
      return new RadioItemBinding((ConstraintLayout) rootView, optionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

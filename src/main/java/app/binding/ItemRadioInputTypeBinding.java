/*
 * Inflates and binds item_radio_input_type, a CardView holding a radio group with two
 * MaterialRadioButtons and two TextViews. bind finds seven children in a fixed order and throws a
 * NullPointerException naming the first missing id. The constructor stores the radio buttons,
 * group and texts twice, once under their layout names and once under alias names, so both sets of
 * fields point at the same views.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class ItemRadioInputTypeBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final MaterialRadioButton freeRadio;

    @NonNull
    public final MaterialRadioButton paidRadio;

    @NonNull
    public final RadioGroup rg;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;


    /** The same views under the names the home screen's question cards read. */
    @NonNull public final android.widget.TextView titleText;
    /**
     * firstRadio is freeRadio and secondRadio is paidRadio, in that order; optionGroup is rg and
     * descriptionText is tv2.
     */
    @NonNull public final com.google.android.material.radiobutton.MaterialRadioButton firstRadio;
    @NonNull public final com.google.android.material.radiobutton.MaterialRadioButton secondRadio;
    @NonNull public final android.widget.RadioGroup optionGroup;
    @NonNull public final android.widget.TextView descriptionText;
    /**
     * tv1 comes before rg in this parameter list even though the fields declare rg first; bind
     * passes them in this order, and swapping the two TextViews would still compile.
     */
    public ItemRadioInputTypeBinding(@NonNull CardView rootView, @NonNull CardView view,
            @NonNull MaterialRadioButton freeRadio, @NonNull MaterialRadioButton paidRadio, @NonNull TextView tv1,
            @NonNull RadioGroup rg, @NonNull TextView tv2, @NonNull ConstraintLayout innerLayout) {
        this.rootView = rootView;
        this.freeRadio = freeRadio;
        this.paidRadio = paidRadio;
        this.tv1 = tv1;
        this.rg = rg;
        this.tv2 = tv2;
        // Aliases share the original objects, so a change made through one name shows through the
        // other.
        this.titleText = tv1;
        this.firstRadio = freeRadio;
        this.secondRadio = paidRadio;
        this.optionGroup = rg;
        this.descriptionText = tv2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static ItemRadioInputTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, the only case where parent may be null.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_radio_input_type and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ItemRadioInputTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout params; addView below does the attaching.
    View root = inflater.inflate(R.layout.item_radio_input_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioInputTypeBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      // R.id.view is a CardView inside the root CardView; findChildViewById does not match the
      // root itself.
      id = R.id.view;
      CardView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.freeRadio;
      MaterialRadioButton freeRadio = ViewBindings.findChildViewById(rootView, id);
      if (freeRadio == null) {
        break missingId;
      }

      id = R.id.paidRadio;
      MaterialRadioButton paidRadio = ViewBindings.findChildViewById(rootView, id);
      if (paidRadio == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.innerLayout;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }
      // rootView is cast to CardView, so a root of another type throws ClassCastException.
      return new ItemRadioInputTypeBinding((CardView) rootView, view, freeRadio, paidRadio, tv1, rg, tv2,
          innerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates a single-choice list row and binds its radio button. inflate is the only way in, and it
 * either returns a binding holding both views or throws before any binding exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellevo.tvamapp.R;

/**
 * R.layout.choose_reserve_cat_list
 * */
public final class ChooseReserveCatBinding implements ViewBinding {
  
  @NonNull
  public final ConstraintLayout rootView;
  
  @NonNull
  public final RadioButton radioButton;
  
  public ChooseReserveCatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseReserveCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for the row's layout params, but
    // returns the row itself rather than parent, so the root can be cast below.
    View root = inflater.inflate(R.layout.choose_reserve_cat_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException. The row is added before rbText is checked, so a failed lookup leaves
      // it inside parent.
      parent.addView(root);
    }
    ConstraintLayout rootLayout = (ConstraintLayout) root;
    RadioButton radioButton = ViewBindings.findChildViewById(root, R.id.rbText);
    if (radioButton == null) {
      // getResourceName turns the int id into its resource name, so the exception names rbText
      // rather than a bare number.
      String missingId = root.getResources().getResourceName(R.id.rbText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root layout fills both the rootView slot and the constraintLayout slot.
    return new ChooseReserveCatBinding(rootLayout, rootLayout, radioButton);
  }

}

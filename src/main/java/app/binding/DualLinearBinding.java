/*
 * Binds the dual_linear layout, a LinearLayout holding a required inner LinearLayout with id
 * borderDual. inflate creates the view and passes it to bind, which either returns a complete
 * binding or throws naming the missing id. DialogPickerBinding and LoadingItemBinding take this
 * binding as one of their constructor arguments.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class DualLinearBinding implements ViewBinding {
  
  @NonNull
  public final LinearLayout rootView;
  
  @NonNull
  public final LinearLayout borderDual;
  
  public DualLinearBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout borderDual) {
    this.rootView = rootView;
    this.borderDual = borderDual;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DualLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: parent is null and nothing is attached, so the caller adds getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates dual_linear and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static DualLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dual_linear, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so if borderDual is missing the exception leaves it
      // already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualLinearBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // A break skips the return. Since borderDual is the only lookup, id then always holds
    // R.id.borderDual.
    missingId: {
      id = R.id.borderDual;
      LinearLayout borderDual = ViewBindings.findChildViewById(rootView, id);
      if (borderDual == null) {
        break missingId;
      }
      // The root must itself be a LinearLayout, otherwise this cast throws a ClassCastException.
      return new DualLinearBinding((LinearLayout) rootView, borderDual);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for sum_assured_selection_row.xml: the views its callers read.
 */
public final class SumAssuredSelectionRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAssuredValue;

  public SumAssuredSelectionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAssuredValue) {
    this.rootView = rootView;
    this.tvAssuredValue = tvAssuredValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SumAssuredSelectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates sum_assured_selection_row and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static SumAssuredSelectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sum_assured_selection_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SumAssuredSelectionRowBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.tvAssuredValue;
      TextView tvAssuredValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAssuredValue == null) {
        break missingId;
      }
      return new SumAssuredSelectionRowBinding((ConstraintLayout) rootView, tvAssuredValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

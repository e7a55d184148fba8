package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for custom_counter.xml: the views its callers read.
 */
public final class CustomCounterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView9;

  @NonNull
  public final TextView counterValue;

  @NonNull
  public final ImageView counterAdd;

  public CustomCounterBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView9,
      @NonNull TextView counterValue, @NonNull ImageView counterAdd) {
    this.rootView = rootView;
    this.cardView9 = cardView9;
    this.counterValue = counterValue;
    this.counterAdd = counterAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates custom_counter and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static CustomCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCounterBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.cardView9;
      CardView cardView9 = ViewBindings.findChildViewById(rootView, id);
      if (cardView9 == null) {
        break missingId;
      }

      id = R.id.counterValue;
      TextView counterValue = ViewBindings.findChildViewById(rootView, id);
      if (counterValue == null) {
        break missingId;
      }

      id = R.id.counterAdd;
      ImageView counterAdd = ViewBindings.findChildViewById(rootView, id);
      if (counterAdd == null) {
        break missingId;
      }
      return new CustomCounterBinding((ConstraintLayout) rootView, cardView9, counterValue,
          counterAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for custom_date_picker.xml: the views its callers read.
 */
public final class CustomDatePickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageButton datePickerIb;

  @NonNull
  public final TextView datePickerTv;

  public CustomDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageButton datePickerIb,
      @NonNull TextView datePickerTv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.datePickerIb = datePickerIb;
    this.datePickerTv = datePickerTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates custom_date_picker and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static CustomDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDatePickerBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.datePickerIb;
      ImageButton datePickerIb = ViewBindings.findChildViewById(rootView, id);
      if (datePickerIb == null) {
        break missingId;
      }

      id = R.id.datePickerTv;
      TextView datePickerTv = ViewBindings.findChildViewById(rootView, id);
      if (datePickerTv == null) {
        break missingId;
      }
      return new CustomDatePickerBinding((ConstraintLayout) rootView, contentLayout, datePickerIb,
          datePickerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

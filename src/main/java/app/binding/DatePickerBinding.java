/*
 * Binds a date input card whose root is a CardView. inflate builds the item_calender_input layout
 * and hands its root to bind. bind looks up five child views by id in a fixed order and calls the
 * constructor only when all of them are found. The first missing view stops the lookup and is
 * reported by its resource name in a NullPointerException. Each label view is exposed under two
 * field names.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellevo.tvamapp.mvvm.custom.CustomDatePicker;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class DatePickerBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CustomDatePicker datePicker;

  @NonNull
  public final TextView endDateLabel;

  @NonNull
  public final TextView startDateLabel;


  /** The same views under the names the home screen's question cards read. */
  @NonNull public final android.widget.TextView startText;
  @NonNull public final android.widget.TextView endText;
  /**
   * The startDateLabel field gets startDateValue, not the CardView argument of that name; bind
   * requires that CardView but nothing keeps it. toolbar is likewise required and dropped.
   * endDateLabel and endText are one object, as are startDateLabel and startText.
   */
  public DatePickerBinding(@NonNull CardView rootView, @NonNull CustomDatePicker datePicker,
      @NonNull TextView endDateLabel, @NonNull CardView startDateLabel,
      @NonNull TextView startDateValue, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.endDateLabel = endDateLabel;
    this.startDateLabel = startDateValue;
    this.startText = startDateValue;
    this.endText = endDateLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_calender_input and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so parent only supplies layout params. The root is
    // then added by hand, so bind runs on the same root either way.
    View root = inflater.inflate(R.layout.item_calender_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.datePicker;
      CustomDatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.endDateLabel;
      TextView endDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (endDateLabel == null) {
        break missingId;
      }

      id = R.id.startDateLabel;
      CardView startDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (startDateLabel == null) {
        break missingId;
      }

      id = R.id.startDateValue;
      TextView startDateValue = ViewBindings.findChildViewById(rootView, id);
      if (startDateValue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the inflated root is not a CardView.
      return new DatePickerBinding((CardView) rootView, datePicker, endDateLabel, startDateLabel,
          startDateValue, toolbar);
    }
    // Example: if startDateLabel is present but startDateValue is not, id still holds
    // R.id.startDateValue here, so the message names that id and toolbar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

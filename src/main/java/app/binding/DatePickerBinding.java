package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellevo.tvamapp.mvvm.custom.CustomDatePicker;

public final class DatePickerBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CustomDatePicker datePicker;

  @NonNull
  public final TextView endDateLabel;

  @NonNull
  public final TextView startDateLabel;

  /**
   * toolbar is required but not kept. The startDateLabel parameter is a CardView, unlike the field
   * of that name.
   */
  public DatePickerBinding(@NonNull CardView rootView, @NonNull CustomDatePicker datePicker,
      @NonNull TextView endDateLabel, @NonNull CardView startDateLabel,
      @NonNull TextView startDateValue, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.endDateLabel = endDateLabel;
    // The startDateLabel field takes the startDateValue argument, because only that argument is a
    // TextView.
    this.startDateLabel = startDateValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

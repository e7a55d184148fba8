/*
 * Takes the date chosen in a date dialog, writes its year, month and day into the Calendar held by
 * the listener, formats the result as dd/MM/yyyy and stores that text both in the picker's
 * selectedDate field and in the binding's date text view.
 */
package app.datepicker;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.binding.CustomDatePickerBinding;

import com.wellevo.tvamapp.mvvm.custom.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Writes the picked date into the shared calendar, the picker's selectedDate and the date text it shows.
 */
public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {

    public final Calendar calendar;
    public final CustomDatePicker picker;
    public final CustomDatePickerBinding binding;

    public DatePickerListener(Calendar calendar, CustomDatePicker picker, CustomDatePickerBinding binding) {
        this.calendar = calendar;
        this.picker = picker;
        this.binding = binding;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = this.calendar;
        CustomDatePicker picker = this.picker;
        CustomDatePickerBinding binding = this.binding;
        int defaultValue = CustomDatePicker.DEFAULT_VALUE;
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; the month stays zero-based,
        // which Calendar also uses.
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, dayOfMonth);
        // Locale.ENGLISH keeps the formatted digits the same whatever the device locale is.
        String dateText = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(calendar.getTime());
        picker.selectedDate = dateText;
        binding.datePickerTv.setText(dateText);
    }
}

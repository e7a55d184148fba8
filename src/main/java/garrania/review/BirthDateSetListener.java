/*
 * Applies a date chosen in a date picker dialog to a shared Calendar and shows that date on the
 * host activity's date field as day/month/year.
 */
package garrania.review;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.wellevo.tvamapp.garraNia.ApplyGarraNiaActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class BirthDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final ApplyGarraNiaActivity activity;
    public BirthDateSetListener(Calendar calendar, ApplyGarraNiaActivity activity) {
        this.calendar = calendar;
        this.activity = activity;
    }
    @Override
    public final void onDateSet(DatePicker datePicker, int y, int m, int d) {
        Calendar c = calendar;
        ApplyGarraNiaActivity host = activity;
        int i2 = ApplyGarraNiaActivity.DEFAULT_INDEX;
        // Fails at once with a null-check exception if the activity is null.
        Intrinsics.checkNotNullParameter(host, "this$0");
        // The picker's month is zero-based, as Calendar.MONTH expects, so it is stored unchanged;
        // the shared Calendar is changed in place, so anyone else holding it sees the picked date.
        c.set(Calendar.YEAR, y);
        c.set(Calendar.MONTH, m);
        c.set(Calendar.DAY_OF_MONTH, d);
        TextView textView = host.dateTextView;
        if (textView != null) {
            // The fixed pattern and locale make the text the same on every device; picking year
            // 1990, month 2, day 5 shows 05/03/1990.
            textView.setText(new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(c.getTime()));
        }
    }
}

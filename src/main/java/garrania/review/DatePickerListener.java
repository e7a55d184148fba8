/*
 * Receives a picked date and either checks an applicant's birth date against a minimum age of
 * eighteen before showing it, or forwards the date unchanged. The owner is stored as Object and
 * cast by kind, so an owner whose type does not match its kind fails with ClassCastException when
 * a date is chosen.
 */
package garrania.review;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.garraNia.ApplyGarraNiaActivity;
import com.wellevo.tvamapp.customerHealthInsurance.fragment.CustomerHealthInsuranceAdditionalDetailsFragment;

import app.util.AppUtils;

import java.util.Calendar;
import java.util.GregorianCalendar;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 fills the applicant's date of birth on ApplyGarraNiaActivity. Any other kind hands
 * the date to the fragment's setGuardianDob.
 */
public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final Object owner;
    public final int kind;

    public DatePickerListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int y, int m, int d) {
        switch (kind) {
            case 0:
                ApplyGarraNiaActivity activity = (ApplyGarraNiaActivity) owner;
                int i2 = ApplyGarraNiaActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // GregorianCalendar also takes a zero-based month, so the picker values pass
                // straight through; the time of day is midnight.
                GregorianCalendar selectedDate = new GregorianCalendar(y, m, d);
                // The shown month is one-based: picker month 0 becomes 1 and is padded to 01.
                int i = m + 1;
                String monthText = Integer.valueOf(i).toString();
                if (i < 10) {
                    monthText = "0" + i;
                }
                String dayText = Integer.valueOf(d).toString();
                if (d < 10) {
                    dayText = "0" + d;
                }
                // For example, y=2001, m=2, d=7 gives 07/03/2001.
                String str = dayText + "/" + monthText + "/" + y;
                // This is now minus 18 years, keeping the current time of day, while selectedDate
                // is at midnight, so a birth date exactly eighteen years ago today is not after it
                // and is accepted.
                GregorianCalendar eighteenYearsAgo = new GregorianCalendar();
                eighteenYearsAgo.add(Calendar.YEAR, -18);
                // An under-age date clears the field so an earlier valid date is not left showing,
                // then a toast explains why.
                if (eighteenYearsAgo.before(selectedDate)) {
                    TextView textView = activity.dobTextView;
                    Intrinsics.checkNotNull(textView);
                    textView.setText("");
                    AppUtils appUtils = activity.appUtils;
                    Intrinsics.checkNotNull(appUtils);
                    String string = activity.getResources().getString(R.string.min_age_warning);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.min_age_warning)");
                    appUtils.showActivityToast(activity, string);
                    return;
                }
                TextView textView2 = activity.dobTextView;
                Intrinsics.checkNotNull(textView2);
                textView2.setText(str);
                return;
            default:
                CustomerHealthInsuranceAdditionalDetailsFragment fragment = (CustomerHealthInsuranceAdditionalDetailsFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The month is passed still zero-based; the fragment does its own handling.
                fragment.setGuardianDob(y, m, d);
        }
    }
}

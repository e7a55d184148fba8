/*
 * Takes the date chosen in a DatePickerDialog and applies it to one of three screens, chosen by
 * the type code set at construction. The target is cast to the class that type expects. That is
 * either a text input holder that shows the date, an activity that checks a minimum age for a date
 * of birth, or a fragment that records a nominee's date of birth. DatePicker delivers the month
 * zero-based, and each branch deals with that on its own.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import app.util.AppUtils;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.garraNia.AgentFamilyAdditionalDetailsActivity;
import com.wellevo.tvamapp.customerHealthInsurance.fragment.CustomerHealthInsuranceAdditionalDetailsFragment;

import java.util.GregorianCalendar;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    /**
     * 0 formats the date into a holder, 1 checks a date of birth, and any other value forwards the
     * date to the nominee fragment.
     */
    public final int type;
    public final Object target;

    public DatePickerListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (this.type) {
            case 0:
                // Shows the picked date as "dd / MM / yyyy"
                CardAdapter.TextInputViewHolder textInputViewHolder = (CardAdapter.TextInputViewHolder) this.target;
                Intrinsics.checkNotNullParameter(textInputViewHolder, "this$0");

                // DatePicker months run from 0 to 11, so adding 1 gives the calendar month: index
                // 0 becomes 1 and is then padded to 01.
                month += 1;
                String monthText = String.valueOf(month);
                String dayText = String.valueOf(dayOfMonth);
                if (month < 10) {
                    monthText = "0" + monthText;
                }

                // Days and months below 10 get a leading zero, so day 5 is shown as 05.
                if (dayOfMonth < 10) {
                    dayText = "0" + dayText;
                }
                textInputViewHolder.dateText.setText(dayText + " / " + monthText + " / " + year);
                return;
            case 1:
                // Date of birth: anyone younger than 18 is rejected with a warning
                AgentFamilyAdditionalDetailsActivity agentFamilyAdditionalDetailsActivity = (AgentFamilyAdditionalDetailsActivity) this.target;

                int requestCode = AgentFamilyAdditionalDetailsActivity.requestCode;
                Intrinsics.checkNotNullParameter(agentFamilyAdditionalDetailsActivity, "this$0");
                // GregorianCalendar takes the zero-based month, so the raw month is passed here,
                // while the text below uses month + 1.
                GregorianCalendar gregorianCalendar = new GregorianCalendar(year, month, dayOfMonth);
                String birthMonthText = String.valueOf(month + 1);
                if (month + 1 < 10) {
                    birthMonthText = "0" + birthMonthText;
                }
                String birthDayText = String.valueOf(dayOfMonth);
                if (dayOfMonth < 10) {
                    birthDayText = "0" + birthDayText;
                }
                // Built as dd/MM/yyyy without spaces, unlike the format in type 0.
                String birthDateText = birthDayText + "/" + birthMonthText + "/" + year;
                // The cutoff is now minus 18 years (field 1 is Calendar.YEAR) and keeps the
                // current time of day.
                GregorianCalendar gregorianCalendar2 = new GregorianCalendar();
                gregorianCalendar2.add(1, -18);
                // A picked date after the cutoff means the person is younger than 18, so the field
                // is cleared and the warning is shown. A birth date on the cutoff day itself is
                // accepted, because the picked date is at midnight while the cutoff keeps today's
                // time.
                if (gregorianCalendar2.before(gregorianCalendar)) {
                    // dobTextView and appUtils must be set on the activity, or checkNotNull
                    // throws.
                    TextView textView = agentFamilyAdditionalDetailsActivity.dobTextView;
                    Intrinsics.checkNotNull(textView);
                    textView.setText("");
                    AppUtils appUtils = agentFamilyAdditionalDetailsActivity.appUtils;
                    Intrinsics.checkNotNull(appUtils);
                    String string = agentFamilyAdditionalDetailsActivity.getResources().getString(R.string.min_age_warning);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.min_age_warning)");

                    appUtils.showActivityToast(agentFamilyAdditionalDetailsActivity, string);
                    return;
                }

                TextView textView2 = agentFamilyAdditionalDetailsActivity.dobTextView;
                Intrinsics.checkNotNull(textView2);
                textView2.setText(birthDateText);
                return;
            default:
                CustomerHealthInsuranceAdditionalDetailsFragment customerHealthInsuranceAdditionalDetailsFragment = (CustomerHealthInsuranceAdditionalDetailsFragment) this.target;

                int defaultIndex = CustomerHealthInsuranceAdditionalDetailsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(customerHealthInsuranceAdditionalDetailsFragment, "this$0");
                // The month is still zero-based here; setNomineeDob gets the picker's values
                // unchanged.
                customerHealthInsuranceAdditionalDetailsFragment.setNomineeDob(year, month, dayOfMonth);
                return;
        }
    }
}

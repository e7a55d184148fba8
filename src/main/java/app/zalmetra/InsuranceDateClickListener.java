package app.zalmetra;

import android.app.DatePickerDialog;
import android.view.View;

import com.wellevo.tvamapp.customerHealthInsurance.fragment.CustomerHealthInsuranceAdditionalDetailsFragment;

import java.util.Calendar;

/**
 * The date fields of the health insurance details screen (PrivaVioAdapter's case 7, guardian's
 * date of birth; DispatchingClickListener's case 10, nominee's): a date picker up to today whose
 * choice the fragment keeps.
 */
public final class InsuranceDateClickListener implements View.OnClickListener {
    public final CustomerHealthInsuranceAdditionalDetailsFragment fragment;
    public final Calendar date;
    public final int kind;

    public InsuranceDateClickListener(CustomerHealthInsuranceAdditionalDetailsFragment fragment, Calendar date, int kind) {
        this.fragment = fragment;
        this.date = date;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        DatePickerDialog.OnDateSetListener listener = kind == 7
                ? (picker, y, m, d) -> fragment.setGuardianDob(y, m, d)
                : (picker, y, m, d) -> fragment.setNomineeDob(y, m, d);
        DatePickerDialog dialog = new DatePickerDialog(fragment.activity, listener,
                date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }
}

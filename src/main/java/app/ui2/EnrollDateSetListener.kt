package app.ui2

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.wellevo.tvamapp.mvvm.ui.fragment.EnrollTvamCustomerFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The enrolment screen's date of birth: the picked date goes into the calendar and is shown in
 * the date field as dd/MM/yyyy, the form the age check reads.
 */
class EnrollDateSetListener(
    private val calendar: Calendar,
    private val fragment: EnrollTvamCustomerFragment
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        calendar.set(year, month, dayOfMonth)
        fragment.mBinding.titleText.text =
            SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(calendar.time)
    }
}

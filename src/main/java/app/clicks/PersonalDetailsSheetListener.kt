package app.clicks

import android.app.DatePickerDialog
import android.view.View
import android.widget.RadioGroup
import androidx.lifecycle.lifecycleScope
import com.wellevo.tvamapp.R
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The edit-personal-details sheet's controls: the date of birth (a picker capped at today, written
 * as dd/MM/yyyy), close, the gender choice (Female, Male, anything else Other) and save.
 */
class PersonalDetailsSheetListener(
    private val sheet: EditPersonalDetailsSheet,
    private val calendar: Calendar,
) : View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    override fun onClick(v: View?) {
        when (v) {
            sheet.dobView -> {
                val picker = DatePickerDialog(
                    sheet.activity!!,
                    { _, year, month, dayOfMonth ->
                        calendar.set(year, month, dayOfMonth)
                        sheet.dobView.text = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(calendar.time)
                    },
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
                )
                picker.datePicker.maxDate = System.currentTimeMillis()
                picker.show()
            }
            sheet.closeButton -> sheet.dismiss()
            sheet.saveButton -> if (!sheet.isBusy) {
                sheet.isBusy = true
                sheet.lifecycleScope.launch { sheet.validateAndSave() }
            }
        }
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        sheet.gender = when (checkedId) {
            R.id.r_female -> "Female"
            R.id.r_male -> "Male"
            else -> "Other"
        }
    }
}

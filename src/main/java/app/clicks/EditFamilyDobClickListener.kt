package app.clicks

import android.app.DatePickerDialog
import android.view.View
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The edit-member sheet's date of birth: a date picker capped at today, on the shared calendar; the
 * picked date goes into the sheet's date field as dd/MM/yyyy.
 */
class EditFamilyDobClickListener(
    private val dialog: EditFamilyMembersBottomSheetDialog,
    private val calendar: Calendar,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val picker = DatePickerDialog(
            dialog.hostActivity!!,
            { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                dialog.dateTv?.text = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(calendar.time)
            },
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        )
        picker.datePicker.maxDate = System.currentTimeMillis()
        picker.show()
    }
}

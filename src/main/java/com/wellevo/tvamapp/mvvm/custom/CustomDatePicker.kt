/*
 * A date field that inflates its own layout and opens a DatePickerDialog when either its content
 * area or its button is tapped. The dialog starts on today and cannot go past the current moment.
 * A confirmed day is formatted as dd/MM/yyyy, stored in selectedDate and shown in the text view,
 * and callers read the same string through getSelectedDate or the field itself.
 */
package com.wellevo.tvamapp.mvvm.custom

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.binding.CustomDatePickerBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CustomDatePicker(private val context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    
    /**
     * Keeps its initial value until a date is confirmed; cancelling the dialog leaves the previous
     * value in place.
     */
    @JvmField var selectedDate: String = ""

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        val inflater = LayoutInflater.from(context)
        val binding = CustomDatePickerBinding.inflate(inflater, this, false)
        val constraintSet = ConstraintSet()
        this.addView(binding.root)
        constraintSet.clone(this)
        constraintSet.connect(binding.root.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.applyTo(this)
        setEventListner(binding)
    }

    private fun setEventListner(binding: CustomDatePickerBinding) {
        binding.contentLayout.setOnClickListener {
            showDatePickerDialog(binding)
        }
        binding.datePickerIb.setOnClickListener {
            showDatePickerDialog(binding)
        }
    }

    /**
     * Each call builds a fresh Calendar, so the dialog reopens on today rather than on an earlier
     * pick.
     */
    fun showDatePickerDialog(binding: CustomDatePickerBinding) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            context,
            { _, pickedYear, pickedMonth, pickedDay ->
                calendar.set(pickedYear, pickedMonth, pickedDay)
                // Calendar months count from 0 but the MM pattern prints from 1, so picking the
                // third month passes pickedMonth 2 and prints 03.
                selectedDate = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(calendar.time)
                binding.datePickerTv.text = selectedDate
            },
            year,
            month,
            day
        )
        // The upper limit is taken each time the dialog opens, so future days cannot be chosen.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    fun getSelectedDate(): String {
        return selectedDate
    }

}

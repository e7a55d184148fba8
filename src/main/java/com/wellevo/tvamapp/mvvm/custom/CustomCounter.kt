/*
 * Inflates a counter layout into this view, pinned to its top, and lets one card lower and another
 * raise an integer by one per tap, showing each result in a text view. The integer lives in value,
 * shared by initialValue, getCurrentValue and both click handlers; it has no bounds, so one
 * decrement from 0 shows -1.
 */
package com.wellevo.tvamapp.mvvm.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.binding.CustomCounterBinding

class CustomCounter(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    @JvmField var value: Int = DEFAULT_VALUE
    private var binding: CustomCounterBinding? = null

    /** The value the counter starts from, shown at once (a reused counter starts again from it). */
    var initialValue: Int
        get() = value
        set(start) {
            // Reading initialValue returns the live count, so after setting 5 and tapping the add
            // card twice it gives 7.
            value = start
            binding?.counterValue?.text = start.toString()
        }

    init {
        val inflater = LayoutInflater.from(context)
        binding =
            CustomCounterBinding.inflate(inflater, this, false)

        val constraintSet = ConstraintSet()
        // The root is added before cloning so that the constraint set includes it.
        this.addView(binding!!.root)
        constraintSet.clone(this)
        constraintSet.connect(binding!!.root.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.applyTo(this)

        setEventListner(binding!!)
    }



    fun setEventListner(binding: CustomCounterBinding) {

        binding.cardView9.setOnClickListener {
           value -= 1
           binding.counterValue.setText(value.toString())
        }
        binding.counterAdd.setOnClickListener {
            value += 1
            binding.counterValue.setText(value.toString())
        }

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun getCurrentValue(): String {
       return value.toString()
    }

}

package app.home2

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import app.collections2.ButtonHolder

/**
 * Copies the label of the newly checked button into checkedItem.value.
 */
class CheckedChangeListener(private val checkedItem: ButtonHolder<String>) : RadioGroup.OnCheckedChangeListener{
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // The cast assumes the checked view is a RadioButton.
        val butt = group.findViewById<View>(checkedId) as RadioButton
        checkedItem.value = butt.text.toString()
    }
}

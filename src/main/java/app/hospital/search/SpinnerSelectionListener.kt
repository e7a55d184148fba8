/*
 * A spinner selection listener for the fragment: picking any item hides the hospital results list,
 * and picking an entry past position 0 turns its text black. Errors, such as a view that is not a
 * TextView, are silently ignored.
 */
package app.hospital.search

import android.graphics.Color
import android.view.View
import android.widget.AdapterView
import android.widget.TextView

class SpinnerSelectionListener(private val fragment: SearchNetworkHospitalDialogFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View, i: Int, id: Long) {
        try {
            if (i != 0) {
                (view as TextView).setTextColor(Color.BLACK)
            }
            fragment.hospitalRecycler?.visibility = View.GONE
        } catch (e: Exception) {
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {

    }
}

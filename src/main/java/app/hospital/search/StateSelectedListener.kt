/*
 * Reacts to a state being picked. It hides the hospital results and colours the chosen text black.
 * For any position past the placeholder, it shows the loader and asks the fragment to fetch that
 * state's districts on the main thread.
 */
package app.hospital.search

import android.graphics.Color
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class StateSelectedListener(private val fragment: SearchNetworkHospitalDialogFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View, i: Int, id: Long) {
        try {
            if (i != 0) {
                (view as TextView).setTextColor(Color.BLACK)
            }
            fragment.hospitalRecycler?.visibility = View.GONE
        } catch (e: Exception) {
        }
        // This read sits outside the try, so it runs even for position 0. Index i assumes
        // fragment.states lines up with the spinner's items.
        val selectedPolicy: String = fragment.states!![i]
        // Position 0 is the placeholder entry
        if (i > 0) {
            GlobalScope.launch(Dispatchers.Main) {
                fragment.loaderHolder.show(fragment.activity!!)
                fragment.fetchDistricts(selectedPolicy)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {

    }
}

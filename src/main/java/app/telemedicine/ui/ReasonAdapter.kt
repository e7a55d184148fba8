/*
 * Shows EcMasterData entries as a single-choice list of radio buttons and reports each tap to a
 * ReasonListener. The button whose entry value equals selectedValue starts checked. selectedIndex
 * alone decides which button is checked, and the adapter never changes it, so a caller that wants
 * the check to move must update selectedIndex and refresh the list.
 */
package app.telemedicine.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.binding.RadioItemBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.teleMedicineApp.model.request.EcMasterData

class ReasonAdapter(
    context:Context,
    @JvmField val reasons:ArrayList<EcMasterData>,
    @JvmField val listener: ReasonListener,
    @JvmField val selectedValue: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField var selectedIndex = -1
    private var binding: RadioItemBinding? = null

    /**
     * If several entries share the value, a later match overwrites an earlier one. If none match,
     * selectedIndex stays -1 and no button starts checked.
     */
    init {
        val count = reasons.size
        for (i in 0 until count) {
            if (selectedValue == reasons[i].value) selectedIndex = reasons.indexOf(reasons[i])
        }
    }

    override fun getItemCount() = reasons.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val reasonViewHolder = holder as ReasonViewHolder
        reasonViewHolder.reasonRb.text = reasons[position].masDesc
        // Reports the entry's value, its position, its key as the code and masDesc as the
        // description, each converted with toString.
        reasonViewHolder.reasonRb.setOnClickListener { view: View? ->
            listener.onReasonSelected(
                reasons[position].value.toString(),
                position, reasons[position].key.toString(), reasons[position].masDesc.toString()
            )
        }
        // Set on every bind so that a recycled button never keeps a check from another row.
        reasonViewHolder.reasonRb.isChecked = selectedIndex == position

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.econsultation_language_item, parent, false)
        // Must be assigned before ReasonViewHolder is built, because the holder reads its
        // RadioButton from this field.
        binding = RadioItemBinding.bind(v)
        return ReasonViewHolder(v)
    }

    interface ReasonListener {
        fun onReasonSelected(value: String, position: Int, code: String, description: String)
    }

    inner class ReasonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val reasonRb: RadioButton = binding!!.radioButton

    }
}

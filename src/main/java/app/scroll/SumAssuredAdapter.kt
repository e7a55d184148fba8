/*
 * Shows sum-assured options as tappable boxes and highlights one choice, with selectedPosition as
 * the single shared selection. Each bind first paints the plain style and then overrides it for
 * the selected position, so a recycled row never keeps an old highlight. A tap stores the
 * position, asks for every row to rebind and reports the amount. When the list holds exactly one
 * entry, binding selects it on its own and reports it once.
 */
package app.scroll

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.SumAssuredSelectionRowBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.customerHealthInsurance.model.response.CustomerInsuranceAmount

class SumAssuredAdapter(
    private var context: Context?,
    @JvmField var amounts: ArrayList<CustomerInsuranceAmount>?,
    @JvmField var listener: AmountSelectListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 matches no row, so nothing is highlighted until a tap or the single-item case sets a
     * position.
     */
    @JvmField var selectedPosition = -1

    interface AmountSelectListener{
        fun onAmountSelected(amount: CustomerInsuranceAmount, position: Int)
    }

    override fun getItemCount(): Int {
        // amounts must be non-null whenever the RecyclerView asks for the count, or this call
        // throws.
        return amounts!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as AmountViewHolder
        val amount = amounts?.get(position)!!.displayText
        itemHolder.valueView.text = amount


        itemHolder.valueView.setBackgroundResource(R.drawable.custom_rectangle_border_outerline_blue_radius_5dp)
        itemHolder.valueView.setTextColor(
            ResourcesCompat.getColor(context!!.resources, R.color.colorTeleMed, null))

        // This override runs after the plain style above, so only the matching position ends up
        // with the filled border and white text.
        if(selectedPosition == position) {
            itemHolder.valueView.setBackgroundResource(R.drawable.custom_rectangle_tele_border)
            itemHolder.valueView.setTextColor(
                ResourcesCompat.getColor(context!!.resources, R.color.white, null))
        }

        try {
            // With one amount, the first bind of position 0 moves selectedPosition from -1 to 0
            // and calls the listener. Later binds find it already equal and do not call again. Any
            // exception in this block is caught below and not rethrown.
            if (!amounts.isNullOrEmpty() && amounts!!.size == 1) {
                if (selectedPosition != position) {
                    selectedPosition = position
                    itemHolder.valueView.setBackgroundResource(R.drawable.custom_rectangle_tele_border)
                    itemHolder.valueView.setTextColor(
                        ResourcesCompat.getColor(context!!.resources, R.color.white, null)
                    )
                    listener?.onAmountSelected(amounts!![position], position)
                }
            }
        }catch (ex: Exception) {
            ex.toString()
        }

        itemHolder.valueView.setOnClickListener {
            selectedPosition = position
            // This asks every row to rebind, so the previously selected box goes back to the plain
            // style and only the tapped one is highlighted.
            notifyDataSetChanged()
            listener?.onAmountSelected(amounts!![position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // binding must be set here first, because AmountViewHolder takes its text view from
        // binding when it is constructed.
        binding = SumAssuredSelectionRowBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return AmountViewHolder(binding!!.root)
    }

    inner class AmountViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        var valueView: TextView = binding!!.tvAssuredValue
    }

    private var binding: SumAssuredSelectionRowBinding? = null
}

package app.loan.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Spinner
import android.widget.TextView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.privaVioApp.model.request.RelationOccupationType

/**
 * The relationship or occupation choices of a JLG questionnaire member. Row 0 is the prompt
 * ("Relation with member 2"), shown grey; the members list is the one the questionnaire fills.
 */
class PrivaVioSpinnerAdapter(
    context: Context,
    private val options: ArrayList<String>?,
    private val spinner: Spinner?,
    private val members: ArrayList<RelationOccupationType>?
) : BaseAdapter() {

    private val inflater = LayoutInflater.from(context)

    override fun getCount(): Int = options?.size ?: 0

    override fun getItem(position: Int): Any = options!![position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: inflater.inflate(R.layout.spinner_custom_item, parent, false)
        val label = view.findViewById<TextView>(R.id.label)!!
        label.text = options!![position]
        label.setTextColor(if (position == 0) Color.parseColor("#959393") else Color.parseColor("#222222"))
        return view
    }
}

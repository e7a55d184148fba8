/*
 * Shows a list of strings in an adapter-backed widget such as a spinner, one row per string, with
 * each string placed in the row's label view. Rows are recycled. A new row gets an ItemHolder
 * stored in its tag, and a reused row hands that holder back, so getView only rewrites the label
 * text.
 */
package app.scroll

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.wellevo.tvamapp.R

class AllStateAdapter(context: Context, private var stateList:ArrayList<String>?): BaseAdapter() {

    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    override fun getCount(): Int {
         // stateList must be set before the widget asks for the count, because a null list throws
         // here and in getItem and getView.
         return stateList!!.size
    }

    override fun getItem(position: Int): Any {
        return stateList!![position]
    }

    override fun getItemId(position: Int): Long {
        // The id is the position itself, so ids are stable only while the list order stays the
        // same.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view:View
        val holder: ItemHolder
        if(convertView == null){
            view = this.inflater.inflate(R.layout.spinner_custom_item, parent, false)
            holder = ItemHolder(view)
            view.tag = holder;
        }
        else{
            view = convertView
            holder = convertView.tag as ItemHolder
        }
        val stateName = stateList!![position]
        holder.label.text = stateName
        return view
    }

    class ItemHolder(row: View) {
        val label: TextView = row.findViewById<TextView>(R.id.label)!!
    }
}

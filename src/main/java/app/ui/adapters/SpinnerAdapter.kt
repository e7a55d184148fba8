/*
 * Adapts a list of GeneraldataSingleValue to a spinner, showing each item's value in the
 * item_custom_spinner_helpsupport row. getView reuses convertView when one is given and keeps an
 * ItemHolder in the row's tag, so the label is looked up once per inflated row. Item ids are just
 * positions. The context and the list are asserted non-null with !!, and each element must be
 * non-null when its row is drawn.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.models.response.GeneraldataSingleValue

class SpinnerAdapter(context: Context?, gridViewList: List<GeneraldataSingleValue?>?) : BaseAdapter() {
    private val infalter: LayoutInflater
    private var gridViewList: List<GeneraldataSingleValue?>?

    init {
        infalter = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        this.gridViewList = gridViewList
    }

    override fun getCount(): Int {
        return gridViewList!!.size
    }

    override fun getItem(position: Int): Any? {
        return gridViewList!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: ItemHolder
        var rowView: View? = convertView
        if (rowView == null) {
            rowView = infalter.inflate(R.layout.item_custom_spinner_helpsupport, parent, false)
            holder = ItemHolder(rowView)
            rowView.tag = holder
        } else {
            // A reused row always carries an ItemHolder in its tag, because only this method
            // inflates rows and it tags every one.
            holder = rowView.tag as ItemHolder
        }
        holder.labelView.text = gridViewList!![position]!!.value

        return rowView
    }

    private class ItemHolder(row: View?) {
        val labelView: TextView

        init {
            labelView = row!!.findViewById<View>(R.id.tv_category_value) as TextView
        }
    }
}

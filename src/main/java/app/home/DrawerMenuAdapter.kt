package app.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.HomeActivity

/** The side drawer's rows, in the order DrawerItemClickListener maps to screens. */
class DrawerMenuAdapter(
    private val items: Array<String>,
    private val listener: HomeActivity.OnItemClickListener,
) : RecyclerView.Adapter<DrawerMenuAdapter.RowHolder>() {

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(LayoutInflater.from(parent.context).inflate(R.layout.drawer_menu_item, parent, false) as TextView)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        holder.text.text = items[position]
        holder.text.setOnClickListener { v: View -> listener.onItemClick(v, holder.bindingAdapterPosition) }
        holder.text.setOnLongClickListener { v: View ->
            listener.onItemLongClick(v, holder.bindingAdapterPosition)
            true
        }
    }
}

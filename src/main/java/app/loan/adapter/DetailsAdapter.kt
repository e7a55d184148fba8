package app.loan.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.privaVioApp.model.response.Detail

/** What an e-consultation or insurance card covers, one line each, in the backend's sort order. */
class DetailsAdapter : RecyclerView.Adapter<DetailsAdapter.LineHolder>() {

    val items: MutableList<Detail> = ArrayList()

    class LineHolder(val line: TextView) : RecyclerView.ViewHolder(line)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LineHolder(LayoutInflater.from(parent.context).inflate(R.layout.spinner_custom_item, parent, false) as TextView)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: LineHolder, position: Int) {
        holder.line.text = items.sortedBy { it.SortOrder?.toIntOrNull() ?: Int.MAX_VALUE }[position].title
    }
}

/*
 * Lists TicketData rows in the view_ticket layout with category, reference id, created date and
 * status. The status is coloured light_orange when it equals "Active" and green_light otherwise.
 * Each bind sets a TicketClickHandler that reports the ticket to the adapter's listener, if any.
 * The context is used only to look up colours and is asserted with !! on bind, so it must be
 * non-null.
 */
package app.ui.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.ui.LayoutUtils

import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.models.response.TicketData

class TicketAdapter(
    tickets: ArrayList<TicketData>, listener: TicketClickListener?,
    context: Context?
) : RecyclerView.Adapter<TicketAdapter.TicketHolder>() {
    val listener: TicketClickListener?
    private val tickets: ArrayList<TicketData>
    private val context: Context?
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketHolder {
        val v = LayoutUtils.inflateView(parent,"parent", R.layout.view_ticket,parent,false)
        return TicketHolder(v)
    }

    override fun onBindViewHolder(holder: TicketHolder, position: Int) {
        val ticket: TicketData = tickets[position]
        holder.itemView.setOnClickListener(TicketClickHandler(this,ticket))
        // equals is case-sensitive, so "active" or a null Status takes the green branch.
        if (ticket?.Status.equals("Active")) {
            holder.statusText.setTextColor(context!!.getColor(R.color.light_orange))
        } else {
            holder.statusText.setTextColor(context!!.getColor(R.color.green_light))
        }
        holder.categoryText.setText(ticket.category)
        holder.dateText.setText(ticket.createdDate)
        holder.statusText.setText(ticket.Status)
        holder.referenceText.setText(ticket.referenceId)
        // Every holder is marked non-recyclable, so RecyclerView does not hand these row views to
        // other positions and no bound colour or text carries over. The cost is that fresh rows
        // are inflated while scrolling.
        holder.setIsRecyclable(false)
    }

    override fun getItemCount(): Int {
        return tickets.size
    }

    interface TicketClickListener {
        fun onTicketClick(ticket: TicketData?)
    }

    inner class TicketHolder(v: View) : RecyclerView.ViewHolder(v) {
        var categoryText: TextView

        var referenceText: TextView
        var statusText: TextView
        var dateText: TextView

        init {
            categoryText = v.findViewById<TextView>(R.id.service_name)!!
            referenceText = v.findViewById<TextView>(R.id.ticket_no)!!
            statusText = v.findViewById<TextView>(R.id.status_state)!!
            dateText = v.findViewById<TextView>(R.id.issued_date)!!
        }
    }

    init {
        this.tickets = tickets
        this.listener = listener
        this.context = context
    }
}

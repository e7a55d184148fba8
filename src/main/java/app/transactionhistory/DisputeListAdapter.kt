/*
 * Shows each dispute as a single text row with its topic and reports row taps, with the position
 * and the dispute item, to the OnDisputeClickListener. onCreateViewHolder inflates the row
 * binding, stores it in the adapter's binding field and then builds the holder. The holder's
 * constructor reads its TextView from that field, so those steps must stay in that order.
 */
package app.transactionhistory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellevo.tvamapp.yblUpiApp.model.response.DisputeListResponse
import app.binding.SimpleTextBinding2

class DisputeListAdapter(
    context: Context,
    private var disputes: ArrayList<DisputeListResponse.DisputeListData>,
    @JvmField val listener: OnDisputeClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds only the most recently inflated row binding; it is null until the first
     * onCreateViewHolder call and is overwritten on each later one.
     */
    private var binding: SimpleTextBinding2? = null

    override fun getItemCount(): Int {
        return disputes.size
    }

    inner class DisputeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val reasonText: TextView = binding!!.textView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holders = holder as DisputeViewHolder
        try {
            val dispute = disputes[position]
            holders.reasonText.text = dispute.tvamDisputeTopic

            holders.itemView.setOnClickListener {
                listener.onItemClick(position, dispute)
            }
        } catch (ae: Exception) {
            ae.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = SimpleTextBinding2.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        binding = view
        val vHolder = binding!!.root
        return DisputeViewHolder(vHolder)
    }

    interface OnDisputeClickListener {
        fun onItemClick(position: Int, data: DisputeListResponse.DisputeListData)
    }
}

/*
 * Lists dispute reasons as text rows and hands the tapped reason to a DisputeReasonListener.
 * onCreateViewHolder inflates a card row, requires its reason text view and stores it in the
 * shared binding field, which DisputeReasonViewHolder reads when constructed. onBindViewHolder
 * then sets each row's text and click handler for its position.
 */
package app.billers

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.DisputeListBbpsItemRowBinding
import app.ui.LayoutUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.billpayments.models.response.BBPSDisputeReasonObject

class DisputeReasonAdapter(context: Context, var reasons: ArrayList<BBPSDisputeReasonObject>, @JvmField val listener: DisputeReasonListener):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Overwritten each time a row is created, so it only holds the newest row's views.
     */
    var binding: DisputeListBbpsItemRowBinding? = null

    override fun getItemCount(): Int {
       return reasons.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as DisputeReasonViewHolder
        try{
            val reason = reasons.get(position)
            viewHolder.reasonText.text = reason.complaintDispositionReason
            // Set anew on each bind so a recycled row reports the reason it shows now.
            viewHolder.itemView.setOnClickListener {
                listener.onReasonSelected(reason)
            }
        }catch (e: Exception){e.toString()}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutUtils.inflateView(parent, "parent", R.layout.dispute_list_bbps_item_row, parent, false)
        val reasonText = ViewBindings.findChildViewById<TextView>(view, R.id.tvReasonList)
        // A missing tvReasonList stops row creation with an exception naming that resource.
        if (reasonText == null) {
            val resourceName = view.resources.getResourceName(R.id.tvReasonList)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val root = view as CardView
        binding = DisputeListBbpsItemRowBinding(root, reasonText)
        return DisputeReasonViewHolder(root)
    }

    inner class DisputeReasonViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val reasonText: TextView = binding!!.titleText
    }

    interface DisputeReasonListener {
        fun onReasonSelected(reason: BBPSDisputeReasonObject)
    }
}

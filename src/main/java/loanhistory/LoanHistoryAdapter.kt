package loanhistory

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.businessloan.response.BLLoanHistoryDetails

/** The stages a business loan went through (applied, sanctioned, disbursed...), each with its status and date. */
class LoanHistoryAdapter(private val context: Context, private val history: ArrayList<BLLoanHistoryDetails>) :
    RecyclerView.Adapter<LoanHistoryAdapter.StageHolder>() {

    class StageHolder(row: View) : RecyclerView.ViewHolder(row) {
        val icon: ImageView = row.findViewById(R.id.stageIcon)!!
        val stage: TextView = row.findViewById(R.id.stageText)!!
        val status: TextView = row.findViewById(R.id.stageStatus)!!
        val statusDefaultColors = status.textColors
        val date: TextView = row.findViewById(R.id.stageDate)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        StageHolder(LayoutInflater.from(context).inflate(R.layout.item_loan_history, parent, false))

    override fun getItemCount() = history.size

    override fun onBindViewHolder(holder: StageHolder, position: Int) {
        val item = history[position]
        holder.stage.text = item.loanStage
        holder.status.text = item.loanStatus
        holder.date.text = item.date
        if (!item.statusColor.isNullOrEmpty()) holder.status.setTextColor(Color.parseColor(item.statusColor))
        else holder.status.setTextColor(holder.statusDefaultColors)
        // a stage not reached yet shows its icon faded
        holder.icon.alpha = if (item.isIconDisabled) 0.3f else 1f
    }
}

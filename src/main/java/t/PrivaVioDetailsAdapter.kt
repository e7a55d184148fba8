/*
 * Binds a list of loan history stages into a vertical timeline, one row per stage with an icon, a
 * title, an optional status card and connector lines above and below the icon. onCreateViewHolder
 * stores the inflated row in the shared binding field, and JlgViewHolder copies that row's views
 * at construction. onBindViewHolder then sets visibility and colors from the stage, and looks at
 * the previous stage to color a disabled stage's upper connector.
 */
package t

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.businessloan.response.BLLoanHistoryDetails
import com.bumptech.glide.Glide

import app.binding.StatusItemBinding

class PrivaVioDetailsAdapter(
    private val context: Context?,
    private var loanDetails: ArrayList<BLLoanHistoryDetails>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the most recently inflated row and is overwritten on every onCreateViewHolder call;
     * each holder keeps the views it copied from it.
     */
    var binding: StatusItemBinding? = null

    override fun getItemCount(): Int {
        return loanDetails.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int,
    ) {
        val viewHolder = holder as JlgViewHolder
        try {
            // The connector above the first stage and below the last stage are not drawn
            if (position == 0) {
                viewHolder.topLine.visibility = View.GONE
                viewHolder.bottomLine.visibility = View.VISIBLE
            } else if (position == loanDetails.size - 1) {
                viewHolder.topLine.visibility = View.VISIBLE
                viewHolder.bottomLine.visibility = View.INVISIBLE
            } else {
                viewHolder.topLine.visibility = View.VISIBLE
                viewHolder.bottomLine.visibility = View.VISIBLE
            }
            // This local shadows the list field, so the previous stage further down is read
            // through this.loanDetails.
            val loanDetails = loanDetails[position]
            // A color string that Color.parseColor rejects throws here and is caught, so the rest
            // of the row is still bound. With no color, the text gets the layout's original colors
            // back, which resets a recycled row that had a custom color.
            try {
                if (!loanDetails.statusColor.isNullOrEmpty()) {
                    viewHolder.statusText.setTextColor(
                        Color.parseColor(
                            loanDetails.statusColor
                        )
                    )
                } else {
                    viewHolder.statusText.setTextColor(viewHolder.statusTextColors)
                }
            } catch (e: Exception) {
            }
            viewHolder.statusTitle.text = loanDetails.loanStage
            // The date is written only together with the status. The card is INVISIBLE rather than
            // GONE, so rows keep the same height with or without a status.
            if (!loanDetails.loanStatus.isNullOrEmpty()) {
                viewHolder.statusCard.visibility = View.VISIBLE
                viewHolder.statusText.text = loanDetails.loanStatus
                viewHolder.statusDate.text = loanDetails.date

            } else {
                viewHolder.statusCard.visibility = View.INVISIBLE
            }

            if (!loanDetails.loanStageIconURL.isNullOrEmpty()) {
                Glide.with(context!!).load(loanDetails.loanStageIconURL).into(viewHolder.statusIcon)
            }
            // An enabled stage tints its icon, both connectors and its title blue. A disabled
            // stage makes its icon, bottom connector and title grey, and its top connector follows
            // the previous stage.
            if (!loanDetails.isIconDisabled) {
                viewHolder.statusIcon.background?.setTint(
                    ContextCompat.getColor(
                        context!!, R.color.Jlg_stage_blue
                    )
                )
                viewHolder.topLine.setBackgroundColor(
                    ContextCompat.getColor(
                        context!!, R.color.Jlg_stage_blue
                    )
                )
                viewHolder.bottomLine.setBackgroundColor(
                    ContextCompat.getColor(
                        context!!, R.color.Jlg_stage_blue
                    )
                )
                viewHolder.statusTitle.setTextColor(
                    context!!.getResources().getColor(R.color.Jlg_stage_blue, null)
                )
            } else {
                viewHolder.statusIcon.background?.setTint(
                    ContextCompat.getColor(
                        context!!, R.color.Jlg_stage_grey
                    )
                )
                viewHolder.bottomLine.setBackgroundColor(
                    ContextCompat.getColor(
                        context!!, R.color.Jlg_stage_grey
                    )
                )
                // Example: if stage 1 is enabled and stage 2 is disabled, stage 2 gets a blue top
                // line and a grey bottom line, so the blue run ends at the first disabled icon.
                // Two disabled stages in a row get a grey line between them.
                if (position > 0) {

                    val beforeLoanDetails = this.loanDetails[position - 1]
                    if (beforeLoanDetails.isIconDisabled) {
                        viewHolder.topLine.setBackgroundColor(
                            ContextCompat.getColor(
                                context!!, R.color.Jlg_stage_grey
                            )
                        )
                    } else {
                        viewHolder.topLine.setBackgroundColor(
                            ContextCompat.getColor(
                                context!!, R.color.Jlg_stage_blue
                            )
                        )
                    }
                }
                viewHolder.statusTitle.setTextColor(
                    context!!.getResources().getColor(R.color.Jlg_stage_grey, null)
                )
            }

        } catch (e: Exception) {
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        binding = StatusItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val view = binding!!.root
        return JlgViewHolder(view)
    }

    /**
     * Reads binding while it is constructed, so it must be created right after onCreateViewHolder
     * assigns binding.
     */
    inner class JlgViewHolder(item: View) :
        RecyclerView.ViewHolder(item) {
        val statusIcon = binding!!.adapterIcon
        val statusTitle = binding!!.tvLastCheckTill
        val statusDate = binding!!.descriptionOne
        val statusText = binding!!.label2
        /**
         * A snapshot of the layout's default text colors, taken before any stage color is applied.
         */
        val statusTextColors = statusText.textColors
        val statusCard = binding!!.cardOne
        val topLine = binding!!.viewTop
        val bottomLine = binding!!.viewBottom
    }

}

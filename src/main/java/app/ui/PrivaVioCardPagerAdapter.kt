/*
 * Builds ViewPager pages, one loan card per entry of loanCards. instantiateItem shows the
 * application rows when loanStageStatus is In Progress or Rejected, or the account and instalment
 * rows when loanStatus is Active or Closed. It then fills the shared bank and status fields, loads
 * the bank icon with Glide and sends arrow taps to listener. The page view itself is the key
 * object. setPrimaryItem resizes an EnhancedDynamicHeightViewPager once per page change, tracked
 * in currentPage, and updateDots repaints an indicator from dots and dotsCount, which this class
 * never assigns.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.binding.LoanDetailsBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.model.response.cardDetailsResponse.PrivaVioCardsResponseData
import com.wellevo.tvamapp.utils.EnhancedDynamicHeightViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class PrivaVioCardPagerAdapter(
    var context: Context?,
    var loanCards: ArrayList<PrivaVioCardsResponseData>,
    var listener: OnLoanCardClickListener?
) : PagerAdapter() {

    /**
     * Starts at -1 so the first setPrimaryItem call, even for page 0, counts as a change and
     * resizes the pager.
     */
    var currentPage = -1

    /**
     * Replaced on each instantiateItem call, so it holds only the most recently built card, not
     * the current page.
     */
    var privaVioCardBinding: LoanDetailsBinding? = null

    var dots: Array<ImageView?>? = null
    var dotsCount: Int = 0
    /**
     * Resets every dot to inactive, then highlights the one at position. Does nothing while
     * dotsCount is 0. Otherwise position must lie in 0 until dotsCount, and dots must hold at least
     * dotsCount entries.
     */
    fun updateDots(
        position: Int
    ) {
        if(dotsCount > 0) {
            for (i in 0 until dotsCount) {
                val dot = dots!![i]
                // Null slots are skipped, but dots itself must be non-null whenever dotsCount is
                // above 0. Example: dotsCount 3 and position 1 resets dots 0 to 2, then marks dot
                // 1 active.
                if (dot != null) {
                    ImageDrawables.setDrawable(this.context, this.context, R.drawable.non_active_dot_2, dot)
                }
            }
            val activeDot = dots!![position]
            if (activeDot != null) {
                ImageDrawables.setDrawable(this.context, this.context, R.drawable.active_dot_doconline, activeDot)
            }
        }
    }

    interface OnLoanCardClickListener {
        fun onLoanCardClick(context: Context, position : Int, buttonClick: PrivaVioCardsResponseData)
    }

    override fun destroyItem (container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }
    override fun getCount(): Int {
        return loanCards.size
    }
    /**
     * The default returns POSITION_UNCHANGED, so notifyDataSetChanged keeps existing pages and
     * does not rebuild them with new data.
     */
    override fun getItemPosition(obj: Any): Int {
        return super.getItemPosition(obj)
    }
    /**
     * The ViewGroup overload of PagerAdapter forwards to this View overload; the collection must
     * be a ViewPager for the final addView.
     */
    @SuppressLint("SetTextI18n")
    override fun instantiateItem(collection: View, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        privaVioCardBinding = LoanDetailsBinding.bind(LayoutInflater.from(context).inflate(R.layout.jlg_new_loan_card, null, false) )
        val rootLayout: ConstraintLayout = privaVioCardBinding!!.rootView

        val bankNameTV = privaVioCardBinding?.jlgBankNameTv
        val cardTitle = privaVioCardBinding?.privaVioAmountDataTv
        val loanAccTv = privaVioCardBinding?.privaVioAccountDataTv
        val loanAccHeading = privaVioCardBinding?.privaVioDetailsTv
        val cardColorTV = privaVioCardBinding?.jlgStatusTv
        val amountTV = privaVioCardBinding?.jlgStatusDataTv
        val loanStageTv = privaVioCardBinding?.privaVioStageDataTv
        val icon = privaVioCardBinding?.jlgBankIv
        val loanStageDetailsLayout = privaVioCardBinding?.loanStageDetailsLayout
        val referenceNoLayout = privaVioCardBinding?.referenceNoLayout
        val loanAppliedLayout = privaVioCardBinding?.loanAppliedLayout
        val loanAppliedDataTv = privaVioCardBinding?.loanAppliedDataTv
        val referenceDataNoTv = privaVioCardBinding?.referenceNoDataTv
        val nextInstallmentDetailsLayout = privaVioCardBinding?.nextInstallmentDetailsLayout
        val loanAmountDetailsLayout = privaVioCardBinding?.loanAmountDetailsLayout
        val loanAccDetailsLayout = privaVioCardBinding?.loanAccDetailsLayout
        val nextInstallmentDataNoTv = privaVioCardBinding?.nextInstallmentDataTv
        val arrow = privaVioCardBinding?.jlgArrowIv
        val statusDetailsLayout = privaVioCardBinding?.statusDetailsLayout
        // Any exception while filling the card ends filling at that step; the card is still added
        // to the pager with whatever was set before it.
        try {
            // The stage check comes first and ignores case, so a card whose loanStageStatus is
            // "rejected" gets the application rows even if loanStatus is Active. If neither branch
            // matches, the row visibilities keep their inflated defaults.
            if (loanCards[position].loanStageStatus.equals("In Progress", ignoreCase = true) ||
                loanCards[position].loanStageStatus.equals("Rejected", ignoreCase = true)){
                loanStageDetailsLayout?.visibility = View.VISIBLE
                referenceNoLayout?.visibility = View.VISIBLE
                loanAppliedLayout?.visibility = View.VISIBLE
                nextInstallmentDetailsLayout?.visibility = View.GONE
                loanAmountDetailsLayout?.visibility = View.GONE
                loanAccDetailsLayout?.visibility = View.GONE
                arrow?.visibility = View.VISIBLE
                referenceDataNoTv?.text = loanCards[position].referenceNo

                // The amount is turned into text and, when not empty, prefixed with the rupee
                // sign: 50000 becomes "₹ 50000".
                var loanAmount = "${loanCards[position].loanAmount}"
                try {
                    if (loanAmount.isNotEmpty()) loanAmount = "\u20B9 $loanAmount"
                }catch (e: Exception){
                }
                loanAppliedDataTv?.text = loanAmount
                loanStageTv?.text = loanCards[position].loanStage
                cardColorTV?.text = context?.resources?.getString(R.string.loan_status)
                amountTV?.text = loanCards[position].loanStageStatus
            }else if (loanCards[position].loanStatus.equals("Active", ignoreCase = true) ||
                loanCards[position].loanStatus.equals("Closed", ignoreCase = true)){
                loanStageDetailsLayout?.visibility = View.GONE
                referenceNoLayout?.visibility = View.GONE
                loanAppliedLayout?.visibility = View.GONE

                nextInstallmentDetailsLayout?.visibility = View.VISIBLE
                loanAmountDetailsLayout?.visibility = View.VISIBLE
                loanAccDetailsLayout?.visibility = View.VISIBLE
                arrow?.visibility = View.VISIBLE
                // In this branch the account id goes to loanAccTv and the formatted amount to
                // loanAccHeading, while the application branch uses loanAppliedDataTv for the
                // amount.
                loanAccTv?.text = loanCards[position].displayLoanId

                var loanAmount = "${loanCards[position].loanAmount}"
                try {
                    if (loanAmount.isNotEmpty()) loanAmount = "\u20B9 $loanAmount"
                }catch (e: Exception){
                }
                loanAccHeading?.text = loanAmount
                cardColorTV?.text = context?.resources?.getString(R.string.status_)
                amountTV?.text = loanCards[position].loanStatus
                nextInstallmentDataNoTv?.text = loanCards[position].nextInstallment

            }
            statusDetailsLayout?.visibility = View.VISIBLE
            bankNameTV?.text = loanCards[position].bankName
            cardTitle?.text = context?.resources?.getString(R.string.jlg_loan_details)

            // The placeholder shows until bankIconURL loads; context and icon are forced non-null,
            // so a null here jumps to the catch and the click listener and status colour are never
            // set.
            Glide.with(context!!)
                .load(loanCards[position].bankIconURL)
                .apply(RequestOptions().placeholder(R.drawable.ic_ifsc_bank))
                .into(icon!!)

            // position is captured, so the card passed is read from loanCards at tap time; a null
            // listener throws only when the arrow is tapped.
            arrow?.setOnClickListener { listener!!.onLoanCardClick(context!!, position, loanCards[position]) }

            // Only a non-empty statusColor is applied, parsed by Color.parseColor; for example
            // "#FF0000" makes the status text red.
            val color = loanCards[position].statusColor
            if(!color.isNullOrEmpty() && amountTV != null) {
                amountTV.setTextColor(Color.parseColor(color))
            }
        } catch (e: Exception) {
        }

        (collection as ViewPager).addView(rootLayout, 0)
        return rootLayout
    }

    /**
     * ViewPager calls this repeatedly for the same page, so the position check limits resizing to
     * actual page changes.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        // resize the pager to the newly shown page
        if (position != currentPage) {
            try {
                // If the container is not an EnhancedDynamicHeightViewPager, the cast throws
                // before currentPage is updated, so the method returns and later calls try again.
                val viewPager = container as EnhancedDynamicHeightViewPager
                currentPage = position
                viewPager.updateHeight(`object` as View)
            } catch (e: Exception) {
                return
            }
        }
    }

    override fun isViewFromObject(view: View, objects: Any): Boolean {
        return view === objects
    }
}

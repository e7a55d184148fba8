/*
 * Supplies ViewPager pages for a list of loan cards and builds a row of page-indicator dots.
 * instantiateItem inflates the action-card layout when cardType starts with "ActionCard" and the
 * loan-card layout otherwise. It then fills the page only for the exact types "ActionCard" and
 * "TvamLoanCard". A tap on a filled page sends a string code to LoanCardActionListener. Each
 * page's view is also the key object returned to the pager; isViewFromObject compares it by
 * identity and destroyItem removes it.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.binding.ButtonDialogBinding
import app.binding.LoanCardBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponsesLoanCardData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlin.jvm.internal.Ref

class LoanCardPagerAdapter(@JvmField val context: Context, private var loanCards: ArrayList<CardDetailsResponsesLoanCardData>, @JvmField val listener: LoanCardActionListener): PagerAdapter() {

    var dots = arrayOf<ImageView?>()
    var dotsCount: Int = 0
    /**
     * Holds the last code sent from a loan-card tap. All pages share it, and each tap overwrites
     * it.
     */
    @JvmField var placeholder: String = ""
    private lateinit var actionCardBinding: ButtonDialogBinding
    private lateinit var loanCardBinding: LoanCardBinding


    /**
     * Clears the layout and adds dotsCount inactive dots with 9-pixel side margins, then marks the
     * first one active; for 3 it adds three dots with index 0 active. A count of zero or less
     * hides the layout and leaves dots unchanged. linearLayout must be non-null.
     */
    fun updateDots(linearLayout: LinearLayout?, dotsCount: Int) {
        linearLayout!!.removeAllViews()
        this.dotsCount = dotsCount
        if (this.dotsCount > 0) {
            linearLayout.visibility = View.VISIBLE
            dots = arrayOfNulls(this.dotsCount)
            for (i in 0 until this.dotsCount) {
                dots[i] = ImageView(context)
                dots[i]?.let { ImageDrawables.setDrawable(context, context, R.drawable.non_active_dot_2, it) }
                val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
                params.setMargins(9, 0, 9, 0)
                linearLayout.addView(dots[i], params)
            }
            dots[0]?.let { ImageDrawables.setDrawable(context, context, R.drawable.active_dot_doconline, it) }
        } else {
            linearLayout.visibility = View.GONE
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as View)
    }

    override fun getCount(): Int {
        return loanCards.size
    }

    override fun getItemPosition(obj: Any): Int {
        return super.getItemPosition(obj)
    }

    @SuppressLint("SetTextI18n")
    override fun instantiateItem(container: View, position: Int): Any {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val view: View  = when {
            // The binding fields are reassigned here and read further down in the same call, so
            // each page fills the views it has just inflated.
            loanCards[position].cardType!!.startsWith("ActionCard") -> {
                actionCardBinding = ButtonDialogBinding.inflate(LayoutInflater.from(context))
                actionCardBinding.root
            }
            else -> {
                loanCardBinding = LoanCardBinding.inflate(LayoutInflater.from(context))
                loanCardBinding.root
            }
        }

        val loanCard: CardDetailsResponsesLoanCardData = loanCards[position]

        // A type such as "ActionCard2" passes the startsWith check above but fails this equality,
        // so its page is shown unfilled.
        if ("ActionCard" == loanCards[position].cardType) {
            val tvTitle = actionCardBinding.tvFetchBilltxt
            val tvDescription = actionCardBinding.tvCancelledUHflTXN
            val btn = actionCardBinding.btnConfirmationDialog

            tvTitle.text = loanCard.cardTitle
            tvDescription.text = loanCard.cardDescription
            // A mutable holder captured by the click lambda. "PRSL" gives "4", "GOLD" gives "1",
            // and any other link text sends an empty string.
            val actionValue: Ref.ObjectRef<String> = Ref.ObjectRef()
            actionValue.element = ""

            when {
                loanCard.detailedLinkText == "PRSL" -> actionValue.element = "4"
                loanCard.detailedLinkText == "GOLD" -> actionValue.element = "1"
            }

            btn.setOnClickListener { listener.onLoanActionSelected(context, actionValue.element) }

        }else if ("TvamLoanCard" == loanCards[position].cardType) {

            val title = loanCardBinding.title
            val type = loanCardBinding.type
            val status = loanCardBinding.status
            val loanIc = loanCardBinding.statusIcon
            val detailsLayout = loanCardBinding.detailsLayout

            title.text = loanCard.cardTitle
            type.text = loanCard.cardText
            status.text = loanCard.loanStatus

            // Status text is orange for Pending and green for APPLIED, ignoring case, and red for
            // anything else.
            when {
                loanCard.loanStatus.equals("Pending", ignoreCase = true) -> status.setTextColor(ContextCompat.getColor(context, R.color.color_orange))
                loanCard.loanStatus.equals("APPLIED", ignoreCase = true) -> status.setTextColor(ContextCompat.getColor(context, R.color.color_green_main))
                else -> status.setTextColor(ContextCompat.getColor(context, R.color.color_red))
            }

            // The background comes from fixed hex colors keyed by the exact card text, with a
            // third color for any other loan kind.
            when (loanCard.cardText) {
                "Personal Loan" -> detailsLayout.setBackgroundColor(Color.parseColor("#20639b"))
                "Gold Loan" -> detailsLayout.setBackgroundColor(Color.parseColor("#d7b740"))
                else -> detailsLayout.setBackgroundColor(Color.parseColor("#05c7ad"))
            }

            // Any other card text sends an empty code.
            detailsLayout.setOnClickListener {
                // "Personal Loan" opens the loan application as type 5, "Gold Loan" as 6.
                placeholder = if (loanCard.cardText == "Personal Loan") "5" else if (loanCard.cardText == "Gold Loan") "6" else ""
                listener.onLoanActionSelected(context, placeholder)
            }

            // R.drawable.card shows until the icon loads.
            Glide.with(context).load(loanCard.loanIcon).apply(RequestOptions().placeholder(R.drawable.card)).into(loanIc)
        }

        (container as ViewPager).addView(view, 0)
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    interface LoanCardActionListener {
        fun onLoanActionSelected(context: Context, action: String)
    }
}

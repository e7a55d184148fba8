/*
 * Pages a list of bank card balance records in a ViewPager, inflating one card view per page. Each
 * page shows the bank name, the account number, a formatted balance and an "As on" day-and-month
 * label. instantiateItem returns the page view itself; isViewFromObject compares it by identity,
 * and destroyItem removes it. setPrimaryItem asks an EnhancedDynamicHeightViewPager container to
 * re-measure when the shown page changes, and renderDots builds a separate row of indicator dots.
 * Tapping the refresh icon on a page reports that page's record to the CardActionListener.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.util.Preconditions
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.binding.BankBalanceBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.model.response.cardDetailsResponse.BankEmiCardDetailsResponseData
import com.wellevo.tvamapp.utils.EnhancedDynamicHeightViewPager
import java.text.SimpleDateFormat
import java.util.Locale

class SchemeCardPagerAdapter(
    @JvmField var context: Context,
    @JvmField var cards: ArrayList<BankEmiCardDetailsResponseData>,
    @JvmField var listener: CardActionListener,
) : PagerAdapter() {
    var dotsCount: Int = 0
    /**
     * -1 matches no page, so the first setPrimaryItem call always triggers a measure.
     */
    private var currentPosition: Int = -1
    var dots: Array<ImageView> = arrayOf()
    private var bb: BankBalanceBinding? = null
    override fun getCount(): Int {
        return cards.size
    }

    override fun getItemPosition(`object`: Any): Int {
        return super.getItemPosition(`object`)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        // ViewPager calls this repeatedly for the same page, and this check limits re-measuring to
        // real page changes.
        if (position != currentPosition) {
            // If the container is another type, the cast throws and the exception is ignored.
            // currentPosition then stays unchanged, and nothing is measured.
            try {
                val h: EnhancedDynamicHeightViewPager? =
                    container as EnhancedDynamicHeightViewPager
                currentPosition = position
                if (h != null) {
                    h.measureCurrentView(`object` as View?)
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    @SuppressLint("SetTextI18n")
    override fun instantiateItem(container: View, position: Int): Any {
        // Inflated without a parent; the view is attached to the pager below at index 0.
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.my_bank_balance_card, null, false)
        // bb is overwritten for every page, so it only ever refers to the last page inflated.
        bb = BankBalanceBinding.bind(view)
        val tvBankAcc = bb!!.tvCardTitle
        val tvAccNo = bb!!.tvAccNo
        val refreshIv = bb!!.refreshIv
        val tvBalance = bb!!.tvBalance
        val tvDateAsOn = bb!!.tvDateAsOn
        TextViewUtils.setTextTriple(
            ResourceStrings.getResourceString(
                context, R.string.Rs
            ), " ", cards[position].accountBalance, tvBalance
        )
        tvBankAcc.text = cards[position].bankName
        tvAccNo.text = cards[position].accountNumber
        val accountBalanceAsOnDate = cards[position].accountBalanceAsOnDate
        var text = ""
        try {
            // The input must have the form day/month/year hour:minute:second followed by an AM/PM
            // marker. Only the day number and the full English month name are kept.
            val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss a", Locale.ENGLISH)
            val monthFormat = SimpleDateFormat("MMMM", Locale.ENGLISH)
            val dayNumberSuffix = SimpleDateFormat("d", Locale.ENGLISH)
            val date = simpleDateFormat.parse(accountBalanceAsOnDate)
            val month = monthFormat.format(date)
            val day = dayNumberSuffix.format(date)
            val dayInt = day.toInt()
            Preconditions.checkArgument(dayInt in 1..31, "illegal day of month: $dayInt")
            // 11, 12 and 13 take "th" even though they end in 1, 2 or 3. Otherwise the last digit
            // decides: 22 gives "nd", 3 gives "rd" and 30 gives "th".
            val dayNumberSuffixIn = if (dayInt in 11..13) {
                "th"
            } else {
                when (dayInt % 10) {
                    1 -> "st"
                    2 -> "nd"
                    3 -> "rd"
                    else -> "th"
                }
            }
            text = "$day$dayNumberSuffixIn ${month}"
        } catch (e: Exception) {
        }
        // When parsing or the day check fails, the exception is ignored and text stays empty, so
        // the label reads just "As on ".
        tvDateAsOn.text = "As on $text"
        // The lambda captures this page's position, so a click reports the record at that index.
        refreshIv.setOnClickListener { listener.onBankCardAction(context, cards[position]) }
        (container as ViewPager).addView(view, 0)
        return view
    }

    fun renderDots(scrollCardsDots: LinearLayout, size: Int) {
        // Clearing first means the method can be called again with a new size without adding
        // duplicate dots.
        scrollCardsDots.removeAllViews()
        dotsCount = size
        if (dotsCount > 0) {
            scrollCardsDots.visibility = View.VISIBLE
            dots = Array(dotsCount) { ImageView(context) }

            for (i in 0 until dotsCount) {
                ImageDrawables.setDrawable(context, context, R.drawable.non_active_dot_scroll_card, dots[i])

                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // These margins are raw pixels, not dp.
                params.setMargins(9, 0, 9, 0)
                scrollCardsDots.addView(dots[i], params)
            }

            // The first dot starts as the active one; the loop above only sets the inactive
            // drawable.
            ImageDrawables.setDrawable(context, context, R.drawable.active_dot_scroll_card, dots[0])
        } else {
            // When the size is zero or less, the dot row is hidden.
            scrollCardsDots.visibility = View.GONE
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }

    /**
     * The caller implements this to act on a page's refresh tap.
     */
    interface CardActionListener {
        fun onBankCardAction(
            context: Context,
            bankEmiCardDetailsResponseData: BankEmiCardDetailsResponseData,
        )
    }
}

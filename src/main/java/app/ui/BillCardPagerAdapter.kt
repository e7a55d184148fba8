/*
 * Shows one utility-bill card per entry in bills inside a ViewPager, inflating and filling a card
 * layout when the pager asks for a page and removing it when the pager drops it. Each page is
 * keyed by its own inflated View, which is why instantiateItem returns the view and
 * isViewFromObject compares by identity. A page's pay button gets a ListClickListener that
 * remembers the page index and passes the matching bill to the caller's BillCardClickListener.
 * setupDots separately builds the page-indicator row in a LinearLayout the caller supplies.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.binding.UtilityBillCardBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.model.response.cardDetailsResponse.BankEmiCardDetailsResponseData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.util.ArrayList

/**
 * The page count always equals bills.size, so the pager must be told through notifyDataSetChanged
 * when the list changes.
 */
class BillCardPagerAdapter(
    @JvmField val context: Context,
    @JvmField val bills: ArrayList<BankEmiCardDetailsResponseData>,
    @JvmField val listener: BillCardClickListener
) : PagerAdapter() {
    private lateinit var binding: UtilityBillCardBinding

    /**
     * Null until setupDots runs with a positive count, so code that swaps dot drawables on page
     * change must check it first.
     */
    var dots: Array<ImageView?>? = null
    var dotsCount = 0

    /**
     * Rebuilds the indicator row from scratch on each call; a count of zero or less hides the row
     * and leaves dots holding whatever it held before.
     */
    fun setupDots(ll: LinearLayout, count: Int) {
        ll.removeAllViews()
        dotsCount = count
        if (count > 0) {
            ll.visibility = View.VISIBLE
            dots = arrayOfNulls(dotsCount)
            for (i in 0 until dotsCount) {
                dots!![i] = ImageView(context)
                dots!![i]?.let { ImageDrawables.setDrawable(context, context, R.drawable.non_active_dot_2, it) }
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                // setMargins takes pixels, so dots sit 18 px apart whatever the screen density.
                params.setMargins(9, 0, 9, 0)
                ll.addView(dots!![i], params)
            }
            // Every dot starts with the inactive drawable and only index 0 is switched to active,
            // so a count of 3 shows active, inactive, inactive with page one highlighted.
            dots!![0]?.let { ImageDrawables.setDrawable(context, context, R.drawable.active_dot_doconline, it) }
        } else {
            ll.visibility = View.GONE
        }
    }
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as View)
    }
    /**
     * Pages are keyed by the View returned from instantiateItem, so reference equality is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any) = view === `object`
    override fun getCount(): Int {
        return bills.size
    }

    override fun getItemPosition(`object`: Any): Int {
        // The default result is POSITION_UNCHANGED, so notifyDataSetChanged does not rebind pages
        // that already exist.
        return super.getItemPosition(`object`)
    }

    @SuppressLint("SetTextI18n")
    override fun instantiateItem(container: View, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        // Inflated with no parent; the pager supplies layout params when the view is added below.
        val view = inflater.inflate(R.layout.utility_bill_card, null)
        binding = UtilityBillCardBinding.bind(view)
        binding.run {
            titleNameTv.text = bills[position].bankName
            // The amount is shown as the Rs string, a space and dueAmount, and the check after it
            // overwrites that text.
            TextViewUtils.setTextTriple(ResourceStrings.getResourceString(context, R.string.Rs), " ", bills[position].dueAmount, dueAmountDataTv)
            // Only a null, empty or exactly "0" amount becomes "NA"; "0.00" still shows as an
            // amount.
            if(bills[position].dueAmount == null || bills[position].dueAmount!!.isEmpty() || bills[position].dueAmount == "0"){
                dueAmountDataTv.text = "NA"
            }
            dueDateDataTv.text = bills[position].dueDate
            consIdDataTv.text = bills[position].consumerId
            Glide.with(context)
                .load(bills[position].cardIcon)
                .apply(RequestOptions().fitCenter())
                .apply(RequestOptions().placeholder(R.drawable.placeholder_image))
                .into(vendorIv)
            // Captures only the index, so the bill is read from bills when the button is clicked,
            // not when the page is bound.
            btnPayNow.setOnClickListener(ListClickListener(position))
        }
        (container as ViewPager).addView(view, 0)
        return view
    }

    @Suppress("JoinDeclarationAndAssignment")
    inner class ListClickListener constructor(var pos: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Only a click on btnPayNow reaches the listener; this listener is attached to nothing
            // else.
            when (v!!.id) {
                R.id.btnPayNow -> {
                    listener.onBillPayClick(context, bills[pos])
                }
            }
        }
    }

    interface BillCardClickListener {
        fun onBillPayClick(context: Context, data: BankEmiCardDetailsResponseData)
    }

}

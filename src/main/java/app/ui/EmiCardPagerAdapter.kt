/*
 * Shows EMI card details as ViewPager pages and builds a matching row of dot indicators.
 * instantiateItem inflates one emi_card view for each position, fills it from cards, adds it to
 * the pager and returns the view itself as the page key. isViewFromObject compares that key by
 * identity, and destroyItem removes it. The Pay Now button passes the card to the EmiCardListener.
 * setupDots is called separately and only draws the dots, with the first one highlighted.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.binding.EmiCardBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.model.response.cardDetailsResponse.BankEmiCardDetailsResponseData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class EmiCardPagerAdapter(
    @JvmField val context: Context,
    @JvmField val cards: ArrayList<BankEmiCardDetailsResponseData>,
    @JvmField val listener: EmiCardListener,
) : PagerAdapter() {

    /**
     * Number of dots from the last setupDots call; zero or less hides the indicator row.
     */
    var dotsCount = 0

    /**
     * Dot views in page order; null until setupDots runs with a positive count.
     */
    var dots: Array<ImageView?>? = null

    /**
     * Reassigned on every instantiateItem, so it only refers to the most recently created page.
     */
    private  var binding: EmiCardBinding? = null

    fun setupDots(pager: LinearLayout, elementCount: Int) {
        // Clearing first lets setupDots be called again without stacking duplicate dots.
        pager.removeAllViews()
        dotsCount = elementCount
        if (dotsCount > 0) {
            pager.visibility = View.VISIBLE
            dots = arrayOfNulls<ImageView>(dotsCount)
            for (i in 0 until dotsCount) {
                dots!![i] = ImageView(context)
                dots!![i]?.let {
                   it.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.non_active_dot_2))
                }
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // setMargins takes raw pixels, so this is 9 px on each side, not dp.
                params.setMargins(9,0,9,0)
                pager.addView(dots!![i], params)
            }
            // Index 0 starts active to match the pager's first page, so an elementCount of 3 gives
            // one active dot followed by two inactive ones.
            if (dots?.get(0) != null)
            dots!![0]?.let {
               it.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.active_dot_doconline))
            }

        } else {
            pager.visibility = View.GONE
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }

    override fun getCount(): Int {
        return cards.size
    }

    /**
     * Returns PagerAdapter's default POSITION_UNCHANGED, so notifyDataSetChanged keeps existing
     * pages as they are.
     */
    override fun getItemPosition(`object`: Any): Int {
        return super.getItemPosition(`object`)
    }

    @SuppressLint("SetTextI18n")
    override fun instantiateItem(container: View, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        val itemView = LayoutInflater.from(context).inflate(R.layout.emi_card, null, false)
        binding = EmiCardBinding.bind(itemView)
        val bankName = binding!!.titleBankNameTv
        val bankAccNo = binding!!.accNoTv
        val bankImage = binding!!.vendorIv
        val dueAmount = binding!!.dueAmountDataTv
        val dueDate = binding!!.dueDateDataTv
        val pay = binding!!.btnPayNow

        bankName.text = cards[position].bankName
        dueAmount.text = context.getString(R.string.Rs) + " " + cards[position].dueAmount
        // A missing or zero amount replaces the formatted text: "0" shows NA, while "1500" shows
        // the Rs string, a space and 1500.
        if (cards[position].dueAmount.isNullOrEmpty() || cards[position].dueAmount == "0"){
            dueAmount.text = "NA"
        }
        dueDate.text = cards[position].dueDate
        bankAccNo.text = cards[position].accountNumber
        // load the card icon
        Glide.with(context).load(cards[position].cardIcon)
            .apply(RequestOptions().placeholder(R.drawable.tvam_key)).into(bankImage)
        // The lambda reads cards[position] when the button is clicked, so it gets whatever card is
        // at that index at that moment.
        pay.setOnClickListener {
            listener.onPayNow(context,cards[position])
        }
        (container as ViewPager).addView(itemView, 0)
        // This view is the key that isViewFromObject and destroyItem later receive.
        return itemView
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * The host implements this to act on the chosen card; the context passed is the adapter's own.
     */
    interface EmiCardListener {
        fun onPayNow(context: Context,emiCardDetails: BankEmiCardDetailsResponseData,)
    }

}

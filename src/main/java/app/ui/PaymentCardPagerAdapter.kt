/*
 * Shows one payment card per entry in cards inside a ViewPager, filling each page with service,
 * booking, date, amount and status details and two Glide-loaded images. A page's View is its key,
 * as in instantiateItem and isViewFromObject. The pay button is hidden when the amount is null or
 * zero. When it is visible, an ActionClickListener passes the page index and that card's data to
 * the caller's PaymentCardClickListener. setupDots builds the indicator row separately and does
 * not follow page changes itself.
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
import app.binding.PaymentCardBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponsePaymentsCardData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.math.BigDecimal
import java.util.ArrayList

/**
 * The page count is cards.size, so any change to cards must be followed by notifyDataSetChanged.
 */
class PaymentCardPagerAdapter(
    @JvmField val context: Context,
    val cards: ArrayList<CardDetailsResponsePaymentsCardData>,
    @JvmField val listener: PaymentCardClickListener
) : PagerAdapter() {
    private lateinit var binding: PaymentCardBinding

    var dots: Array<ImageView?>? = null
    var dotsCount = 0

    /**
     * Clears the LinearLayout and adds count dots with 9 px side margins, or hides the row when
     * count is zero or less.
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
                params.setMargins(9, 0, 9, 0)
                ll.addView(dots!![i], params)
            }
            // Only the first dot gets the active drawable, matching the pager's starting page.
            dots!![0]?.let { ImageDrawables.setDrawable(context, context, R.drawable.active_dot_doconline, it) }
        } else {
            ll.visibility = View.GONE
        }
    }
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as View)
    }
    override fun isViewFromObject(view: View, `object`: Any) = view === `object`
    override fun getCount(): Int {
        return cards.size
    }

    /**
     * Returns POSITION_UNCHANGED, so existing pages keep their old content after
     * notifyDataSetChanged.
     */
    override fun getItemPosition(`object`: Any): Int {
        return super.getItemPosition(`object`)
    }

    @SuppressLint("SetTextI18n")
    override fun instantiateItem(container: View, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        // No parent is given at inflate time; addView on the pager attaches it later.
        val view = inflater.inflate(R.layout.payment_card, null)
        binding = PaymentCardBinding.bind(view)
        binding.run {
            val lst = cards[position]
            tvVendorName.text = lst.typeOfService
            // A failure while setting the status text is swallowed, and the rest of the card is
            // still filled.
            try {
                statusDataTv.text = lst.paymentStatus
            }catch (e:Exception){}
            titleTv.text = lst.serviceName
            bookingIdDataTv.text = lst.bookingId
            consultationDateDataTv.text = lst.dateOfService
            // Prefixes the amount with the Rs resource string and one space.
            amountDataTv.text = "${ResourceStrings.getResourceString(context, R.string.Rs)} ${lst.amount}"
            btnPayNow.text = lst.buttonText
            Glide.with(context)
                .load(lst.serviceImage)
                .apply(RequestOptions().placeholder(R.drawable.placeholder_image))
                .into(vendorImage)
            Glide.with(context)
                .load(lst.cardIcon)
                .apply(RequestOptions().placeholder(R.drawable.placeholder_image))
                .into(vendorIv)
            if(lst.amount != null){
                // compareTo ignores scale, so an amount of 0.0 counts as zero and hides the
                // button, while any nonzero amount, negative ones included, shows it.
                val i: Int = BigDecimal.ZERO.compareTo(BigDecimal.valueOf(lst.amount))
                if(i == 0){
                    btnPayNow.visibility = View.GONE
                }else{
                    btnPayNow.visibility = View.VISIBLE
                }
            }else{
                btnPayNow.visibility = View.GONE
            }
            // Binds both the index and the card object now, so a click reports the data this page
            // was built with.
            btnPayNow.setOnClickListener(ActionClickListener(position, lst))
            try {
                // The status match ignores case: "pending" gives orange, "COMPLETE" gives green,
                // and any other value gives red.
                if (lst.paymentStatus.equals("Pending", true)) {
                    statusDataTv.setTextColor(ContextCompat.getColor(context, R.color.color_orange))
                } else if (lst.paymentStatus.equals("Complete", true)) {
                    statusDataTv.setTextColor(ContextCompat.getColor(context, R.color.color_green_main))
                } else {
                    statusDataTv.setTextColor(ContextCompat.getColor(context, R.color.color_red))
                }
            }catch (e:Exception){}
        }

        (container as ViewPager).addView(view, 0)
        return view
    }

    /**
     * pos and bean are fixed when the page is built and go unchanged to the caller on click.
     */
    inner class ActionClickListener constructor(var pos: Int, val bean: CardDetailsResponsePaymentsCardData) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            when (v!!.id) {
                R.id.btnPayNow -> {
                    listener.onPaymentCardClick(context, pos, bean)
                }
            }
        }
    }

    /**
     * The caller gets the context, the page index and the card's data so it can start the payment
     * for that card.
     */
    interface PaymentCardClickListener {
        fun onPaymentCardClick(context: Context, position: Int, data: CardDetailsResponsePaymentsCardData)
    }
}

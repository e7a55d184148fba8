package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.binding.MyInsuranceCardBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.model.response.cardDetailsResponse.InsuranceCards
import com.wellevo.tvamapp.utils.EnhancedDynamicHeightViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Supplies a ViewPager with one inflated card page per entry in insuranceCards. Each page's root
 * view doubles as the key object that the pager passes back to destroyItem, setPrimaryItem and
 * isViewFromObject. Download clicks are forwarded to listener along with that page's card.
 */
class InsuranceCardPagerAdapter (@JvmField val context: Context?, private val insuranceCards: ArrayList<InsuranceCards>, @JvmField val listener:CardActionListener ): PagerAdapter() {
    var dotsCount = 0
    var dots: Array<ImageView?>? = null
    private lateinit var binding: MyInsuranceCardBinding

    /**
     * Starts at -1 so the first setPrimaryItem call at any real position (0 or above) differs from
     * it and reaches the pager.
     */
    private var currentPosition = -1

    /**
     * The object here is the root view that instantiateItem added and returned, so removing it
     * detaches exactly that page.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val mViewPager = container as ViewPager
        val view = `object` as View
        mViewPager.removeView(view)
    }

    override fun getCount(): Int {
        return insuranceCards.size
    }

    override fun getItemPosition(`object`: Any): Int {
        return super.getItemPosition(`object`)
    }

    @SuppressLint("SetTextI18n")
    override fun instantiateItem(container: View, position: Int): Any {

        // A new binding is inflated for every page, and the field keeps only the latest one. The
        // click handler below therefore uses the local cards value rather than the field.
        binding = app.binding.MyInsuranceCardBinding.inflate(LayoutInflater.from(context))
        val cards: InsuranceCards = insuranceCards[position]
        with(binding){
            tvInsuranceName.text = cards.cardTitle
            tvPolicyTypeValue.text=cards.policyType
            tvStatusValue.text = cards.status
            tvPolicyNumberValue.text = cards.policyNo
            // A null or empty date hides both the label and the value; for example, "" for the
            // start date hides both start date views.
            if (cards.insuranceStartDate.isNullOrEmpty()){
                tvStartDateValue.visibility = View.GONE
                tvStartDate.visibility = View.GONE
            } else {
                tvStartDateValue.text = cards.insuranceStartDate
                tvStartDateValue.visibility = View.VISIBLE
                tvStartDate.visibility = View.VISIBLE
            }
            if (cards.insuranceEndDate.isNullOrEmpty()){
                tvEndDateValue.visibility = View.GONE
                tvEndDate.visibility = View.GONE
            } else {
                tvEndDateValue.text = cards.insuranceEndDate
                tvEndDateValue.visibility = View.VISIBLE
                tvEndDate.visibility = View.VISIBLE
            }
            tvAmount.text = context?.getString(R.string.Rs) + " " + cards.amount
            btnDownload.setOnClickListener {
                listener.onCardAction(context, cards)
            }

            // This block runs after the date checks, so it overrides them. The match ignores case,
            // so "ACTIVE" and "active" both take the Active branch. "In Progress" hides all four
            // date views, and "Active" shows all four even when a date is empty. Any other status
            // keeps the visibility set above and disables the button.
            val status = cards.status
            when {
                status.equals("In Progress", ignoreCase = true) -> {
                    btnDownload.isEnabled = false
                    btnDownload.isClickable = false
                    tvStartDate.visibility = View.GONE
                    tvStartDateValue.visibility = View.GONE
                    tvEndDate.visibility = View.GONE
                    tvEndDateValue.visibility = View.GONE
                    btnDownload.setBackgroundResource(R.drawable.custom_oval_bg_color)
                    btnDownload.setTextColor(ContextCompat.getColor(context!!, R.color.tele_gray_color))
                }
                status.equals("Active", ignoreCase = true) -> {
                    tvStartDate.visibility = View.VISIBLE
                    tvStartDateValue.visibility = View.VISIBLE
                    tvEndDate.visibility = View.VISIBLE
                    tvEndDateValue.visibility = View.VISIBLE
                    btnDownload.setBackgroundResource(R.drawable.custom_oval_white)
                    btnDownload.setTextColor(ContextCompat.getColor(context!!, R.color.text_color_btn))
                    btnDownload.isEnabled = true
                    btnDownload.isClickable = true
                }
                else -> {
                    btnDownload.isEnabled = false
                    btnDownload.isClickable = false
                    btnDownload.setBackgroundResource(R.drawable.custom_oval_bg_color)
                    btnDownload.setTextColor(ContextCompat.getColor(context!!, R.color.tele_gray_color))
                }
            }
            // The placeholder drawable stays in ivPolicy until cardImg finishes loading.
            Glide.with(context!!)
                .load(cards.cardImg)
                .apply(RequestOptions().placeholder(R.drawable.tatadigi_no_image_icon_1))
                .into(ivPolicy)
        }

        (container as ViewPager).addView(binding.root, 0)
        // This root is the key object identified in isViewFromObject and later removed in
        // destroyItem.
        return binding.root
    }

    /**
     * The pager is told only when the primary position changes, so repeat calls for the same page
     * are skipped. If the container is not an EnhancedDynamicHeightViewPager, the cast throws and
     * is caught, and currentPosition stays unchanged.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        if (position != currentPosition) {
            try {
                val pager = container as EnhancedDynamicHeightViewPager;
                currentPosition = position;
                pager.setPrimaryView(`object` as View);
            } catch (e: Exception) {
            }
        }
    }




    /**
     * Compares by identity with the root view returned from instantiateItem.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * Receives the adapter's context and the InsuranceCards of the page whose download button was
     * clicked.
     */
    interface CardActionListener {
        fun onCardAction(context: Context?, card: InsuranceCards)

    }
}

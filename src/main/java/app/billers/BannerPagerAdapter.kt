/*
 * Pages through biller banner cards in a ViewPager, each page showing a title, an optional
 * description, an icon and a background image loaded with Glide, and reporting taps to a
 * BannerListener. A page is inflated for a position when the pager asks for it and removed when
 * the pager drops it, and pages are matched to their keys by view identity. When the shown page
 * changes, the adapter asks an EnhancedDynamicHeightViewPager container to measure that page.
 * Separately, createDots builds a row of indicator dots sized to the slide count, and highlightDot
 * does nothing until createDots has built at least one dot.
 */
package app.billers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.PagerAdapter
import app.binding.NudgeRightOutBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.billpayments.models.response.BillerCardObject
import com.wellevo.tvamapp.utils.EnhancedDynamicHeightViewPager
import com.bumptech.glide.Glide
import java.util.ArrayList

class BannerPagerAdapter(val context: Context, var banners: ArrayList<BillerCardObject>, @JvmField val listener: BannerListener):
    PagerAdapter() {

    /**
     * Holds the binding of the most recently instantiated page only; each instantiateItem call
     * overwrites it, so it need not refer to the page currently shown.
     */
    var binding: NudgeRightOutBinding? = null
    /**
     * Last position measured by setPrimaryItem; starting at -1 means the first call with any real
     * position measures its page.
     */
    var currentPosition = -1
    /**
     * Dot views built by createDots; dotCount is their number and guards highlightDot, so with
     * zero dots the array is never indexed.
     */
    var dots: Array<ImageView?>? = null
    var dotCount = 0

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The key returned by instantiateItem is the page view itself, so identity with the view
        // is the whole test.
        return (view == `object`)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        val banner = banners.get(position)
        // Inflated without a parent; the view is attached with addView only after every required
        // child has been found.
        val itemView = inflater.inflate(R.layout.biller_nudge_right_out_layout, null, false)
        val layout = itemView as ConstraintLayout
        // missingId always names the child being looked up next, so when a lookup returns null the
        // exception below reports that child's resource name.
        var missingId = R.id.frame_banner
        val frameBanner = ViewBindings.findChildViewById<ImageView>(itemView, R.id.frame_banner)
        if (frameBanner != null) {
            missingId = R.id.guide
            val guide = ViewBindings.findChildViewById<Guideline>(itemView, R.id.guide)
            if (guide != null) {
                missingId = R.id.nudgeIv
                val nudgeIv = ViewBindings.findChildViewById<ImageView>(itemView, R.id.nudgeIv)
                if (nudgeIv != null) {
                    missingId = R.id.title2Tv
                    val title2Tv = ViewBindings.findChildViewById<TextView>(itemView, R.id.title2Tv)
                    if (title2Tv != null) {
                        missingId = R.id.titleTv
                        val titleTv = ViewBindings.findChildViewById<TextView>(itemView, R.id.titleTv)
                        if (titleTv != null) {
                            binding = NudgeRightOutBinding(layout, layout, frameBanner, guide, nudgeIv, title2Tv, titleTv)

                            binding?.titleTv?.text = banner.cardTitle
                            // The description is set only when present and non-empty; otherwise
                            // title2Tv keeps the layout's own text, and since pages are freshly
                            // inflated no text carries over from another banner.
                            if(banner.cardDescription != null && banner.cardDescription.isNotEmpty()) {binding?.title2Tv?.text = banner.cardDescription}

                            Glide.with(context).load(banner.cardIcon).into(binding!!.nudgeIv);
                            Glide.with(context).load(banner.cardBackgroundImage).into(binding!!.frameBanner);

                            layout.setOnClickListener {
                                // The banner is read from the list at click time, so if banners
                                // has been replaced the click reports whatever sits at this
                                // position in the current list.
                                listener.onBannerClicked(banners[position])
                            }

                            // Index 0 puts the page first among the container's children;
                            // returning the same view makes it the key that isViewFromObject and
                            // destroyItem receive.
                            container.addView(layout, 0)
                            return layout
                        }
                    }
                }
            }
        }
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return banners.size
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        // ViewPager calls this repeatedly for the same page, so measuring is skipped unless the
        // position has changed.
        if (position == currentPosition) {
            return
        }
        // Lets the pager adapt its height to the newly shown page
        try{
            // With any other pager class the cast throws, the catch below absorbs it and
            // currentPosition is not updated, so each later call tries again.
            val pager = container as EnhancedDynamicHeightViewPager
            currentPosition = position
            pager.measureCurrentView(`object` as View)
        }catch (e: Exception){}
    }

    fun createDots(dotsLayout: LinearLayout, noOfSlides: Int) {
        // Clearing first lets this be called again when the slide count changes without leaving
        // old dots behind.
        dotsLayout.removeAllViews()
        dotCount = noOfSlides
        if (noOfSlides > 0) {
            dotsLayout.visibility = View.VISIBLE
            dots = arrayOfNulls(dotCount)
            for (i in 0 until dotCount) {
                dots!![i] = ImageView(context)
                dots!![i]?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.non_active_dot))
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
                // These margins are in pixels, not density-independent units.
                params.setMargins(4, 0, 4, 0);
                dotsLayout.addView(dots!![i], params)
            }
            // Index 0 exists because this branch requires noOfSlides > 0; the first page starts
            // highlighted.
            dots!![0]?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.active_dot_doconline))
        } else {
            // dotCount is already 0 here, so highlightDot becomes a no-op while dots still holds
            // any earlier array.
            dotsLayout.visibility = View.GONE
        }
    }

    /**
     * Resets every dot to inactive, then activates only position; e.g. with 3 dots and position 2,
     * dots 0 and 1 show non_active_dot and dot 2 shows active_dot_doconline. position must be
     * below dotCount.
     */
    fun highlightDot(position: Int) {
        if (dotCount > 0) {
            for (i in 0 until dotCount) {
                if (dots!![i] != null)
                    dots!![i]!!.setImageDrawable(
                        ContextCompat.getDrawable(
                            context, R.drawable.non_active_dot))
            }
            if (dots!![position] != null) {
                dots!![position]!!.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.drawable.active_dot_doconline))
            }
        }
    }

    /**
     * Implemented by the host to receive the card object of the tapped banner.
     */
    interface BannerListener {
        fun onBannerClicked(banner: BillerCardObject)
    }
}

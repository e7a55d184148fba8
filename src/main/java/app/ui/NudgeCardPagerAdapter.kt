/*
 * Supplies the pages of a ViewPager of nudge cards, one page per entry in cards. instantiateItem
 * inflates a card layout, fills in the title and description, and loads or hides three optional
 * images through Glide. A background colour, when present, replaces the background image. The root
 * view it returns is the page key, which isViewFromObject compares against and destroyItem
 * removes. Clicks are passed to a NudgeClickListener along with the card and the clicked view.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.binding.ItemHomeNudgeCardBinding
import app.util.ViewUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.mvvm.models.response.NudgeCard
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class NudgeCardPagerAdapter(
    @JvmField var context: Context,
    @JvmField var cards: List<NudgeCard>?,
    @JvmField var listener: NudgeClickListener
) : PagerAdapter() {

    /**
     * Refers to the page inflated last. Every instantiateItem call overwrites it.
     */
    lateinit var binding : ItemHomeNudgeCardBinding

    /**
     * The object passed in is the root view that instantiateItem returned, so the cast to View
     * holds.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        // A null card list yields zero pages.
        return cards?.size ?: 0
    }

    @SuppressLint("SetTextI18n")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Any exception while filling the page goes to TvamCustomerApplication.handleException.
        // The page is still added below, with whatever content was set before the failure.
        try {
            binding = ItemHomeNudgeCardBinding.inflate(LayoutInflater.from(context), container, false)
            ViewUtils.setText(binding.homeNudgeTitle, null, cards?.get(position)?.cardTitle)
            ViewUtils.setText(binding.homeNudgeSubTitle, null, cards?.get(position)?.cardDescription)
            // If the icon URL is missing or empty, the view is hidden. Otherwise the image is
            // loaded into it.
            if(cards?.get(position)?.cardIcon.isNullOrEmpty()) ViewUtils.hide(binding.homeNudgeIcon) else {
                cards?.get(position)?.cardIcon?.let {
                    val icon = binding.homeNudgeIcon
                    val options = RequestOptions()
                    val requestManager = Glide.with(icon.context.applicationContext)
                    // The request manager belongs to the application context and is shared, so
                    // replacing its default options is done under its lock.
                    synchronized(requestManager) {
                        requestManager.setDefaultRequestOptions(options)
                    }
                    // DiskCacheStrategy.NONE stops Glide from writing or reading this image on
                    // disk. The image is center-cropped to fill the view.
                    requestManager.asDrawable().load(it).diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop()
                        .into(icon)
                }
            }
            if(cards?.get(position)?.addImage1.isNullOrEmpty()) ViewUtils.hide(binding.homeNudgeBackgroundIcon) else {
                cards?.get(position)?.addImage1?.let {
                    val backgroundIcon = binding.homeNudgeBackgroundIcon
                    val options = RequestOptions()
                    val requestManager = Glide.with(backgroundIcon.context.applicationContext)
                    synchronized(requestManager) {
                        requestManager.setDefaultRequestOptions(options)
                    }
                    requestManager.asDrawable().load(it).diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop()
                        .into(backgroundIcon)
                }
            }
            // Same handling as the icon, applied to the full-card background image.
            if(cards?.get(position)?.backgroudImage.isNullOrEmpty()) ViewUtils.hide(binding.parentIv) else {
                cards?.get(position)?.backgroudImage?.let {
                    val parentImage = binding.parentIv
                    val options = RequestOptions()
                    val requestManager = Glide.with(parentImage.context.applicationContext)
                    synchronized(requestManager) {
                        requestManager.setDefaultRequestOptions(options)
                    }
                    requestManager.asDrawable().load(it).diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop()
                        .into(parentImage)
                }
            }
            // A non-empty colour string such as "#FF0000" paints the card and hides the background
            // image, even if one was loaded just above. An unparseable string makes
            // Color.parseColor throw, and the catch block handles it.
            if(!cards?.get(position)?.cardBackgroundColor.isNullOrEmpty()) {
                binding.parentCard.setCardBackgroundColor(Color.parseColor(cards!![position]?.cardBackgroundColor))
                ViewUtils.hide(binding.parentIv)
            }

        } catch (e: Exception) {
            TvamCustomerApplication.handleException(e)
        }

        // The card is looked up again when the click happens, using the captured position.
        binding.parentCard.setOnClickListener { view -> cards?.get(position)?.let { listener.onNudgeClick(context, it, view) } }
        // When there is a title but no description, the subtitle view is restyled with the title
        // style and shows the title text.
        if(!cards?.get(position)?.cardTitle.isNullOrEmpty() && cards?.get(position)?.cardDescription.isNullOrEmpty()) {
            try {
                binding.homeNudgeSubTitle.setTextAppearance(R.style.home_nudge_card_title_style)
                ViewUtils.setText(binding.homeNudgeSubTitle, null, cards?.get(position)?.cardTitle)
            } catch (e: Exception) {
                TvamCustomerApplication.handleException(e)
            }
        }

        binding.homeNudgeSubTitle.viewTreeObserver.apply {
            try {
                addOnGlobalLayoutListener(TextMaxLinesListener(binding.homeNudgeSubTitle))
            } catch (e: Exception) {
                // ignored
            }
        }
        // The page is tagged with its position and inserted at child index 0 of the container.
        binding.root.tag = position
        container.addView(binding.root, 0)
        return binding.root
    }

    /**
     * instantiateItem returns the root view itself as the key, so a plain equality check pairs
     * each page with its view.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    interface NudgeClickListener {
        fun onNudgeClick(context: Context, card: NudgeCard, view: View)
    }
}

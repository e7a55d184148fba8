/*
 * Builds the pages of a pager of insight cards and picks a layout for each card: a plain card, or
 * a card with a button. instantiateItem inflates the page and fills in the card's icon through
 * Glide, its title and its tap handler. It then adds the page to the container and returns the
 * root view as the page's key, which isViewFromObject compares and destroyItem removes. Taps go to
 * the InsightActionListener with the context, the card and the clicked view. Each title gets an
 * EllipsizeLayoutListener, so after layout it is cut to the lines that fit.
 */
package app.home2

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.binding.CardGridBinding
import app.binding.CardGuidelineBinding
import com.wellevo.tvamapp.mvvm.models.response.InSightCard
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy

class InsightsPagerAdapter(
    @JvmField var context: Context?,
    cards: List<InSightCard?>?,
    @JvmField var listener: InsightActionListener?
) :
    PagerAdapter() {

    /**
     * The constructor argument is asserted non-null, so a null list throws at once. getCount still
     * treats a later null as zero pages.
     */
    @JvmField var cards: List<InSightCard?>? = cards!!

    /**
     * These hold only the most recently inflated page of each kind, because every instantiateItem
     * call overwrites them.
     */
    lateinit var bindingWithButton: CardGridBinding
    lateinit var binding: CardGuidelineBinding

    override fun getCount(): Int = cards?.size ?: 0

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // A card with no button text, or a missing card, uses the plain layout, where the whole
        // card is clickable. Any other card uses the button layout, where only the button is
        // clickable.
        if(cards?.get(position)?.buttonText.isNullOrEmpty()){
            binding = CardGuidelineBinding.inflate(LayoutInflater.from(context), container, false)
            binding.root.tag = position

            cards?.get(position)?.cardIcon?.let {
                val imageView = binding.insightsCardImage
                val options = RequestOptions()
                val requestManager = Glide.with(imageView.context.applicationContext)
                // Under a lock on the Glide request manager, its default options are reset to a
                // fresh RequestOptions. The icon is then loaded without disk caching and
                // center-cropped.
                synchronized(requestManager) {
                    requestManager.setDefaultRequestOptions(options)
                }
                requestManager.asDrawable().load(it).diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop().into(imageView)
            }
            binding.insightsCardText.text = cards?.get(position)?.cardTitle
            // Sends the card, which may be null, to onCardButtonClicked. Nothing is reported when
            // context is null.
            binding.root.setOnClickListener { view ->
                context?.let { listener?.onCardButtonClicked(it, cards?.get(position), view) }
            }

            // The page is inserted at index 0, so each new page is drawn below the container's
            // existing children.
            container.addView(binding.root, 0)
            // If adding the layout listener throws, the exception is swallowed and the title is
            // left untrimmed.
            try {
                binding.insightsCardText.viewTreeObserver.addOnGlobalLayoutListener(
                    EllipsizeLayoutListener(
                        binding.insightsCardText
                    )
                )
            } catch (e: Exception) {
            }
            return binding.root
        }else{
            bindingWithButton = CardGridBinding.inflate(LayoutInflater.from(context), container, false)
            bindingWithButton.root.tag = position

            cards?.get(position)?.cardIcon?.let {
                val imageView = bindingWithButton.insightsCardImage
                val options = RequestOptions()
                val requestManager = Glide.with(imageView.context.applicationContext)
                synchronized(requestManager) {
                    requestManager.setDefaultRequestOptions(options)
                }
                requestManager.asDrawable().load(it).diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop().into(imageView)
            }
            bindingWithButton.insightsCardText.text = cards?.get(position)?.cardTitle
            bindingWithButton.tvButtonText.visibility = View.VISIBLE
            bindingWithButton.tvButtonText.text = cards?.get(position)?.buttonText
            // Color.parseColor throws on a null or malformed string, so a button card needs a
            // valid color string such as #RRGGBB.
            bindingWithButton.secondCard.setCardBackgroundColor(Color.parseColor(cards!![position]?.cardBackgroundColor))
            // Reads the card again at click time and ignores the click if it is now null.
            // Otherwise onCardClicked receives the card, the position and the container.
            bindingWithButton.tvButtonText.setOnClickListener { view ->
                val card = cards?.get(position) ?: return@setOnClickListener
                context?.let { listener?.onCardClicked(it, card, view, position, container) }
            }
            container.addView(bindingWithButton.root, 0)
            try {
                bindingWithButton.insightsCardText.viewTreeObserver.addOnGlobalLayoutListener(
                    EllipsizeLayoutListener(
                        bindingWithButton.insightsCardText
                    )
                )
            } catch (e: Exception) {
            }
            return bindingWithButton.root
        }
    }

    /**
     * onCardClicked fires for the button of a button card, and onCardButtonClicked fires for a
     * whole plain card.
     */
    interface InsightActionListener {
        fun onCardClicked(context: Context, card: InSightCard, callingView: View, buttonPosition: Int, container:ViewGroup?)
        fun onCardButtonClicked(context: Context,card: InSightCard?,callingView: View)
    }

}

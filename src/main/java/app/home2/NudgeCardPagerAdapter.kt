/*
 * Supplies ViewPager pages for a list of nudge cards. instantiateItem inflates a card layout and
 * resolves its child views into the shared binding field. It fills the texts, icon, button,
 * background and optional layer image from the card at that position, then adds the page root to
 * the container, and destroyItem removes it again. The page root is the object returned per page,
 * which isViewFromObject compares against. Errors while filling a page are logged and the page is
 * still added, only partly set up.
 */
package app.home2

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.PagerAdapter
import app.binding.ItemNudgeCardWithButtonBinding
import app.util.ViewUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.models.response.BankCard
import com.wellevo.tvamapp.mvvm.models.response.NudgeCard
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide

/**
 * NudgeCardPagerAdapter.kt
 * ViewPager adapter for nudge cards with an optional button.
 * The card background is either an image or a solid color.
 */
class NudgeCardPagerAdapter(
    var context: Context?,
    cards: List<NudgeCard>?,
    var listener: NudgeCardListener?
) : PagerAdapter() {

    /**
     * Callbacks for card actions. This adapter calls only onNudgeClick, from the button text view.
     */
    interface NudgeCardListener {
        fun onBankCardAction(context: Context, position: Int, cardItem: BankCard, view: ImageView)
        fun onNudgeClick(context: Context, cardItem: NudgeCard, view: View)
    }

    /**
     * Reassigned by every instantiateItem call, so it points at the page inflated most recently
     * and not at any specific page.
     */
    lateinit var binding: ItemNudgeCardWithButtonBinding

    var cards: List<NudgeCard>? = ArrayList()

    init {
        // The constructor needs a non-null list; passing null throws NullPointerException here
        // even though the parameter type allows it.
        this.cards = cards!!
    }

    /**
     * With a null list the pager shows no pages.
     */
    override fun getCount(): Int = cards?.size ?: 0

    /**
     * instantiateItem returns the page root view, so a page matches its key only when it is that
     * same view.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    /**
     * Inflated with attachToRoot false, so the page is added to the container explicitly further
     * down.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_nudge_card_with_button, container, false)
        // Works like the view lookup in the other adapters: the lookups are nested, and missingId
        // tracks the last id tried so the thrown exception names it.
        binding = run {
            // Id of the view that was looked up last, reported when it is missing
            var missingId = R.id.guideline4
            val guideline4 = ViewBindings.findChildViewById<Guideline>(view, R.id.guideline4)
            if (guideline4 != null) {
                missingId = R.id.guideline5
                val guideline5 = ViewBindings.findChildViewById<Guideline>(view, R.id.guideline5)
                if (guideline5 != null) {
                    missingId = R.id.guideline6
                    val guideline6 = ViewBindings.findChildViewById<Guideline>(view, R.id.guideline6)
                    if (guideline6 != null) {
                        missingId = R.id.guideline7
                        val guideline7 = ViewBindings.findChildViewById<Guideline>(view, R.id.guideline7)
                        if (guideline7 != null) {
                            missingId = R.id.nudge_card_description
                            val descriptionView = ViewBindings.findChildViewById<TextView>(view, R.id.nudge_card_description)
                            if (descriptionView != null) {
                                missingId = R.id.nudge_card_icon
                                val iconView = ViewBindings.findChildViewById<ImageView>(view, R.id.nudge_card_icon)
                                if (iconView != null) {
                                    missingId = R.id.nudge_card_title
                                    val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.nudge_card_title)
                                    if (titleView != null) {
                                        missingId = R.id.nudge_layer_iv
                                        val layerView = ViewBindings.findChildViewById<ImageView>(view, R.id.nudge_layer_iv)
                                        if (layerView != null) {
                                            // cardView is asserted non-null instead of checked, so
                                            // if it is missing the result is a plain
                                            // NullPointerException without the resource name
                                            // message.
                                            val cardView = ViewBindings.findChildViewById<CardView>(view, R.id.cardView)!!
                                            missingId = R.id.parent_iv
                                            val parentView = ViewBindings.findChildViewById<ImageView>(view, R.id.parent_iv)
                                            if (parentView != null) {
                                                missingId = R.id.tv_buttonText
                                                val buttonTextView = ViewBindings.findChildViewById<TextView>(view, R.id.tv_buttonText)
                                                if (buttonTextView != null) {
                                                    // The inflated root must be a ConstraintLayout,
                                                    // otherwise this cast throws ClassCastException.
                                                    return@run ItemNudgeCardWithButtonBinding(
                                                        view as androidx.constraintlayout.widget.ConstraintLayout, guideline4, guideline5, guideline6, guideline7,
                                                        descriptionView, iconView, titleView, layerView, cardView,
                                                        parentView, buttonTextView
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This error is thrown before the try block below, so a missing view makes
            // instantiateItem itself fail.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        // Any exception in this block skips the rest of the setup. The root is still added to the
        // container and returned.
        try {
            // A position outside the list throws IndexOutOfBoundsException, which the outer catch
            // logs.
            val title = cards?.get(position)?.cardTitle
            val description = cards?.get(position)?.cardDescription

            // Show title and/or description based on which texts are present
            if (!title.isNullOrEmpty() && !description.isNullOrEmpty()) {
                // Both provided — show description and title
                binding.nudgeCardDescription.text = cards?.get(position)?.cardDescription
                // When both texts are present, each goes to its own view and no text appearance is
                // changed.
                binding.nudgeCardDescription.visibility = View.VISIBLE
                binding.nudgeCardTitle.text = cards?.get(position)?.cardTitle
                binding.nudgeCardTitle.visibility = View.VISIBLE
            } else if (!description.isNullOrEmpty()) {
                // Description only (no title)
                binding.nudgeCardDescription.text = cards?.get(position)?.cardDescription
                binding.nudgeCardDescription.visibility = View.VISIBLE
                // GONE removes the title's space, so the description alone fills the text area.
                binding.nudgeCardTitle.visibility = View.GONE
                // Any failure to apply the style is ignored, and the text stays with its current
                // appearance.
                try { binding.nudgeCardDescription.setTextAppearance(R.style.nudge_card_desc_style) } catch (e: Exception) {}
            } else if (!title.isNullOrEmpty()) {
                // Title only (no description)
                binding.nudgeCardDescription.text = cards?.get(position)?.cardTitle
                // In the title-only case the title text goes into the description view, styled as
                // a title, and the title view is hidden. When neither text is present, both views
                // keep their inflated state.
                binding.nudgeCardDescription.visibility = View.VISIBLE
                binding.nudgeCardTitle.visibility = View.GONE
                try { binding.nudgeCardDescription.setTextAppearance(R.style.nudge_card_title_style) } catch (e: Exception) {}
            }

            // Load the card icon
            cards?.get(position)?.cardIcon?.let { cardIcon ->
                val iconView: ImageView = binding.nudgeCardIcon
                // The application context ties the Glide request to the app rather than to an
                // activity's lifecycle. The empty default options are applied under a lock on the
                // shared request manager.
                val options = RequestOptions()
                val requestManager = Glide.with(iconView.context.applicationContext)
                synchronized(requestManager) {
                    requestManager.setDefaultRequestOptions(options)
                }
                // DiskCacheStrategy.NONE skips Glide's disk cache, so the icon is loaded from its
                // source each time it is not held in memory.
                requestManager.asDrawable().load(cardIcon).diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop().into(iconView)
            }

            // Button text
            if (!cards?.get(position)?.buttonText.isNullOrEmpty()) {
                binding.tvButtonText.text = cards?.get(position)?.buttonText
                // Shown or hidden explicitly in both branches, so the button state follows the
                // card data alone.
                ViewUtils.show(binding.tvButtonText)
            } else {
                ViewUtils.hide(binding.tvButtonText)
            }

            // Background: image takes priority over hex color
            if (!cards?.get(position)?.backgroudImage.isNullOrEmpty()) {
                // The isNullOrEmpty check already guarantees a value here, so the let block always
                // runs.
                cards?.get(position)?.backgroudImage?.let { backgroudImage ->
                    val parentView: ImageView = binding.parentIv
                    val options = RequestOptions()
                    val requestManager = Glide.with(parentView.context.applicationContext)
                    synchronized(requestManager) {
                        requestManager.setDefaultRequestOptions(options)
                    }
                    requestManager.asDrawable().load(backgroudImage).diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop().into(parentView)
                }
            } else if (!cards?.get(position)?.cardBackgroundColor.isNullOrEmpty()) {
                // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB", e.g. "#FF5722". Any other
                // value throws IllegalArgumentException, which the outer catch logs, and the rest
                // of this page's setup is skipped.
                binding.cardView.setCardBackgroundColor(Color.parseColor(cards!![position]?.cardBackgroundColor))
                // The image view is hidden so the card's solid color shows through. If the card
                // has neither an image nor a color, the image view keeps its inflated visibility.
                ViewUtils.hide(binding.parentIv)
            }

            // Optional layer image
            if (!cards?.get(position)?.addImage1.isNullOrEmpty()) {
                cards?.get(position)?.addImage1?.let { addImage1 ->
                    val layerView: ImageView = binding.nudgeLayerIv
                    val options = RequestOptions()
                    val requestManager = Glide.with(layerView.context.applicationContext)
                    synchronized(requestManager) {
                        requestManager.setDefaultRequestOptions(options)
                    }
                    requestManager.asDrawable().load(addImage1).diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop().into(layerView)
                }
                // Shown whenever addImage1 is non-empty, even before the Glide load has finished.
                ViewUtils.show(binding.nudgeLayerIv)
            } else {
                ViewUtils.hide(binding.nudgeLayerIv)
            }

            // Button click is dispatched with the card position
            binding.tvButtonText.setOnClickListener { view -> cards?.get(position)?.let { listener?.onNudgeClick(context!!, it, view) } }

            // Ellipsize the description to the lines that fit once laid out
            val textView: TextView = binding.nudgeCardDescription
            // The listener removes itself on its first layout callback, so the line limit is
            // worked out once per page from the description's laid-out height.
            try {
                val ellipsizeListener = EllipsizeOnLayoutListener(textView)
                textView.viewTreeObserver.addOnGlobalLayoutListener(ellipsizeListener)
            } catch (ignore: Exception) { }

            // The position is stored on the root as its tag in both the success path and the
            // failure path.
            binding.root.tag = position

            // Index 0 puts the new page first among the container's children.
            container.addView(binding.root, 0)
        } catch (e: Exception) {
            Log.w("NudgeCardPagerAdapter", "Nudge card setup failed at position $position", e)
            binding.root.tag = position
            // The parent check keeps the root from being added twice if the failure happened after
            // addView had already succeeded.
            if (binding.root.parent == null) container.addView(binding.root, 0)
        }

        // This root is the key that isViewFromObject and destroyItem receive.
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The key object is the page root that instantiateItem added, so removing it detaches that
        // page.
        container.removeView(`object` as View)
    }
}

/*
 * Builds ViewPager pages from cards, choosing a right-hand layout when cardDescription contains
 * RIGHT and a left-hand one otherwise. instantiateItem inflates the chosen layout, checks its four
 * required views and wraps them in the matching binding. It then fills title, button text, colours
 * and icon, and sends taps on the button text to listener. Each page's view is its own key object.
 * setupDots separately fills a LinearLayout with indicator dots and keeps them in dots and
 * dotCount.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.binding.ImageCardBinding
import app.binding.InfoCardBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponsesScrollableCardData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class ScrollableCardPagerAdapter(
    @JvmField var context: Context?,
    @JvmField var cards: ArrayList<CardDetailsResponsesScrollableCardData>,
    @JvmField var listener: OnCardClickListener?
) : PagerAdapter() {

    // card layout binding
    var leftCardBinding: InfoCardBinding? = null
    /**
     * Both bindings are replaced on every instantiateItem call; instantiateItem reads them
     * straight after assigning, so it gets the views of the page it is building.
     */
    var rightCardBinding: ImageCardBinding? = null

    var dots: Array<ImageView?>? = null
    var dotCount: Int = 0
    /**
     * Clears the layout first, so repeated calls do not add dots on top of old ones. Example:
     * count 3 gives three inactive dots, then dot 0 is marked active; a count of 0 or less hides
     * the layout and leaves dots as it was.
     */
    fun setupDots(
        layout: LinearLayout,
        count: Int
    ) {
        layout.removeAllViews()
        dotCount = count
        if (count > 0) {
            layout.visibility = View.VISIBLE
            dots = arrayOfNulls(count)
            for (i in 0 until count) {
                dots!![i] = ImageView(this.context)
                val dot = dots!![i]
                if (dot != null) {
                    ImageDrawables.setDrawable(this.context, this.context, R.drawable.non_active_dot_scroll_card, dot)
                }
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                // LayoutParams margins are in pixels, so the 9 pixel gap on each side does not
                // scale with screen density.
                params.setMargins(9, 0, 9, 0)
                layout.addView(dots!![i], params)
            }
            // Index 0 exists here because count is above 0.
            val firstDot = dots!![0]
            if (firstDot != null) {
                ImageDrawables.setDrawable(this.context, this.context, R.drawable.active_dot_scroll_card, firstDot)
            }
        } else {
            layout.visibility = View.GONE
        }
    }

    interface OnCardClickListener {
        fun onCardClick(context: Context?, buttonClick: CardDetailsResponsesScrollableCardData?)
    }

    override fun destroyItem (container: ViewGroup, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as View)
    }
    override fun getCount(): Int {
        return cards.size
    }
    /**
     * The default returns POSITION_UNCHANGED, so existing pages are not rebuilt on
     * notifyDataSetChanged.
     */
    override fun getItemPosition(obj: Any): Int {
        return super.getItemPosition(obj)
    }
    override fun instantiateItem(collection: View, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        val layout: LinearLayout
        val title: TextView
        val subtitle: TextView
        val icon: ImageView
        val card: CardView
        // The check is a case-sensitive substring match: "TOP_RIGHT" selects the right layout,
        // "right" the left one. A null cardDescription throws NullPointerException, which nothing
        // here catches.
        if(cards[position].cardDescription!!.contains("RIGHT")) {
            layout = LayoutInflater.from(context).inflate(R.layout.scrollable_card_right, null, false) as LinearLayout
            // A missing child view throws with its resource name, so a layout lacking any of the
            // four IDs fails at inflation instead of later.
            title = ViewBindings.findChildViewById<TextView>(layout, R.id.buttonTextTv)
                ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(R.id.buttonTextTv))
            subtitle = ViewBindings.findChildViewById<TextView>(layout, R.id.cardTitleTv)
                ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(R.id.cardTitleTv))
            card = ViewBindings.findChildViewById<CardView>(layout, R.id.cardview)
                ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(R.id.cardview))
            icon = ViewBindings.findChildViewById<ImageView>(layout, R.id.scrollableIV)
                ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(R.id.scrollableIV))
            rightCardBinding = ImageCardBinding(layout, title, subtitle, card, icon)
        }else{
            layout = LayoutInflater.from(context).inflate(R.layout.scrollable_card_left, null, false) as LinearLayout
            title = ViewBindings.findChildViewById<TextView>(layout, R.id.buttonTextTv)
                ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(R.id.buttonTextTv))
            subtitle = ViewBindings.findChildViewById<TextView>(layout, R.id.cardTitleTv)
                ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(R.id.cardTitleTv))
            card = ViewBindings.findChildViewById<CardView>(layout, R.id.cardview)
                ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(R.id.cardview))
            icon = ViewBindings.findChildViewById<ImageView>(layout, R.id.scrollableIV)
                ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(R.id.scrollableIV))
            leftCardBinding = InfoCardBinding(layout, title, subtitle, card, icon)
        }
        // Each view is taken from whichever binding was just built for this position.
        val titleTv: TextView = if(cards[position].cardDescription!!.contains("RIGHT")) rightCardBinding!!.firstTv else leftCardBinding!!.tvNachRegStatus
        val subTitleTv: TextView = if(cards[position].cardDescription!!.contains("RIGHT")) rightCardBinding!!.secondTv else leftCardBinding!!.tvNachRegTitle
        val cardView: CardView = if(cards[position].cardDescription!!.contains("RIGHT")) rightCardBinding!!.cvProduct else leftCardBinding!!.viewItem
        val imageView: ImageView = if(cards[position].cardDescription!!.contains("RIGHT")) rightCardBinding!!.imgProduct else leftCardBinding!!.viewItemLayoutIcon

        titleTv.text = cards[position].cardTitle
        // The button text goes into the subtitle view, which also gets the button colour and the
        // click listener.
        subTitleTv.text = cards[position].buttonText
        // There is no try block here, so a colour string that Color.parseColor rejects throws out
        // of instantiateItem and the page is not added.
        cardView.setCardBackgroundColor(Color.parseColor(cards[position].cardColor))
        subTitleTv.setBackgroundColor(Color.parseColor(cards[position].buttonColor))
        val requestOptions = RequestOptions()
        Glide.with(context!!)
            .load(cards[position].cardIcon)
            .apply(requestOptions.placeholder(R.drawable.placeholder_image))
            .into(imageView)

        // The card is read from cards at tap time using the captured position; a null listener
        // throws only when tapped.
        subTitleTv.setOnClickListener { listener!!.onCardClick(context, cards[position]) }
        (collection as ViewPager).addView(layout, 0)
        // Returned as the key object; isViewFromObject compares it by identity, and destroyItem
        // removes this same view.
        return layout
    }
    override fun isViewFromObject(view: View, objects: Any): Boolean {
        return view === objects
    }
}

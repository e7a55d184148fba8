/*
 * Binds a list of BillerObject items into rows that show each biller's name and icon, and wraps
 * each biller in a ButtonHolder handed to a BillerClickListener for taps. onCreateViewHolder
 * stores the row's views in the shared binding field, and BillerViewHolder copies them out in its
 * init, so a holder must be built only right after binding is set. When isLoadmore is true, the
 * constructor also hooks a BillerScrollListener to the given scroll view.
 */
package app.billers

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.ImageTextBinding
import app.collections2.ButtonHolder
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.billpayments.models.response.BillerObject
import com.bumptech.glide.Glide
import android.view.View

class BillerAdapter(
    context: Context?,
    billers: ArrayList<BillerObject>,
    scrollView: NestedScrollView?,
    layoutManager: LinearLayoutManager?,
    listener: BillerActionListener?,
    isLoadmore: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var billers: ArrayList<BillerObject>? = null
    var context: Context? = null
    @JvmField var listener: BillerActionListener? = null
    var binding: ImageTextBinding? = null
    @JvmField var hasMore = false
    override fun getItemCount(): Int {
        // Throws a NullPointerException if billers has been set to null, so the list must stay
        // assigned; an empty list gives zero rows.
        return billers?.size!!
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        val holder = viewHolder as BillerViewHolder
        // Any exception here is caught and dropped. For example, a null context throws at Glide
        // before the click listener is set, which leaves the title shown but the row not wired for
        // taps.
        try {
            val billerHolder = ButtonHolder<BillerObject>()
            val biller = if (billers != null) billers!![i] else null
            holder.title.text = biller?.billerName
            billerHolder.value = biller
            Glide.with(context!!).load(biller?.billerIconURL)
                .placeholder(2131230876).into(
                    holder.icon
                )
            holder.itemView.setOnClickListener(
                BillerClickListener(
                    this,
                    billerHolder, 5
                )
            )
        } catch (e: Exception) {
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_billpay_subbiller_list, viewGroup, false)
        // Id of the child view checked last, reported when it is missing
        var missingId = R.id.subBillerIv
        val iconView = ViewBindings.findChildViewById<ImageView>(view, R.id.subBillerIv)
        if (iconView != null) {
            missingId = R.id.subBillerTitleTv
            val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.subBillerTitleTv)
            if (titleView != null) {
                // The layout's root is cast to ConstraintLayout, so a different root type throws
                // ClassCastException here.
                val root = view as ConstraintLayout
                // binding must be assigned before BillerViewHolder is created, because the
                // holder's init reads this field with !!.
                binding = ImageTextBinding(root, iconView, titleView)
                return BillerViewHolder(root)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    interface BillerActionListener {
        fun onBillerSelected(biller: BillerObject)
        fun onLoadMore()
    }

    inner class BillerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView
        var icon: ImageView

        init {
            title = binding!!.labelText
            icon = binding!!.iconView
        }
    }

    init {
        this.context = context
        this.billers = billers
        this.listener = listener
        // scrollView is dereferenced only when isLoadmore is true, so it may be null otherwise.
        if (isLoadmore) {
            scrollView!!.setOnScrollChangeListener(
                BillerScrollListener(
                    layoutManager,
                    this, 1
                )
            )
        }
    }
}

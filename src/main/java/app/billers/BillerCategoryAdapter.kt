/*
 * Shows biller categories as icon-and-title cells in a RecyclerView and reports the tapped
 * category to a BillerCategoryListener. onCreateViewHolder inflates a cell, checks its two
 * required children and stores them in the shared binding field. The view holder copies its views
 * out of that field when it is constructed, so binding must be set before the holder is built.
 * onBindViewHolder then fills the held views for each position with text and a Glide-loaded icon.
 */
package app.billers

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.ImageTextBinding
import app.ui.LayoutUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.billpayments.models.response.BillerCategoryObject
import com.bumptech.glide.Glide

class BillerCategoryAdapter(@JvmField val context: Context, var categories: ArrayList<BillerCategoryObject>, @JvmField val listener: BillerCategoryListener):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reassigned by every onCreateViewHolder call, so it only describes the most recently created
     * cell; each holder keeps its own references.
     */
    var binding: ImageTextBinding? = null

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BillerCategoryViewHolder
        try{
            var category = categories.get(position)
            viewHolder.titleText.text = category.categoryName
            Glide.with(context).load(category.categoryIconURL).placeholder(2131230876).into(viewHolder.iconView);
            // The click handler is replaced on each bind, so a recycled cell reports the category
            // it currently shows.
            viewHolder.itemView.setOnClickListener {
                listener.onCategorySelected(category)
            }
        }catch (e: Exception){}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutUtils.inflateView(parent, "parent", R.layout.biller_item, parent, false)
        // Tracks which required child is being looked up, so the exception message below can name
        // it.
        var missingId = R.id.biller_iv
        val iconView = ViewBindings.findChildViewById<ImageView>(view, R.id.biller_iv)
        if (iconView != null) {
            missingId = R.id.biller_title_tv
            val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.biller_title_tv)
            if (titleText != null) {
                val root = view as ConstraintLayout
                binding = ImageTextBinding(root, iconView, titleText)
                return BillerCategoryViewHolder(root)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    inner class BillerCategoryViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * These run during construction, which onCreateViewHolder performs right after assigning
         * binding, so they read that fresh value.
         */
        var titleText: TextView = binding!!.labelText
        var iconView: ImageView = binding!!.iconView
    }

    interface BillerCategoryListener {
        fun onCategorySelected(category: BillerCategoryObject)
    }
}

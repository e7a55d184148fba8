/*
 * Builds a DetailItemBinding for each gifting row by looking up its ten child views by id, once,
 * when the holder is created. If any of them is absent, it throws a NullPointerException naming
 * the missing resource. The item's root view must be a ConstraintLayout, or the cast fails.
 */
package app.gift.adapter

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.DetailItemBinding
import com.wellevo.tvamapp.R

class GiftingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Arguments are passed by position, so their order must follow the binding's constructor.
     * Reordering them would attach views to the wrong fields.
     */
    val binding = DetailItemBinding(
        view as ConstraintLayout,
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.day)
            ?: throw missingView(view, R.id.day),
        ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imgMain)
            ?: throw missingView(view, R.id.imgMain),
        ViewBindings.findChildViewById<RelativeLayout>(view, R.id.messageCard)
            ?: throw missingView(view, R.id.messageCard),
        ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.messageIcon)
            ?: throw missingView(view, R.id.messageIcon),
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.mon)
            ?: throw missingView(view, R.id.mon),
        ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.shareIcon)
            ?: throw missingView(view, R.id.shareIcon),
        ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.statusIcon)
            ?: throw missingView(view, R.id.statusIcon),
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.titleName)
            ?: throw missingView(view, R.id.titleName),
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txtFes)
            ?: throw missingView(view, R.id.txtFes),
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txtPrice)
            ?: throw missingView(view, R.id.txtPrice)
    )

    // Error raised when a required child view is absent from the item layout
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
}

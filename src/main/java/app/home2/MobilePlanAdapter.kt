/*
 * Shows a list of recharge plans as cards in a RecyclerView. onCreateViewHolder inflates the plan
 * card, looks up each required child view in a fixed order and wraps them in a binding held by
 * PlanViewHolder. onBindViewHolder then fills in validity, data, price and description from the
 * plan at that position. It also attaches a click listener built from this adapter and that plan.
 * The plans list is read directly by position, so replacing it needs a matching adapter
 * notification.
 */
package app.home2

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.ItemMobilePlanBinding
import app.mobilerecharge.PlanClickListener
import app.ui.LayoutUtils
import app.ui.TextViewUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.models.response.PlanDetail

/**
 * MobilePlanAdapter.kt
 * Adapter for displaying a list of mobile recharge plans.
 */
class MobilePlanAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter; getItemCount and onBindViewHolder simply
     * read whatever list is here.
     */
    var plans: List<PlanDetail> = ArrayList()

    /**
     * Nullable plan callback. The card listener created in onBindViewHolder receives this adapter,
     * so it has access to this field.
     */
    @JvmField var onPlanClick: ((PlanDetail) -> Unit)? = null

    override fun getItemCount(): Int = plans.size

    /**
     * Each lookup below runs only if the one before it succeeded. missingId is moved forward
     * before every lookup, so when a view is absent it names the first one that failed.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutUtils.inflateView(parent, "parent", R.layout.item_mobile_plan, parent, false)
        // Id of the view that was looked up last, reported when it is missing
        var missingId = R.id.guideline50
        val guideline = ViewBindings.findChildViewById<Guideline>(view, R.id.guideline50)
        if (guideline != null) {
            // The inflated root is itself the card, so it is passed to the binding both as root
            // and as planCard.
            val planCard = view as CardView
            missingId = R.id.mobile_plan_data_tv
            val dataTv = ViewBindings.findChildViewById<TextView>(view, R.id.mobile_plan_data_tv)
            if (dataTv != null) {
                missingId = R.id.mobile_plan_data_tv_header
                val dataHeaderTv = ViewBindings.findChildViewById<TextView>(view, R.id.mobile_plan_data_tv_header)
                if (dataHeaderTv != null) {
                    missingId = R.id.mobile_plan_description
                    val descriptionTv = ViewBindings.findChildViewById<TextView>(view, R.id.mobile_plan_description)
                    if (descriptionTv != null) {
                        missingId = R.id.mobile_plan_price
                        val priceTv = ViewBindings.findChildViewById<TextView>(view, R.id.mobile_plan_price)
                        if (priceTv != null) {
                            missingId = R.id.mobile_plan_validity_tv
                            val validityTv = ViewBindings.findChildViewById<TextView>(view, R.id.mobile_plan_validity_tv)
                            if (validityTv != null) {
                                missingId = R.id.textView24
                                val textView24 = ViewBindings.findChildViewById<TextView>(view, R.id.textView24)
                                if (textView24 != null) {
                                    val binding = ItemMobilePlanBinding(
                                        planCard, guideline, planCard, dataTv, dataHeaderTv,
                                        descriptionTv, priceTv, validityTv, textView24
                                    )
                                    // Every holder this adapter creates is a PlanViewHolder, and
                                    // onBindViewHolder depends on that for its cast.
                                    return PlanViewHolder(binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/entry" name of the first view that could
        // not be found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns no other holder type.
        val planHolder = holder as PlanViewHolder
        val plan = plans[position]
        planHolder.binding.mobilePlanValidityTv.text = plan.rechargeValidity

        // Hide the data row when the plan has no data value
        if (plan.data.isNullOrEmpty()) {
            // INVISIBLE rather than GONE keeps the space of the data row, so cards with and
            // without data stay the same shape.
            planHolder.binding.mobilePlanDataTvHeader.visibility = View.INVISIBLE
            planHolder.binding.mobilePlanDataTv.visibility = View.INVISIBLE
        } else {
            // Both views are set back to visible because a recycled holder may still be hidden
            // from an earlier plan that had no data.
            planHolder.binding.mobilePlanDataTvHeader.visibility = View.VISIBLE
            planHolder.binding.mobilePlanDataTv.visibility = View.VISIBLE
            planHolder.binding.mobilePlanDataTv.text = plan.data
        }

        // The rupee sign and the amount as a string are passed as a pair into the price view.
        TextViewUtils.setTextPair("\u20b9", plan.amount.toString(), planHolder.binding.mobilePlanPrice)
        planHolder.binding.mobilePlanDescription.text = plan.rechargeLongDesc

        // A fresh listener is set on every bind, replacing the one left on a recycled card, so a
        // click always refers to the plan now shown.
        planHolder.binding.planCard.setOnClickListener(PlanClickListener(this, plan))
    }

    inner class PlanViewHolder(val binding: ItemMobilePlanBinding) : RecyclerView.ViewHolder(binding.root)
}

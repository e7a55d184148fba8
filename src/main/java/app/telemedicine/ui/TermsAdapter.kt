/*
 * Shows one text row for each TermAndCondition message, in the order the terms list holds them.
 */
package app.telemedicine.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SimpleTextBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.teleMedicineApp.model.response.TermAndCondition

class TermsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The caller owns this list and clears it, refills it and notifies the adapter. CouponAdapter
     * fills it already sorted by sortOrder.
     */
    val terms: MutableList<TermAndCondition> = mutableListOf()

    override fun getItemCount() = terms.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val termsHolder = holder as TermsViewHolder
        val term = terms[position]
        // The message is set again on every bind, so recycled rows never show stale text.
        termsHolder.binding.messageText.setText(term.message)
    }

    inner class TermsViewHolder(val binding: SimpleTextBinding) : RecyclerView.ViewHolder(binding.rootLayout)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_applied_coupon_terms_and_conditions, parent, false)
        val binding = SimpleTextBinding.bind(v)
        return TermsViewHolder(binding)
    }
}

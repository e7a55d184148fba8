/*
 * Lists coupon details, one row each with the code behind a fixed currency prefix, a description,
 * a show-more and show-less terms section, and an apply button. The caller fills coupons and
 * notifies the adapter itself. Each bound row gets its own nested TermsAdapter for that coupon's
 * terms, and a tap on apply passes the row's CouponDetails to onCouponClick.
 */
package app.telemedicine.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CouponItemBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.teleMedicineApp.model.response.CouponDetails

class CouponAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val coupons: MutableList<CouponDetails> = mutableListOf()

    override fun getItemCount() = coupons.size

    inner class CouponViewHolder(val binding: CouponItemBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val couponHolder = holder as CouponViewHolder
        val coupon = coupons[position]
        /**
         * Any exception while building the text falls back to an empty string.
         */
        couponHolder.binding.couponCodeTv.text = try {
            if (coupon.couponCode.isNullOrEmpty())
                ""
            else
                "\u20b9 ${coupon.couponCode}"
        } catch (e: Exception) {
            ""
        }

        couponHolder.binding.description.text = coupon.description
        couponHolder.binding.applyButton.setOnClickListener { onCouponClick?.invoke(coupon) }
        /**
         * Whether the terms are expanded is held only in the row's views and is not stored in
         * coupons.
         */
        couponHolder.binding.lessButton.setOnClickListener { couponHolder.binding.moreItems.visibility = View.GONE }
        couponHolder.binding.moreButton.setOnClickListener { couponHolder.binding.moreItems.visibility = View.VISIBLE }
        /**
         * A new TermsAdapter and layout manager are attached on every bind. The terms are copied
         * in ascending sortOrder, so the nested list does not depend on the order they were
         * received in.
         */
        if (!coupon.termAndConditions.isNullOrEmpty()) {
            val termsAdapter = TermsAdapter()
            couponHolder.binding.rv.apply {
                adapter = termsAdapter
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            }
            val sorted =
                coupon.termAndConditions.toList().sortedBy { it.sortOrder }
            termsAdapter.terms.clear()
            termsAdapter.terms.addAll(sorted)
            termsAdapter.notifyDataSetChanged()
        } else {
            // Removing the adapter stops a recycled row from still showing the previous coupon's
            // terms.
            couponHolder.binding.rv.adapter = null
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_coupon_details, parent, false)
        val binding = CouponItemBinding.bind(v)
        return CouponViewHolder(binding)
    }

    /**
     * While this is null, tapping apply does nothing.
     */
    @JvmField var onCouponClick: ((CouponDetails) -> Unit)? = null
}

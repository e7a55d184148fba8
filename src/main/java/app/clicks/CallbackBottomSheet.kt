package app.clicks

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.telemedicine.ui.TermsAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.teleMedicineApp.model.response.CouponDetails

/**
 * A coupon's details as a bottom sheet: its title, code, description and terms (in their sort
 * order), with the coupon's button when showButton is set. The button closes the sheet and runs
 * callback; onDismissCallback runs whenever the sheet closes.
 */
class CallbackBottomSheet(context: Context, private val coupon: CouponDetails, private val showButton: Boolean) :
    BottomSheetDialog(context) {
    @JvmField var callback: (() -> Unit)? = null
    @JvmField var onDismissCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bottom_sheet_coupon)
        findViewById<TextView>(R.id.couponTitleTv)!!.text = coupon.title
        findViewById<TextView>(R.id.couponSheetCodeTv)!!.text = coupon.couponCode
        findViewById<TextView>(R.id.couponDescriptionTv)!!.text = coupon.description
        val terms = TermsAdapter()
        terms.terms.addAll(coupon.termAndConditions.orEmpty().sortedBy { it.sortOrder })
        findViewById<RecyclerView>(R.id.couponTermsRv)!!.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = terms
        }
        findViewById<TextView>(R.id.couponSheetButton)!!.apply {
            visibility = if (showButton) View.VISIBLE else View.GONE
            text = coupon.buttonText
            setOnClickListener {
                dismiss()
                callback?.invoke()
            }
        }
        setOnDismissListener { onDismissCallback?.invoke() }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}

/*
 * Shows the result screen for a gift payment, using a GiftModel and a status string that the
 * launching intent supplies. A single when block fills the shared view binding according to the
 * status. "InProcess" shows the processing panel and hides the details. "Done" and "Failed" show
 * the details panel with the amount, the formatted date and the recipient, and only "Done" reveals
 * the debited and UTR rows. The binding is created at the top of onCreate, every branch and both
 * close listeners depend on it, and onDestroy clears it.
 */
package com.wellevo.tvamapp.gift.ui.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.binding.PaymentStatusBinding
import app.gift.download.StringResourceBinder
import app.ui3.ActivityTracker
import app.ui3.formatDate
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.data.models.GiftModel

class PaymentStatusActivity : AppCompatActivity() {
    private var binding: PaymentStatusBinding? = null

    private var giftModel: GiftModel? = null
    /**
     * The template turns a missing "status" extra into the text "null", which matches no branch,
     * so the layout keeps its inflated defaults.
     */
    private var status: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds this instance to the list held by ActivityTracker, which other screens can reach.
        ActivityTracker.activities.add(this)
        binding = PaymentStatusBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // The caller must put a GiftModel under "giftObj", because the non-null cast throws if the
        // extra is absent.
        giftModel = intent.getSerializableExtra("giftObj") as GiftModel
        status = "${intent.getStringExtra("status")}"
        // The match is exact and case-sensitive, so any other value skips all status-specific
        // setup.
        when (status) {
            "InProcess" -> {
                binding!!.apply {
                    // Only the processing state adds a bottom margin to the image, and
                    // requestLayout makes the changed margins take effect.
                    val params = mainImg.layoutParams as ViewGroup.MarginLayoutParams
                    params.setMargins(0, 0, 0, resources.getDimensionPixelSize(R.dimen._20sdp))
                    mainImg.requestLayout()
                    mainImg.setImageResource(R.drawable.gift_payment_processing)
                    StringResourceBinder.setTextFromResource(this@PaymentStatusActivity, R.string.gift_processing, txtpaymentStatus)
                    StringResourceBinder.setTextFromResource(
                        this@PaymentStatusActivity, R.string.gift_processed, txtPaymentCompletion)
                    // Clears any date left over from the layout, since there is no completed date
                    // to show while processing.
                    txtDate.text = ""
                    lldetails.visibility = View.GONE
                    llprocess.visibility = View.VISIBLE
                    StringResourceBinder.setTextFromResource(this@PaymentStatusActivity, R.string.gift_order_history_text, txtpaymentDes)
                }
            }

            "Done" -> {
                binding!!.apply {
                    mainImg.setImageResource(R.drawable.gift_payment_done)
                    StringResourceBinder.setTextFromResource(this@PaymentStatusActivity, R.string.gift_success, txtpaymentStatus)
                    StringResourceBinder.setTextFromResource(
                        this@PaymentStatusActivity,
                        R.string.payment_completed,
                        txtPaymentCompletion
                    )
                    // Only a successful payment shows the debited and UTR rows, and the "Failed"
                    // branch hides them.
                    llDebited.visibility = View.VISIBLE
                    llUTR.visibility = View.VISIBLE
                    llprocess.visibility = View.GONE
                    lldetails.visibility = View.VISIBLE
                    val rupees = resources.getString(R.string.gift_rs)
                    // For example, with gift_rs as the currency text and giftAmount 500 this shows
                    // that text followed by " 500". A null amount shows "null".
                    txtAmount.text = "$rupees ${giftModel?.giftAmount}"
                    // Converts createdDate from the stored pattern to the display pattern. A null
                    // createdDate sets null text, which the TextView shows as empty.
                    txtDate.text = giftModel?.createdDate?.formatDate(
                        "yyyy-MM-dd HH:mm:ss",
                         "dd MMM, yyyy, hh:mm a")
                    val paymentDesTxt= resources.getString(R.string.gift_successfuly_transfered)
                    val address= resources.getString(R.string.gift_to_your_upi)



                    // Joins two resource strings with the amount and the recipient name plus a
                    // fixed handle suffix. A null name is printed as "null" here, even though the
                    // check below replaces it for txtRecipientName.
                    txtpaymentDes.text = "$paymentDesTxt ${giftModel?.giftAmount} $address ${giftModel?.recepientName}@okhdfc"
                    // Falls back to the generic recipient label when the name is null or empty.
                    if (!giftModel?.recepientName.isNullOrEmpty()) {
                        txtRecipientName.text = giftModel?.recepientName
                    } else {
                        StringResourceBinder.setTextFromResource(this@PaymentStatusActivity, R.string.recipient, txtRecipientName)
                    }
                }
            }

            "Failed" -> {
                binding!!.apply {
                    mainImg.setImageResource(R.drawable.gift_payment_failed)
                    StringResourceBinder.setTextFromResource(this@PaymentStatusActivity, R.string.gift_oops, txtpaymentStatus)
                    StringResourceBinder.setTextFromResource(
                        this@PaymentStatusActivity,
                        R.string.gift_payment_failed,
                        txtPaymentCompletion
                    )

                    // The failure screen still shows the attempt's creation time, using the same
                    // patterns as the success branch.
                    txtDate.text = giftModel?.createdDate?.formatDate(
                        "yyyy-MM-dd HH:mm:ss",
                        "dd MMM, yyyy, hh:mm a")
                    StringResourceBinder.setTextFromResource(this@PaymentStatusActivity, R.string.gift_payment_failure, txtpaymentDes)
                    llDebited.visibility = View.GONE
                    llUTR.visibility = View.GONE
                    llprocess.visibility = View.GONE
                    lldetails.visibility = View.VISIBLE
                    val rupees = resources.getString(R.string.gift_rs)
                    txtAmount.text = "$rupees ${giftModel?.giftAmount}"
                    if (!giftModel?.recepientName.isNullOrEmpty()) {
                        txtRecipientName.text = giftModel?.recepientName
                    } else {
                        StringResourceBinder.setTextFromResource(this@PaymentStatusActivity, R.string.recipient, txtRecipientName)
                    }
                }
            }

        }

        // Both buttons only finish this activity, which returns to whatever screen launched it.
        binding!!.btnClose.setOnClickListener {
            finish()
        }
        binding!!.btnGoBack.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding after destruction so the activity no longer holds references to its
        // views.
        binding = null
    }
}

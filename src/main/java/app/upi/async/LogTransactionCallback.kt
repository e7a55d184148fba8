/*
 * Handles the reply to the transaction log call sent by LogTransactionJob. On a 200 reply with
 * success true and a non-empty list, it shows the ring image, hides the progress bar and updates
 * the stored entry for the first record's tvamRefId. It then shows that record's status, playing
 * the success animation when the status is "S". Network failure, any other status, success not
 * true, an empty list or an exception in that work all hand the original transaction response to
 * activity.handleTransactionResult instead.
 */
package app.upi.async

import android.annotation.SuppressLint
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.wellevo.tvamapp.yblUpiApp.activity.IntentTransactionUpdateActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.Data
import com.wellevo.tvamapp.yblUpiApp.model.response.TransactionLogResponse
import com.wellevo.tvamapp.yblUpiApp.model.response.UPITransactionResposne
import com.wellevo.tvamapp.yblUpiApp.model.response.UpiTransactionResponseObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LogTransactionCallback(
    private val activity: IntentTransactionUpdateActivity,
    private val transactionResponse: UpiTransactionResponseObject?
) : Callback<TransactionLogResponse> {
    override fun onFailure(
        call: Call<TransactionLogResponse>,
        t: Throwable
    ) {
        // A network error is not shown to the user; the activity continues with the original
        // response.
        activity.handleTransactionResult(transactionResponse)
    }

    @SuppressLint("SetTextI18n")
    override fun onResponse(
        call: Call<TransactionLogResponse>,
        response: Response<TransactionLogResponse>
    ) {
        when (response.raw().code) {
            200 -> {
                // A null body counts as unsuccessful.
                if (response.body()?.success == true) {
                    val data: Data? = response.body()?.data
                    val upiTransactionResposne: ArrayList<UPITransactionResposne>? =
                        data?.uPITransactionResposne
                    // Both a null list and an empty list take the fallback branch.
                    if (upiTransactionResposne != null && upiTransactionResposne.isNotEmpty()) {
                        try {
                            // The views are swapped before the status is known, so this happens
                            // for both success and failure.
                            activity.ring_iv.visibility = View.VISIBLE
                            activity.progress_bar.visibility = View.INVISIBLE
                            if (upiTransactionResposne.isNotEmpty()) {
                                // Only the first entry is used; any further entries are ignored.
                                val `object` = upiTransactionResposne[0]
                                // tvamRefId!! throws on null, and the catch below then falls back
                                // to handleTransactionResult.
                                activity.appUtils.updateEntryAsync(
                                    activity.applicationContext,
                                    `object`.tvamRefId!!
                                )
                                // equals with ignoreCase true means "s" also counts as success; a
                                // null or empty status goes to the failure branch.
                                if (`object`.status != null && `object`.status!!.isNotEmpty() &&
                                    `object`.status.equals("S", true)
                                ) {
                                    val drawable: Drawable? = activity.succes_iv.drawable
                                    activity.succes_iv.visibility = View.VISIBLE
                                    // Both the support-library type and the platform type are
                                    // checked, so the animation plays for whichever the image view
                                    // holds.
                                    if (drawable is AnimatedVectorDrawableCompat) {
                                        drawable.start()
                                        activity.showTransactionStatus(`object`, true)
                                    } else {
                                        if (drawable is AnimatedVectorDrawable) {
                                            drawable.start()
                                            activity.showTransactionStatus(`object`, true)
                                        }
                                    }
                                } else {
                                    activity.showTransactionStatus(`object`, false)
                                }
                            }
                        } catch (exception: Exception) {
                            // Any exception in this block routes to the fallback, even though the
                            // views may already have been changed.
                            activity.handleTransactionResult(transactionResponse)
                        }
                    } else {
                        activity.handleTransactionResult(transactionResponse)
                    }
                } else {
                    activity.handleTransactionResult(transactionResponse)
                }
            }

            else -> {
                // Any non-200 status uses the same fallback.
                activity.handleTransactionResult(transactionResponse)
            }
        }
    }
}

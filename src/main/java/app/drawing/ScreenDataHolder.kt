package app.drawing

import android.content.Intent
import com.wellevo.tvamapp.R
import com.belretec.api.ChangeMpin
import com.belretec.common.data.models.AppLocalData
import com.belretec.common.data.models.PayDTO
import com.belretec.modules.changempin.ChangeMpinActivity
import com.belretec.modules.collect.request.CollectRequestActivity
import app.mpin.ChangeMpinView
import app.timer.CollectCountdownTimer
import app.timer.TimerCallbackInterface
import utils.UpiUtils

/**
 * The data holder of the change-MPIN screen and the collect request screen, moved here from
 * ActionHolder, whose other forms (colours, beneficiary keys, payloads) share only its name. x is
 * the screen, y its AppLocalData once setData stored it.
 */
class ScreenDataHolder private constructor(
    val kind: Int,
    private var x: Any?,
    private var y: Any?
) {
    constructor(c:ChangeMpinView):this(4,c,null)

    constructor(c:TimerCallbackInterface):this(5,c,null){
        // A 60-second countdown ticking every second. c must be a CollectRequestActivity.
        CollectCountdownTimer(c as CollectRequestActivity, 60000L, 1000L).start()
    }

    fun setData(data: AppLocalData) {
        when(kind){
            // Kind 4 treats x as ChangeMpinActivity. Every other kind treats it as
            // CollectRequestActivity.
            4 -> {
                y = data
                (x as ChangeMpinActivity).verifyDevice()
            }
            else -> {
                y = data
                (x as CollectRequestActivity).apply {
                    payerVpaTextView.text = data.payerVA
                    payerNameTextView.text = data.payerName
                    val payRequestObject = PayDTO().apply {
                        mid = nullToEmpty(data.mid)
                        merchantKey = nullToEmpty(data.merchantKey)
                        TrnRefNo = nullToEmpty(data.merchantTxnId)
                        payerVA = nullToEmpty(data.payerVA)
                        amount = nullToEmpty(data.amount)
                        txnNote = nullToEmpty(data.txnNote)
                        expiryType = nullToEmpty(data.expiryType)
                        expTime = nullToEmpty(data.expiryTime)
                        merchCatcode = nullToEmpty(data.merchantCatCode)
                        payerAccNo = nullToEmpty(data.payerAccntNo)
                        payerIfsc = nullToEmpty(data.payerIFSC)
                        payerMobileNo = nullToEmpty(data.payerMobileNo)
                        payerMMID = nullToEmpty(data.payerMMID)
                        payerAdhar = nullToEmpty(data.payerAadhaarNo)
                        payeeVA = nullToEmpty(data.payeeVA)
                        payeeAccNo = nullToEmpty(data.payeeAccntNo)
                        payeeIfsc = nullToEmpty(data.payeeIFSC)
                        payeeAdhar = nullToEmpty(data.payeeAadhaarNo)
                        payeeMobileNo = nullToEmpty(data.payeeMobileNo)
                        payeeMMID = nullToEmpty(data.payeeMMID)
                        // Add1 is fixed to "Collect". All other fields pass through nullToEmpty.
                        Add1 = "Collect"
                        Add2 = nullToEmpty(data.add2)
                        Add3 = nullToEmpty(data.add3)
                        Add4 = nullToEmpty(data.add4)
                        Add5 = nullToEmpty(data.add5)
                        Add6 = nullToEmpty(data.add6)
                        Add7 = nullToEmpty(data.add7)
                        Add8 = nullToEmpty(data.add8)
                        Add9 = nullToEmpty(data.add9)
                        Add10 = nullToEmpty(data.add10)
                    }
                    PaymentResponseTask().execute(payRequestObject)
                }
            }
        }
    }
    fun launchChangeMpin() {
        // Gives the stored data a fresh merchantTxnId before launching, so setData must have run
        // first.
        data.merchantTxnId = UpiUtils.generateTxnId()
        (x as ChangeMpinActivity).apply {
            (y as AppLocalData).let {
                showProgressDialog(R.string.yes_sdk_loading)
                checkDeviceLauncher.launch(Intent(this, ChangeMpin::class.java).apply { putExtras(toBundle(it)) })
            }
        }
    }

    /**
     * Both branches read y as AppLocalData and throw if setData has not stored it.
     */
    val data: AppLocalData
        get() = when(kind){
            4 ->  y as AppLocalData
            else -> y as AppLocalData
        }
}

package app.drawing

import android.content.Intent
import com.wellevo.tvamapp.R
import com.belretec.api.ChangeMpin
import com.belretec.common.data.models.AppLocalData
import com.belretec.common.data.models.PayDTO
import com.belretec.modules.changempin.ChangeMpinActivity
import com.belretec.modules.collect.request.CollectRequestActivity
import app.upi.fragment.BeneficiaryConfirmDialog
import app.mpin.ChangeMpinView
import app.payload.PayloadDescriptor
import app.timer.CollectCountdownTimer
import app.timer.TimerCallbackInterface
import utils.TxnIdGenerator2
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Collections
import java.util.Stack
import javax.crypto.KeyGenerator

/**
 * Two untyped slots whose contents depend on how the holder was built. Each method casts x and y
 * to what its form stores, so calling it on another form throws ClassCastException.
 */
class ActionHolder private constructor(
    val kind: Int,
    private var x: Any?,
    private var y: Any?
) {
    /**
     * Colour form: x holds the palette and y the stack drawn from. Both start empty. Codes 400,
     * 700 and 900 each load 19 entries. Any other code leaves x empty.
     */
    constructor(i:Int):this(0,Stack<Int>(),Stack<Int>()) {
        if (i == 400) {
            (x as Stack<Int>).addAll(listOf(
                -15684432, -15483002, -11225020,
                -8280002, -6056896, -4367861,
                -2733814, -2541274, -2533018,
                -6732650, -10275941, -13951319,
                -16772696, -16763432, -16754470,
                -16740419, -9268835, -12434877,
                -7901340
            ))
        }
        if (i == 700) {
            (x as Stack<Int>).addAll(listOf(
                -13840175, -12720219, -8069026,
                -5320104, -3162015, -1668818,
                -166097, -38823, -31083,
                -3706428, -6856504, -11514923,
                -16498733, -16752640, -16088064,
                -15092249, -6111287, -6381921,
                -4545124
            ))
        }
        if (i == 900) {
            (x as Stack<Int>).addAll(listOf(
                -12000284, -8916559, -4854924,
                -3218322, -1713022, -870305,
                -87963, -24676, -19776,
                -1793568, -3369246, -8550167,
                -16088855, -16740096, -15094016,
                -12531212, -4073251, -2171169,
                -2503224
            ))
        }

    }

    constructor(i:Int,c:BeneficiaryConfirmDialog):this(i,null,null){
         // For any i other than 2, x and y are empty maps for pick. For 2, y gets 20 random bytes
         // and x an empty list.
         if (i != 2){
             x = hashMapOf<Any,Any>()
             y = hashMapOf<Any,Any>()
         }else{
             y = ByteArray(20)
             try {
                 val generator = KeyGenerator.getInstance("AES")
                 generator.init(192, SecureRandom())
                 val key = generator.generateKey()
                 val keyEncoded = key.encoded
                 // Keeps the first 20 of the 24 bytes of a 192-bit key.
                 System.arraycopy(keyEncoded, 0, y as ByteArray, 0, 20)
             } catch (ex: NoSuchAlgorithmException) {
                 // Fallback when AES is unavailable, still 20 bytes.
                 y = SecureRandom.getSeed(20)
             }

             x = arrayListOf<Any>()
         }
    }


    constructor(bytes:ByteArray,c:PayloadDescriptor):this(3,bytes,c)

    constructor(c:ChangeMpinView):this(4,c,null)

    constructor(c:TimerCallbackInterface):this(5,c,null){
        // A 60-second countdown ticking every second. c must be a CollectRequestActivity.
        CollectCountdownTimer(c as CollectRequestActivity, 60000L, 1000L).start()
    }

    fun pick(useSecond: Boolean):Map<Any,Any> =
        (if (useSecond) y else x) as Map<Any,Any>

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
                    CollectPayTask().execute(payRequestObject)
                }
            }
        }
    }
    fun launchChangeMpin() {
        // Gives the stored data a fresh merchantTxnId before launching, so setData must have run
        // first.
        data.merchantTxnId = TxnIdGenerator2.generateTxnId()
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


    /**
     * Draws colours without repeats until all have been used. When y empties, x is moved into y
     * and shuffled, and each drawn colour goes back to x. With 19 colours, draws 1–19 are one
     * shuffled pass and draw 20 starts a new one. An empty palette makes pop throw
     * EmptyStackException.
     */
    fun nextColor(): Int {
        if ((y as Stack<Int>).size == 0) {
            while (!(x as Stack<Int>).isEmpty()) {
                (y as Stack<Int>).push((x as Stack<Int>).pop())
            }
            Collections.shuffle(y as Stack<Int>)
        }
        return (y as Stack<Int>).pop().also {
            (x as Stack<Int>).push(it)
        }
    }
}

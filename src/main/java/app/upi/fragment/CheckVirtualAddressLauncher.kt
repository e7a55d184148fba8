package app.upi.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.belretec.api.CheckVirtualAddress

/**
 * Asks the bank SDK to check a UPI id before paying it: CheckVirtualAddress answers with the
 * holder's name and status ("VE" when valid); the result comes back to [fragment] on [reqCode].
 */
fun callYblOneClickApi(
    fragment: Fragment,
    referenceID: String,
    vpa: String,
    merchantKey: String?,
    merchantId: String?,
    mobile: String?,
    merchantVPA: String?,
    mcc: String?,
    activity: Activity,
    reqCode: Int
) {
    val bundle = Bundle()
    bundle.putString("merchantId", merchantId)
    bundle.putString("enckey", merchantKey)
    bundle.putString("merchantTxnId", referenceID)
    bundle.putString("virtualAddress", vpa)
    bundle.putString("vaReqtype", "T")
    for (i in 1..8) bundle.putString("add$i", "")
    bundle.putString("add9", "NA")
    bundle.putString("add10", "NA")
    fragment.startActivityForResult(Intent(activity, CheckVirtualAddress::class.java).putExtras(bundle), reqCode)
}

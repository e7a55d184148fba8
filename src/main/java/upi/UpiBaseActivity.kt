package upi

import com.wellevo.tvamapp.activity.BaseActivity

/**
 * Base of the UPI screens that talk to the bank SDK for the customer: besides what every screen
 * has (the merchant's id, key and VPA, the SIMs, the helpers), the merchant's category code, the
 * customer's virtual address and the ICC id of each SIM slot that the SDK requests carry.
 */
open class UpiBaseActivity : BaseActivity() {
    @JvmField var merchantMcc: String? = null
    @JvmField var virtualAddress: String? = null
    /** "SIM1" + the ICC id of the SIM in slot 0, "SIM2" + that of slot 1 ("" without one). */
    @JvmField var simIccId1: String = ""
    @JvmField var simIccId2: String = ""
    /** The key the SDK's account list request is sealed with: the merchant's key. */
    @JvmField var encKey: String? = null
}

package com.wellevo.tvamapp.billpayments.fragment

/** Keys of the result that the in-app UPI payment hands back to the bill payment screens. */
object UPIConstants {
    const val STATUS = "status"
}

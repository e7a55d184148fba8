/*
 * Rebuilds the coupon screen's arguments from a Bundle; the parcelable array under "couponList"
 * becomes the coupon list, and an absent key or a null array gives null.
 */
package app.booking

import android.os.Bundle
import androidx.navigation.NavArgs
import com.wellevo.tvamapp.teleMedicineApp.model.response.CouponDetails

public data class ApplyCouponFragmentArgs(
  public val couponList: Array<CouponDetails>? = null,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ApplyCouponFragmentArgs {
      bundle.setClassLoader(ApplyCouponFragmentArgs::class.java.classLoader)
      val __couponList : Array<CouponDetails>?
      if (bundle.containsKey("couponList")) {
        val couponList = bundle.getParcelableArray("couponList")
        if (couponList != null) {
          // Each element is cast into a new array; a non-CouponDetails entry throws
          // ClassCastException.
          __couponList = couponList.map { it as CouponDetails }.toTypedArray()
        } else {
          __couponList = null
        }
      } else {
        __couponList = null
      }
      return ApplyCouponFragmentArgs(__couponList)
    }
  }
}

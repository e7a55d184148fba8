/*
 * Holds six optional values that a destination receives. It rebuilds them from an arguments Bundle
 * in fromBundle, reading each key under the same name as its property. Every property defaults to
 * null, and a missing key also gives null, so a caller may leave out any of them. equals, hashCode
 * and toString all cover the same six properties in declaration order, so instances built from
 * bundles holding equal values compare equal and hash alike.
 */
package app.zalmetra

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.wellevo.tvamapp.customerHealthInsurance.model.request.HealthInsuranceAdditionalDetails
import com.wellevo.tvamapp.customerHealthInsurance.model.response.HealthInsuranceMasterDataResponseData
import com.wellevo.tvamapp.customerHealthInsurance.model.response.VendorDetail
import com.wellevo.tvamapp.model.response.FamilyMember
import java.io.Serializable

class HealthDeclarationFragmentArgs(

  val istype: String? = null,

  val healthInsuranceMasterDataResponseData: HealthInsuranceMasterDataResponseData? = null,

  val selectFamilyMembers: FamilyMember? = null,

  val sumAssuredAmount: String? = null,

  val policySelected: VendorDetail? = null,

  val additionalDetails: HealthInsuranceAdditionalDetails? = null
) : NavArgs {
  /**
   * Two instances are equal only when all six properties match pair by pair. Kotlin's == is
   * null-aware, so two nulls match, and the first mismatch returns false without checking the
   * rest.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is HealthDeclarationFragmentArgs) {
      return false
    }
    if (istype != other.istype) {
      return false
    }
    if (healthInsuranceMasterDataResponseData != other.healthInsuranceMasterDataResponseData) {
      return false
    }
    if (selectFamilyMembers != other.selectFamilyMembers) {
      return false
    }
    if (sumAssuredAmount != other.sumAssuredAmount) {
      return false
    }
    if (policySelected != other.policySelected) {
      return false
    }
    if (additionalDetails != other.additionalDetails) {
      return false
    }
    return true
  }

  /**
   * Folds the six properties together in declaration order, multiplying by 31 at each step and
   * counting null as 0, so all-null arguments hash to 0. With only istype set to "a" (hash 97),
   * the value is 97 times 31 to the fifth, which is 2777027647. That wraps in Int arithmetic to
   * -1517939649.
   */
  override fun hashCode(): Int {
    var result = istype?.hashCode() ?: 0
    result = 31 * result + (healthInsuranceMasterDataResponseData?.hashCode() ?: 0)
    result = 31 * result + (selectFamilyMembers?.hashCode() ?: 0)
    result = 31 * result + (sumAssuredAmount?.hashCode() ?: 0)
    result = 31 * result + (policySelected?.hashCode() ?: 0)
    result = 31 * result + (additionalDetails?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "HealthDeclarationFragmentArgs(" +
        "istype=" + istype + ", " +
        "healthInsuranceMasterDataResponseData=" + healthInsuranceMasterDataResponseData + ", " +
        "selectFamilyMembers=" + selectFamilyMembers + ", " +
        "sumAssuredAmount=" + sumAssuredAmount + ", " +
        "policySelected=" + policySelected + ", " +
        "additionalDetails=" + additionalDetails +
        ")"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HealthDeclarationFragmentArgs {
      // Sets the class loader before any value is read, so Parcelable or Serializable model
      // objects in the Bundle can be loaded from the app's own classes when it is unpacked.
      bundle.setClassLoader(HealthDeclarationFragmentArgs::class.java.classLoader)
      val __istype : String?
      if (bundle.containsKey("istype")) {
        __istype = bundle.getString("istype")
      } else {
        __istype = null
      }
      val __healthInsuranceMasterDataResponseData : HealthInsuranceMasterDataResponseData?
      if (bundle.containsKey("healthInsuranceMasterDataResponseData")) {
        // The check tests the declared class, not the stored value, so for a given set of classes
        // it either always passes or always throws. The cast below throws ClassCastException if
        // the Bundle holds some other type under this key.
        if (Parcelable::class.java.isAssignableFrom(HealthInsuranceMasterDataResponseData::class.java) ||
            Serializable::class.java.isAssignableFrom(HealthInsuranceMasterDataResponseData::class.java)) {
          __healthInsuranceMasterDataResponseData =
              bundle.get("healthInsuranceMasterDataResponseData") as HealthInsuranceMasterDataResponseData?
        } else {
          throw UnsupportedOperationException(HealthInsuranceMasterDataResponseData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __healthInsuranceMasterDataResponseData = null
      }
      val __selectFamilyMembers : FamilyMember?
      if (bundle.containsKey("selectFamilyMembers")) {
        if (Parcelable::class.java.isAssignableFrom(FamilyMember::class.java) ||
            Serializable::class.java.isAssignableFrom(FamilyMember::class.java)) {
          __selectFamilyMembers = bundle.get("selectFamilyMembers") as FamilyMember?
        } else {
          throw UnsupportedOperationException(FamilyMember::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __selectFamilyMembers = null
      }
      val __sumAssuredAmount : String?
      if (bundle.containsKey("sumAssuredAmount")) {
        __sumAssuredAmount = bundle.getString("sumAssuredAmount")
      } else {
        __sumAssuredAmount = null
      }
      val __policySelected : VendorDetail?
      if (bundle.containsKey("policySelected")) {
        if (Parcelable::class.java.isAssignableFrom(VendorDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(VendorDetail::class.java)) {
          __policySelected = bundle.get("policySelected") as VendorDetail?
        } else {
          throw UnsupportedOperationException(VendorDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __policySelected = null
      }
      val __additionalDetails : HealthInsuranceAdditionalDetails?
      if (bundle.containsKey("additionalDetails")) {
        if (Parcelable::class.java.isAssignableFrom(HealthInsuranceAdditionalDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(HealthInsuranceAdditionalDetails::class.java)) {
          __additionalDetails = bundle.get("additionalDetails") as HealthInsuranceAdditionalDetails?
        } else {
          throw UnsupportedOperationException(HealthInsuranceAdditionalDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __additionalDetails = null
      }
      // Values are passed by position, so their order must match the constructor's parameter
      // order.
      return HealthDeclarationFragmentArgs(__istype, __healthInsuranceMasterDataResponseData,
          __selectFamilyMembers, __sumAssuredAmount, __policySelected, __additionalDetails)
    }
  }
}

/*
 * Holds six optional values that a destination receives, rebuilt from an arguments Bundle in
 * fromBundle using one key per property name. Each value is null when its key is missing or stored
 * as null. equals and hashCode walk the same properties in the same order, which keeps them
 * consistent with each other, and toString prints all six.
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

class PersonalDetailsViewsFragmentArgs(

  val istype: String? = null,

  val healthInsuranceMasterDataResponseData: HealthInsuranceMasterDataResponseData? = null,

  val selectFamilyMembers: FamilyMember? = null,

  val sumAssuredAmount: String? = null,

  val policySelected: VendorDetail? = null,

  val additionalDetails: HealthInsuranceAdditionalDetails? = null
) : NavArgs {
  /**
   * Compares identity first, then type, then each property in turn. A subclass or any other type
   * gives false, and null-aware == treats two null values as a match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is PersonalDetailsViewsFragmentArgs) {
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
   * Null properties add 0, and the last property is added without a further multiply. For example,
   * if only additionalDetails is set, the result equals its own hash, while the same value in
   * istype would be multiplied by 31 five times.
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
    return "PersonalDetailsViewsFragmentArgs(" +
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
    fun fromBundle(bundle: Bundle): PersonalDetailsViewsFragmentArgs {
      // The class loader must be set before the reads below, or custom Parcelable and Serializable
      // objects in the Bundle cannot be restored.
      bundle.setClassLoader(PersonalDetailsViewsFragmentArgs::class.java.classLoader)
      val __istype : String?
      if (bundle.containsKey("istype")) {
        // getString returns null both for a key stored as null and for a value that is not a
        // String, so sumAssuredAmount and istype never throw here.
        __istype = bundle.getString("istype")
      } else {
        __istype = null
      }
      val __healthInsuranceMasterDataResponseData : HealthInsuranceMasterDataResponseData?
      if (bundle.containsKey("healthInsuranceMasterDataResponseData")) {
        // If the declared class implements neither Parcelable nor Serializable, this throws
        // UnsupportedOperationException whenever the key is present, whatever value it holds. If
        // the key is absent, that case never comes up.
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
      // The argument order must follow the constructor's parameter order, because all six values
      // are nullable and a swap between types would not be caught by their shared defaults.
      return PersonalDetailsViewsFragmentArgs(__istype, __healthInsuranceMasterDataResponseData,
          __selectFamilyMembers, __sumAssuredAmount, __policySelected, __additionalDetails)
    }
  }
}

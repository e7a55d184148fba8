/*
 * Builds the Bundle and action id used to move to the next screen, carrying five optional values.
 * selectFamilyMembers and allFamilyMembers are each a single FamilyMember stored under its own
 * key. Each key is written even when its value is null; the one exception is a type that is
 * neither Parcelable nor Serializable, whose key is skipped. equals, hashCode and toString cover
 * all five properties.
 */
package app.zalmetra

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.customerHealthInsurance.model.response.HealthInsuranceMasterDataResponseData
import com.wellevo.tvamapp.model.response.FamilyMember
import java.io.Serializable

class ZalmeTraToPolicyPlansDirections(

  val istype: String? = null,

  val healthInsuranceMasterDataResponseData: HealthInsuranceMasterDataResponseData? = null,

  val selectFamilyMembers: FamilyMember? = null,

  val sumAssuredAmount: String? = null,

  val allFamilyMembers: FamilyMember? = null
) : NavDirections {
  override val actionId: Int get() = R.id.action_zalmeTraFragment_to_policyPlansFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle get() {
    // Each read builds a new Bundle from the current property values.
    val __result = Bundle()
    __result.putString("istype", this.istype)
    if (Parcelable::class.java.isAssignableFrom(HealthInsuranceMasterDataResponseData::class.java)) {
      __result.putParcelable("healthInsuranceMasterDataResponseData", this.healthInsuranceMasterDataResponseData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(HealthInsuranceMasterDataResponseData::class.java)) {
      __result.putSerializable("healthInsuranceMasterDataResponseData", this.healthInsuranceMasterDataResponseData as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(FamilyMember::class.java)) {
      __result.putParcelable("selectFamilyMembers", this.selectFamilyMembers)
    } else if (Serializable::class.java.isAssignableFrom(FamilyMember::class.java)) {
      __result.putSerializable("selectFamilyMembers", this.selectFamilyMembers as Serializable?)
    }
    __result.putString("sumAssuredAmount", this.sumAssuredAmount)
    // This uses the same FamilyMember check as selectFamilyMembers, so both keys are always stored
    // through the same put method.
    if (Parcelable::class.java.isAssignableFrom(FamilyMember::class.java)) {
      __result.putParcelable("allFamilyMembers", this.allFamilyMembers)
    } else if (Serializable::class.java.isAssignableFrom(FamilyMember::class.java)) {
      __result.putSerializable("allFamilyMembers", this.allFamilyMembers as Serializable?)
    }
    return __result
  }

  /**
   * The result is true only when all five properties match, including allFamilyMembers. Two
   * instances that differ only in that property are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ZalmeTraToPolicyPlansDirections) {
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
    if (allFamilyMembers != other.allFamilyMembers) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // With only istype set to "a" (hash 97), the five-step fold gives 97 times 31 to the fourth,
    // which is 89581537. That fits in an Int without wrapping.
    var result = istype?.hashCode() ?: 0
    result = 31 * result + (healthInsuranceMasterDataResponseData?.hashCode() ?: 0)
    result = 31 * result + (selectFamilyMembers?.hashCode() ?: 0)
    result = 31 * result + (sumAssuredAmount?.hashCode() ?: 0)
    result = 31 * result + (allFamilyMembers?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    // The label printed is the action name, not the class name.
    return "ActionZalmeTraFragmentToPolicyPlansFragment(" +
        "istype=" + istype + ", " +
        "healthInsuranceMasterDataResponseData=" + healthInsuranceMasterDataResponseData + ", " +
        "selectFamilyMembers=" + selectFamilyMembers + ", " +
        "sumAssuredAmount=" + sumAssuredAmount + ", " +
        "allFamilyMembers=" + allFamilyMembers +
        ")"
  }
}

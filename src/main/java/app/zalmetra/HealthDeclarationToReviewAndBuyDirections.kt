/*
 * Packs six optional values into a Bundle and pairs it with a fixed action id; a navigation
 * controller uses the id to pick the next screen and hands the Bundle to it. The key names match
 * the ones HealthDeclarationFragmentArgs and PersonalDetailsViewsFragmentArgs read in fromBundle.
 * equals and hashCode combine all six properties, so directions holding equal values count as the
 * same.
 */
package app.zalmetra

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.customerHealthInsurance.model.request.HealthInsuranceAdditionalDetails
import com.wellevo.tvamapp.customerHealthInsurance.model.response.HealthInsuranceMasterDataResponseData
import com.wellevo.tvamapp.customerHealthInsurance.model.response.VendorDetail
import com.wellevo.tvamapp.model.response.FamilyMember
import java.io.Serializable

class HealthDeclarationToReviewAndBuyDirections(

  val istype: String? = null,

  val healthInsuranceMasterDataResponseData: HealthInsuranceMasterDataResponseData? = null,

  val selectFamilyMembers: FamilyMember? = null,

  val sumAssuredAmount: String? = null,

  val policySelected: VendorDetail? = null,

  val additionalDetails: HealthInsuranceAdditionalDetails? = null
) : NavDirections {
  /**
   * Resolved on each read; the action must exist in the navigation graph of the current
   * destination for navigation to go through.
   */
  override val actionId: Int get() = R.id.action_healthDeclarationFragment_to_reviewAndBuyFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle get() {
    // A fresh Bundle is built on every read, so changing one returned Bundle does not affect later
    // ones.
    val __result = Bundle()
    // putString stores the key even when istype is null, so a reader's containsKey check succeeds
    // and getString returns null.
    __result.putString("istype", this.istype)
    // Parcelable is tried first, so a type that implements both goes in through putParcelable. A
    // type that implements neither is left out of the Bundle entirely, and a reader using
    // fromBundle then gets null for that key.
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
    if (Parcelable::class.java.isAssignableFrom(VendorDetail::class.java)) {
      __result.putParcelable("policySelected", this.policySelected)
    } else if (Serializable::class.java.isAssignableFrom(VendorDetail::class.java)) {
      __result.putSerializable("policySelected", this.policySelected as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(HealthInsuranceAdditionalDetails::class.java)) {
      __result.putParcelable("additionalDetails", this.additionalDetails)
    } else if (Serializable::class.java.isAssignableFrom(HealthInsuranceAdditionalDetails::class.java)) {
      __result.putSerializable("additionalDetails", this.additionalDetails as Serializable?)
    }
    return __result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is HealthDeclarationToReviewAndBuyDirections) {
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
    // The label is the action's name, not the class name, and that label is what log output shows.
    return "ActionHealthDeclarationFragmentToReviewAndBuyFragment(" +
        "istype=" + istype + ", " +
        "healthInsuranceMasterDataResponseData=" + healthInsuranceMasterDataResponseData + ", " +
        "selectFamilyMembers=" + selectFamilyMembers + ", " +
        "sumAssuredAmount=" + sumAssuredAmount + ", " +
        "policySelected=" + policySelected + ", " +
        "additionalDetails=" + additionalDetails +
        ")"
  }
}

/*
 * Describes the move from the questionnaire screen to the JLG payment details screen. It holds the
 * five values to pass and, on each read of arguments, packs them into a new Bundle under fixed
 * keys. actionId gives the action the NavController follows. The keys must match the ones
 * JlgPaymentDetailsFragmentArgs.fromBundle reads.
 */
package app.privavio.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.privaVioApp.model.request.JlgQuestionaireSaveRequest
import java.io.Serializable

public data class ActionQuestionnaireFragmentToJlgPaymentDetailsFragment(
  public val jlgQuestionaireSaveRequest: JlgQuestionaireSaveRequest?,
  public val fromScreen: String?,
  public val tvamOrderRefNo: String?,
  public val isRelationshipManager: Boolean,
  public val bookingrefno: String?
) : NavDirections {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public override val arguments: Bundle get() {
    val result = Bundle()
    // The request's type is checked at run time. A Parcelable type is stored with putParcelable,
    // otherwise a Serializable one with putSerializable. Any other type makes every read of
    // arguments throw. A null request is stored as null under the key in either branch.
    if (Parcelable::class.java.isAssignableFrom(JlgQuestionaireSaveRequest::class.java)) {
      result.putParcelable("jlgQuestionaireSaveRequest",
          this.jlgQuestionaireSaveRequest as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(JlgQuestionaireSaveRequest::class.java)) {
      result.putSerializable("jlgQuestionaireSaveRequest",
          this.jlgQuestionaireSaveRequest as Serializable?)
    } else {
      throw UnsupportedOperationException(JlgQuestionaireSaveRequest::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("fromScreen", this.fromScreen)
    result.putString("tvamOrderRefNo", this.tvamOrderRefNo)
    result.putBoolean("isRelationshipManager", this.isRelationshipManager)
    result.putString("bookingrefno", this.bookingrefno)
    return result
  }

  public override val actionId: Int get() = R.id.action_questionnaireFragment_to_jlgPaymentDetailsFragment
}

/*
 * Holds the arguments the JLG payment details screen receives and converts them to and from a
 * Bundle. fromBundle reads the same five keys that
 * ActionQuestionnaireFragmentToJlgPaymentDetailsFragment.arguments writes, and toBundle writes
 * them back. Every key must be present, or fromBundle throws IllegalArgumentException naming it. A
 * key that is present with a null value gives null.
 */
package app.privavio.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.wellevo.tvamapp.privaVioApp.model.request.JlgQuestionaireSaveRequest
import java.io.Serializable

data class JlgPaymentDetailsFragmentArgs(
  val jlgQuestionaireSaveRequest: JlgQuestionaireSaveRequest?,
  val fromScreen: String?,
  val tvamOrderRefNo: String?,
  val isRelationshipManager: Boolean,
  val bookingrefno: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // putParcelable takes a Parcelable, so this line compiles only while
    // JlgQuestionaireSaveRequest is Parcelable.
    result.putParcelable("jlgQuestionaireSaveRequest", jlgQuestionaireSaveRequest)
    result.putString("fromScreen", fromScreen)
    result.putString("tvamOrderRefNo", tvamOrderRefNo)
    result.putBoolean("isRelationshipManager", isRelationshipManager)
    result.putString("bookingrefno", bookingrefno)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): JlgPaymentDetailsFragmentArgs {
      // The class loader is set before any read so the app's own request class can be
      // unmarshalled. Otherwise reading the custom type can fail to find the class.
      bundle.setClassLoader(JlgPaymentDetailsFragmentArgs::class.java.classLoader)
      val __jlgQuestionaireSaveRequest : JlgQuestionaireSaveRequest?
      if (bundle.containsKey("jlgQuestionaireSaveRequest")) {
        // After the type check, the value is fetched untyped and cast. A value of another type
        // stored under this key fails with ClassCastException, while null passes through.
        if (Parcelable::class.java.isAssignableFrom(JlgQuestionaireSaveRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(JlgQuestionaireSaveRequest::class.java)) {
          __jlgQuestionaireSaveRequest =
              bundle.get("jlgQuestionaireSaveRequest") as JlgQuestionaireSaveRequest?
        } else {
          throw UnsupportedOperationException(JlgQuestionaireSaveRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"jlgQuestionaireSaveRequest\" is missing and does not have an android:defaultValue")
      }
      val __fromScreen : String?
      if (bundle.containsKey("fromScreen")) {
        __fromScreen = bundle.getString("fromScreen")
      } else {
        throw IllegalArgumentException("Required argument \"fromScreen\" is missing and does not have an android:defaultValue")
      }
      val __tvamOrderRefNo : String?
      if (bundle.containsKey("tvamOrderRefNo")) {
        __tvamOrderRefNo = bundle.getString("tvamOrderRefNo")
      } else {
        throw IllegalArgumentException("Required argument \"tvamOrderRefNo\" is missing and does not have an android:defaultValue")
      }
      val __isRelationshipManager : Boolean
      if (bundle.containsKey("isRelationshipManager")) {
        // The containsKey check is needed because getBoolean returns false for a missing key.
        // Without it, a missing key could not be told apart from a stored false.
        __isRelationshipManager = bundle.getBoolean("isRelationshipManager")
      } else {
        throw IllegalArgumentException("Required argument \"isRelationshipManager\" is missing and does not have an android:defaultValue")
      }
      val __bookingRefNo : String?
      if (bundle.containsKey("bookingrefno")) {
        __bookingRefNo = bundle.getString("bookingrefno")
      } else {
        throw IllegalArgumentException("Required argument \"bookingrefno\" is missing and does not have an android:defaultValue")
      }
      return JlgPaymentDetailsFragmentArgs(__jlgQuestionaireSaveRequest, __fromScreen,
          __tvamOrderRefNo, __isRelationshipManager, __bookingRefNo)
    }
  }
}

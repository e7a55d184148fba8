/*
 * Reads the questionnaire screen's three string arguments from a Bundle: the preprocessing loan
 * id, the bank name and the booking reference number. Each key must exist, or fromBundle throws
 * IllegalArgumentException naming it. A key stored with a null value still yields null.
 */
package app.privavio.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

data class QuestionnaireFragmentArgs(
  val preProcessingLoanId: String?,
  val bankName: String?,
  val bookingrefno: String?
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): QuestionnaireFragmentArgs {
      bundle.setClassLoader(QuestionnaireFragmentArgs::class.java.classLoader)
      val __preProcessingLoanId : String?
      if (bundle.containsKey("preProcessingLoanId")) {
        __preProcessingLoanId = bundle.getString("preProcessingLoanId")
      } else {
        throw IllegalArgumentException("Required argument \"preProcessingLoanId\" is missing and does not have an android:defaultValue")
      }
      val __bankName : String?
      if (bundle.containsKey("bankName")) {
        __bankName = bundle.getString("bankName")
      } else {
        throw IllegalArgumentException("Required argument \"bankName\" is missing and does not have an android:defaultValue")
      }
      val __bookingRefNo : String?
      if (bundle.containsKey("bookingrefno")) {
        __bookingRefNo = bundle.getString("bookingrefno")
      } else {
        throw IllegalArgumentException("Required argument \"bookingrefno\" is missing and does not have an android:defaultValue")
      }
      return QuestionnaireFragmentArgs(__preProcessingLoanId, __bankName, __bookingRefNo)
    }
  }
}

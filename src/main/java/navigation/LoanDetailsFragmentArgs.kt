package navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the loan details destination (privaVioDetailsFragment): the loan to show. */
data class LoanDetailsFragmentArgs(val loanId: String) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("loanId", loanId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoanDetailsFragmentArgs =
      LoanDetailsFragmentArgs(bundle.getString("loanId")
        ?: throw IllegalArgumentException("Required argument \"loanId\" is missing"))
  }
}

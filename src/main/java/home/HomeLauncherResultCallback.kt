package home

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.ui2.HomeResultCallback
import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment

/**
 * The results of the screens the home screen starts for a result. Kind 0: UPI registration, after
 * which a completed registration reads the customer's UPI details again and goes on to the UPI
 * screen asked for. Kind 1: the QR scanner, whose code goes to scan and pay (HomeResultCallback).
 */
class HomeLauncherResultCallback(
    private val fragment: HomeFragment,
    private val kind: Int,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> if (result.resultCode == Activity.RESULT_OK) fragment.openUpiModule()
            else -> HomeResultCallback<ActivityResult>(fragment, 2).onActivityResult(result)
        }
    }
}

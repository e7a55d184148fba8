package home

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.ui2.HomeResultCallback
import app.ui2.UpiActivityResultListener
import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment

/**
 * The results of the screens the home screen starts for a result. Kind 0: UPI registration, after
 * which a completed registration goes on to the UPI screen asked for (UpiActivityResultListener).
 * Kind 1: the QR scanner, whose code goes to scan and pay (HomeResultCallback).
 */
class HomeLauncherResultCallback(
    private val fragment: HomeFragment,
    private val kind: Int,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> UpiActivityResultListener<ActivityResult>(fragment, 1).onActivityResult(result)
            else -> HomeResultCallback<ActivityResult>(fragment, 2).onActivityResult(result)
        }
    }
}

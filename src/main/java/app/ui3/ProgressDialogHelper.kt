package app.ui3

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import app.binding.AppCompatLogoBinding

/**
 * Shows a non-cancellable dialog with a spinning logo, kept in progressDialog so callers can
 * dismiss it.
 */
class ProgressDialogHelper {

    lateinit var binding: AppCompatLogoBinding

    var progressDialog: ProgressDialog2? = null

    fun show(context: Context): Dialog {
        // The context must be an Activity, or this cast throws.
        binding = AppCompatLogoBinding.inflate((context as Activity).layoutInflater)

        val rotateAnimation = RotateAnimation(
            0f, 360f,
            RotateAnimation.RELATIVE_TO_SELF,
            .5f, RotateAnimation.RELATIVE_TO_SELF, .5f
        )
        rotateAnimation.interpolator = LinearInterpolator()
        // One full turn every 700 ms at constant speed.
        rotateAnimation.duration = 700
        rotateAnimation.repeatMode = Animation.INFINITE
        rotateAnimation.repeatCount = 100000
        rotateAnimation.fillAfter = true
        binding.logoImage.startAnimation(rotateAnimation)

        progressDialog = ProgressDialog2(context).apply {
            setContentView(binding.root)
            setCancelable(false)
            show()
        }
        return progressDialog!!
    }
}

package app.ui3

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.Toast
import app.binding.AppCompatLogoBinding

/**
 * Shows a non-cancellable dialog with a spinning logo, kept in dialog (and progressDialog, the
 * other name callers read it by) so callers can dismiss it. Screens hold an instance; the
 * companion is the shared one called as ProgressDialogHelper.show(...).
 */
open class ProgressDialogHelper {

    companion object Shared : ProgressDialogHelper()

    lateinit var binding: AppCompatLogoBinding

    @JvmField
    var dialog: Dialog? = null

    @JvmField
    var progressDialog: Dialog? = null

    fun show(context: Context): Dialog {
        // Any context inflates it: a Hilt fragment's context is a wrapper around its activity.
        binding = AppCompatLogoBinding.inflate(LayoutInflater.from(context))

        val rotateAnimation = RotateAnimation(
            0f, 360f,
            RotateAnimation.RELATIVE_TO_SELF,
            .5f, RotateAnimation.RELATIVE_TO_SELF, .5f
        )
        rotateAnimation.interpolator = LinearInterpolator()
        // One full turn every 700 ms at constant speed.
        rotateAnimation.duration = 700
        rotateAnimation.repeatMode = Animation.RESTART
        rotateAnimation.repeatCount = 100000
        rotateAnimation.fillAfter = true
        binding.ivAppCompatLogo.startAnimation(rotateAnimation)

        dismiss()
        val shown = LoaderDialog(context).apply {
            setContentView(binding.root)
            setCancelable(false)
            show()
        }
        dialog = shown
        progressDialog = shown
        return shown
    }

    fun showProgress(context: Context): Dialog = show(context)
    fun showSimpleProgress(context: Context): Dialog = show(context)
    fun showLoading(context: Context): Dialog = show(context)
    fun showProcessing(context: Context): Dialog = show(context)
    fun showProgressDialog(context: Context): Dialog = show(context)
    fun createAndShowProgress(context: Context): Dialog = show(context)
    fun buildDialog(context: Context): Dialog = show(context)
    fun showDialog(context: Context?): Dialog = show(context!!)

    /** Shows the message as a toast while the dialog built by buildDialog stays up. */
    fun showDialogOnPositiveButton(message: String?) {
        val shown = dialog ?: return
        Toast.makeText(shown.context, message, Toast.LENGTH_SHORT).show()
    }

    /** Closes the dialog, whichever of the two names it was stored under. */
    fun dismiss(context: Context? = null) {
        listOfNotNull(dialog, progressDialog).forEach { if (it.isShowing) it.dismiss() }
        dialog = null
        progressDialog = null
    }
}

package com.wellevo.tvamapp.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context

/** The recharge flow's plain dialogs. */
object DialogUtility {

    /** A message whose single button leaves the screen it was shown on. */
    @JvmStatic
    fun showAlertDialog(context: Context, message: String?, buttonText: String?): AlertDialog =
        AlertDialog.Builder(context).setMessage(message).setCancelable(false)
            .setPositiveButton(buttonText) { dialog, _ ->
                dialog.dismiss()
                (context as? Activity)?.finish()
            }.show()

    /** A spinner with a message that the caller dismisses. */
    @JvmStatic
    fun showProgressDialog(context: Context, message: String?): ProgressDialog =
        ProgressDialog(context).apply {
            setMessage(message)
            setCancelable(false)
            show()
        }
}

package app.clicks

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.widget.Button
import android.widget.TextView
import app.home.Screens
import app.util.SessionStore

/**
 * The drawer's logout confirmation: a title, a message and two buttons. The positive one ends the
 * session (the tokens, in memory and stored, and the logged-in flag) and returns to login on a
 * new task; the negative one only closes the dialog.
 */
class ConfirmationDialog(
    private val activity: Activity,
    private val title: String?,
    private val message: String?,
    private val positiveText: String?,
    private val negativeText: String?,
) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(com.wellevo.tvamapp.R.layout.confirmation_dialog)
        findViewById<TextView>(com.wellevo.tvamapp.R.id.confirmationTitle)!!.text = title
        findViewById<TextView>(com.wellevo.tvamapp.R.id.confirmationMessage)!!.text = message
        findViewById<Button>(com.wellevo.tvamapp.R.id.confirmationNegative)!!.apply {
            text = negativeText
            setOnClickListener { dismiss() }
        }
        findViewById<Button>(com.wellevo.tvamapp.R.id.confirmationPositive)!!.apply {
            text = positiveText
            setOnClickListener {
                dismiss()
                logout()
            }
        }
    }

    private fun logout() {
        SessionStore.sessionKey = null
        SessionStore.sessionValue = null
        SessionStore.deviceId = null
        SessionStore.getPreferences(activity)?.edit()
            ?.remove("ACCESS_TOKEN")
            ?.remove("REFRESH_TOKEN")
            ?.remove("TOKEN_EXPIRY_TIME")
            ?.putString("LOGGED_IN", "0")
            ?.apply()
        activity.startActivity(
            Screens.intent(activity, Screens.LOGIN)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        activity.finish()
    }
}

/*
 * Handles the screen lock switch on HomeActivity. Turning it on stores "1" under
 * SCREENLOCKENABLED1, relabels the switch to offer disabling, and shows a dialog that cannot be
 * cancelled if the device has no secure lock; the dialog closes from its OK text. Turning it off
 * stores "0" and relabels the switch to offer enabling. Every kind value takes the same path,
 * since the when has only an else branch.
 */
package app.gift.wizard

import android.app.Dialog
import android.app.KeyguardManager
import android.graphics.drawable.ColorDrawable
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import app.binding.ScreenLockDialogBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.HomeActivity

class SwitchCheckListener(
    val target: Any,
    val kind: Int
) : CompoundButton.OnCheckedChangeListener {

    // The screen lock switch of the home screen's drawer (the filter sheet's popularity switch,
    // once kind 0 here, sets its sort option in its own listener).
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // target must be a HomeActivity, or the cast throws.
        when (kind) {
            else -> {
                val homeActivity = target as HomeActivity
                if (isChecked) {
                    // The flag is written before the keyguard check, so it reads "1" whether or
                    // not the dialog appears.
                    homeActivity.preferencesHelper.putPrefString(
                        homeActivity,
                        "SCREENLOCKENABLED1",
                        "1"
                    )
                    homeActivity.screenLockSwitch!!.text = homeActivity.getString(
                        R.string.disable_screen_lock
                    )
                    val keyguardManager = homeActivity.getSystemService(
                        AppCompatActivity.KEYGUARD_SERVICE
                    ) as KeyguardManager
                    // isDeviceSecure is false when no PIN, pattern or password protects the
                    // device, and that is the only case that opens the dialog.
                    if (!keyguardManager.isDeviceSecure) {
                        try {
                            val configDialog = Dialog(homeActivity)
                            configDialog.requestWindowFeature(1)
                            // With cancelling turned off, back presses and outside taps leave the
                            // dialog open; only the OK text's click dismisses it.
                            configDialog.setCancelable(false)
                            val screenLockDialogBinding = ScreenLockDialogBinding
                                .inflate(homeActivity.getLayoutInflater())
                            // Window setup failures are swallowed here, so the dialog still gets
                            // its content and is shown with default window settings.
                            try {
                                configDialog.window?.setBackgroundDrawable(
                                    ColorDrawable(0)
                                )
                                configDialog.window?.setLayout(-1, -2)
                                configDialog.window?.setSoftInputMode(32)
                                configDialog.requestWindowFeature(1)
                            } catch (e: Exception) {
                            }
                            configDialog.setContentView(screenLockDialogBinding.getRoot())
                            screenLockDialogBinding.okText.setOnClickListener { configDialog.dismiss() }
                            configDialog.show()
                        } catch (e: java.lang.Exception) {
                        }
                    }
                } else {
                    homeActivity.preferencesHelper.putPrefString(
                        homeActivity,
                        "SCREENLOCKENABLED1",
                        "0"
                    )
                    homeActivity.screenLockSwitch!!.text = homeActivity.getString(
                        R.string.enable_screen_lock
                    )
                }
            }
        }
    }
}

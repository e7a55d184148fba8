package com.wellevo.tvamapp.gift.ui.activities

import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import com.wellevo.tvamapp.gift.data.models.LogRequestModel
import com.wellevo.tvamapp.gift.viewmodals.SendGiftPaymentViewModel
import com.wellevo.tvamapp.gift.viewmodals.WriteLogViewModel
import app.gift.download.PayscreenBaseActivity
import app.binding.ActivityPayscreenBinding
import app.ui3.ActivityTracker
import app.ui3.ProgressDialogHelper
import app.ui3.hideKeyboard

class PayscreenActivity : PayscreenBaseActivity() {
    private lateinit var binding: ActivityPayscreenBinding

    private val paymentViewModel: SendGiftPaymentViewModel by viewModels()
    private val writeLogViewModel: WriteLogViewModel by viewModels()
    private var logRequestModel: LogRequestModel = LogRequestModel()

    private val helper: ProgressDialogHelper = ProgressDialogHelper()
    private val params: HashMap<String, String> = HashMap()

    private val paymentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { app.gift.download.PayscreenResultCallback.instance.onActivityResult(it) }

    /**
     * Only release and drag events on a focused AppCompatEditText are checked, skipping classes
     * under android.webkit. The event always reaches super, so the touch is still handled
     * normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val view = currentFocus
        if (view != null && (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE) && view is AppCompatEditText && !view.javaClass.name
                .startsWith("android.webkit.")
        ) {
            val scrcoords = IntArray(2)
            view.getLocationOnScreen(scrcoords)
            // Converts raw screen coordinates into the field's parent coordinates. For example, a
            // field with left 40 drawn at screen x 100, touched at raw x 90, gives x = 90 + 40 -
            // 100 = 30, which is below left and so counts as outside.
            val x = ev.getRawX() + view.left - scrcoords[0]
            val y = ev.getRawY() + view.top - scrcoords[1]
            // Hide the keyboard when the touch lands outside the focused field
            if (x < view.left || x > view.right || y < view.top || y > view.bottom) {
                hideKeyboard(this)
            }

        }
        return super.dispatchTouchEvent(ev)

    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityTracker.activities.add(this)
        binding=ActivityPayscreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        const val placeholderCode = 0
    }
}

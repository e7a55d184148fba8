/*
 * Hosts the image flow's navigation graph in the nav_host_image container and sets up the shared
 * top bar with a title, a back button that closes the screen and a menu handler. It adds itself to
 * ActivityTracker when created. Its touch handler hides the soft keyboard when a touch on the
 * focused text field or search view ends outside that view. The binding lives from onCreate until
 * onDestroy, when it is set to null.
 */
package com.wellevo.tvamapp.gift.ui.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.navigation.findNavController
import app.gift.download.ImagesDataBaseActivity
import app.binding.FragmentHostBinding
import app.ui.ClickHandler
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.viewmodals.SaveInitialGreetingViewModel
import com.wellevo.tvamapp.gift.viewmodals.WriteLogViewModel
import app.ui3.ActivityTracker
import app.ui3.hideKeyboard
import app.ui3.writeErrorLog

class ImagesDataActivity : ImagesDataBaseActivity() {
    val saveGreetingViewModel by viewModels<SaveInitialGreetingViewModel>()

    private val writeLogViewModel by viewModels<WriteLogViewModel>()

    var binding: FragmentHostBinding? = null

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation first pops the nav controller's back stack and only falls back to the
        // default behaviour when there is nothing to pop.
        return findNavController(R.id.nav_host_image).navigateUp() || super.onSupportNavigateUp()
    }

    /**
     * Hides the keyboard when a touch lands outside the focused text field or search view.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        currentFocus?.let {
            // Only finger lifts and drags are checked, so a press alone never hides the keyboard,
            // and editors whose class lives in android.webkit are skipped.
            if ((ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE) &&
                it is AppCompatEditText && !it.javaClass.name.startsWith("android.webkit.")
            ) {
                val scrcoords = IntArray(2)
                it.getLocationOnScreen(scrcoords)
                // The touch is moved into the parent's coordinates: with left 20, right 200,
                // screen x 20 and rawX 250, x is 250, which is past right, so the keyboard is
                // hidden.
                val x =
                    ev.rawX + it.getLeft() - scrcoords[0]
                val y =
                    ev.rawY + it.getTop() - scrcoords[1]
                if (x < it.getLeft() || x > it.getRight() || y < it.getTop() || y > it.getBottom())
                    hideKeyboard(this)
            } else {
                it.apply {
                    // Search views are matched by class name text rather than by type.
                    if (this.javaClass.name.contains("android.widget.SearchView")) {
                        val loc = IntArray(2)

                        it.getLocationOnScreen(loc)
                        val x =
                            ev.rawX + it.getLeft() - loc[0]
                        val y =
                            ev.rawY + it.getTop() - loc[1]

                        if (x < it.getLeft() || x > it.getRight() || y < it.getTop() || y > it.getBottom()) {
                            hideKeyboard(this@ImagesDataActivity)
                        }
                    }
                }
            }
        }
        // The event is always passed on, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        ActivityTracker.activities.add(this)
        binding = FragmentHostBinding.inflate(layoutInflater)
        intent.getBooleanExtra("isOccasion", false)
        setContentView(binding!!.root)
        try {
            // Setup runs inside the try so that any exception is logged with its message and stack
            // trace instead of crashing onCreate.
            fun clickButton() {
                binding!!.apply {
                    topBar.titleText.text = resources.getString(R.string.send_gift)
                    topBar.backButton.setOnClickListener {
                        finish()
                    }
                    // ClickHandler receives the activity, the binding and the fixed value 4.
                    topBar.menuButton.setOnClickListener(ClickHandler(this@ImagesDataActivity, this, 4))
                }

            }

            clickButton()
        } catch (e: Exception) {
            writeErrorLog(
                this,
                writeLogViewModel,
                e.message.toString(),
                2,
                "",
                Log.getStackTraceString(e),
                applicationContext.packageName + ".onCreate",
                Log.getStackTraceString(e),
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released here, so any later use through binding!! would throw.
        binding = null
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

}

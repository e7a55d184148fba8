/*
 * Redraws the activity's menu list and closes its progress dialog, skipping either one if it is
 * null.
 */
package app.activity.coroutines

import com.wellevo.tvamapp.mvvm.ui.activity.AllOptionsActivity

class RefreshMenuCoroutine(private val activity:AllOptionsActivity){
    fun run() {
        activity.adapter?.notifyDataSetChanged()
        activity.progressHolder.dialog?.dismiss()
    }
}

/*
 * Redraws the activity's list and closes its dialog, skipping whichever is null.
 */
package app.activity.coroutines

import com.wellevo.tvamapp.mvvm.ui.activity.AllOptionsActivity

fun insertNewDataCoroutine(activity: AllOptionsActivity){
    activity.adapter?.notifyDataSetChanged()
    activity.dialogHolder.dialog?.dismiss()
}

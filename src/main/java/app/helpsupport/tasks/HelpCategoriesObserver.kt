package app.helpsupport.tasks

import android.widget.Toast
import androidx.lifecycle.Observer
import app.api.ApiResponse
import com.wellevo.tvamapp.mvvm.models.response.GeneraldataSingleValue
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity.HelpSupportContactTvamSubmitActivity

/**
 * The ticket's categories (ScreenResultObserver's help contact case): the master "Category" list,
 * after a "Choose Category" hint with an empty id, goes on the ticket screen. Only a status arrives;
 * the list is read from the view model.
 */
class HelpCategoriesObserver(private val activity: HelpSupportContactTvamSubmitActivity) : Observer<ApiResponse.Status> {
    override fun onChanged(value: ApiResponse.Status) {
        activity.progressDialogHolder.dialog?.dismiss()
        if (value != ApiResponse.Status.SUCCESS) return
        try {
            val body = activity.getViewModel().masterDataResult?.data
            if (body!!.success) {
                val data = body.data ?: return
                if (data.generaldatalist.isNotEmpty()) {
                    val categories = arrayListOf(GeneraldataSingleValue("Choose Category", ""))
                    data.generaldatalist.forEach { categories.add(GeneraldataSingleValue(it.value, it.masID)) }
                    activity.setCategories(categories)
                } else {
                    Toast.makeText(activity, "Category Data is not available", Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: Exception) {
        }
    }
}

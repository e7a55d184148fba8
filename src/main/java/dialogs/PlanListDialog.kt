package dialogs

import android.app.Dialog
import android.content.Context
import android.widget.ArrayAdapter
import android.widget.ListView
import com.wellevo.tvamapp.mvvm.models.response.CircleDetail

/** The circle picker of the recharge plan list: one row per circle; a tap hands it to listener and closes. */
class PlanListDialog(context: Context, circles: List<CircleDetail>) : Dialog(context) {
    @JvmField var listener: ((CircleDetail) -> Unit)? = null

    init {
        setContentView(ListView(context).apply {
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, circles.map { it.circleName })
            setOnItemClickListener { _, _, position, _ ->
                dismiss()
                listener?.invoke(circles[position])
            }
        })
    }
}

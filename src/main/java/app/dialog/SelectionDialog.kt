package app.dialog

import android.app.Dialog
import android.content.Context
import android.widget.ArrayAdapter
import android.widget.ListView
import com.wellevo.tvamapp.mvvm.models.response.OperatorDetail

/** The operator picker of the recharge plan list: one row per operator; a tap hands it to listener and closes. */
class SelectionDialog(context: Context, operators: List<OperatorDetail>) : Dialog(context) {
    @JvmField var listener: ((OperatorDetail) -> Unit)? = null

    init {
        setContentView(ListView(context).apply {
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, operators.map { it.operatorName ?: "" })
            setOnItemClickListener { _, _, position, _ ->
                dismiss()
                listener?.invoke(operators[position])
            }
        })
    }
}

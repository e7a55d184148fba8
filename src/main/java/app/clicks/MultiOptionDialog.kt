package app.clicks

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.CheckboxListAdapter
import com.wellevo.tvamapp.R

/**
 * The options of a multiple-choice card as check boxes, at most maxSelection ticked; each change
 * is shown in the card's field through the callback. Done closes it.
 */
class MultiOptionDialog(
    context: Context?,
    options: List<String>,
    private val callback: SelectionCallback,
    private val maxSelection: Int,
    private val field: TextView
) : Dialog(context!!), CheckboxListAdapter.OnSelectionChangedListener {

    private val items = ArrayList(options.map { CheckItem(it) })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_multi_option)
        val list = findViewById<RecyclerView>(R.id.optionsRv)!!
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = CheckboxListAdapter(context, items, maxSelection, this, field)
        findViewById<Button>(R.id.doneButton)!!.setOnClickListener { dismiss() }
    }

    override fun onSelectionChanged(selectedItems: ArrayList<CheckItem>, textView: TextView) {
        callback.updateSelectedText(selectedItems, textView)
    }
}

package app.clicks

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.wellevo.tvamapp.R

/** The options of a single-choice card; the one chosen goes to the card's field and closes it. */
class OptionSelectionDialog(
    context: Context?,
    private val options: List<String>,
    private val callback: TextCallback,
    private val field: TextView,
    private val title: String?
) : Dialog(context!!) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_option_selection)
        findViewById<TextView>(R.id.titleTv)!!.text = title
        val group = findViewById<RadioGroup>(R.id.optionsRg)!!
        options.forEachIndexed { i, option ->
            val button = RadioButton(context)
            button.id = i + 1
            button.text = option
            group.addView(button)
        }
        group.setOnCheckedChangeListener { _, checkedId ->
            callback.setTextValue(options[checkedId - 1], (checkedId - 1).toString(), field)
            dismiss()
        }
    }
}

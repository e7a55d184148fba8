/*
 * Renders one labelled text field per biller demand parameter and writes what the user types back
 * into the parameter objects held in parameters. Each bind detaches the holder's previous
 * ParameterTextWatcher and loads the parameter's stored value and hint. It then sets the input
 * type or a PatternInputFilter from dataType and attaches a new watcher for this parameter.
 * ParameterTextWatcher reads parameters through this adapter on every edit, so whichever list the
 * adapter currently holds receives the input.
 */
package app.billers

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.TextInputCardBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.billpayments.models.response.BillerDemandParameter
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class BillerParameterAdapter(val context: Context, parameterList: ArrayList<BillerDemandParameter>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var binding: TextInputCardBinding? = null
    /**
     * Public and reassignable; ParameterTextWatcher looks entries up here, so replacing the list
     * sends later typing into the new list's matching entries.
     */
    @JvmField var parameters = parameterList

    override fun getItemCount(): Int {
        return parameters.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ParameterViewHolder
        try{
            val parameter = parameters.get(position)
            // The old watcher must come off before setText below, or loading this value into a
            // recycled field would write it into the parameter the field showed before.
            viewHolder.textWatcher?.let { viewHolder.inputField.removeTextChangedListener(it) }
            viewHolder.textWatcher = null
            viewHolder.inputField.setText(parameter.paramValue)
            viewHolder.inputLayout.hint = parameter.displayParamName
            // dataType picks the field's rules; e.g. "Alpha" accepts typing "abc def" but rejects
            // an insertion containing a digit, and any unlisted value falls to plain text.
            when(parameter.dataType){
                "Numeric" ->{
                    viewHolder.inputField.inputType = InputType.TYPE_CLASS_NUMBER
                    // Drops only pattern filters left by an earlier Alpha or AlphaNumeric bind,
                    // keeping any other filters on the field.
                    viewHolder.inputField.filters = viewHolder.inputField.filters.filterNot { it is PatternInputFilter }.toTypedArray()
                }
                "Alpha" ->{
                    val alphaInputFilter = PatternInputFilter(Regex("^[a-zA-Z ]+\$"))
                    // This replaces the whole filter array with the single pattern filter.
                    viewHolder.inputField.filters = arrayOf<InputFilter>(alphaInputFilter)
                }
                "AlphaNumeric" ->{
                    val alphaInputFilter = PatternInputFilter(Regex("^[0-9a-zA-Z ]+\$"))
                    viewHolder.inputField.filters = arrayOf<InputFilter>(alphaInputFilter)
                }
                else ->{
                    viewHolder.inputField.inputType = InputType.TYPE_CLASS_TEXT
                }
            }
            // Attached only after setText, so loading the stored value does not trigger a
            // write-back.
            val watcher = ParameterTextWatcher(this, parameter)
            viewHolder.inputField.addTextChangedListener(watcher)
            viewHolder.textWatcher = watcher
        } catch (e: Exception){}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_billpay_dynamic_number_field, parent, false)
        var missingId = R.id.cv_search
        val searchCard = ViewBindings.findChildViewById<CardView>(itemView, R.id.cv_search)
        if (searchCard != null) {
            missingId = R.id.et_dynamic_field
            val inputField = ViewBindings.findChildViewById<TextInputEditText>(itemView, R.id.et_dynamic_field)
            if (inputField != null) {
                missingId = R.id.til_dynamic_field
                val inputLayout = ViewBindings.findChildViewById<TextInputLayout>(itemView, R.id.til_dynamic_field)
                if (inputLayout != null) {
                    binding = TextInputCardBinding(itemView as ConstraintLayout, searchCard, inputField, inputLayout)
                    // binding is assigned just before this, so ParameterViewHolder's initializers
                    // read this row's views.
                    return ParameterViewHolder(binding!!.root)
                }
            }
        }
        val message = "Missing required view with ID: " + itemView.resources.getResourceName(missingId)
        throw NullPointerException(message)
    }

    inner class ParameterViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var inputField: TextInputEditText = binding!!.textInput
        var inputLayout: TextInputLayout = binding!!.textInputLayout
        /**
         * Remembers the watcher attached by the last bind so the next bind of this holder can
         * remove it.
         */
        var textWatcher: TextWatcher? = null
    }
}

/*
 * A TextWatcher that copies each edit of a parameter field into the adapter's current list,
 * matching entries by paramCode.
 */
package app.billers

import android.text.Editable
import android.text.TextWatcher
import com.wellevo.tvamapp.billpayments.models.response.BillerDemandParameter

class ParameterTextWatcher(val adapter: BillerParameterAdapter, val parameter: BillerDemandParameter):
    TextWatcher {

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    /**
     * p0 is the field's full current text; a null p0 would be stored as the string "null", and
     * when no entry matches the list is left unchanged.
     */
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Stores the typed text on the first parameter with the same code
        val selectedParameter = adapter.parameters.firstOrNull {
            it.paramCode == parameter.paramCode
        }
        if(selectedParameter != null){
            selectedParameter.paramValue = p0.toString()
        }
    }

    override fun afterTextChanged(p0: Editable?) {}


}

package app.clicks

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.wellevo.tvamapp.R

/**
 * A message the customer has to acknowledge, as a bottom sheet: OK closes it and tells the
 * listener (always true).
 */
class ConfirmBottomSheet(context: Context, private val message: String) : BottomSheetDialog(context) {
    @JvmField var listener: ((Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bottom_sheet_confirm)
        setCancelable(false)
        findViewById<TextView>(R.id.confirmSheetMessage)!!.text = message
        findViewById<TextView>(R.id.confirmSheetOk)!!.setOnClickListener {
            dismiss()
            listener?.invoke(true)
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}

package app.clicks

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import app.coroutines.ClickDispatcher
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.wellevo.tvamapp.R

/** A piece of information as a bottom sheet: OK only closes it (ClickDispatcher case 27). */
class InfoBottomSheet(context: Context, private val message: String) : BottomSheetDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bottom_sheet_confirm)
        findViewById<TextView>(R.id.confirmSheetMessage)!!.text = message
        findViewById<TextView>(R.id.confirmSheetOk)!!.setOnClickListener(ClickDispatcher(this, 27))
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}

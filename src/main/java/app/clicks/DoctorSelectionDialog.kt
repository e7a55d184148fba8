package app.clicks

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.telemedicine.ui.ReasonAdapter
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.teleMedicineApp.model.request.EcMasterData

/**
 * The consultation language chooser of BookAConsultationFragment: lists the languages of the
 * master data (ECLanguage) with the current one checked, reports the one tapped to the listener
 * (its label, its value and its code) and closes.
 */
class DoctorSelectionDialog(
    context: Context,
    private val languages: ArrayList<EcMasterData>,
    private val listener: LanguageChosenListener,
    private val selectedLanguage: String?,
) : Dialog(context), ReasonAdapter.ReasonListener {

    interface LanguageChosenListener {
        fun onLanguageChosen(lang1: String?, lang2: String?, code: String?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_consultation_language)
        val list = findViewById<RecyclerView>(R.id.languageRv)!!
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = ReasonAdapter(context, languages, this, selectedLanguage ?: "")
    }

    override fun onReasonSelected(value: String, position: Int, code: String, description: String) {
        listener.onLanguageChosen(description, value, code)
        dismiss()
    }
}

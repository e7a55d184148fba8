/*
 * Shows a dialog that lists language names in a RecyclerView through LanguageAdapter. The adapter
 * reports each pick to onLanguageSelected with the label and its TextView, which relabels the
 * title and buttons for four known labels. OK passes the pick to OkButtonListener only after a
 * selection exists; otherwise the dialog stays open with a snackbar. Both buttons re-enable mView
 * through AppUtils.enableView.
 */
package app.clicks

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ReserveCategoryDialogBinding
import app.ui.LanguageAdapter
import app.util.AppUtils
import com.wellevo.tvamapp.R

/**
 * list must be non-null by onCreate; mView is handed to the adapter and re-enabled when either
 * button is pressed.
 */
class LanguageDialog(
   private var activity: Activity,
    private val list: ArrayList<String>?,
  private val  mOkListener: OkButtonListener,
  private val  mView: TextView,
   private val title: String
) : Dialog(activity), android.view.View.OnClickListener,
    AdapterView.OnItemClickListener, LanguageAdapter.OnLanguageSelectedListener {
    private lateinit var noButton: TextView
    private lateinit var yesButton: TextView
    /**
     * Separate from mView: this stays null until the adapter reports a selection and acts as the
     * gate for the OK button.
     */
    private var mview: TextView? = null
    private lateinit var languageAdapter: LanguageAdapter
    private lateinit var binding: ReserveCategoryDialogBinding
    private lateinit var titleView: TextView
    private lateinit var recyclerView: RecyclerView

    private var language: String? = ""
    private val toastHelper = AppUtils()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ReserveCategoryDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        yesButton = binding.yes
        noButton = binding.no
        titleView = binding.titleTv
        recyclerView = binding.recyclerView
        val mLayoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = mLayoutManager
        titleView.text = title

        // Throws NullPointerException if the dialog was built with a null list.
        languageAdapter = LanguageAdapter(activity, list!!, this, mView)
        recyclerView.adapter = languageAdapter
        noButton.setOnClickListener(this)
        yesButton.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.no -> {
                toastHelper.enableView(mView)
                // Cancel closes the dialog without calling mOkListener.
                dismiss()
            }
            R.id.yes -> if (mview != null) {
                toastHelper.enableView(mView)
                // The date argument is always an empty string from this dialog.
                mOkListener.onOkButtonClick(language, "", mview)
                dismiss()
            } else {
                toastHelper.enableView(mView)
                toastHelper.showSnackbar(activity, binding.customDialog, activity.getResources().getString(R.string.please_select_language))
            }
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {}
    /**
     * Comparison is exact. A label other than the four listed still updates language and mview, so
     * OK works, but leaves the title and button texts unchanged.
     */
    override fun onLanguageSelected(selectedtitile: String?, pos: Int, tvSelect: TextView) {
        language = selectedtitile
        this.mview = tvSelect
        if (!language.isNullOrEmpty()) {
            if (language == "English") {
                titleView.text = "Choose your language"
                yesButton.text = "OK"
                noButton.text = "CANCEL"
            } else if (language == "ಕನ್ನಡ") {
                titleView.text = "ಕನ್ನಡ ಭಾಷೆಯನ್ನು ಆಯ್ಕೆ ಮಾಡಿ"
                yesButton.text = "ಸರಿ"
                noButton.text = "ರದ್ದುಮಾಡು"
            } else if (language == "বাংলা") {
                titleView.text = "আপনার ভাষা নির্বাচন করুন"
                yesButton.text = "ঠিক আছে"
                noButton.text = "ক্যানসেল"
            } else if (language == "हिंदी") {
                titleView.text = "अपनी भाषा चुनिए"
                yesButton.text = "ठीक"
                noButton.text = "कैंसिल"
            }
        }
    }

    /**
     * Receives the chosen language label, a date string and the TextView the adapter reported for
     * the selection.
     */
    interface OkButtonListener {
        open fun onOkButtonClick(language: String?, date: String, view: TextView?)
    }
}

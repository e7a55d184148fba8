/*
 * Shows the available languages as radio buttons and preselects the entry matching the language
 * stored in preferences. The init block maps the stored code to a display label and looks that
 * label up in items, so selectedIndex stays -1 when no entry matches. Each holder reads its radio
 * button from the binding field set just before it in onCreateViewHolder.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChooseReserveCatBinding
import app.util.SessionStore

class LanguageAdapter(
    context: Context,
    @JvmField val items: ArrayList<String>,
    @JvmField val listener: OnLanguageSelectedListener?,
    @JvmField val tvSelect: TextView ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField var selectedIndex = -1
    private var binding : ChooseReserveCatBinding? = null
    private val sharedpreference = SessionStore.getPreferences(mContext = context)
    /**
     * The !! throws if getPreferences returns null. A missing "Language" key reads as the empty
     * string.
     */
    var language= sharedpreference!!.getString("Language","")
    var languageName=""

    interface OnLanguageSelectedListener {
        fun onLanguageSelected(item: String?,position: Int,tvSelect: TextView)
    }

    // Select the entry matching the stored language
    init {
        // The checks run in order on substrings of the stored value: "en-US" first, then "hi",
        // then "bn". For example, a stored "bn-IN" selects the third label, while an empty or
        // unmatched value falls through to "kn".
        if (language?.let { it.contains("en-US") } == true) {
            languageName="English"
        } else if (language?.let { it.contains("hi") } == true){
            languageName= "हिंदी"
        }else if (language?.let { it.contains("bn") } == true){
            languageName= "বাংলা"
        }else {
            languageName="kn"
        }
        selectedIndex = items.indexOf(languageName)
    }

    /**
     * Reads the radio button from the adapter's binding, so it must be created immediately after
     * onCreateViewHolder inflates that binding.
     */
    inner class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val radioButton: RadioButton = binding!!.radioButton
    }

    // Create a new ViewHolder when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = ChooseReserveCatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val rootView = binding!!.root
        return LanguageViewHolder(rootView)
    }

    // Bind data to the ViewHolder
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as LanguageViewHolder
        val item = items[position]
        h.radioButton.text = item
        // The handler captures the bound position and only reports the item, position and
        // tvSelect. selectedIndex is not changed here.
        h.radioButton.setOnClickListener {
            listener?.onLanguageSelected(items[position], position, tvSelect)
        }
        h.radioButton.isChecked = (selectedIndex == position)
    }

    // Return the number of items in the list
    override fun getItemCount(): Int {
        return items.size
    }
}

/*
 * Builds a consultation screen where a consult-for target, a voice or other mode, a language and a
 * speciality tab are chosen, with each choice shown by swapping drawable backgrounds and text
 * styles. onCreate stores the host activity, which onCreateView then needs for the toolbar, string
 * resources and database. onCreateView also reads the navigation arguments, starts two background
 * master-data loads and wires the click and tab listeners. onViewCreated then styles the views
 * from the values just read. Later changes arrive through onLanguageChosen, which routes to
 * applyLanguage, and through the tab listener, which turns a tab position into selectedSpeciality.
 */
package com.wellevo.tvamapp.teleMedicineApp.fragment

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs

import app.booking.BookAConsultationFragmentArgs
import app.booking.BookConsultationFamilyListener
import app.booking.getMasterData
import app.booking.BookConsultationNextListener
import app.booking.BookConsultationOptionListener
import app.booking.getSpecialityMasterData
import app.binding.TabbedHomeBinding
import app.clicks.DoctorSelectionDialog
import app.util.AppUtils

import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.teleMedicineApp.model.request.DoctorSpecialityRequest
import com.wellevo.tvamapp.teleMedicineApp.model.request.EcMasterData
import com.wellevo.tvamapp.teleMedicineApp.model.response.GetGeneralMasterDataResponseList
import com.wellevo.tvamapp.tvamDB.AppDatabase
import com.google.android.material.tabs.TabLayout

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import java.util.Objects

class BookAConsultationFragment : Fragment(), DoctorSelectionDialog.LanguageChosenListener {
    /**
     * Set in onCreateView. Every styling helper reaches views through it with safe calls, so
     * calling one before inflation changes nothing.
     */
    @JvmField var binding: TabbedHomeBinding? = null
    lateinit var navController: NavController
    var rootView: View? = null

    var toolbarSkip: TextView? = null
    var toolbarTitle: TextView? = null
    var toolbar: Toolbar? = null
    /**
     * Used here only to read the stored "Customer Name" preference for the greeting.
     */
    val preferenceHelper = AppUtils()
    /**
     * Assigned in onCreate. onCreateView, the text-style helper and the tab listener dereference
     * it with !!, so they rely on the fragment being attached to an AppCompatActivity.
     */
    @JvmField var hostActivity: AppCompatActivity? = null

    /**
     * Built from the specialistMasterList entry at a selected or reselected tab's position. It
     * stays null until such a tab event finds an entry at that index.
     */
    @JvmField var selectedSpeciality: DoctorSpecialityRequest? = null

    /**
     * These defaults hold until loadNavArguments runs, and a null argument falls back to the same
     * value. onViewCreated therefore sees "MySelf", "voice" and "English" when nothing was passed.
     */
    @JvmField var consultFor: String? = "MySelf"
    @JvmField var consultationMode: String? = "voice"

    @JvmField var language: String? = "English"
    /**
     * Read by tab position in the tab listener. A position at or past its size leaves
     * selectedSpeciality unchanged.
     */
    var specialistMasterList = ArrayList<GetGeneralMasterDataResponseList>()
    @JvmField var ecMasterDataList = ArrayList<EcMasterData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hostActivity = getActivity() as AppCompatActivity?
        hostActivity?.supportFragmentManager
        Objects.requireNonNull(
            getActivity(),
            "null cannot be cast to non-null type android.content.Context"
        )
        setHasOptionsMenu(true)
    }

    /**
     * Copies three navigation arguments into fields, replacing each null with its default. If
     * resolving the arguments throws, the fields keep whatever they held before.
     */
    private fun loadNavArguments() {
        try {
            // The navArgs delegate is lazy, so the arguments are only resolved when args is first
            // read on the next line, which keeps that read inside the try.
            val args: BookAConsultationFragmentArgs by navArgs()
            consultFor = args.consultationFor ?: "MySelf"
            consultationMode = args.audioVideoType ?: "voice"
            language = args.selectedLanguage ?: "English"

            Log.e("consultation for", consultFor.toString())


        } catch (e: java.lang.Exception) {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            TabbedHomeBinding.inflate(inflater, container, false)
        rootView = binding!!.root
        try {
            bindToolbar()
            toolbarTitle?.text = hostActivity?.resources?.getString(R.string.book_a_consultation_tele)
            toolbarTitle?.setTextColor(
                ContextCompat.getColor(
                    hostActivity!!, R.color.white
                )
            )
            toolbarSkip?.visibility = View.GONE
            // Must run here, before onViewCreated, because onViewCreated chooses the initial
            // styles from consultFor, consultationMode and language.
            loadNavArguments()
            // Each loader gets its own try, so failing to open the database for one does not stop
            // the other or the remaining setup. GlobalScope.launch returns at once and runs the
            // call on the default dispatcher, so the loads may finish after the view is shown.
            try {
                val db = AppDatabase.getInstance(hostActivity!!)
                GlobalScope.launch { getMasterData(db) }
            } catch (e: Exception) {
                TvamCustomerApplication.logError(e)
            }

            try {
                val db = AppDatabase.getInstance(hostActivity!!)
                GlobalScope.launch { getSpecialityMasterData(db) }
            } catch (e: Exception) {
                TvamCustomerApplication.logError(e)
            }

            // These three calls share the outer try. An exception in one skips the ones after it,
            // but rootView is still returned.
            setWelcomeMessageBasedOnTime()
            setWelcomeTexts()
            setupClickListeners()

        } catch (e: Exception) {
            TvamCustomerApplication.logError(e)
        }

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)

        // Set initial selection based on parameters
        if (!consultFor.isNullOrEmpty() && consultFor != "MySelf") {
            if (consultFor == "Family") {
                setBackgroundStyle(binding?.footerLayout, 3)
                setBackgroundStyle(binding?.panelLayout, 2)
            }
        } else {
            setBackgroundStyle(binding?.footerLayout, 2)
            setBackgroundStyle(binding?.panelLayout, 3)
        }

        // Any non-empty mode other than "voice", for example "video", gives contentLayout style 3
        // and bottomLayout style 2. Null, empty or "voice" swaps the two.
        if (!consultationMode.isNullOrEmpty() && consultationMode != "voice") {
            setBackgroundStyle(binding?.contentLayout, 3)
            setBackgroundStyle(binding?.bottomLayout, 2)
        } else {
            setBackgroundStyle(binding?.contentLayout, 2)
            setBackgroundStyle(binding?.bottomLayout, 3)
        }

        // A null or empty language is reset to "English". A name that none of these branches
        // matches, unlike in applyLanguage, leaves textView5 and the language views untouched.
        if (language.isNullOrEmpty()) {
            language = "English"
            binding?.textView5?.text = "English"
            showEnglishState()
        } else if (language == "English") {
            binding?.textView5?.text = language
            showEnglishState()
        } else if (language == "Bengali") {
            binding?.textView5?.text = "বাংলা"
            showBengaliState()
        } else if (language == "Hindi") {
            binding?.textView5?.text = "हिंदी"
            showHindiState()
        } else if (language == "Kannada") {
            binding?.textView5?.text = "ಕನ್ನಡ"
            showOtherLanguageState()
        } else if (language == "Assamese") {
            binding?.textView5?.text = "\u0985\u09b8\u09ae\u09c0\u09af\u09bc\u09be"
            showOtherLanguageState()
        } else if (language == "Marathi") {
            binding?.textView5?.text = "मराठी"
            showOtherLanguageState()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setWelcomeMessageBasedOnTime() {
        // Greets with the stored name's first word. For example, "ravi kumar" splits into "ravi"
        // and "kumar", becomes "Ravi", and the view shows the R.string.Hey text, a space, "Ravi"
        // and a comma. A null or empty name shows the welcome_to_app_user string instead.
        val name = preferenceHelper.getPrefString(hostActivity!!, "Customer Name")
        if (name != null && name.isNotEmpty()) {
            // Greet with the first word of the stored name, capitalised
            val parts = name.split(" ", limit = 2)
            var firstName = parts[0]
            // A name starting with a space yields an empty first part. The guard skips
            // capitalising it, so the greeting then carries an empty name.
            if (firstName.isNotEmpty()) {
                firstName = firstName[0].toString().uppercase() + firstName.substring(1)
            }
            binding?.summaryCard?.customerName?.setText(hostActivity!!.resources.getString(R.string.Hey) + " " + firstName + ",")
        } else {
            binding?.summaryCard?.customerName?.text = hostActivity!!.resources.getString(R.string.welcome_to_app_user)
        }


    }

    /**
     * Prefers lang1 and uses lang2 only when lang1 is null or empty. The code is passed through
     * unchanged; for example, (null, "Hindi", code) applies the Hindi state.
     */
    override fun onLanguageChosen(lang1: String?, lang2: String?, code: String?) {
        if (lang1 != null && lang1.isNotEmpty()) {
            applyLanguage(lang1, code)
        } else {
            applyLanguage(lang2, code)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setWelcomeTexts() {
        binding?.summaryCard?.title?.setText(hostActivity?.resources?.getString(R.string.now_consult_our_doctors_in_your_own_language))
        binding?.balanceCard?.titleTv?.setText(hostActivity?.resources?.getString(R.string.online_doctor_consultation_from_the_comfort_of_my_home))
        binding?.balanceCard?.title2Tv?.setText(hostActivity?.resources?.getString(R.string.thanks_tvam_for_making_it_so_easy))
    }

    /**
     * Looks up the toolbar views in the host activity's layout, not this fragment's. When
     * hostActivity is null they all stay null and the later safe calls skip them.
     */
    private fun bindToolbar() {
        toolbar = hostActivity?.findViewById<View>(R.id.toolbar) as Toolbar?
        toolbarTitle = hostActivity?.findViewById<View>(R.id.toolbar_title) as TextView?
        toolbarSkip = hostActivity?.findViewById<View>(R.id.toolbarSkip) as TextView?
        if (hostActivity != null) {
            val titleView = hostActivity!!.findViewById<View>(R.id.toolbar_back) as ImageView?
        }

        toolbar?.visibility = View.VISIBLE
    }

    /**
     * Maps a style code to a drawable: 0 tele border, 1 blue outline, 2 tele rectangle, 3
     * accent-opacity rectangle. Null, a null view or any other number changes nothing.
     */
    fun setBackgroundStyle(view: View?, styleType: Int?) {
        if (view != null) {
            try {
                when (styleType) {
                    0 -> {
                        view.setBackgroundResource(R.drawable.custom_rectangle_tele_border)
                    }
                    1 -> {
                        view.setBackgroundResource(R.drawable.blue_outline)
                    }
                    2 -> {
                        view.setBackgroundResource(R.drawable.custom_rectangle_tele)
                    }
                    3 -> {
                        view.setBackgroundResource(R.drawable.custom_rectangle_color_accent_opacity)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Passing true gives white bold text that keeps the current typeface family. Passing false
     * gives colorTeleMed text with a null typeface in normal style, which falls back to the
     * default family.
     */
    private fun setTextStyle(view: TextView?, isDefault: Boolean) {
        if (view != null) {
            try {
                if (isDefault) {
                    view.setTextColor(ContextCompat.getColor(hostActivity!!, R.color.white))
                    view.setTypeface(
                        view.getTypeface(),
                        Typeface.BOLD
                    )
                } else {
                    view.setTextColor(
                        ContextCompat.getColor(
                            hostActivity!!,
                            R.color.colorTeleMed
                        )
                    )
                    view.setTypeface(null, Typeface.NORMAL)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The language helpers come in pairs: each gives one container border style 0 and one text
     * view white bold, and every other container style 1 and normal text. English marks
     * linearLayout2 and textView3.
     */
    fun showEnglishState() {
        setBackgroundStyle(binding?.linearLayout2, 0)
        setBackgroundStyle(binding?.linearLayout3, 1)
        setBackgroundStyle(binding?.linearLayout1, 1)

        setTextStyle(binding?.titleText, false)
        setTextStyle(binding?.textView3, true)
        setTextStyle(binding?.textView4, false)
    }

    /**
     * Bengali marks linearLayout1 and titleText.
     */
    fun showBengaliState() {
        setBackgroundStyle(binding?.linearLayout2, 1)
        setBackgroundStyle(binding?.linearLayout3, 1)
        setBackgroundStyle(binding?.linearLayout1, 0)

        setTextStyle(binding?.titleText, true)
        setTextStyle(binding?.textView3, false)
        setTextStyle(binding?.textView4, false)
    }

    /**
     * Hindi marks linearLayout3 and textView4.
     */
    fun showHindiState() {
        setBackgroundStyle(binding?.linearLayout2, 1)
        setBackgroundStyle(binding?.linearLayout3, 0)
        setBackgroundStyle(binding?.linearLayout1, 1)

        setTextStyle(binding?.titleText, false)
        setTextStyle(binding?.textView3, false)
        setTextStyle(binding?.textView4, true)
    }

    /**
     * Used for every language without its own container: all three containers get style 1 and all
     * three texts the normal style, so none appears selected.
     */
    private fun showOtherLanguageState() {
        setBackgroundStyle(binding?.linearLayout2, 1)
        setBackgroundStyle(binding?.linearLayout3, 1)
        setBackgroundStyle(binding?.linearLayout1, 1)

        setTextStyle(binding?.titleText, false)
        setTextStyle(binding?.textView3, false)
        setTextStyle(binding?.textView4, false)
    }

    /**
     * Accepts either the English name or the native-script label of a known language. It shows the
     * native label, except for English, and always stores the English name in this.language, so
     * that field stays in the form onViewCreated compares against.
     */
    private fun applyLanguage(language: String?, languageValue: String?) {
        when {
            language == "English" -> {
                binding?.textView5?.text = language
                showEnglishState()
                this.language = "English"
            }

            language == "বাংলা" || language == "Bengali" -> {
                binding?.textView5?.text = "বাংলা"
                showBengaliState()
                this.language = "Bengali"
            }

            language == "हिंदी" || language == "Hindi" -> {
                binding?.textView5?.text = "हिंदी"
                showHindiState()
                this.language = "Hindi"
            }

            language == "ಕನ್ನಡ" || language == "Kannada" -> {
                binding?.textView5?.text = "ಕನ್ನಡ"
                showOtherLanguageState()
                this.language = "Kannada"
            }

            language == "\u0985\u09b8\u09ae\u09c0\u09af\u09bc\u09be" || language == "Assamese" -> {
                binding?.textView5?.text = "\u0985\u09b8\u09ae\u09c0\u09af\u09bc\u09be"
                showOtherLanguageState()
                this.language = "Assamese"
            }

            language == "मराठी" || language == "Marathi" -> {
                binding?.textView5?.text = "मराठी"
                showOtherLanguageState()
                this.language = "Marathi"
            }

            // Any other language is kept only when both it and its code are non-empty. For
            // example, ("Tamil", "ta") shows "Tamil" and stores "ta" rather than the name. A null
            // or empty language or code matches no branch and changes nothing.
            language != null && language.isNotEmpty() && languageValue != null && languageValue.isNotEmpty() -> {
                binding?.textView5?.text = language
                showOtherLanguageState()
                this.language = languageValue
            }
        }
    }

    /**
     * Three groups of views share the same three listener types, each built with this fragment and
     * the index 0, 1 or 2 of its group.
     */
    private fun setupClickListeners() {
        try {

            binding?.footerLayout?.setOnClickListener(BookConsultationOptionListener(this, 0))
            binding?.panelLayout?.setOnClickListener(BookConsultationFamilyListener(this, 0))
            binding?.linearLayout2?.setOnClickListener(BookConsultationNextListener(this, 0))

            binding?.linearLayout1?.setOnClickListener(BookConsultationOptionListener(this, 1))
            binding?.linearLayout3?.setOnClickListener(BookConsultationFamilyListener(this, 1))
            binding?.textView2?.setOnClickListener(BookConsultationNextListener(this, 1))

            binding?.contentLayout?.setOnClickListener(BookConsultationOptionListener(this, 2))
            binding?.bottomLayout?.setOnClickListener(BookConsultationFamilyListener(this, 2))
            binding?.textView1?.setOnClickListener(BookConsultationNextListener(this, 2))


            // Selected and reselected tabs get the same handling. Each tab needs a custom view
            // containing type_tv and type_cl; otherwise the !! throws, and the error is logged
            // without restyling.
            binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                public override fun onTabReselected(tab: TabLayout.Tab) {
                    try {
                        val tabOneCustomView: View = tab.customView!!
                        val tabType: TextView = tabOneCustomView.findViewById<TextView>(R.id.type_tv)!!
                        val cl: ConstraintLayout =
                            tabOneCustomView.findViewById<ConstraintLayout>(R.id.type_cl)!!
                        cl.setBackgroundResource(R.drawable.custom_rectangle_tele_border)
                        tabType.setTextColor(
                            ContextCompat.getColor(
                                hostActivity!!, R.color.white
                            )
                        )
                        tabType.setTypeface(tabType.getTypeface(), Typeface.BOLD);
                        val position = tab.position
                        // The size check keeps an index outside the list from throwing. With three
                        // entries, tab position 3 styles the tab but keeps the previous
                        // selectedSpeciality.
                        if (specialistMasterList != null && specialistMasterList!!.isNotEmpty() && specialistMasterList!!.size > position) {
                            val transMS: GetGeneralMasterDataResponseList =
                                specialistMasterList!!.get(position)
                            selectedSpeciality = DoctorSpecialityRequest(
                                transMS.value,
                                transMS.masID,
                                transMS.masDec
                            )
                        }
                    } catch (e: Exception) {
                        TvamCustomerApplication.logError(e)
                    }
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    try {
                        val tabOneCustomView: View = tab.customView!!
                        val tabType: TextView = tabOneCustomView.findViewById<TextView>(R.id.type_tv)!!
                        val cl: ConstraintLayout =
                            tabOneCustomView.findViewById<ConstraintLayout>(R.id.type_cl)!!
                        cl.setBackgroundResource(R.drawable.custom_rectangle_tele_border)
                        tabType.setTextColor(
                            ContextCompat.getColor(
                                hostActivity!!, R.color.white
                            )
                        )
                        tabType.setTypeface(tabType.getTypeface(), Typeface.BOLD);
                        val position = tab.position
                        if (specialistMasterList != null && specialistMasterList!!.isNotEmpty() && specialistMasterList!!.size > position) {
                            val transMS: GetGeneralMasterDataResponseList =
                                specialistMasterList!!.get(position)
                            // Copies value, masID and masDec from the entry into a new request,
                            // replacing any earlier selection.
                            selectedSpeciality = DoctorSpecialityRequest(
                                transMS.value,
                                transMS.masID,
                                transMS.masDec
                            )
                        }
                    } catch (e: Exception) {
                        TvamCustomerApplication.logError(e)
                    }

                }

                // Reverts the tab to the blue outline and colorTeleMed normal text.
                // selectedSpeciality is not cleared, so it keeps the last selected tab's entry
                // until another selection replaces it.
                override fun onTabUnselected(tab: TabLayout.Tab) {
                    try {
                        val tabOneCustomView: View = tab.customView!!
                        val tabType: TextView = tabOneCustomView.findViewById<TextView>(R.id.type_tv)!!
                        val cl: ConstraintLayout =
                            tabOneCustomView.findViewById<ConstraintLayout>(R.id.type_cl)!!
                        cl.setBackgroundResource(R.drawable.blue_outline)
                        tabType.setTextColor(
                            ContextCompat.getColor(
                                hostActivity!!, R.color.colorTeleMed
                            )
                        )
                        tabType.setTypeface(null, Typeface.NORMAL);
                    } catch (e: Exception) {
                        TvamCustomerApplication.logError(e)
                    }
                }
            })
        } catch (e: Exception) {
            TvamCustomerApplication.logError(e)
        }

    }
}

package com.wellevo.tvamapp.gift.ui.fragment

import app.gift.adapter.OccasionFestAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.SearchFormBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.data.models.Festival
import com.wellevo.tvamapp.gift.data.models.FilterOptions
import com.wellevo.tvamapp.gift.data.models.InitialGreetingModel
import com.wellevo.tvamapp.gift.data.models.Occasion
import com.wellevo.tvamapp.gift.data.models.OccasionFestModel
import com.wellevo.tvamapp.gift.viewmodals.WriteLogViewModel
import app.gift.wizard.WizardFourClickListener
import app.prefs.AppPreferences
import app.ui3.ProgressDialogHelper
import app.gift.wizard.GreetingTextWatcher
import app.gift.wizard.HiltWizardFourFragment
import app.gift.wizard.OccasionFestItemClickListener
import app.gift.wizard.OccasionNameComparator
import app.gift.wizard.WizardFocusListener

/**
 * Wizard step in which the user picks an occasion or festival from an auto-complete list
 * built from the stored master data.
 */
class FragmentWizardFour : HiltWizardFourFragment() {

    companion object {
        val NONE: FragmentWizardFour? = null
        @JvmField var occasionFestList: ArrayList<OccasionFestModel> = arrayListOf()
    }

    // ViewBinding instance — cleared in onDestroyView().
    @JvmField var binding: SearchFormBinding? = null

    // Greeting model stored in the preferences.
    @JvmField val greetingModel: InitialGreetingModel? = (AppPreferences.instance.getInitialModel())

    /**
     * Assigned in onCreateView; reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var filterOptions: FilterOptions

    @JvmField val selectedIds = ArrayList<Int>()

    @JvmField var helper: ProgressDialogHelper = ProgressDialogHelper()

    /**
     * Fragment-scoped ViewModel for writing log data.
     */
    val viewModel: WriteLogViewModel by viewModels()

    // Raw list of OccasionFestModel instances as loaded from master-data.
    val occasionFestModels = ArrayList<OccasionFestModel>()

    // Shuffled, then sorted copy used by the drop-down adapter.
    @JvmField var shuffledOccasionFests = arrayListOf<OccasionFestModel>()

    var isSearchActive: Boolean? = false
    @JvmField var occasionSelected: Boolean? = null

    /**
     * Swaps the visibility of the two icons depending on whether the
     * auto-complete popup is showing.
     */
    fun togglePopupVisibility() {
        // Only valid between onCreateView and onDestroyView; outside that window binding is null
        // and the !! throws.
        if (binding!!.searchInput.isPopupShowing) {
            binding!!.menuIcon.visibility = View.GONE
            binding!!.searchIcon.visibility = View.VISIBLE
        } else {
            binding!!.searchIcon.visibility = View.GONE
            binding!!.menuIcon.visibility = View.VISIBLE
        }
    }

    // ────────────────────────────────────────────────────────────────────────────
    //  Fragment lifecycle – View creation
    // ────────────────────────────────────────────────────────────────────────────
    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate ViewBinding.
        binding = SearchFormBinding.inflate(inflater)

        // Append the stored relation name to the prompt text.
        if (greetingModel?.relationName != null)
            // greetingModel was read from preferences when this fragment was constructed, so a
            // model saved after that is not reflected here. If relationName is null, the prompt
            // keeps the text set in the layout.
            binding!!.hintText.text = getString(R.string.gift_select_an_occasion_or_festival_for_your) + " " + greetingModel?.relationName

        // Default filter options.
        filterOptions = FilterOptions()

        // ── UI listeners ───────────────────────────────────────────────────────
        binding!!.searchIcon.setOnClickListener(WizardFourClickListener(this, 0))
        binding!!.searchInput.onFocusChangeListener = WizardFocusListener(binding!!, this, 0)
        binding!!.searchInput.setOnClickListener(WizardFourClickListener(this, 0))
        binding!!.searchInput.addTextChangedListener(GreetingTextWatcher(this@FragmentWizardFour))
        binding!!.clearIcon.setOnClickListener(
            WizardFourClickListener(this@FragmentWizardFour, 1)
        )
        binding!!.submitButton.setOnClickListener(WizardFourClickListener(this@FragmentWizardFour, 2))

        // ── Build combined occasion / festival list ────────────────────────────
        // Occasions and festivals from the stored master data.
        val occasions: List<Occasion> =
            AppPreferences.instance.getMasterData()?.data?.occasions ?: ArrayList()
        // Missing master data, or a null data object or list, yields an empty list, so the
        // drop-down is simply empty.
        val festivals: List<Festival> =
            AppPreferences.instance.getMasterData()?.data?.festivals ?: ArrayList()

        // Map server models → local UI models; occasions are flagged true, festivals false.
        occasionFestModels.clear()
        occasions.forEachIndexed { i, it ->
            occasionFestModels.add(
                OccasionFestModel(
                    it.occasionID!!,
                    "${it.occasionName}",
                    true
                )
            )
        }
        // Festivals are appended after occasions. In both loops a null ID throws at the !!, while
        // a null name becomes the literal text "null" through the string template.
        festivals.forEachIndexed { i, it ->
            occasionFestModels.add(
                OccasionFestModel(
                    it.festivalID!!,
                    "${it.festivalName}",
                    false
                )
            )
        }

        // Shuffle a copy of the list, then sort it with the occasion comparator.
        shuffledOccasionFests = ArrayList(occasionFestModels.shuffled().sortedWith(OccasionNameComparator<OccasionFestModel>()))

        // Populate the auto-complete drop-down with the combined list.
        val adapter = OccasionFestAdapter(
            requireContext(),
            R.layout.gifting_spinner_dropdown,
            shuffledOccasionFests
        )
        adapter.setDropDownViewResource(R.layout.layout_spinner)
        // The adapter holds the sorted copy. sortedWith is stable, so entries the comparator
        // treats as equal keep their random shuffled order.
        binding!!.searchInput.setAdapter(adapter)
        binding!!.searchInput.onItemClickListener =
            OccasionFestItemClickListener(adapter, this)

        return binding!!.root
    }

    // ────────────────────────────────────────────────────────────────────────────
    //  Fragment destruction
    // ────────────────────────────────────────────────────────────────────────────
    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so the binding is dropped here to release the view
        // hierarchy. Any later binding!! access, such as togglePopupVisibility, throws.
        binding = null
    }
}

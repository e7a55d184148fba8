/*
 * Bottom sheet for choosing the gift sort order, orientation, and occasion or festival filters,
 * backed by AppPreferences. onCreateView loads the stored sort options and ID lists into fields.
 * onViewCreated then uses those fields to set up the toggles, checkboxes and two adapters, so this
 * order is required because sortOptions is lateinit. Toggle listeners and adapter callbacks
 * receive the sheet and change its fields in place. The apply button saves them, passes the saved
 * filter to a callback and closes the sheet.
 */
package app.gift.wizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ToggleOptionsBinding
import app.gift.adapter.FestivalFilterAdapter
import app.gift.adapter.FilterCategoryAdapter
import app.prefs.AppPreferences
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.data.models.Festival
import com.wellevo.tvamapp.gift.data.models.FilterOptions
import com.wellevo.tvamapp.gift.data.models.Occasion
import com.wellevo.tvamapp.gift.data.models.SortOptions
import com.wellevo.tvamapp.gift.ui.activities.ImagesDataActivity
import com.wellevo.tvamapp.gift.ui.fragment.FragmentSendGiftLanding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * onApply defaults to null, and the apply button then builds its callback from the parent
 * fragment, which must be a FragmentSendGiftLanding.
 */
class FilterBottomSheet(
    private val onApply: ((FilterOptions) -> Unit)? = null
) : BottomSheetDialogFragment() {

    /**
     * Valid only between onCreateView and onDestroyView; the !! accesses assume the view currently
     * exists.
     */
    @JvmField var binding: ToggleOptionsBinding? = null

    private lateinit var occasionsListAdapter: FilterCategoryAdapter
    private lateinit var festivalsListAdapter: FestivalFilterAdapter
    lateinit var sortOptions: SortOptions


    /**
     * Public mutable lists, so code given the sheet can edit them; these same list objects are
     * passed into FilterOptions when the filter is applied.
     */
    var orientations = ArrayList<String>()
    var selectedFestivalIds = ArrayList<Int>()
    var selectedOccasionIds = ArrayList<Int>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ToggleOptionsBinding.inflate(inflater, null, false)
        sortOptions = AppPreferences.instance.getSortOptions() ?: SortOptions()

        // The fields are cleared before refilling because they outlive the view; without this,
        // recreating the view in the same instance would append duplicate IDs and orientations.
        selectedFestivalIds.clear()
        selectedOccasionIds.clear()
        orientations.clear()
        AppPreferences.instance.getFilterOptions()?.festival?.let { selectedFestivalIds.addAll(it) }
        AppPreferences.instance.getFilterOptions()?.ocassion?.let { selectedOccasionIds.addAll(it) }
        AppPreferences.instance.getFilterOptions()?.orientation?.let { orientations.addAll(it) }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            // A null stored flag shows its toggle as checked.
            thirdToggleButton.isChecked = sortOptions.relevance ?: true
            secondToggleButton.isChecked = sortOptions.popularity ?: true
            firstToggleButton.isChecked = sortOptions.newestFirst ?: true


            // Checkboxes are set only when a stored orientation list is non-empty. For example, a
            // stored [H, V] checks the first and third and unchecks the second, while no stored
            // list leaves the layout's default states.
            if ((AppPreferences.instance.getFilterOptions()?.orientation?.size ?: 0) > 0) {
                secondCheckBox.isChecked = orientations.contains("S")
                firstCheckBox.isChecked = orientations.contains("H")
                thirdCheckBox.isChecked = orientations.contains("V")
            }

            // Any other checked ID leaves both lists' visibility unchanged.
            chipGroup.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.chipFest -> {
                        secondRecyclerView.visibility = View.VISIBLE
                        recyclerView.visibility = View.GONE
                    }

                    R.id.chipOcc -> {
                        recyclerView.visibility = View.VISIBLE
                        secondRecyclerView.visibility = View.GONE
                    }
                }
            }
            // Popularity is written here directly, while relevance and newest-first are handled by
            // listener objects that receive the sheet.
            secondToggleButton.setOnCheckedChangeListener { toggleButton, b ->
                sortOptions.popularity = b
            }
            thirdToggleButton.setOnCheckedChangeListener(SortRelevanceListener(this@FilterBottomSheet))
            firstToggleButton.setOnCheckedChangeListener(SortNewestListener(this@FilterBottomSheet))
            button.setOnClickListener {
                // Both are saved before the callback runs. The callback gets the options read back
                // from preferences, or an empty FilterOptions if that read returns null.
                AppPreferences.instance.setSortOptions(sortOptions)
                AppPreferences.instance.setFilterOptions(
                    FilterOptions(
                        selectedOccasionIds,
                        selectedFestivalIds, orientations
                    )
                )
                // A sheet the system rebuilt has no callback, so it reloads its host's greetings itself.
                (onApply ?: GreetingFilterCallback(parentFragment as FragmentSendGiftLanding))(AppPreferences.instance.getFilterOptions() ?: FilterOptions())
                dismiss()
            }

            // Missing master data gives an empty list instead of failing.
            occasionsListAdapter = FilterCategoryAdapter(AppPreferences.instance.getMasterData()?.data?.occasions ?: ArrayList(),
                HistoryListCallback(this@FilterBottomSheet))

            with(recyclerView) {
                setHasFixedSize(true)
                layoutManager =
                    LinearLayoutManager(requireActivity() as ImagesDataActivity, RecyclerView.VERTICAL, false)
                adapter = occasionsListAdapter
            }

            festivalsListAdapter = FestivalFilterAdapter(AppPreferences.instance.getMasterData()?.data?.festivals ?: ArrayList(),
                SortOptionsCallback(this@FilterBottomSheet))

            with(secondRecyclerView) {
                setHasFixedSize(true)
                layoutManager =
                    LinearLayoutManager(requireActivity() as ImagesDataActivity, RecyclerView.VERTICAL, false)
                adapter = festivalsListAdapter
            }

        }
    }

    companion object{
        const val defaultIndex = 0
    }
}

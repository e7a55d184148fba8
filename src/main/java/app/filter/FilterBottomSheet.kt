/*
 * Shows a bottom sheet of checkable transaction-history filter values in one of three modes,
 * chosen by the source tag. FILTER1 builds the last twelve months itself. FILTER2 and FILTER3 hand
 * the loading of categories or statuses to CategoryFilterLoader and StatusFilterLoader, which
 * write back into this sheet's public lists, adapter and binding. Values passed in as selected
 * come back checked. Apply and clear pass the current adapter to an OnFilterSelectedListener,
 * which is the constructor's listener or else the hosting activity, and then close the sheet.
 */
package app.filter

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CoordinatorListBinding
import app.transactionhistory.FilterAdapter
import app.util.AppUtils
import app.ui3.ProgressDialogHelper
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.tvamDB.AppDatabase
import com.wellevo.tvamapp.yblUpiApp.model.request.FilterData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class FilterBottomSheet(
    private val listener: OnFilterSelectedListener? = null,
    sourceTag: String? = null,
    selectedListItems: ArrayList<String>? = null
) : BottomSheetDialogFragment() {

    // The tag and the checked values are kept as the arguments, which a sheet the framework
    // recreates gets back; the listener of a recreated sheet is its activity.
    init { arguments = bundleOf("sourceTag" to sourceTag, "selectedListItems" to selectedListItems) }
    private val sourceTag get() = requireArguments().getString("sourceTag")
    /**
     * Callers must pass a list, which may be empty, because a null one makes the !! throw.
     */
    private val selectedListItems get() = requireArguments().getStringArrayList("selectedListItems")!!

    companion object {
        /**
         * Month offset added to today before the month list is built; zero starts the list at the
         * current month.
         */
        const val DEFAULT_VALUE = 0
    }

    private val dialogHolder = ProgressDialogHelper()
    /**
     * Resolved in onViewCreated; while it is null, apply and clear only dismiss the sheet.
     */
    @JvmField var appliedListener: OnFilterSelectedListener? = null
    /**
     * Set by populateMonthFilters or by a loader, and it is what apply and clear hand over. It
     * stays uninitialized until one of them has run.
     */
    lateinit var adapter: FilterAdapter
    val monthFilters = arrayListOf<FilterData>()
    val categoryFilters = arrayListOf<FilterData>()
    val statusFilters = arrayListOf<FilterData>()
    /**
     * Holds the values to show as checked; it is replaced by the passed list only when that list
     * is non-empty, and otherwise stays an empty list.
     */
    var selectedValues: ArrayList<String>? = ArrayList()
    private val logger = AppUtils()

    /**
     * Copied from sourceTag; a tag other than FILTER1, FILTER2 or FILTER3 matches no branch, so no
     * list is loaded and no adapter is set.
     */
    @JvmField var filterType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as AppCompatActivity?)?.supportFragmentManager
        setStyle(STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CoordinatorListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    var binding: CoordinatorListBinding? = null

    override fun onResume() {
        super.onResume()
        try {
            // Any exception here, including one from a dialog that was never created, is
            // swallowed, so resuming never fails at this step.
            if (dialogHolder.dialog!!.isShowing) dialogHolder.dialog!!.dismiss()
        } catch (e: Exception) {
        }

    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // The explicit listener wins; a recreated sheet has none, so the activity is used if
            // it implements the interface.
            appliedListener = listener ?: activity as? OnFilterSelectedListener
            // A null tag throws here, and the outer catch then skips all remaining setup, click
            // listeners included.
            filterType = sourceTag!!
            if (selectedListItems.isNotEmpty()) {
                selectedValues = selectedListItems
            }

            when (filterType) {
                "FILTER1" -> {
                    binding?.categoryText?.text =
                        requireActivity().resources?.getString(R.string.choose_month)
                    // Months use the sub list, while categories and statuses use the main list.
                    binding?.categoryMainRecyclerView?.visibility = View.GONE
                    binding?.categorySubRecyclerView?.visibility = View.VISIBLE
                    populateMonthFilters()
                }

                "FILTER2" -> {
                    binding?.categoryMainRecyclerView?.visibility = View.VISIBLE
                    binding?.categorySubRecyclerView?.visibility = View.GONE
                    binding?.categoryText?.text =
                        requireActivity().resources?.getString(R.string.choose_category)
                    // Only getInstance and the launch can fail inside this try; errors in the
                    // loader's coroutine happen later, outside it.
                    try {
                        val db: AppDatabase = AppDatabase.getInstance(requireContext())
                        val loader: CategoryFilterLoader = CategoryFilterLoader(db, this)
                        loader.load()
                    } catch (ex: Exception) {
                        logger.logError(ex.toString())
                    }
                }

                "FILTER3" -> {
                    binding?.categoryMainRecyclerView?.visibility = View.VISIBLE
                    binding?.categorySubRecyclerView?.visibility = View.GONE
                    binding?.categoryText?.text =
                        requireActivity().resources?.getString(R.string.choose_status)
                    // Unlike FILTER2, a failure here reaches the outer catch, which skips
                    // setClickListeners.
                    val db: AppDatabase = AppDatabase.getInstance(requireContext())
                    val loader: StatusFilterLoader = StatusFilterLoader(db, this)
                    loader.load()
                }
            }
            setClickListeners()
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }

    interface OnFilterSelectedListener {
        /**
         * isChecked is true for the clear action and false for apply; the checked state of each
         * item travels in the adapter.
         */
        fun onFilterSelected(
            isChecked: Boolean,
            filterType: String,
            adapter: FilterAdapter
        )
    }

    private fun populateMonthFilters() {
        val calendar: Calendar = Calendar.getInstance()

        // With DEFAULT_VALUE at 0, this leaves the date unchanged.
        calendar.add(Calendar.MONTH, DEFAULT_VALUE)

        var dateFormat: String = "MMMM yyyy"
        var sdf: SimpleDateFormat = SimpleDateFormat(dateFormat, Locale.ENGLISH)

        var baseDate: String? = sdf.format(calendar.time).toString()
        var filterMonths = ArrayList<FilterData>()
        sdf = SimpleDateFormat(dateFormat, Locale.ENGLISH)
        // The round trip through "MMMM yyyy" moves the calendar to midnight on the first day of
        // the current month, because the parsed text carries no day or time.
        calendar.time = sdf.parse(baseDate!!)
        var previousMonth: String
        // Current month first, then the eleven months before it
        for (i in 1..12) {
            try {
                previousMonth = sdf.format(calendar.time)
                filterMonths.add(
                    FilterData(
                        previousMonth, ""
                        , false
                    )
                )
                // After twelve passes the list runs from the current month back through the eleven
                // before it; for example, a list starting at a March ends at the April of the year
                // before.
                calendar.add(Calendar.MONTH, -1)
            } catch (e: Exception) {
                logger.logError(e.toString())
                // A failure stops the list early, and the months already added are kept.
                break
            }

        }
        for( month in filterMonths) {
            var isChecked : Boolean = false
            // Months match selected values by their formatted "MMMM yyyy" name, so a value stored
            // in any other format stays unchecked.
            if (!selectedValues.isNullOrEmpty() &&
                selectedValues?.contains(month.value)!!
            )
                isChecked = true
            monthFilters.add(FilterData(month.value, month.value, isChecked))
        }
        adapter = FilterAdapter(
            requireActivity(),

            monthFilters, "FILTER1"
        )
        val globalreporttoplayoutManager = LinearLayoutManager(
            requireContext()
        )
        binding?.categorySubRecyclerView?.layoutManager = globalreporttoplayoutManager
        binding?.categorySubRecyclerView?.adapter = adapter
    }

    private fun setClickListeners() {
        try {
            // Close only dismisses the sheet; apply and clear hand the choice to the listener first.
            // Until the category or status loader has set the list, apply and clear do nothing.
            binding?.catDetlCard?.setOnClickListener { dismiss() }

            binding?.btnCatSubmit?.setOnClickListener {
                if (!::adapter.isInitialized) return@setOnClickListener
                appliedListener?.onFilterSelected(false, filterType, adapter)
                dismiss()
            }

            binding?.categoryText2?.setOnClickListener {
                if (!::adapter.isInitialized) return@setOnClickListener
                appliedListener?.onFilterSelected(true, filterType, adapter)
                dismiss()
            }

        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }
}

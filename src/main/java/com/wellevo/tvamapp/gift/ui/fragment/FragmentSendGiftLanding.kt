/*
 * Shows the gift wizard's greeting-image screen as a two-column grid with a search field, a filter
 * icon and a title line. onCreateView inflates the layout, builds SearchViewListBinding from each
 * required child view, then sets up the grid, creates the Job and fills the request model from
 * stored preferences and the current query. Tapping a card navigates to the selected-image screen
 * and passes the card's Data in a bundle. binding is non-null only from onCreateView until
 * onDestroyView, and every member that uses binding!! must run inside that window.
 */
package com.wellevo.tvamapp.gift.ui.fragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SearchView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBindings
import app.gift.adapter.GiftCardAdapter
import app.gift.adapter.LoadStateFooterAdapter
import app.binding.SearchViewListBinding
import app.gift.wizard.GreetingFilterClickListener
import app.prefs.AppPreferences
import app.ui.TextViewUtils
import app.ui3.ProgressDialogHelper
import app.ui3.toLocaleTag
import app.ui3.writeErrorLog
import app.gift.wizard.HiltSendGiftLandingFragment
import app.gift.wizard.SearchStateCollector
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.data.models.Data
import com.wellevo.tvamapp.gift.data.models.FilterOptions
import com.wellevo.tvamapp.gift.data.models.GreetingImagesRequestModel
import com.wellevo.tvamapp.gift.data.models.SortOptions
import com.wellevo.tvamapp.gift.ui.activities.WizardActivity
import com.wellevo.tvamapp.gift.viewmodals.SendGiftLandingViewModel
import com.wellevo.tvamapp.gift.viewmodals.WriteLogViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import java.util.UUID

class FragmentSendGiftLanding : HiltSendGiftLandingFragment(), CoroutineScope {
    val viewModel: SendGiftLandingViewModel by viewModels()
    private lateinit var job: Job
    /**
     * Read once when the fragment is constructed. It may be null, so every use goes through ?. and
     * the title falls back to the popular-greetings text.
     */
    private val initialGreeting = AppPreferences.getInstance().initialModel
    lateinit var greetingImagesRequestModel: GreetingImagesRequestModel
    private val writeLogViewModel by viewModels<WriteLogViewModel>()

    var binding: SearchViewListBinding? = null
    var dataHelper: ProgressDialogHelper = ProgressDialogHelper()
    /** The load the latest applied filter started; the next apply cancels it. */
    var filterLoadJob: Job? = null

    /**
     * Reads the lateinit job, so using this scope before job is assigned in onCreateView throws.
     * Cancelling job cancels everything launched in this scope.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Created with the fragment rather than the view, so it outlives view recreation.
     * onDestroyView detaches it from the RecyclerView.
     */
    @JvmField val greetingAdapter = GiftCardAdapter(::itemOnClick)

    private fun itemOnClick(data: Data) {
        //Send data to sendGiftSelectedImg fragment
        val bundle = Bundle()
        // The Data is stored under the key "selectedImageData", and the destination must read the
        // same key. putSerializable accepts only a Serializable value, so Data must implement it.
        bundle.putSerializable("selectedImageData", data)
        findNavController().navigate(R.id.sendGiftLanding_to_sendGiftSelectedImg, bundle)
    }

    private fun setupRecyclerView() {
        val staggeredGridLayoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Lets cards move between the two columns to close gaps left by cards of different
        // heights.
        staggeredGridLayoutManager.gapStrategy =
            StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS

        staggeredGridLayoutManager.supportsPredictiveItemAnimations()

        with(binding!!.recyclerView) {

            // Inside with, this is the RecyclerView. The post call defers handing it to the
            // adapter until the view's message queue runs.
            post { greetingAdapter.recyclerView = this }
            layoutManager = staggeredGridLayoutManager
            // The RecyclerView receives the wrapper returned by withLoadStateFooter, not
            // greetingAdapter itself. The footer is built around greetingAdapter.
            adapter = greetingAdapter.withLoadStateFooter(
                footer = LoadStateFooterAdapter(greetingAdapter)
            )
        }
    }

    private fun setupRequestAndListeners() {
        //Create and set values for greetingImagesRequestModel
        greetingImagesRequestModel = GreetingImagesRequestModel()
        val sortOptions = SortOptions()
        val filterOptions = FilterOptions()
        greetingImagesRequestModel.userID = initialGreeting?.userUUID
        greetingImagesRequestModel.giftID = initialGreeting?.giftUUID
        // A missing language is passed to toLocaleTag as an empty string rather than null.
        greetingImagesRequestModel.locale = (AppPreferences.getInstance().language ?: "").toLocaleTag()
        // Each view creation builds a new request, so each one gets a fresh random searchID.
        greetingImagesRequestModel.searchID = UUID.randomUUID().toString()
        greetingImagesRequestModel.searchString = binding!!.searchView.query.toString()
        // Stored filter and sort options are used when present. Otherwise default instances are
        // used.
        greetingImagesRequestModel.filterOptions = AppPreferences.getInstance().getFilterOptions() ?: FilterOptions()
        greetingImagesRequestModel.sortOptions = AppPreferences.getInstance().getSortOptions() ?: SortOptions()

        //Set the greetings title
        if((!initialGreeting?.occasionName.isNullOrEmpty() ||
                    !initialGreeting?.festivalName.isNullOrEmpty())
        ) {
            // Occasion wins when both names are set. Example: with occasionName empty and
            // festivalName F, the title reads "F Greetings for R", where R is the recipientName.
            if(initialGreeting?.occasionName.isNullOrEmpty()){
                TextViewUtils.setTextTriple(initialGreeting?.festivalName, " Greetings for ", initialGreeting?.recipientName, binding!!.emptyText)
            }else{
                TextViewUtils.setTextTriple(initialGreeting?.occasionName, " Greetings for ", initialGreeting?.recipientName, binding!!.emptyText)
            }

            //Generate new searchID
            greetingImagesRequestModel.searchID = UUID.randomUUID().toString()
        }else{
            // Runs only when both the occasion name and the festival name are null or empty.
            binding!!.emptyText.text = getString(R.string.popular_greetings)
        }

        //Create onclick listener
        binding!!.iconImage.setOnClickListener(GreetingFilterClickListener(this))

        // The collector starts once the view lifecycle is at least CREATED and stops with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated { SearchStateCollector(this@FragmentSendGiftLanding).setUpSearchStateFlow() }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with no parent, so it is not attached to container here.
        val view = layoutInflater.inflate(R.layout.fragment_giftcard, null, false)
        //Fails with the name of the first required view that is absent from the layout
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        val ivFilter = ViewBindings.findChildViewById<ImageView>(view, R.id.ivFilter) ?: missingView(R.id.ivFilter)
        val llSearchView = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.llSearchView) ?: missingView(R.id.llSearchView)
        val noResultText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.noResultText) ?: missingView(R.id.noResultText)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView) ?: missingView(R.id.recyclerView)
        val relativeLayout3 = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.relativeLayout3) ?: missingView(R.id.relativeLayout3)
        val searchIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.searchIcon) ?: missingView(R.id.searchIcon)
        val searchView = ViewBindings.findChildViewById<SearchView>(view, R.id.searchView) ?: missingView(R.id.searchView)
        val textViewGreetings = ViewBindings.findChildViewById<TextView>(view, R.id.textViewGreetings) ?: missingView(R.id.textViewGreetings)
        // The root view is cast to ConstraintLayout. If the layout's root is any other type, this
        // throws ClassCastException.
        binding = SearchViewListBinding(view as ConstraintLayout, ivFilter, llSearchView, noResultText, recyclerView, relativeLayout3, searchIcon, searchView, textViewGreetings)
        // binding must be assigned before this point because both setup methods dereference it. A
        // setup failure is printed and passed to writeErrorLog, and the view is still returned.
        try {
            setupRecyclerView()
            job = Job()
            setupRequestAndListeners()
        } catch (ex: Exception) {
            ex.printStackTrace()
            (requireActivity() as WizardActivity).writeErrorLog(writeLogViewModel,
                ex.message.toString(),
                2,
                "",
                Unit::class.java.name,
                "FragmentSelectedGiftCard.setListener().btnSelectedImage",
                ex.message.toString()
            )
        }
        return binding!!.root
    }
    override fun onDestroyView() {
        // Clears the adapter while binding still exists, so the RecyclerView stops referencing the
        // fragment-lifetime greetingAdapter.
        binding!!.recyclerView.adapter = null
        super.onDestroyView()
        // Any binding!! call after this point throws NullPointerException until onCreateView runs
        // again.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the soft keyboard using the window token of the newly created view.
        val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    companion object {
        const val DEFAULT_INT = 0

    }
}

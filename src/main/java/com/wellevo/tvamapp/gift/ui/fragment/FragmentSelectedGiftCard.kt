/*
 * Shows one chosen gift card image in a large preview, with next and previous arrows, a
 * full-screen zoom dialog and a two-column grid of similar images. onCreateView reads the selected
 * Data from the arguments and builds the similar-image request: a breadcrumb title from the master
 * data, user and gift ids, locale, a fresh search id, the search keywords and the sort flags. When
 * isLaunched is false, the fragment streams paging data from the view model into the adapter. Each
 * finished refresh copies the adapter snapshot into dataList, and selectedIndex points into that
 * list for the arrows and the zoom dialog. The binding is only usable between onCreateView and
 * onDestroyView.
 */
package com.wellevo.tvamapp.gift.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.binding.ImageZoomLayoutBinding
import app.binding.ScrollListBinding2
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.gift.adapter.SimilarGiftAdapter
import app.gift.wizard.HiltSelectedGiftCardFragment
import app.gift.wizard.GiftCardClickListener
import app.gift.wizard.ScrollToImageAction
import app.gift.wizard.collectLoadStates
import app.prefs.AppPreferences
import app.ui3.ProgressDialogHelper
import app.ui3.toLocaleTag
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.data.models.Data
import com.wellevo.tvamapp.gift.data.models.FilterOptions
import com.wellevo.tvamapp.gift.data.models.GreetingImagesRequestModel
import com.wellevo.tvamapp.gift.data.models.LogsType
import com.wellevo.tvamapp.gift.data.models.SearchSimilarImageLog
import com.wellevo.tvamapp.gift.data.models.SearchSimilarImageRequest
import com.wellevo.tvamapp.gift.data.models.SortOptions
import app.common.Resource.Status
import com.wellevo.tvamapp.gift.data.models.WriteLogRequest
import com.wellevo.tvamapp.gift.data.models.WriteLogRequestHeader
import com.wellevo.tvamapp.gift.utils.DoubleClickListener
import com.wellevo.tvamapp.gift.viewmodals.SendGiftLandingViewModel
import com.wellevo.tvamapp.gift.viewmodals.WriteLogViewModel
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.collectLatest
import java.util.UUID
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min

class FragmentSelectedGiftCard : HiltSelectedGiftCardFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the !! reads in loadImage and in the
     * click listeners expect the view to exist.
     */
    @JvmField var binding: ScrollListBinding2? = null

    /**
     * Filled from the "selectedImageData" argument. If the arguments are missing or empty, the
     * first read inside the try block throws, and the catch leaves the title and request fields
     * unset.
     */
    lateinit var data: Data
    @Inject
    lateinit var giftCardAdapter: SimilarGiftAdapter
    lateinit var sortOptions: SortOptions
    private lateinit var filterOptions: FilterOptions
    lateinit var greetingImagesRequestModel: GreetingImagesRequestModel
    val sendGiftViewModel: SendGiftLandingViewModel by viewModels()
    /**
     * Read once, when the fragment object is built. It supplies the user and gift ids for the
     * request.
     */
    @JvmField val initialGreetingModel = AppPreferences.instance.initialModel
    /**
     * The images the arrows and zoom step through. A finished refresh replaces it with the adapter
     * snapshot, and entries may be null.
     */
    @JvmField var dataList: List<Data?> = emptyList()
    private val orientations = arrayListOf<String>()
    /**
     * Index into dataList of the image in the large view. Arrow clicks move it by one, and a null
     * value is treated as 0.
     */
    @JvmField var selectedIndex: Int? = DEFAULT_INDEX
    /**
     * Read only by the previous-image click, which steps back only while pageIndex minus 1 is at
     * least 0.
     */
    @JvmField var pageIndex: Int? = DEFAULT_INDEX
    @JvmField var helper = ProgressDialogHelper()
    /**
     * False makes the fragment load similar images itself. True or null instead shows
     * dataList[selectedIndex] straight away.
     */
    @JvmField var isLaunched: Boolean? = false
    val writeLogViewModel: WriteLogViewModel by viewModels()
    private var zoomScale = 1.0f

    companion object {
        const val DEFAULT_INDEX = 0
    }


    /**
     * Resets any earlier zoom, sizes the zoom view from the current dataList entry, loads
     * imgZoomUrl into ivZoom and shows the dialog. The caller must set the dialog content first.
     */
    fun showZoomDialog(
            zoomLayoutBinding: ImageZoomLayoutBinding, dialog: Dialog,
            imgZoomUrl: String, ivZoom: ImageView
    ) {
        zoomLayoutBinding.zoomImage.resetZoom()
        val square = resources.getDimensionPixelSize(R.dimen._250sdp)
        val vertical = resources.getDimensionPixelSize(R.dimen._400sdp)
        val horizontalHeight = resources.getDimensionPixelSize(R.dimen._180sdp)
        val horizontalWidth = resources.getDimensionPixelSize(R.dimen._268sdp)

        // Size the zoom view by the image orientation: square, vertical or horizontal
        val data = dataList[selectedIndex ?: 0]
        // For example, "V" gives a wrap-content width and a height of the 400sdp dimension. Any
        // other code, null included, gets the 268 by 180sdp horizontal box.
        when (data?.imgOrientation) {
            "S" -> {
                zoomLayoutBinding.zoomImage.layoutParams =
                        RelativeLayout.LayoutParams(square, square)
            }
            "V" -> {
                zoomLayoutBinding.zoomImage.layoutParams =
                        RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, vertical)
            }
            else -> {
                zoomLayoutBinding.zoomImage.layoutParams =
                        RelativeLayout.LayoutParams(horizontalWidth, horizontalHeight)
            }
        }
        // The image is loaded as a bitmap through the dialog's context, so the request follows the
        // dialog rather than the fragment.
        Glide.with(dialog.context).asBitmap().load(imgZoomUrl)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(ivZoom)
        dialog.show()
    }

    /**
     * An empty URL does nothing, leaving the previous image and the layout visibility as they
     * were. Otherwise the content layout is revealed and Glide loads into thirdImage with hardware
     * bitmaps disallowed and no crossfade.
     */
    fun loadImage(selectedImage: String) {
        if (selectedImage.isNotEmpty()) {
            binding!!.contentLayout.visibility = View.VISIBLE
            Glide.with(requireContext()).asDrawable()
                    .load(selectedImage)
                    .disallowHardwareConfig()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(binding!!.thirdImage)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and not attached; the binding then gives typed access to the
        // child views.
        binding = ScrollListBinding2.bind(
                layoutInflater.inflate(R.layout.fragment__selected_giftcard, null, false)
        )

        binding!!.apply {
            recyclerView.setHasFixedSize(false)
            // Two vertical columns whose items can differ in height.
            recyclerView.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            recyclerView.adapter = giftCardAdapter

            // Grid item taps go to ScrollToImageAction, which receives this fragment and the
            // recycler view.
            giftCardAdapter.onItemClick = ScrollToImageAction(this@FragmentSelectedGiftCard, recyclerView)

            arguments?.let {
                // The cast runs outside the try block, so a bundle holding another type under this
                // key throws here.
                if (!it.isEmpty) {
                    data = it.getSerializable("selectedImageData") as Data
                }
            }
            greetingImagesRequestModel = GreetingImagesRequestModel()

            // Keep the zoom factor within 0.1..5.0
            zoomScale = max(0.1f, min(zoomScale, 5.0f))
            sortOptions = SortOptions()
            filterOptions = FilterOptions()
            try {
                // A null festivalID picks the occasion path. The name is found by id in the master
                // data, and if nothing matches, the title reads "All Items / Occasion / null".
                if (data.festivalID == null) {
                    val occasionModel = AppPreferences.instance.masterData?.data?.occasions?.filter {
                        it.occasionID == data.occasionID
                    }
                    val occasionName = occasionModel?.firstOrNull()?.occasionName
                    titleText.text = "All Items /"+" Occasion /"+" $occasionName"
                } else {
                    val festivalModel = AppPreferences.instance.masterData?.data?.festivals?.filter {
                        it.festivalID == data.festivalID
                    }

                    val festivalName = festivalModel?.firstOrNull()?.festivalName
                    titleText.text = "All Items /"+" Festivals /"+" $festivalName"
                }
                greetingImagesRequestModel.userID = initialGreetingModel?.userUUID
                greetingImagesRequestModel.giftID = initialGreetingModel?.giftUUID
                greetingImagesRequestModel.giftIdAlias = initialGreetingModel?.giftIdAlias
                greetingImagesRequestModel.locale = AppPreferences.instance.language.orEmpty().toLocaleTag()
                // A new random search id is made each time the view is created.
                greetingImagesRequestModel.searchID = UUID.randomUUID().toString()
                greetingImagesRequestModel.searchString = data.searchKeywords
                sortOptions.apply {
                    popularity = true
                    relevance = true
                    newestFirst = true
                }
                greetingImagesRequestModel.sortOptions = sortOptions
                // Each call to onCreateView appends the three codes to the same fragment-level
                // list again.
                orientations.addAll(listOf("H", "V", "S"))
                filterOptions.orientation = orientations
            } catch (ex: Exception) {

            }

            // Opens the zoom dialog. The index guard makes the tap do nothing while dataList is
            // still empty, for example before the first refresh completes.
            fourthImage.setOnClickListener {
                if ((selectedIndex ?: DEFAULT_INDEX) !in dataList.indices) return@setOnClickListener
                val dialog = Dialog(it.context, R.style.MaterialDialog)
                val zoomLayoutBinding = ImageZoomLayoutBinding.bind(
                        layoutInflater.inflate(R.layout.image_zoom_layout, null, false)
                )
                dialog.setOwnerActivity(requireActivity())
                // A transparent background with an 0.8 dim. Since the dialog can't be cancelled,
                // it closes only through the cancel button or the touch rule below.
                dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.window!!.setDimAmount(0.8f)
                dialog.apply {
                    setContentView(zoomLayoutBinding.root)
                    setCancelable(false)
                    setOwnerActivity(requireActivity())
                }
                showZoomDialog(zoomLayoutBinding, dialog,
                        dataList[selectedIndex ?: DEFAULT_INDEX]?.imgLargeURL.orEmpty(),
                        zoomLayoutBinding.zoomImage
                )

                // Dismisses on a touch that comes more than 2000 ms after the previous one with a
                // factor above 2. startTime starts at 0, so on the first touch only the factor
                // decides.
                zoomLayoutBinding.zoomImage.setOnTouchListener(object : DoubleClickListener() {
                    var startTime: Long = 0
                    override fun onDoubleClick(v: View?, factor: Float) {}
                    override fun onTouch(v: View?, factor: Float) {
                        val time = System.currentTimeMillis()
                        if (time - startTime > 2 * 1000 && factor > 2) {
                            dialog.dismiss()
                        }
                        startTime = time
                    }
                })
                zoomLayoutBinding.cancelDialog.setOnClickListener { dialog.dismiss() }
            }
            secondImage.setOnClickListener {
                // Steps back one entry and shows its large image.
                if (pageIndex!!.minus(1) >= 0) {
                    selectedIndex = selectedIndex!!.minus(1)
                    if (selectedIndex != dataList.size) {
                        loadImage(
                                dataList[selectedIndex!!]?.imgLargeURL.orEmpty()
                        )
                    }
                }
            }
            firstImage.setOnClickListener {
                // Stops at the last index: with 5 items, a click at index 4 does nothing.
                if (selectedIndex!! < dataList.lastIndex) {
                    selectedIndex = selectedIndex!!.plus(1)
                    loadImage(
                            dataList[selectedIndex!!]?.imgLargeURL.orEmpty()
                    )
                }
            }
            // Confirms the shown card: the greeting is saved, then the recipient step opens.
            actionButton.setOnClickListener(GiftCardClickListener(this@FragmentSelectedGiftCard, 1))
            // The list is already filled when the fragment is launched, so no loading is started.
            if (isLaunched != false) {
                loadImage(
                        dataList[selectedIndex ?: DEFAULT_INDEX]?.imgLargeURL.orEmpty()
                )
            } else {
                // Runs while the view lifecycle is at least STARTED. collectLatest drops an
                // unfinished submitData when newer paging data arrives.
                viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    sendGiftViewModel.loadImagesData(greetingImagesRequestModel).collectLatest { pagingData ->
                        giftCardAdapter.submitData(pagingData)
                    }
                }
                collectLoadStates()
                viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    // Only the refresh state drives the spinner. An Error is logged and leaves the
                    // progress view as it was.
                    giftCardAdapter.loadStateFlow.collect { loadState ->
                        when (val refresh = loadState.refresh) {
                            is LoadState.Error -> {
                                Log.d("FragmentSelectedGiftCard", "onCreateView: ${refresh.error}")
                            }
                            is LoadState.Loading -> {
                                progress.visibility = View.VISIBLE
                            }
                            else -> {
                                // Reached for NotLoading, when the first page or a later refresh
                                // has completed.
                                progress.visibility = View.GONE
                                // Show the first loaded image once, then keep the list in sync with the adapter
                                val items = giftCardAdapter.snapshot()
                                if (dataList.isEmpty() && items.isNotEmpty())
                                    loadImage(items.firstOrNull()?.imgLargeURL.orEmpty())
                                // The snapshot can hold nulls for placeholders. selectedIndex is
                                // not reset when the list changes.
                                dataList = items
                            }
                        }
                    }
                }
            }
        }

        // The root of the fresh binding becomes the fragment's view.
        return binding!!.root
    }

    /**
     * Clearing the binding stops the fragment holding view objects after they are destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}

/*
 * Shows the help-and-support categories for one service and opens a sub-page when a category is
 * tapped. onCreateView reads the "serviceID" and "serviceType" arguments and shows a progress
 * dialog. It then starts a coroutine that fetches categories from HelpAndSupportViewModel and
 * wires the RecyclerView. The coroutine refills the shared categories list, refreshes the adapter
 * and dismisses the dialog. onViewCreated sets up the NavController that onCategoryClick uses to
 * navigate.
 */
package com.wellevo.tvamapp.mvvm.ui.helpandsupport.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerListBinding
import app.util.AppUtils.INSTANCE.getPreference
import app.ui.adapters.CategoryAdapter
import app.ui3.toLocaleTag
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.models.response.AllCategories
import com.wellevo.tvamapp.mvvm.viewmodels.HelpAndSupportViewModel
import helpsupport.tasks.CategoryFragmentBase
import kotlinx.coroutines.launch

class HelpSupportCategoryFragment : CategoryFragmentBase(),CategoryAdapter.CategoryClickListener {
    lateinit var mSubBinding: RecyclerListBinding
    val viewModel: HelpAndSupportViewModel by viewModels()

    lateinit var helpSupportCategoryAdapter: CategoryAdapter



    private lateinit var navController: NavController
    private var serviceId: String? = null
    private var serviceType: String? = null

    /**
     * The adapter holds this list. The fetch clears and refills it in place, so the adapter keeps
     * the same reference and only needs a refresh.
     */
    @JvmField var categories: ArrayList<AllCategories> = ArrayList()
    fun setupRecyclerView() {
        mSubBinding.billerRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        helpSupportCategoryAdapter = CategoryAdapter(categories, this)
        mSubBinding.billerRecyclerView.adapter = helpSupportCategoryAdapter
    }
    override fun onCategoryClick(helpSupportServiceList: AllCategories) {

        val bundle = Bundle()
        bundle.putString("CategoryType", helpSupportServiceList.categoryType)
        bundle.putString("serviceID", helpSupportServiceList.serviceCode)
        bundle.putString("categoryID", helpSupportServiceList.categoryID)
        // Navigates only while the current destination is help_support_sub_nav, so taps that
        // arrive after leaving that destination are ignored.
        if (navController.currentDestination?.id == R.id.help_support_sub_nav) {
            navController.navigate(R.id.navigatetoSubsethelpsupport, bundle)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_help_support_sub,container,false)
        mSubBinding=RecyclerListBinding.bind(view)
        serviceId = arguments?.getString("serviceID")
        serviceType = arguments?.getString("serviceType")
        (mSubBinding.emptyMsg).text=if (serviceType.isNullOrEmpty()) {
            ""
        } else {
            serviceType
        }
        // The language comes from the "Language" preference, or "" when it is unset, and is
        // converted with toLocaleTag before it goes to the fetch.
        var language = "en-US"
        if (requireActivity() != null) {
            language = (getPreference(requireActivity(), "Language") ?: "").toLocaleTag()
        }
        dataHelper.showProgress(requireActivity())
        val custRefId = getPreference(requireActivity(), "custRefID")
        lifecycleScope.launch{
            // Throws if the "serviceID" argument is missing or is not a decimal integer.
            val fetched = viewModel.getCategoryData(serviceId!!.toInt(),custRefId,language)
            categories.clear()
            categories.addAll(fetched)
            helpSupportCategoryAdapter.notifyDataSetChanged()
            dataHelper.dialog?.dismiss()
        }
        // Creates the adapter over the same categories list that the coroutine fills, so
        // notifyDataSetChanged there redraws this adapter.
        setupRecyclerView()
        return  mSubBinding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // The navController is set here, after onCreateView, and onCategoryClick depends on it.
        navController = Navigation.findNavController(view)
    }
}

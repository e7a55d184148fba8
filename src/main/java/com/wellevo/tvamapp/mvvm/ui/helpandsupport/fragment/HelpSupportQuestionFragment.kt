/*
 * Lists the FAQs for one service and category, reading serviceID, categoryID and CategoryType from
 * the fragment arguments. It shows the category type as a subheading, then fetches the FAQ list in
 * the customer's stored language. The RecyclerView gets its adapter only after that fetch returns.
 * Tapping an FAQ opens a separate activity with the FAQ's id.
 */
package com.wellevo.tvamapp.mvvm.ui.helpandsupport.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.models.response.FAQlist
import com.wellevo.tvamapp.mvvm.viewmodels.HelpAndSupportViewModel
import app.ui.adapters.FaqAdapter
import app.binding.RecyclerListWithTitleBinding
import app.util.AppUtils
import app.ui3.toLocaleTag
import androidx.recyclerview.widget.LinearLayoutManager
import helpsupport.tasks.QuestionFragmentBase
import kotlinx.coroutines.launch

class HelpSupportQuestionFragment : QuestionFragmentBase(), FaqAdapter.FaqClickListener {
    val viewModel by viewModels<HelpAndSupportViewModel>()
    lateinit var mSubSetBinding: RecyclerListWithTitleBinding
    lateinit var helpSupportQuestionAdapter: FaqAdapter
    var serviceId: String? = null
    var categoryId: String? = null
    var categoryType: String? = null
    @JvmField var faqs: ArrayList<FAQlist> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_help_support_sub_set, container, false)

        this.mSubSetBinding = RecyclerListWithTitleBinding.bind(view)
        // Each argument may be absent, and any absent one stays null and is passed on to
        // getFaqList as is.
        categoryType = arguments?.getString("CategoryType")
        serviceId = arguments?.getString("serviceID")
        categoryId = arguments?.getString("categoryID")
        mSubSetBinding.txtSubHeading.text =
            if ((categoryType != null) && (!categoryType!!.isEmpty())) categoryType else ""

        // Falls back to en-US; when a stored preference exists, it is converted with toLocaleTag,
        // and a missing preference is passed on as an empty string.
        var language = "en-US"
        if (requireActivity() != null) {
            language = (AppUtils.getPreference(
                requireActivity(),
                "Language"
            ) ?: "").toLocaleTag()
        }
        dataHelper.showProgress(requireActivity())
        val cRefId = AppUtils.getPreference(requireActivity(), "custRefID")
        // The adapter and layout manager are created only after the fetch, so the list shows
        // nothing until the FAQs arrive.
        viewLifecycleOwner.lifecycleScope.launch {
            faqs = viewModel.getFaqList(cRefId, language, serviceId, categoryId)
            dataHelper.dialog?.dismiss()
            helpSupportQuestionAdapter = FaqAdapter(faqs, this@HelpSupportQuestionFragment)
            mSubSetBinding.eventRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            mSubSetBinding.eventRecyclerView.adapter = helpSupportQuestionAdapter
        }
        return mSubSetBinding.root
    }

    override fun onFaqClick(helpSupportServiceList: FAQlist) {
        // The activity is named by a class-name string, so renaming or moving that class breaks
        // this launch without any compile error.
        val intent = Intent().setClassName(requireContext(), "com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity.HelpSupportQuestionDescActivity")
        intent.putExtra("faqID", helpSupportServiceList.faqID)
        startActivity(intent)
    }
}

/*
 * Shows the recharge plans of one category in a vertical list and reports the plan the user taps.
 * The category and the full plan list come from the fragment arguments, and onViewCreated filters
 * the list down to that category before giving it to an adapter. A tap goes from the adapter's
 * onPlanClick to onPlanSelected, which the host sets. If onPlanSelected is null, the tap does
 * nothing.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.FragmentMobilePlansListBinding
import app.home2.MobilePlanAdapter
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.models.response.PlanDetail

class MobilePlansListFragment : BaseHiltFragment() {
    private var category: String? = null
    private var planList: ArrayList<PlanDetail> = arrayListOf()
    lateinit var mBinding: FragmentMobilePlansListBinding
    /**
     * This is read when a plan is tapped, not when the view is created, so the host may set it
     * after the view exists.
     */
    var onPlanSelected: ((PlanDetail) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_mobile_plans_list, container, false)
        // The list view is required; a layout without it is reported by its resource name.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.mobile_plan_rv)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.mobile_plan_rv),
            )
        // This assumes the layout root is a ConstraintLayout, and the cast throws otherwise.
        val root = view as ConstraintLayout
        mBinding = FragmentMobilePlansListBinding(root, recyclerView)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        category = arguments?.getString("KEY_CURRENT_MOBILE_RECHARGE_TAB")
        planList =
            arguments?.getParcelableArrayList<PlanDetail>("KEY_CURRENT_MOBILE_RECHARGE_LIST")
                ?: arrayListOf()

        // If the arguments hold no plans, no adapter is attached and the list stays blank.
        if (planList.isNotEmpty()) {
            // A null category keeps only the plans whose category is also null.
            val tempList = planList.filter { it.category == category }
            val adapter = MobilePlanAdapter()
            adapter.onPlanClick = {
                onPlanSelected?.invoke(it)
            }
            with(mBinding.recyclerView) {
                this.adapter = adapter
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            }
            adapter.plans = tempList.toList()
            adapter.notifyDataSetChanged()
        }
    }
}

/*
 * Shows one family-relation section of a customer profile, either as a list of that relation's
 * members or as an add button. Constructor values are packed into the fragment arguments, and the
 * private getters read them back on every access. onCreateView inflates the layout, binds three
 * required children, and uses mode and the member groups to choose which button or list is
 * visible. It then gives both buttons the same add listener. Row actions come back through
 * FamilyActionListener: edit opens a bottom sheet with the member's fields, and delete opens a
 * confirmation dialog sized to the screen width.
 */
package bundles

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBindings
import app.clicks.DeleteMemberDialog
import app.clicks.EditFamilyMembersBottomSheetDialog
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.model.response.CustomerMasterData
import com.wellevo.tvamapp.model.response.FamilyMember
import com.wellevo.tvamapp.model.response.GetFamilyMemberX
import com.wellevo.tvamapp.model.response.GetProfileDataWithFamilyDetailsResponseData
import app.binding.ButtonListBinding
import app.ui.FamilyMemberAdapter

open class CustomerFamilyFragment(customerFamilyMembers: ArrayList<FamilyMember>? = null, profileData: GetProfileDataWithFamilyDetailsResponseData? = null,
                             mode: String? = null, customerId: Int = 0, customerMasterData: ArrayList<CustomerMasterData>? = null) : Fragment() ,
    FamilyMemberAdapter.FamilyActionListener
{
    // The data is kept as the arguments, which a page the framework recreates gets back.
    init {
        arguments = bundleOf("profileData" to profileData, "mode" to mode, "customerId" to customerId, "masters" to customerMasterData)
            .apply { putParcelableArrayList("members", customerFamilyMembers) }
    }
    // The non-null assertion throws when the fragment was built without a member list; its read in
    // onCreateView sits inside a try, so the error is only logged.
    private val customerFamilyMembers get() = requireArguments().getParcelableArrayList<FamilyMember>("members")!!
    private val profileData get() = requireArguments().getParcelable<GetProfileDataWithFamilyDetailsResponseData>("profileData")
    private val mode get() = requireArguments().getString("mode")
    private val customerId get() = requireArguments().getInt("customerId")
    @Suppress("UNCHECKED_CAST")
    private val customerMasterData get() = requireArguments().getSerializable("masters") as ArrayList<CustomerMasterData>
    lateinit var rootView:View
    private lateinit var binding: ButtonListBinding
    // This cached host shadows Fragment.getActivity and is filled in onCreate, so setupFamilyList
    // needs onCreate to have run first.
    private var activity: AppCompatActivity? =null
    private lateinit var adapter: FamilyMemberAdapter
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onEditMember(id: String, name: String, gender: String, dob: String, mobile: String, relation: String) {
        // Opens the edit dialog pre-filled with the member's details
        val bundle = BundleFactory.createBundle("fullname",name, "dob", dob).apply {
            putString("gender",gender)
            putString("mobileno",mobile)
            putString("memberid",id)
        }
        // The customer id from the arguments travels with the bundle, separate from the member's
        // own id.
        val editFamilyMemberDialog=EditFamilyMembersBottomSheetDialog(bundle,customerId)
        editFamilyMemberDialog.show(requireActivity().supportFragmentManager, editFamilyMemberDialog.tag)
    }

    override fun onDeleteMember(memberId: String, memberName: String) {

        val delete=DeleteMemberDialog(requireContext(),resources.getString(R.string.delete_family_member),
            resources.getString(R.string.delete_family_member_message),resources.getString(R.string.Delete),resources.getString(R.string.cancel),
            memberId,memberName,customerId)
        delete.show()
        // The window is read only after show(), so the layout size below applies to the shown
        // dialog.
        val window: Window = delete.window!!
        val displayMetrics = DisplayMetrics()
        val wm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // widthPixels is filled in physical pixels, which is the unit setLayout expects.
        wm.defaultDisplay.getMetrics(displayMetrics)
        // Multiplying before dividing: a 1080 px screen gives 972.
        window.setLayout(
            (displayMetrics.widthPixels * 90) / 100,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        delete.setCanceledOnTouchOutside(true)
        delete.setCancelable(false)
    }

    // Builds a vertical list over the given members; any failure, such as a null cached activity,
    // is logged and leaves the list without a new adapter.
    private fun setupFamilyList(familymember: ArrayList<GetFamilyMemberX>) {
        try {
            val linearLayoutManager = LinearLayoutManager(activity)
            binding.listView.layoutManager = linearLayoutManager
            adapter = FamilyMemberAdapter(activity!!, familymember,this)
            binding.listView.adapter = adapter
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity=getActivity() as AppCompatActivity?
        activity?.supportFragmentManager

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Finds a required child view or fails with the id's resource name
        fun <T : View> View.requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(this, id)
                ?: throw NullPointerException("Missing required view with ID: " + this.resources.getResourceName(id))

        // The layout is not attached to the container, and the cast throws outside any try if the
        // root is not a ConstraintLayout.
        rootView = inflater.inflate(R.layout.fragment_dynamic_family, container, false).also{

            // Each requireChild throws here at inflate time if its id is missing, before any
            // arguments are read.
            binding = ButtonListBinding(it as ConstraintLayout, it.requireChild(R.id.btnAdd),it.requireChild(R.id.btnAddDetails),it.requireChild(R.id.family_list_rv))
        }

        try {
            // An empty group list skips the loop and falls to the mode check below.
            if (customerFamilyMembers.isNotEmpty()) {
                for (i in 0 until customerFamilyMembers.size) {
                    // In Add mode every pass sets the same visibility, so the result does not
                    // depend on the groups.
                    if (mode == "Add") {

                        binding.firstButton.visibility = View.VISIBLE
                        binding.listView.visibility = View.GONE
                    }else{
                    // Check if the relationship type is the one we want to show
                    if (customerFamilyMembers[i].relationShipType.equals(mode)) {

                        // A null member list throws here and is caught below, leaving the views as
                        // the layout declares them.
                        if(customerFamilyMembers[i].familymember!!.isNotEmpty()){
                            binding.listView.visibility = View.VISIBLE
                            setupFamilyList(customerFamilyMembers[i].familymember!!)

                        }else{
                            // An empty adapter is still attached, and the second button is offered
                            // instead of the list.
                            setupFamilyList(ArrayList())
                            binding.secondButton.visibility = View.VISIBLE
                            binding.listView.visibility = View.GONE
                        }
                    }}
                }
            } else {
                // With no groups at all, Add mode shows the first button and any other mode shows
                // the second.
                if(mode == "Add")
                {
                    binding.firstButton.visibility = View.VISIBLE
                    binding.listView.visibility = View.GONE
                    binding.secondButton.visibility = View.GONE
                }

                else
                {
                    binding.secondButton.visibility = View.VISIBLE
                    binding.listView.visibility = View.GONE
                }


            }
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }

        try {
            // Both buttons get separate listener instances built from identical arguments.
            binding.secondButton.setOnClickListener(AddFamilyMemberClickListener(this, mode, profileData, customerId, customerMasterData))
            binding.firstButton.setOnClickListener(AddFamilyMemberClickListener(this, mode, profileData, customerId, customerMasterData))
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }


        return rootView
    }

}

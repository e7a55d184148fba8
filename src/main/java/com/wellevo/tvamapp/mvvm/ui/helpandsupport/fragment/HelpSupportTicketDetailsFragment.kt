/*
 * Shows one help-and-support ticket from the arguments Bundle built by the ticket list. Plain
 * strings fill the header text views. The parcelable ticket supplies the remarks list, which a
 * RemarkAdapter renders in the RecyclerView. All of this happens in onCreateView, so every fresh
 * view re-reads the arguments.
 */
package com.wellevo.tvamapp.mvvm.ui.helpandsupport.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.HelpSupportTicketDetailsBinding
import app.ui.adapters.RemarkAdapter
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.models.response.Remark
import com.wellevo.tvamapp.mvvm.models.response.TicketData

class HelpSupportTicketDetailsFragment : Fragment() {

    companion object {
        const val DEFAULT_ID: Int = 0
    }

    private var binding: HelpSupportTicketDetailsBinding? = null
    private var ticketNo: String? = null
    private var status: String? = null
    private var category: String? = null
    private var referenceId: String? = null
    private var createdDate: String? = null
    private var ticketDescription: String? = null
    /**
     * Backing list handed by reference to the RemarkAdapter; it is cleared and refilled on every
     * onCreateView so a recreated view does not show remarks twice.
     */
    private var remarks: ArrayList<Remark> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HelpSupportTicketDetailsBinding.inflate(inflater, container, false)
        ticketNo = arguments?.getString("referenceId")
        status = arguments?.getString("Status")
        category = arguments?.getString("category")
        referenceId = arguments?.getString("referenceId")
        createdDate = arguments?.getString("createdDate")
        ticketDescription = arguments?.getString("ticketDescription")

        // The key must hold a TicketData; if it is absent, data is null and the !! below throws a
        // NullPointerException, so callers must always put it in the Bundle.
        val data: TicketData? = arguments?.getParcelable("ticketData")

        remarks.clear()
        remarks.addAll(data!!.remarks)
        binding!!.createdDate.text = createdDate
        binding!!.ticketRefrenceNo.text = referenceId
        binding!!.ticketNo.text = ticketNo
        binding!!.ticketStatus.text = status
        binding!!.categoryName.text = category
        binding!!.descriptionText.text = ticketDescription
        binding!!.category.text = category

        // Only the exact string "Active" gets the orange background; any other status, including a
        // missing one, falls to green.
        if (status == "Active"){
            binding!!.statusConLayout.background = requireActivity().getDrawable(R.drawable.orange_shape_button)
        }else{
            binding!!.statusConLayout.background = requireActivity().getDrawable(R.drawable.green_shape_button)
        }

        binding!!.goBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Sets the header in the hosting activity's layout; nothing happens if that layout has no
        // tv_header_title view.
        val headerTitle = activity?.findViewById<TextView>(R.id.tv_header_title)
        headerTitle?.text = "Ticket Details"

        binding?.tvamSupportRv?.layoutManager = LinearLayoutManager(requireContext())

        val ticketAdapter = RemarkAdapter(remarks)
        binding?.tvamSupportRv?.adapter = ticketAdapter



        return binding!!.root
    }
}

/*
 * Loads the customer's tickets and lists them, then opens the details screen for a tapped ticket.
 * onCreateView shows a progress dialog from the base class's dataHelper and reads the customer
 * reference from preferences. In a coroutine tied to the view lifecycle, it then fetches tickets
 * through the view model, binds them via populateRemarks and dismisses the dialog. The
 * NavController is captured in onViewCreated and used by onTicketClick, which this fragment
 * receives as the adapter's click listener.
 */
package com.wellevo.tvamapp.mvvm.ui.helpandsupport.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.LinearRecyclerBinding
import app.util.AppUtils
import app.ui.adapters.TicketAdapter
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.models.response.TicketData
import com.wellevo.tvamapp.mvvm.viewmodels.HelpAndSupportViewModel
import helpsupport.tasks.ViewTicketFragmentBase
import kotlinx.coroutines.launch

class HelpSupportViewTicketFragment : ViewTicketFragmentBase(), TicketAdapter.TicketClickListener {
    private var navController: NavController? = null
    lateinit var binding: LinearRecyclerBinding
    val viewModel: HelpAndSupportViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LinearRecyclerBinding.inflate(inflater, container, false)
        var imageView = activity?.findViewById<ImageView>(R.id.message_call_contact)
        imageView?.visibility = View.GONE

        val title = activity?.findViewById<TextView>(R.id.tv_header_title)
        title?.text = "View Tickets"

        // The dialog is dismissed only after the coroutine below finishes fetching and binding, so
        // it stays up for the whole request.
        dataHelper.showProgress(requireActivity())

        val custRefId = AppUtils.getStringFromPrefs(requireActivity(), "custRefID")
        viewLifecycleOwner.lifecycleScope.launch {
            populateRemarks(viewModel.viewTickets(custRefId))
            dataHelper.dialog?.dismiss()
        }


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }

    /**
     * Copies the ticket into the keys HelpSupportTicketDetailsFragment reads, including the
     * parcelable "ticketData" it requires; a null ticket makes the !! throw.
     */
    override fun onTicketClick(ticketData: TicketData?) {
        val ticketData = ticketData!!
        navController?.let { controller ->
            val bundle = Bundle()
            bundle.putParcelable("ticketData",ticketData)
            bundle.putString("Status",ticketData.Status)
            bundle.putString("category",ticketData.category)
            bundle.putString("createdDate",ticketData.createdDate)
            bundle.putString("referenceId",ticketData.referenceId)
            bundle.putString("ticketDescription",ticketData.ticketDescription)
            // Navigates only while still on the ticket list destination, so a second tap after
            // navigation has started does not push the details screen again.
            controller.currentDestination?.let { destination ->
                if (R.id.help_support_view_ticket == destination.id) {
                    controller.navigate(R.id.view_ticket_details, bundle)
                }
            }
        }
    }

    /**
     * An empty list leaves the RecyclerView without an adapter; setup errors are printed and
     * swallowed rather than crashing the fragment.
     */
    fun populateRemarks(data: ArrayList<TicketData>) {
        if (data.size > 0) {
            try {
                binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                val remarkAdapter = TicketAdapter(data, this, context)


                binding?.recyclerView?.adapter = remarkAdapter
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }
    }

}

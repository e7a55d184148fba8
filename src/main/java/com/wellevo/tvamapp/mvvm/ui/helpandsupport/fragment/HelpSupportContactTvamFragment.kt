/*
 * Inflates the contact page and changes the host activity's header to match it. It hides the
 * activity's message/call icon, sets the header title to the contact string, and attaches click
 * dispatchers to the content and footer views.
 */
package com.wellevo.tvamapp.mvvm.ui.helpandsupport.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.helpsupport.tasks.HelpClickListener
import app.binding.FragmentContactTavmBinding
import app.helpsupport.tasks.ViewClickDispatcher
import com.wellevo.tvamapp.R
import helpsupport.tasks.ContactTvamFragmentBase

class HelpSupportContactTvamFragment : ContactTvamFragmentBase() {
    lateinit var binding: FragmentContactTavmBinding
    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_contact_tavm,container,false)
        binding = FragmentContactTavmBinding.bind(view)
        // These views are looked up in the host activity, not in this fragment's layout. The safe
        // calls skip the change when there is no activity or no matching view.
        val messageCallContact = activity?.findViewById<ImageView>(R.id.message_call_contact)
        messageCallContact?.visibility = View.GONE
        val tvHeaderTitle = activity?.findViewById<TextView>(R.id.tv_header_title)
        tvHeaderTitle?.text = getString(R.string.contact_tvam)
        // Both listeners receive this fragment along with an integer code that selects the action
        // they dispatch.
        binding.content.setOnClickListener(HelpClickListener(this,6))
        binding.footerContainer.setOnClickListener(ViewClickDispatcher(this,1))
        return binding.root
    }
}

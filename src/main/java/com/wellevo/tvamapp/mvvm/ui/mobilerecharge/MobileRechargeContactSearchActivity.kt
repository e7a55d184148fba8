package com.wellevo.tvamapp.mvvm.ui.mobilerecharge

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ContactSearchBinding
import app.mobilerecharge.ContactSearchFocusListener
import app.mobilerecharge.ContactSearchTextWatcher
import app.mobilerecharge.SearchQueryCoroutine
import app.mobilerecharge.contacts.ContactDataModel
import app.mobilerecharge.contacts.ContactSearchAdapter
import com.wellevo.tvamapp.activity.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Finds a contact or takes a typed number for a recharge: each edit searches the phone's contacts
 * by name or number (SearchQueryCoroutine); a ten-digit number with no contact is offered as a new
 * number; a tap opens the plan list for that number.
 */
class MobileRechargeContactSearchActivity : BaseActivity(), ContactSearchAdapter.ContactSearchItemClickListener {

    lateinit var binding: ContactSearchBinding
    @JvmField var adapter: ContactSearchAdapter? = null
    @JvmField var selectBoxDrawable: Drawable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContactSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        adapter = ContactSearchAdapter(this)
        binding.contactsList.layoutManager = LinearLayoutManager(this)
        binding.contactsList.adapter = adapter
        binding.searchEditText.addTextChangedListener(ContactSearchTextWatcher(this))
        binding.searchEditText.onFocusChangeListener = ContactSearchFocusListener(this)
        binding.includeToolbar.close.setOnClickListener { finish() }
    }

    override fun onItemClick(view: View?, holder: ContactDataModel, action: Int) {
        val number = holder.mobileNo
        if (number.isNullOrEmpty()) {
            Toast.makeText(this, holder.name, Toast.LENGTH_SHORT).show()
            return
        }
        val intent = Intent(this, MobileRechargePlanListActivity::class.java)
        intent.putExtra("contact_name", holder.name)
        intent.putExtra("contact_number", number)
        startActivity(intent)
        finish()
    }

    companion object {
        const val REQUEST_CODE = 0
        @JvmField var SEARCH_INIT_MARKER = 0

        @JvmStatic
        fun searchContacts(activity: MobileRechargeContactSearchActivity, query: String) {
            activity.lifecycleScope.launch(Dispatchers.IO) { SearchQueryCoroutine(activity, query).run(this) }
        }

        /** Whether a number already in the list holds this one (a number with a prefix holds it). */
        @JvmStatic
        fun containsNumber(activity: MobileRechargeContactSearchActivity, list: List<ContactDataModel>, number: String): Boolean =
            list.any { it.mobileNo?.contains(number) == true }
    }
}

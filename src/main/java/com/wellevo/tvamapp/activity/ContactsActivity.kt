package com.wellevo.tvamapp.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback2.CustomerCallback
import app.coroutines.ContactsLoadCoroutine
import app.coroutines.GetTvamCustomerCoroutine
import app.coroutines.SchemeNotificationSender
import app.ui.ContactAdapter
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.model.request.Customers
import com.wellevo.tvamapp.model.response.ContactCard
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseCardData
import kotlinx.coroutines.launch

/**
 * Tell contacts about a scheme: the phone's contacts, those who use Tvam marked by the backend and
 * open to choose; the scheme card (extra "card") goes to the chosen ones as a notification. A
 * contact who does not use Tvam is invited instead.
 */
class ContactsActivity : BaseActivity(), CustomerCallback {

    companion object {
        const val DEFAULT_CODE = 0
        const val REQUEST_CONTACTS = 101
    }

    @JvmField val loadingHelper = progressDialogHelper
    lateinit var cardData: CardDetailsResponseCardData
    lateinit var mContactsAdapter: ContactAdapter
    lateinit var contactsRecyclerView: RecyclerView
    lateinit var selectAllTv: TextView
    lateinit var contactCheckBoxAll: CheckBox
    lateinit var contactEditTextView: EditText
    lateinit var mContactsLayoutManager: LinearLayoutManager
    /** The contacts chosen to hear about the scheme. */
    val customers = ArrayList<Customers>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contacts)
        cardData = intent.getSerializableExtra("card") as CardDetailsResponseCardData
        contactsRecyclerView = findViewById(R.id.contactsRecyclerView)!!
        selectAllTv = findViewById(R.id.selectAllTv)!!
        contactCheckBoxAll = findViewById(R.id.contactCheckBoxAll)!!
        contactEditTextView = findViewById(R.id.contactEditTextView)!!
        mContactsLayoutManager = LinearLayoutManager(this)
        findViewById<ImageView>(R.id.backImage)!!.setOnClickListener { finish() }
        contactCheckBoxAll.setOnCheckedChangeListener { _, checked ->
            if (::mContactsAdapter.isInitialized) {
                mContactsAdapter.allChecked = checked
                mContactsAdapter.intialBind = false
                mContactsAdapter.notifyDataSetChanged()
            }
        }
        findViewById<Button>(R.id.sendButton)!!.setOnClickListener {
            if (customers.isEmpty()) {
                Toast.makeText(this, R.string.choose_a_tvam_contact, Toast.LENGTH_SHORT).show()
            } else {
                loadingHelper.show(this)
                lifecycleScope.launch { SchemeNotificationSender(this@ContactsActivity).send() }
            }
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            lifecycleScope.launch { ContactsLoadCoroutine(this@ContactsActivity).execute() }
        } else {
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), REQUEST_CONTACTS)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_CONTACTS) return
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            lifecycleScope.launch { ContactsLoadCoroutine(this@ContactsActivity).execute() }
        } else {
            finish()
        }
    }

    /** Reads the phone's contacts and asks the backend which of them use Tvam. */
    fun loadContacts() {
        val cards = ArrayList<ContactCard>()
        contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.PHOTO_URI),
            null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val photo = cursor.getString(2)
                cards.add(ContactCard(photo?.let { android.net.Uri.parse(it) }, cursor.getString(0) ?: "", cursor.getString(1) ?: ""))
            }
        }
        GetTvamCustomerCoroutine(this, cards, null).invokeSuspend(Result.success(Unit))
    }

    fun screenWidth(context: Context): Int = appUtils.getScreenWidth(context)

    override fun onContactChecked(isChecked: Boolean, customer: Customers) {
        if (isChecked) {
            if (!customers.contains(customer)) customers.add(customer)
        } else {
            customers.remove(customer)
        }
    }

    override fun onInviteContact(customer: Customers) {
        startActivity(Intent(this, InviteNonTvamUserActivity::class.java)
            .putExtra("contactName", customer.custFullName).putExtra("contactNumber", customer.mobileNo))
    }
}

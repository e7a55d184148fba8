package com.wellevo.tvamapp.intentServices

import android.content.Context
import android.content.Intent
import android.provider.ContactsContract
import androidx.core.app.JobIntentService
import app.callback2.ApiService
import app.sync.uploadContacts
import app.sync.uploadContactsCustomerList
import app.util.AppUtils
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.model.request.ContactObject
import com.wellevo.tvamapp.yblUpiApp.model.request.ContactUploadRequest
import kotlinx.coroutines.runBlocking
import network.ApiClientBuilder

/**
 * Uploads the phone's contacts (name and mobile number) for the customer, a page at a time, so
 * that the UPI contact lists can tell which contacts pay by UPI; then broadcasts "ContactUploaded"
 * to the send/request screens that wait for it. Enqueued by those screens once their first contact
 * list has loaded.
 */
class UploadContactServices : JobIntentService() {

    companion object {
        const val JOB_ID = 2
        const val PAGE_SIZE = 200

        @JvmStatic
        fun enqueue(context: Context, work: Intent) = enqueueWork(context, UploadContactServices::class.java, JOB_ID, work)
    }

    val appUtils = AppUtils()
    /** The device's contacts, one per mobile number. */
    var contacts: ArrayList<ContactObject> = ArrayList()
    private var page = 0

    override fun onHandleWork(intent: Intent) {
        try {
            contacts = readContacts()
            runBlocking {
                // the first page goes as the customer's list, each further page after it
                if (uploadContactsCustomerList()) {
                    while (page * PAGE_SIZE < contacts.size && uploadContacts()) Unit
                }
            }
            sendBroadcast(Intent("ContactUploaded").setPackage(packageName), "com.tvam.Notification.permission")
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }

    private fun readContacts(): ArrayList<ContactObject> {
        val byNumber = LinkedHashMap<String, ContactObject>()
        contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER),
            null, null, null
        )?.use { c ->
            while (c.moveToNext()) {
                // the last ten digits: +91 98765 43210 and 098765-43210 are one number
                val number = (c.getString(1) ?: "").filter { it.isDigit() }.takeLast(10)
                if (number.length == 10 && number !in byNumber) byNumber[number] = ContactObject(number, c.getString(0), "")
            }
        }
        return ArrayList(byNumber.values)
    }

    /** Uploads the first page; with [all], every page. True while the backend takes them. */
    suspend fun uploadContactsFirstTime(list: ArrayList<ContactObject>, all: Boolean): Boolean {
        page = 0
        if (!uploadCurrentPage(this)) return false
        while (all && page * PAGE_SIZE < list.size) if (!uploadCurrentPage(this)) return false
        return true
    }

    /** Uploads the next page of the service's contacts. */
    suspend fun uploadCurrentPage(service: UploadContactServices): Boolean {
        val pageContacts = ArrayList(service.contacts.drop(page * PAGE_SIZE).take(PAGE_SIZE))
        val custRefId = appUtils.getPrefString(service, "custRefID") ?: return false
        val api = ApiClientBuilder(service).retrofit.create(ApiService::class.java)
        val response = api.uploadContacts(ContactUploadRequest(custRefId, appUtils.generateUuid(), pageContacts)).execute()
        if (response.code() != 200 || response.body()?.success != true) return false
        page++
        return true
    }
}

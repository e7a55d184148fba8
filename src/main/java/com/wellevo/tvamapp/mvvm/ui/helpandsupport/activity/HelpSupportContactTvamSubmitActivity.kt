package com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity

import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.helpsupport.tasks.HelpClickListener
import app.helpsupport.tasks.HelpSupportInjectableActivity
import app.helpsupport.tasks.getMasterDataCoroutine
import app.helpsupport.tasks.uploadTicketCoroutine
import app.helpsupport.tasks.uploadTicketFileCoroutine
import app.util.AppUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.models.response.GeneraldataSingleValue
import com.wellevo.tvamapp.mvvm.viewmodels.HelpAndSupportViewModel
import kotlinx.coroutines.launch
import java.io.File

/**
 * Raises a support ticket: the customer's name, email and issue, with a file they attach, sent to
 * the backend's logTicket. The reference of the logged ticket is shown when it is accepted. The
 * categories a ticket can be raised under are loaded from the master data on opening.
 */
class HelpSupportContactTvamSubmitActivity : HelpSupportInjectableActivity() {
    val viewModelLazy: Lazy<HelpAndSupportViewModel> = viewModels()
    fun getViewModel() = viewModelLazy.value
    val progressDialogHolder get() = progressDialogHelper
    lateinit var categoryInput: Spinner
    var categoryList: List<GeneraldataSingleValue> = emptyList()
    lateinit var nameInput: EditText
    lateinit var emailInput: EditText
    lateinit var descriptionInput: EditText
    lateinit var attachedName: TextView
    lateinit var resultText: TextView
    @JvmField val uiHelper: AppUtils = appUtils
    var customerName = ""
    var mobileNo = ""
    var registeredMobile: String? = null
    var emailId = ""
    var cifNumber = ""
    var issueDescription = ""
    /** A photo taken for the ticket (kept after the upload); attachedFile is a picked document. */
    var mediaFile: File? = null
    var attachedFile: File? = null

    private val pickFile = registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let { attach(it) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help_support_submit)
        nameInput = findViewById<EditText>(R.id.help_name)!!
        emailInput = findViewById<EditText>(R.id.help_email)!!
        descriptionInput = findViewById<EditText>(R.id.help_description)!!
        attachedName = findViewById<TextView>(R.id.help_attached_name)!!
        resultText = findViewById<TextView>(R.id.help_result)!!
        categoryInput = findViewById<Spinner>(R.id.help_category)!!
        customerName = AppUtils.getPreference(this, "Customer Name").orEmpty()
        mobileNo = AppUtils.getPreference(this, "MOBILE_NO").orEmpty()
        registeredMobile = "+91$mobileNo"
        nameInput.setText(customerName)
        findViewById<View>(R.id.help_back)!!.setOnClickListener(HelpClickListener(this, 3))
        findViewById<View>(R.id.help_attach)!!.setOnClickListener { pickFile.launch("*/*") }
        findViewById<View>(R.id.help_submit)!!.setOnClickListener { submit() }
        progressDialogHelper.showProgress(this)
        lifecycleScope.launch { getMasterDataCoroutine(AppUtils.getPreference(this@HelpSupportContactTvamSubmitActivity, "custRefID")) }
    }

    /** The categories to choose from, the "Choose Category" hint first. */
    fun setCategories(list: List<GeneraldataSingleValue>) {
        categoryList = list
        categoryInput.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, list.map { it.value })
    }

    /** Copies the picked document into the cache, from where it is uploaded (and deleted after). */
    private fun attach(uri: Uri) {
        var name = "attachment"
        contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) name = File(it.getString(0)).name.takeUnless { n -> n.isBlank() || n == "." || n == ".." } ?: name
        }
        val file = File(cacheDir, name)
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        attachedFile = file
        attachedName.text = name
    }

    private fun submit() {
        customerName = nameInput.text.toString().trim()
        emailId = emailInput.text.toString().trim()
        issueDescription = descriptionInput.text.toString().trim()
        val file = attachedFile
        when {
            file != null -> lifecycleScope.launch { uploadTicketFileCoroutine(file) }
            mediaFile != null -> lifecycleScope.launch { uploadTicketCoroutine() }
        }
    }

    /** The ticket was logged: its reference is shown. */
    fun showTicketSuccess(data: String?) {
        attachedFile = null
        attachedName.text = ""
        resultText.visibility = View.VISIBLE
        resultText.text = getString(R.string.help_ticket_raised, data.orEmpty())
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}

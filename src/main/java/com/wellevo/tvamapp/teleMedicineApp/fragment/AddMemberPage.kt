package com.wellevo.tvamapp.teleMedicineApp.fragment

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.callback2.ApiService
import app.util.AppUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.garraNia.model.request.AddFamilyMemberRequest
import com.wellevo.tvamapp.model.request.ClientDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiClientBuilder

/**
 * Adds a family member for a consultation (started from the family member list for a result):
 * the member's name, relation, gender, date of birth (dd/MM/yyyy) and mobile number go to
 * addFamilyMemberDetails; when the backend keeps the member, the page returns RESULT_OK and the
 * list reloads.
 */
class AddMemberPage : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_member_page)
        val relation = findViewById<Spinner>(R.id.relationSpinner)!!
        relation.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, resources.getStringArray(R.array.family_relations))
        val gender = findViewById<Spinner>(R.id.genderSpinner)!!
        gender.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, resources.getStringArray(R.array.member_genders))
        findViewById<TextView>(R.id.saveMemberBtn)!!.setOnClickListener {
            save(relation.selectedItem.toString(), gender.selectedItem.toString())
        }
    }

    private fun text(id: Int) = findViewById<EditText>(id)!!.text.toString().trim()

    private fun save(relation: String, gender: String) {
        val utils = AppUtils()
        val request = AddFamilyMemberRequest(
            utils.generateUuid(), relation, text(R.id.memberNameEt), gender, text(R.id.memberDobEt),
            utils.getPrefString(this, "custRefID") ?: "", text(R.id.memberMobileEt), ClientDetails("Android", "2.1.15")
        )
        lifecycleScope.launch {
            val reply = try {
                withContext(Dispatchers.IO) {
                    ApiClientBuilder(this@AddMemberPage).retrofit.create(ApiService::class.java).addFamilyMemberDetails(request).execute().body()
                }
            } catch (e: Exception) {
                null
            }
            if (reply?.success == true) {
                setResult(RESULT_OK)
                finish()
            } else {
                Toast.makeText(this@AddMemberPage, reply?.message ?: getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            }
        }
    }
}

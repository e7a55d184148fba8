package app.clicks

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.Button
import android.widget.TextView
import app.callback2.ApiService
import app.ui3.ProgressDialogHelper
import app.util.AppUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.CustomerProfileActivity
import com.wellevo.tvamapp.model.request.ClientDetails
import com.wellevo.tvamapp.model.request.DeleteFamilyMemberRequest
import com.wellevo.tvamapp.model.response.customerDetails.GetFamilyMembersAddEditDeleteResponse
import network.ApiClientBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Asks before deleting a family member. Delete sends the member's id; on success the profile
 * reloads on the member's tab, a refusal shows the server's message.
 */
class DeleteMemberDialog(
    private val host: Context,
    private val title: String,
    private val message: String,
    private val positiveText: String,
    private val negativeText: String,
    private val memberId: String,
    private val memberName: String,
    private val tab: Int,
) : Dialog(host), Callback<GetFamilyMembersAddEditDeleteResponse?> {

    private val appUtils = AppUtils()
    private val progress = ProgressDialogHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.confirmation_dialog)
        findViewById<TextView>(R.id.confirmationTitle)!!.text = title
        findViewById<TextView>(R.id.confirmationMessage)!!.text = "$message\n$memberName"
        findViewById<Button>(R.id.confirmationNegative)!!.apply {
            text = negativeText
            setOnClickListener { dismiss() }
        }
        findViewById<Button>(R.id.confirmationPositive)!!.apply {
            text = positiveText
            setOnClickListener { delete() }
        }
    }

    private fun delete() {
        progress.show(host)
        val custRefId = appUtils.getPrefString(host, "custRefID") ?: ""
        ApiClientBuilder(host).retrofit.create(ApiService::class.java)
            .deleteFamilyMemberDetails(DeleteFamilyMemberRequest(memberId, custRefId, ClientDetails("Android", "2.1.15")))
            .enqueue(this)
    }

    override fun onResponse(
        call: Call<GetFamilyMembersAddEditDeleteResponse?>,
        response: Response<GetFamilyMembersAddEditDeleteResponse?>
    ) {
        progress.dialog?.dismiss()
        val body = response.body()
        if (response.code() == 200 && body != null && body.success) {
            dismiss()
            (host as? CustomerProfileActivity)?.onFamilyMemberUpdated(true, tab)
        } else {
            findViewById<TextView>(R.id.confirmationMessage)!!.text =
                body?.message ?: host.getString(R.string.something_went_wrong)
        }
    }

    override fun onFailure(call: Call<GetFamilyMembersAddEditDeleteResponse?>, t: Throwable) {
        progress.dialog?.dismiss()
        findViewById<TextView>(R.id.confirmationMessage)!!.text = t.message
    }
}

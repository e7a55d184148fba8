/*
 * Lists family members in a RecyclerView and passes edit and delete taps to a
 * FamilyActionListener. onCreateViewHolder inflates a row into the shared binding field, and
 * FamilyViewHolder then copies its views from that field, so each holder must be built right after
 * that assignment. onBindViewHolder formats the name and mobile number, then attaches both click
 * listeners with the formatted values.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.FamilyDetailsBinding
import com.wellevo.tvamapp.model.response.GetFamilyMemberX

class FamilyMemberAdapter(
    context: Context,
    private val customerFamilyMembers: ArrayList<GetFamilyMemberX>,
    private val mCallback: FamilyActionListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{


    companion object{
        const val viewType = 0
    }
    /**
     * Holds only the most recently inflated row; each holder keeps its own view references, so
     * later inflations don't change earlier rows.
     */
    lateinit var binding: FamilyDetailsBinding
    /**
     * Reads the outer binding rather than view, so building one before binding is first set throws
     * UninitializedPropertyAccessException.
     */
    inner class FamilyViewHolder(view: View) : RecyclerView.ViewHolder(view)  {
        var fullNameDataTv = binding.fullNameDataTv
        var genderDataTv = binding.genderDataTv
        var dobDataTv = binding.dobDataTv
        var mobileNoDataTv = binding.mobileNoDataTv
        var editTv = binding.editTv
        var deleteTv = binding.deleteTv
    }

    override fun getItemCount(): Int {
        return customerFamilyMembers.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderData = holder as FamilyViewHolder
        val customerFamilyMemberData = customerFamilyMembers[position]
        val mMobileNo: String

        //first char of name to uppercase
        if (!customerFamilyMemberData.fullName.isNullOrEmpty())
            // Uppercases only the first character, so "ravi kumar" becomes "Ravi kumar"; a null or
            // empty name is shown unchanged.
            holderData.fullNameDataTv.text = customerFamilyMemberData.fullName!![0].uppercase()+
                    customerFamilyMemberData.fullName!!.substring(1)
        else holderData.fullNameDataTv.text = customerFamilyMemberData.fullName

        holderData.genderDataTv.text = customerFamilyMemberData.gender
        holderData.dobDataTv.text = customerFamilyMemberData.dob
        // drop the first three characters of the mobile no
        if (customerFamilyMemberData.mobileNo.equals(null).not() && customerFamilyMemberData.mobileNo.equals("").not()) {
            // Drops the first three characters, so "+911234567890" becomes "1234567890"; a null or
            // empty number shows N/A.
            mMobileNo = customerFamilyMemberData.mobileNo!!.substring(3)
            holderData.mobileNoDataTv.text = mMobileNo
        } else {
            mMobileNo = "N/A"
            holderData.mobileNoDataTv.text = "N/A"
        }

        //edit
        holderData?.editTv?.setOnClickListener{
            // Receives the trimmed number or N/A and an empty last argument; nullable fields go
            // through toString, so a null field arrives as the text "null".
            mCallback.onEditMember(
                customerFamilyMemberData.memberID.toString(),
                customerFamilyMemberData.fullName.toString(),
                customerFamilyMemberData.gender.toString(),
                customerFamilyMemberData.dob.toString(),
                mMobileNo, ""
            )
        }
        //delete member
        holderData?.deleteTv?.setOnClickListener{
            // Only the id and name are passed, enough to identify and confirm the member.
            mCallback.onDeleteMember(
                customerFamilyMemberData.memberID.toString(),
                customerFamilyMemberData.fullName.toString(),)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Must be assigned before FamilyViewHolder is constructed on the next line.
        binding = FamilyDetailsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return FamilyViewHolder(binding.root)
    }

    interface FamilyActionListener{
        fun onEditMember(id: String, fullName: String, gender: String, dob: String, mobileNo: String, s: String)
        fun onDeleteMember(id: String, fullName: String,)
    }


}

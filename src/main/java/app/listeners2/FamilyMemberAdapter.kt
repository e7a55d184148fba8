/*
 * Binds a list of family members into rows showing relationship, name, date of birth and gender,
 * and passes edit or delete taps to a listener along with the whole list and the row position.
 * Each new row inflates into the shared binding field, and the view holder's constructor reads
 * that field, so a holder must be built straight after its own inflation.
 */
package app.listeners2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ZalmeTraDetailsItemBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.model.response.GetFamilyMemberX

class FamilyMemberAdapter(
    @JvmField val context: Context?,
    @JvmField val members: ArrayList<GetFamilyMemberX>?,
    @JvmField val listener: OnMemberActionListener?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var binding: ZalmeTraDetailsItemBinding? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        binding = ZalmeTraDetailsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val view = binding?.root
        return FamilyMemberViewHolder(view!!)
    }

    override fun getItemCount(): Int {
        return members!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FamilyMemberViewHolder
        val member = members?.get(position)
        // A relationship of "Self" in any letter case, such as "SELF", shows the localized myself_
        // string; any other value, null included, is shown as given.
        if (!member?.relationShipType.isNullOrEmpty() && member?.relationShipType.equals("Self", ignoreCase = true) && context != null)
            viewHolder.relationshipText.text = context.resources.getString(R.string.myself_)
        else
            viewHolder.relationshipText.text = member?.relationShipType
        // Only the first character is uppercased, so "john smith" becomes "John smith".
        viewHolder.nameText.text = member?.fullName?.replaceFirstChar { it.uppercase() }
        viewHolder.dobText.text = member?.dob
        viewHolder.genderText.text = member?.gender

        viewHolder.deleteIcon.setOnClickListener {
            // The position is the one captured at bind time, and the action is passed as a plain
            // string, "DELETE" or "EDIT".
            listener?.onMemberAction(members, position, "DELETE")
        }

        viewHolder.editIcon.setOnClickListener {
            listener?.onMemberAction(members, position, "EDIT")
        }
    }

    inner class FamilyMemberViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val relationshipText = binding!!.relationshipTv
        val nameText = binding!!.nameDataTv
        val dobText = binding!!.dobDataTv
        val genderText = binding!!.genderDataTv
        val editIcon = binding!!.editIv
        val deleteIcon = binding!!.deleteIv
    }

    interface OnMemberActionListener {
        fun onMemberAction(members: ArrayList<GetFamilyMemberX>?, position: Int, type: String)
    }
}

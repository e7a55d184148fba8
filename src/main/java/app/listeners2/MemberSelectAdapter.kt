/*
 * Shows each family member as a checkbox labelled with name and relationship, and keeps the
 * selection in each member's isSelected flag, which getSelectedMembers collects. The view holder
 * reads the shared binding field, so it must be built right after the inflation that fills that
 * field.
 */
package app.listeners2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CheckBoxCardBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.model.response.GetFamilyMemberX

class MemberSelectAdapter(val context: Context?, val members: ArrayList<GetFamilyMemberX>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var binding: CheckBoxCardBinding? = null
    /**
     * Returns a new list of flagged members in list order, or an empty list when none are flagged;
     * a null members list throws at the !! check.
     */
    fun getSelectedMembers(): ArrayList<GetFamilyMemberX> {
        val selectedList = ArrayList<GetFamilyMemberX>()
        for (i in 0 until members!!.size) {
            if (members[i].isSelected) {
                selectedList.add(members[i])
            }
        }
        return selectedList
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        binding = CheckBoxCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val view = binding?.root
        return MemberViewHolder(view!!)
    }

    override fun getItemCount(): Int {
        return members!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MemberViewHolder
        val member = members?.get(position)

        if (!member?.relationShipType.isNullOrEmpty() && member?.relationShipType.equals("Self", ignoreCase = true) && context != null)
            // A "Self" member named "asha" is labelled Asha followed by the myself_ string in
            // parentheses.
            viewHolder.checkBox.text = "${member?.fullName?.replaceFirstChar { it.uppercase() }} (${context.resources.getString(R.string.myself_)})"
        else
            viewHolder.checkBox.text = "${member?.fullName?.replaceFirstChar { it.uppercase() }} (${member?.relationShipType})"

        // Detaching first keeps the check state set below from reaching a listener left over from
        // the row's earlier position.
        viewHolder.checkBox.setOnCheckedChangeListener(null)

        viewHolder.checkBox.setOnCheckedChangeListener(FamilyMemberCheckListener(this, position))

        viewHolder.checkBox.isChecked = member!!.isSelected
    }

    inner class MemberViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val checkBox = binding!!.checkBox
    }
}

/*
 * Shows family members as a single-choice radio list, each labelled with the capitalised name and
 * relationship. The preselected member ID is resolved to a row index once at construction. Each
 * row's radio button is then checked only when its position equals selectedPosition. Taps are
 * routed through a TeleListListener in member-selected mode, with the holder and position.
 */
package app.telemedicine.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.binding.RadioOptionBinding
import app.ui.LayoutUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.model.response.GetFamilyMemberX

class FamilyMemberAdapter(
    context: Context, @JvmField var members: ArrayList<GetFamilyMemberX>?,
    var selectedMemberId: String?,
    @JvmField var listener: MemberSelectListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    var memberBinding : RadioOptionBinding? = null
    @JvmField var selectedPosition = -1

    init {

        // members must be non-null here. With a null or empty selectedMemberId, selectedPosition
        // stays -1 and no row is checked. If several IDs match, the last one wins.
        members!!.forEachIndexed{position,fm ->
            if (!selectedMemberId.isNullOrEmpty()) {
                if (selectedMemberId == fm.memberID){
                    // indexOf finds the first equal element, which is position unless an earlier
                    // entry compares equal.
                    selectedPosition = members!!.indexOf(members!![position])
                }
            }
        }
    }



    override fun getItemCount(): Int = members?.size ?: 0


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        val memberItem = members?.get(position)
        val memberHolder = holder as MemberViewHolder
        memberHolder.radioButton.text =
            memberItem?.fullName?.replaceFirstChar { it.uppercase()} + " (" +memberItem?.relationShipType +")"
        memberHolder.radioButton.setOnClickListener(TeleListListener(this, memberHolder, TeleListListener.MEMBER_SELECTED, position))
        memberHolder.radioButton.isChecked = selectedPosition  == position

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflate = LayoutUtils.inflateView(parent, "parent", R.layout.tele_member_item, parent, false)
        // Stored before MemberViewHolder is built, since the holder reads its radio button from
        // this field.
        memberBinding = RadioOptionBinding.bind(inflate)
        return MemberViewHolder(memberBinding!!.root)
    }

    inner class MemberViewHolder(view: View) : RecyclerView.ViewHolder(view){
        var radioButton : RadioButton = memberBinding!!.payOption
    }

    interface MemberSelectListener
    {
        fun onMemberSelected(fmMember : GetFamilyMemberX,position : Int,fullName: String)
    }

}

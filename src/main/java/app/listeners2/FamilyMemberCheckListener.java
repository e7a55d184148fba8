/*
 * Writes a checkbox's state straight onto the family member at a fixed position in the adapter's
 * member list, so that list itself records which members are selected.
 */
package app.listeners2;

import android.widget.CompoundButton;

import com.wellevo.tvamapp.model.response.GetFamilyMemberX;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FamilyMemberCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final MemberSelectAdapter owner;
    public final int position;

    public FamilyMemberCheckListener(MemberSelectAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MemberSelectAdapter this$0 = this.owner;
        int position = this.position;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ArrayList<GetFamilyMemberX> memberList = this$0.getMembers();
        GetFamilyMemberX member = memberList != null ? memberList.get(position) : null;
        // A null member list or null entry throws here; an out-of-range position throws earlier,
        // from get.
        Intrinsics.checkNotNull(member);
        member.setSelected(isChecked);
    }
}

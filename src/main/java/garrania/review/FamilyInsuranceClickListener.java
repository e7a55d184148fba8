/*
 * Handles two buttons on the family insurance screen: kind 0 opens the benefits screen, and any
 * other kind checks the selected family members and, when they pass, opens the member details
 * screen with them. The checks run in order (at least one member, at most four, at most three
 * children), and the first one that fails shows its snackbar message and stops the click.
 */
package garrania.review;

import android.content.Intent;
import android.view.View;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.garraNia.AgentZalmeTraDetailsActivity;
import com.wellevo.tvamapp.garraNia.AgentFamilyInsuranceActivity;
import com.wellevo.tvamapp.garraNia.ViewBenefitsActivity;
import com.wellevo.tvamapp.model.response.GetFamilyMemberX;

import app.listeners2.MemberSelectAdapter;
import app.binding.FormViews;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FamilyInsuranceClickListener implements View.OnClickListener {
    public final int kind;
    public final AgentFamilyInsuranceActivity activity;

    public FamilyInsuranceClickListener(AgentFamilyInsuranceActivity activity, int kind) {
        this.kind=kind;
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AgentFamilyInsuranceActivity activity = this.activity;
                int i2 = AgentFamilyInsuranceActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, ViewBenefitsActivity.class));
                return;
            default:
                AgentFamilyInsuranceActivity host = this.activity;
                int i = AgentFamilyInsuranceActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(host, "this$0");
                try {
                    MemberSelectAdapter memberSelectAdapter = host.memberAdapter;
                    ArrayList<GetFamilyMemberX> members = null;
                    // A null adapter counts the same as an empty selection.
                    Collection arrayList = memberSelectAdapter == null ? null : memberSelectAdapter.getSelectedMembers();
                    boolean withinLimit = true;
                    if (arrayList == null || arrayList.isEmpty()) {
                        AppUtils appUtils = host.appUtils;
                        FormViews formViews = host.formViews;
                        // The snackbar is anchored to memberAnchorView when formViews exists, and
                        // otherwise gets a null anchor.
                        appUtils.showActivitySnackbar(host, formViews != null ? formViews.memberAnchorView : null, host.getResources().getString(R.string.select_family_member));
                        return;
                    }
                    MemberSelectAdapter memberSelectAdapter2 = host.memberAdapter;
                    ArrayList<GetFamilyMemberX> selectedMembers = memberSelectAdapter2 == null ? null : memberSelectAdapter2.getSelectedMembers();
                    Intrinsics.checkNotNull(selectedMembers);
                    int size = selectedMembers.size();
                    // Sizes 1 to 4 pass; since an empty selection already returned above, this in
                    // effect rejects five or more, for example 5 members shows the four-member
                    // limit message.
                    if (!(1 <= size && size < 5)) {
                        withinLimit = false;
                    }
                    if (withinLimit) {
                        int size2 = selectedMembers.size();
                        int childCount = 0;
                        // Counts members whose relationship is Son or Daughter, ignoring case; for
                        // example SON, daughter and Spouse give 2, and a null relationship matches
                        // neither.
                        for (int index = 0; index < size2; index++) {
                            if (StringsKt.equals(selectedMembers.get(index).getRelationShipType(), "Daughter", true) || StringsKt.equals(selectedMembers.get(index).getRelationShipType(), "Son", true)) {
                                childCount++;
                            }
                        }
                        // Three children pass; four can only happen when all four selected members
                        // are children, and that fails.
                        if (childCount <= 3) {
                            MemberSelectAdapter memberSelectAdapter3 = host.memberAdapter;
                            if (memberSelectAdapter3 != null) {
                                members = memberSelectAdapter3.getSelectedMembers();
                            }
                            // The selection is read from the adapter again and handed to the
                            // details screen.
                            host.openActivityWithMembers(AgentZalmeTraDetailsActivity.class, members);
                            return;
                        }
                        AppUtils appUtils2 = host.appUtils;
                        FormViews formViews2 = host.formViews;
                        appUtils2.showActivitySnackbar(host, formViews2 != null ? formViews2.anchorView : null, host.getResources().getString(R.string.max_3_child_can_be_added));
                        return;
                    }
                    AppUtils appUtils3 = host.appUtils;
                    FormViews formViews3 = host.formViews;
                    appUtils3.showActivitySnackbar(host, formViews3 != null ? formViews3.anchorView : null, host.getResources().getString(R.string.max_4_member_can_be_added));
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }
}

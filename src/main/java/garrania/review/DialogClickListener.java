/*
 * Runs when the user confirms a family-member deletion. For an activity owner, it removes the
 * member at the stored position, refreshes the list, and then either closes the screen when no
 * members remain or shows the next button. For a fragment owner, it builds a MemberDeleteListener
 * with the same owner and position and passes it this click.
 */
package garrania.review;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellevo.tvamapp.garraNia.AgentZalmeTraDetailsActivity;
import com.wellevo.tvamapp.customerHealthInsurance.fragment.ZalmeTraFragment;
import com.wellevo.tvamapp.model.response.GetFamilyMemberX;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the delete-member dialog. Kind 0 expects an AgentZalmeTraDetailsActivity as owner,
 * and any other kind expects a ZalmeTraFragment.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final int position;
    public final Object owner;

    public DialogClickListener(Object owner, int position, int kind) {
        this.kind=kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int value) {
        // Used as a flag: 1 means the member list is null or empty, and it is reset to 0 below
        // when members remain.
        int i = 1;
        switch (kind) {
            case 0:
                AgentZalmeTraDetailsActivity activity = (AgentZalmeTraDetailsActivity) owner;
                int i2 = position;
                int i1 = AgentZalmeTraDetailsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.familyMembers != null) {
                    // Removes by index, so position must still be inside the list when the dialog
                    // is confirmed, or remove throws IndexOutOfBoundsException.
                    activity.familyMembers.remove(i2);
                }
                RecyclerView.Adapter adapter = activity.memberAdapter;
                if (adapter != null) {
                    // A full refresh is used because every row after the removed one moves up by
                    // one index.
                    adapter.notifyDataSetChanged();
                }
                Collection arrayList2 = activity.familyMembers;
                if (!(arrayList2 == null || arrayList2.isEmpty())) {
                    i = 0;
                }
                // Removing the last member hides the next button and closes the screen.
                if (i != 0) {
                    TextView textView = activity.nextButton;
                    if (textView != null) {
                        textView.setVisibility(View.GONE);
                    }
                    activity.finish();
                    return;
                }
                // With members left, the next button is made visible again.
                TextView textView2 = activity.nextButton;
                if (textView2 != null) {
                    textView2.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                // A new delegate is made on each click and receives the same dialog and button
                // value.
                new app.zalmetra.MemberDeleteListener((ZalmeTraFragment) owner, position).onClick(dialogInterface, value);
        }
    }
}

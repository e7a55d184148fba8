package app.zalmetra;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.wellevo.tvamapp.customerHealthInsurance.fragment.ZalmeTraFragment;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Yes on the health insurance members screen's delete dialog (garrania.review.DialogClickListener's
 * default case): the member at position leaves the list.
 */
public final class MemberDeleteListener implements DialogInterface.OnClickListener {
    public final ZalmeTraFragment fragment;
    public final int position;

    public MemberDeleteListener(ZalmeTraFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int value) {
        ZalmeTraFragment fragment = this.fragment;
        int i3 = position;
        int i = 1;
        int i4 = ZalmeTraFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (fragment.familyMembers != null) {
            fragment.familyMembers.remove(i3);
        }
        RecyclerView.Adapter adapter2 = fragment.adapter;
        if (adapter2 != null) {
            adapter2.notifyDataSetChanged();
        }
        Collection arrayList4 = fragment.familyMembers;
        if (!(arrayList4 == null || arrayList4.isEmpty())) {
            i = 0;
        }
        // The fragment dismisses the dialog when the list becomes empty, where the
        // activity path closes the screen instead.
        if (i != 0) {
            Button button = fragment.nextButton;
            if (button != null) {
                button.setVisibility(View.GONE);
            }
            dialogInterface.dismiss();
        } else {
            Button button2 = fragment.nextButton;
            if (button2 != null) {
                button2.setVisibility(View.VISIBLE);
            }
        }
        // Set whether or not members remain.
        fragment.familyDeleted = true;
    }
}

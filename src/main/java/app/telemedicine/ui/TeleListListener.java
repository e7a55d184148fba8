package app.telemedicine.ui;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wellevo.tvamapp.model.response.GetFamilyMemberX;
import com.wellevo.tvamapp.teleMedicineApp.model.response.DoctorDetails;

import java.util.ArrayList;

/**
 * The teleconsultation lists' row clicks and paging (DispatchingClickListener's case 22,
 * MultiActionClickListener's case 6, ScrollLoadListener's doctor list case); the action selects
 * the branch, and owner and argument must be the types that branch casts to.
 */
public final class TeleListListener implements View.OnClickListener, NestedScrollView.OnScrollChangeListener {
    /** A doctor's consult button: owner the DoctorListAdapter, argument the row's DoctorDetails. */
    public static final int DOCTOR_CONSULT = 22;
    /** A family member's radio button: owner the FamilyMemberAdapter, argument its MemberViewHolder. */
    public static final int MEMBER_SELECTED = 6;
    /** The doctor list's scroll: owner the DoctorListAdapter, argument its LinearLayoutManager. */
    public static final int DOCTOR_PAGING = 1;

    public final Object owner;
    public final Object argument;
    public final int action;
    public final int position;

    public TeleListListener(Object owner, Object argument, int action, int position) {
        this.owner = owner;
        this.argument = argument;
        this.action = action;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case DOCTOR_CONSULT: {
                DoctorListAdapter adapter = (DoctorListAdapter) owner;
                if (adapter.listener != null) adapter.listener.onConsultClick((DoctorDetails) argument);
                return;
            }
            case MEMBER_SELECTED: {
                FamilyMemberAdapter adapter = (FamilyMemberAdapter) owner;
                FamilyMemberAdapter.MemberViewHolder holder = (FamilyMemberAdapter.MemberViewHolder) argument;
                // selectedPosition is set before notifyDataSetChanged, so every rebound row sees
                // the new selection; without a listener the click only changes the selection.
                adapter.selectedPosition = position;
                adapter.notifyDataSetChanged();
                FamilyMemberAdapter.MemberSelectListener listener = adapter.listener;
                ArrayList<GetFamilyMemberX> members = adapter.members;
                if (listener != null && members != null) {
                    listener.onMemberSelected(members.get(position), position, holder.getRadioButton().getText().toString());
                }
                return;
            }
            default:
                return;
        }
    }

    /** Near the end of the scroll, and not already loading, asks the doctor list for the next page. */
    @Override
    public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        DoctorListAdapter adapter = (DoctorListAdapter) owner;
        LinearLayoutManager layoutManager = (LinearLayoutManager) argument;
        View last = scrollView.getChildAt(scrollView.getChildCount() - 1);
        if (last == null || scrollY < last.getMeasuredHeight() - scrollView.getMeasuredHeight() || scrollY <= oldScrollY) return;
        int visibleItemCount = layoutManager.getItemCount();
        int pastItems = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        if (!adapter.isLoading && visibleItemCount <= pastItems + lastVisibleItem + 1) {
            adapter.isLoading = true;
            adapter.listener.onLoadMore(true);
        }
    }
}

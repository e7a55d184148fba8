package app.booking;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.teleMedicineApp.activity.TelemedicinePaymentProcessingActivity;
import com.wellevo.tvamapp.teleMedicineApp.fragment.BookAConsultationFragment;
import com.wellevo.tvamapp.teleMedicineApp.model.response.TeleconsultationStatusCheckResponse;
import com.wellevo.tvamapp.teleMedicineApp.model.response.GetGeneralMasterDataResponseList;

import java.util.List;

import retrofit2.Response;

import app.binding.TabbedHomeBinding;

/**
 * UI-thread work of the teleconsultation screens (DispatchTask2's case 9, DispatchRunnable's case 7,
 * DispatchTask's case 10); the type picks the
 * branch, and target and payload must have the classes that branch casts to.
 */
public final class TeleMedUiTask implements Runnable {
    /** Book a consultation: one tab per doctor speciality (the list), the first one selected. */
    public static final int SPECIALITY_TABS = 9;
    /** Payment processing: the consultation's status came (the response), its result is shown. */
    public static final int TELECONSULT_RESULT = 7;

    public final Object target;
    public final Object payload;
    public final int type;

    public TeleMedUiTask(Object target, Object payload, int type) {
        this.target = target;
        this.payload = payload;
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case SPECIALITY_TABS: {
                BookAConsultationFragment fragment = (BookAConsultationFragment) target;
                List<?> list = (List<?>) payload;
                try {
                    TabbedHomeBinding binding = fragment.binding;
                    TabLayout tabLayout = binding != null ? binding.tabLayout : null;
                    // A missing tab layout is logged; no tabs are added, the steps below still run.
                    if (tabLayout == null) throw new NullPointerException("tabLayout");
                    for (int index = 0; index < list.size(); index++) {
                        // One tab per entry, from the custom tab layout, labelled with the entry's value.
                        View inflate = fragment.getLayoutInflater().inflate(R.layout.custom_doctor_type_tab, null);
                        ((TextView) inflate.findViewById(R.id.type_tv)).setText(((GetGeneralMasterDataResponseList) list.get(index)).getValue());
                        tabLayout.addTab(tabLayout.newTab().setCustomView(inflate), index);
                    }
                } catch (Exception e) {
                    TvamCustomerApplication.logException(e);
                }
                TabLayout tabs = fragment.binding != null ? fragment.binding.tabLayout : null;
                if (tabs != null) {
                    tabs.setTabGravity(TabLayout.GRAVITY_FILL);
                    TabLayout.Tab first = list.isEmpty() ? null : tabs.getTabAt(0);
                    if (first != null) first.select();
                }
                return;
            }
            case TELECONSULT_RESULT: {
                TelemedicinePaymentProcessingActivity activity = (TelemedicinePaymentProcessingActivity) target;
                TeleconsultationStatusCheckResponse body = (TeleconsultationStatusCheckResponse) ((Response<?>) payload).body();
                // A response without a body gives a null message.
                activity.updateTeleconsultUi(body != null ? body.getMessage() : null);
                return;
            }
            default:
                return;
        }
    }
}

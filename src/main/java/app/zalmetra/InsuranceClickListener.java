package app.zalmetra;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Spinner;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.customerHealthInsurance.fragment.PersonalDetailsViewsFragment;
import com.wellevo.tvamapp.customerHealthInsurance.fragment.PolicyPlansFragment;
import com.wellevo.tvamapp.customerHealthInsurance.fragment.ZalmeTraFragment;
import com.wellevo.tvamapp.model.response.FamilyMember;
import app.hospital.search.BenefitsWebDialog;
import app.hospital.search.ReferrerDialog;
import app.hospital.search.SearchNetworkHospitalCoroutine;
import app.hospital.search.SearchNetworkHospitalDialogFragment;
import app.util.AppUtils;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The health insurance screens' clicks (ViewClickHandler's cases 3 to 8): referrer dialog,
 * hospital search, benefits dialog, members next, policy brochure, plans back.
 */
public final class InsuranceClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public InsuranceClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 3:
                Dialog fragment2 = (ReferrerDialog) target;
                int INITIAL_INDEX = ReferrerDialog.INITIAL_INDEX;
                fragment2.dismiss();
                return;
            case 4:
                SearchNetworkHospitalDialogFragment fragment3 = (SearchNetworkHospitalDialogFragment) target;
                int INITIAL_INDEXED = SearchNetworkHospitalDialogFragment.INITIAL_INDEX;
                // The progress dialog is shown before validation, so each rejected-input path
                // below dismisses it again through loaderHolder.dialog. When that dialog is null,
                // nothing is dismissed.
                fragment3.loaderHolder.showProgress(fragment3.activity);
                Spinner spinner = fragment3.stateSpinner;
                // Position 0 is treated as "nothing selected". The state is checked before the
                // district, so at most one snackbar appears per tap.
                if (spinner.getSelectedItemPosition() == 0) {
                    fragment3.progressHolder.showActivitySnackbar(fragment3.activity, fragment3.binding != null ? fragment3.binding.getRoot() : null, fragment3.getResources().getString(R.string.select_a_state));
                    Dialog dialog = fragment3.loaderHolder.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        return;
                    }
                    return;
                }
                if (fragment3.districtSpinner.getSelectedItemPosition() == 0) {
                    fragment3.progressHolder.showActivitySnackbar(fragment3.activity, fragment3.binding != null ? fragment3.binding.getRoot() : null, fragment3.getResources().getString(R.string.select_a_district));
                    Dialog dialog2 = fragment3.loaderHolder.dialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                        return;
                    }
                    return;
                } else {
                    // The search runs only when both spinners are past position 0. This path does
                    // not dismiss the progress shown above.
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new SearchNetworkHospitalCoroutine(fragment3).run(continuation));
                    return;
                }
            case 5:
                BenefitsWebDialog fragment4 = (BenefitsWebDialog) target;
                int DEFAULT_FLAG = BenefitsWebDialog.DEFAULT_FLAG;
                fragment4.dismiss();
                return;
            case 6:
                ZalmeTraFragment fragment5 = (ZalmeTraFragment) target;
                int DEFAULT_INDEX = ZalmeTraFragment.DEFAULT_INDEX;
                FamilyMember familyMember = fragment5.selectedMember;
                // Navigates only when the selected member has a non-null family member. Without
                // one, or without a NavController, the tap does nothing.
                if ((familyMember != null ? familyMember.getFamilymember() : null) != null) {
                    ZalmeTraToPolicyPlansDirections actionZalmeTraToPolicyPlans = new ZalmeTraToPolicyPlansDirections(fragment5.memberType, fragment5.masterData, fragment5.selectedMember, fragment5.sourceScreen, fragment5.relatedMember);
                    NavController navController = fragment5.navController;
                    if (navController != null) {
                        navController.navigate(actionZalmeTraToPolicyPlans);
                        return;
                    }
                    return;
                }
                return;
            case 7:
                PersonalDetailsViewsFragment fragment6 = (PersonalDetailsViewsFragment) target;
                int DEFAULT_ZERO = PersonalDetailsViewsFragment.DEFAULT_ZERO;
                // Checks run in a fixed order: network, then a non-empty brochure URL, then
                // storage permission. Being offline gives the internet snackbar, and an empty URL
                // gives the generic error.
                if (fragment6.appUtils.isNetworkConnected(fragment6.activity)) {
                    if (fragment6.policyBrochureUrl != null && fragment6.policyBrochureUrl.length() != 0) {
                        // The progress is shown before the permission check, on both the request
                        // path and the download path.
                        fragment6.dialogHolder.showProgress(fragment6.activity);
                        try {
                            // a failed permission lookup is logged and treated as not granted
                            boolean permissionGranted = false;
                            try {
                                int permRequest = ContextCompat.checkSelfPermission(fragment6.activity, "android.permission.WRITE_EXTERNAL_STORAGE");
                                // Any other value, or an exception, leads to a permission request.
                                if (permRequest == PackageManager.PERMISSION_GRANTED) {
                                    permissionGranted = true;
                                }
                            } catch (Exception e) {
                                TvamCustomerApplication.logException(e);
                            }
                            if (!permissionGranted) {
                                // The answer comes back through the fragment's permission-result
                                // callback under permissionRequestCode.
                                fragment6.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, fragment6.permissionRequestCode);
                            } else {
                                fragment6.downloadPolicyBrochure();
                            }
                        } catch (Exception ignored) {
                            // errors while requesting the permission or downloading are ignored
                        }
                        return;
                    }
                    fragment6.appUtils.showActivitySnackbar(fragment6.activity, fragment6.getView(), fragment6.getString(R.string.something_went_wrong));
                    return;
                }
                AppUtils appUtils = fragment6.appUtils;
                AppCompatActivity appCompatActivity = fragment6.activity;
                View view = fragment6.getView();
                appUtils.showActivitySnackbar(appCompatActivity, view, fragment6.activity.getResources().getString(R.string.please_check_your_internet_connection));
                return;
            case 8:
                PolicyPlansFragment fragment7 = (PolicyPlansFragment) target;
                int INITIAL_VALUEED = PolicyPlansFragment.INITIAL_VALUE;
                NavController navController2 = fragment7.navController;
                if (navController2 != null) {
                    navController2.popBackStack();
                    return;
                }
                return;
            default:
                return;
        }
    }
}

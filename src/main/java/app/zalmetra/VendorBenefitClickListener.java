/*
 * Handles taps on the review-and-buy screen and picks the action from the integer given at
 * construction: 0 opens a web dialog built from the fragment's vendorDetail, and any other value
 * starts ReviewAndBuyPayUTask in a coroutine. Both paths read the fragment's public fields, so
 * mActivity must be set before a tap. The second path shares the fragment's isProcessing flag with
 * the task, and that flag lets only one launch start at a time. Both paths first check network
 * connectivity and otherwise show an internet snackbar.
 */
package app.zalmetra;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.hospital.search.BenefitsWebDialog;
import app.util.AppUtils;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.customerHealthInsurance.fragment.ReviewAndBuyFragment;
import com.wellevo.tvamapp.customerHealthInsurance.model.response.VendorDetail;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class VendorBenefitClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: 0 opens the benefits dialog, and any other value, such as 1,
     * starts the task.
     */
    public final int label;
    public final ReviewAndBuyFragment fragment;

    public VendorBenefitClickListener(ReviewAndBuyFragment reviewAndBuyFragment, int i) {
        this.label = i;
        this.fragment = reviewAndBuyFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.label) {
            // Opens the vendor's benefits dialog
            case 0:
                ReviewAndBuyFragment reviewAndBuyFragment = this.fragment;
                int DEFAULT_FLAG = ReviewAndBuyFragment.DEFAULT_FLAG;

                // This branch has no try, so a null fragment, activity or window throws out of
                // onClick.
                Intrinsics.checkNotNullParameter(reviewAndBuyFragment, "this$0");
                AppUtils appUtils = reviewAndBuyFragment.sessionManager;
                AppCompatActivity appCompatActivity = reviewAndBuyFragment.mActivity;
                Intrinsics.checkNotNull(appCompatActivity);

                if (appUtils.isNetworkConnected(appCompatActivity)) {
                    Intrinsics.checkNotNull(appCompatActivity);
                    VendorDetail vendorDetail = reviewAndBuyFragment.vendorDetail;
                    // With no vendorDetail loaded, all four values are null and the dialog is
                    // still built and shown with them. The published flag is boxed as a Boolean so
                    // that it can carry that null.
                    String benefitURL = vendorDetail != null ? vendorDetail.getBenefitURL() : null;
                    Boolean valueOf = vendorDetail != null ? Boolean.valueOf(vendorDetail.getIsPublishedBenefitURL()) : null;
                    String policyRegion = vendorDetail != null ? vendorDetail.getPolicyRegion() : null;
                    String policyName = vendorDetail != null ? vendorDetail.getPolicyName() : null;
                    BenefitsWebDialog benefitsWebDialog = new BenefitsWebDialog(appCompatActivity, benefitURL, valueOf, policyRegion, policyName);
                    Dialog dialog = benefitsWebDialog;
                    benefitsWebDialog.show();
                    // The window is set up after show(), using full width, content height and a
                    // transparent background.
                    Window window = dialog.getWindow();
                    Intrinsics.checkNotNull(window);
                    window.setLayout(-1, -2);
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    // Neither an outside touch nor the back key dismisses the dialog, so only the
                    // dialog's own code can close it.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                } else {
                    View view2 = reviewAndBuyFragment.getView();
                    Intrinsics.checkNotNull(appCompatActivity);
                    appUtils.showActivitySnackbar(appCompatActivity, view2, appCompatActivity.getResources().getString(R.string.please_check_your_internet_connection));
                }
                return;

            // Requires accepted terms, then starts the submission once
            default:
                ReviewAndBuyFragment reviewAndBuyFragment2 = this.fragment;
                int DEFAULT_FLAG2 = ReviewAndBuyFragment.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(reviewAndBuyFragment2, "this$0");
                // Exceptions from the checks or the launch are caught and passed to
                // TvamCustomerApplication.logException, and the user sees nothing.
                try {
                    AppUtils appUtils2 = reviewAndBuyFragment2.sessionManager;
                    AppCompatActivity appCompatActivity2 = reviewAndBuyFragment2.mActivity;
                    Intrinsics.checkNotNull(appCompatActivity2);

                    if (appUtils2.isNetworkConnected(appCompatActivity2)) {
                        String prefString = reviewAndBuyFragment2.sessionManager.getPrefString(reviewAndBuyFragment2.mActivity, "genderCheckbox");
                        // Any stored value other than exactly "1", including none, shows the
                        // toast_TnC snackbar and launches nothing.
                        if (!Intrinsics.areEqual(prefString, "1")) {
                            Intrinsics.checkNotNull(appCompatActivity2);
                            String string = appCompatActivity2.getResources().getString(R.string.toast_TnC);
                            Intrinsics.checkNotNullExpressionValue(string, "mActivity!!.resources.ge…tring(R.string.toast_TnC)");
                            reviewAndBuyFragment2.sessionManager.showActivitySnackbar(reviewAndBuyFragment2.mActivity, reviewAndBuyFragment2.getView(), string);
                        } else if (reviewAndBuyFragment2.mActivity != null && !reviewAndBuyFragment2.isProcessing) {
                            // The flag is set before the launch, so a second tap handled before
                            // the coroutine runs is already blocked.
                            reviewAndBuyFragment2.isProcessing = true;
                            // GlobalScope ties the coroutine to no lifecycle, so the task runs on
                            // the main dispatcher even if the fragment is gone. The lambda ignores
                            // its scope and passes only the continuation to ReviewAndBuyPayUTask.
                            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new ReviewAndBuyPayUTask(reviewAndBuyFragment2).invoke(continuation));
                        }
                    } else {
                        // Offline path: isProcessing is left unchanged, and only the internet
                        // snackbar is shown.
                        View view3 = reviewAndBuyFragment2.getView();
                        Intrinsics.checkNotNull(appCompatActivity2);
                        appUtils2.showActivitySnackbar(appCompatActivity2, view3, appCompatActivity2.getResources().getString(R.string.please_check_your_internet_connection));
                    }
                } catch (Exception e) {
                    TvamCustomerApplication.logException(e);
                }
                return;
        }
    }
}

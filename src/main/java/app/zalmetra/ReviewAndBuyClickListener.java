/*
 * Handles taps on the review-and-buy screen and picks the action from the integer given at
 * construction: 0 opens a terms dialog, and any other value checks a stored preference before
 * showing a "coming soon" toast. Both paths keep no state of their own and read the fragment's
 * public fields (sessionManager, mActivity, its widgets), so mActivity must be set before any tap.
 * Each path first asks sessionManager whether the network is connected, and if not it shows an
 * internet snackbar in the fragment's view.
 */
package app.zalmetra;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;

import app.clicks.TermsConditionsDialog;
import app.util.AppUtils;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.customerHealthInsurance.fragment.ReviewAndBuyFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance holds the fragment in a field for as long as the listener lives, and the branch is
 * fixed when the listener is built.
 */
public final class ReviewAndBuyClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: 0 takes the dialog case, and every other value, such as 1 or
     * 5, falls to default.
     */
    public final int label;
    public final ReviewAndBuyFragment fragment;

    public ReviewAndBuyClickListener(ReviewAndBuyFragment reviewAndBuyFragment, int i) {
        this.label = i;
        this.fragment = reviewAndBuyFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.label) {
            // Opens the terms and conditions dialog
            case 0:
                ReviewAndBuyFragment reviewAndBuyFragment = this.fragment;
                int DEFAULT_FLAG = ReviewAndBuyFragment.DEFAULT_FLAG;

                // This branch has no try, so a null fragment, activity or window throws out of
                // onClick instead of being logged.
                Intrinsics.checkNotNullParameter(reviewAndBuyFragment, "this$0");
                AppUtils appUtils = reviewAndBuyFragment.sessionManager;
                AppCompatActivity appCompatActivity = reviewAndBuyFragment.mActivity;
                // mActivity is checked here because it is passed to isNetworkConnected, so a null
                // activity throws before any UI is shown.
                Intrinsics.checkNotNull(appCompatActivity);

                if (appUtils.isNetworkConnected(appCompatActivity)) {
                    Intrinsics.checkNotNull(appCompatActivity);
                    AppCompatCheckBox appCompatCheckBox = reviewAndBuyFragment.termsCheckBox;
                    Intrinsics.checkNotNull(appCompatCheckBox);
                    AppCompatButton appCompatButton = reviewAndBuyFragment.payViaOtherButton;
                    Intrinsics.checkNotNull(appCompatButton);
                    AppCompatButton appCompatButton2 = reviewAndBuyFragment.payViaUpiButton;

                    // The dialog receives the fragment's own checkbox and both pay buttons, not
                    // copies of them.
                    TermsConditionsDialog termsConditionsDialog = new TermsConditionsDialog(appCompatActivity, appCompatCheckBox, appCompatButton, appCompatButton2, "");
                    Dialog dialog = termsConditionsDialog;
                    termsConditionsDialog.show();
                    // The window is set up only after show(), and a null window throws here.
                    Window window = dialog.getWindow();
                    Intrinsics.checkNotNull(window);
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full
                    // width and its height fits its content.
                    window.setLayout(-1, -2);
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    // With both flags false, neither an outside touch nor the back key dismisses
                    // the dialog, so only the dialog's own code can close it.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                } else {
                    // Offline path: no dialog is created, and only the internet snackbar is shown.
                    View view2 = reviewAndBuyFragment.getView();
                    Intrinsics.checkNotNull(appCompatActivity);
                    appUtils.showActivitySnackbar(appCompatActivity, view2, appCompatActivity.getResources().getString(R.string.please_check_your_internet_connection));
                }
                return;

            // Requires accepted terms, then shows a "coming soon" notice
            default:
                ReviewAndBuyFragment reviewAndBuyFragment2 = this.fragment;
                int DEFAULT_FLAG2 = ReviewAndBuyFragment.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(reviewAndBuyFragment2, "this$0");
                // Any exception in this branch, including a failed null check, is caught and
                // passed to TvamCustomerApplication.logException. The tap then shows nothing.
                try {
                    AppUtils appUtils2 = reviewAndBuyFragment2.sessionManager;
                    AppCompatActivity appCompatActivity2 = reviewAndBuyFragment2.mActivity;
                    Intrinsics.checkNotNull(appCompatActivity2);

                    if (appUtils2.isNetworkConnected(appCompatActivity2)) {
                        reviewAndBuyFragment2.sessionManager.getPrefString(reviewAndBuyFragment2.mActivity, "UPIREGISTEREDNOT");
                        reviewAndBuyFragment2.sessionManager.getPrefString(reviewAndBuyFragment2.mActivity, "REGISTRATIONCAPTURED");

                        String prefString = reviewAndBuyFragment2.sessionManager.getPrefString(reviewAndBuyFragment2.mActivity, "genderCheckbox");
                        // The stored value must equal "1" exactly, and areEqual is null-safe: a
                        // missing value or any other string, such as "0", leads to the toast_TnC
                        // snackbar.
                        if (!Intrinsics.areEqual(prefString, "1")) {
                            Intrinsics.checkNotNull(appCompatActivity2);
                            String string = appCompatActivity2.getResources().getString(R.string.toast_TnC);
                            Intrinsics.checkNotNullExpressionValue(string, "mActivity!!.resources.ge…tring(R.string.toast_TnC)");
                            reviewAndBuyFragment2.sessionManager.showActivitySnackbar(reviewAndBuyFragment2.mActivity, reviewAndBuyFragment2.getView(), string);
                        } else if (appCompatActivity2 != null) {
                            Toast.makeText(appCompatActivity2, reviewAndBuyFragment2.getString(R.string.We_will_be_Coming_Soon), Toast.LENGTH_SHORT).show();
                        }
                    } else {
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

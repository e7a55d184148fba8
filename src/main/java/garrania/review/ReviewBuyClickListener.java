/*
 * Handles two clicks on ReviewBuyActivity, chosen by action code: 0 goes back, and any other code
 * opens the terms and conditions dialog. The dialog is given the activity's terms checkbox and pay
 * button, which must both be set before the click.
 */
package garrania.review;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.wellevo.tvamapp.garraNia.ReviewBuyActivity;

import app.clicks.TermsConditionsDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewBuyClickListener implements View.OnClickListener {
    public final int actionType;
    public final ReviewBuyActivity activity;

    public ReviewBuyClickListener(ReviewBuyActivity reviewBuyActivity, int i) {
        this.actionType = i;
        this.activity = reviewBuyActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionType;
        ReviewBuyActivity reviewBuyActivity = this.activity;
        switch (i) {
            // Code 0 hands off to the activity's back handling; every other code falls through to
            // the dialog branch.
            case 0:
                int i2 = ReviewBuyActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(reviewBuyActivity, "this$0");
                reviewBuyActivity.onBackPressed();
                return;
            default:
                int i3 = ReviewBuyActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(reviewBuyActivity, "this$0");
                // Throws before the dialog is built if either the checkbox or the pay button is
                // null.
                AppCompatCheckBox appCompatCheckBox = reviewBuyActivity.termsCheckBox;
                Intrinsics.checkNotNull(appCompatCheckBox);
                AppCompatButton appCompatButton = reviewBuyActivity.payButton;
                Intrinsics.checkNotNull(appCompatButton);
                Dialog termsConditionsDialog = new TermsConditionsDialog(reviewBuyActivity, appCompatCheckBox, appCompatButton, null, "");
                termsConditionsDialog.show();
                // The window is fetched only after show(); it must exist or this throws.
                Window window = termsConditionsDialog.getWindow();
                Intrinsics.checkNotNull(window);
                window.setLayout(-1, -2);
                window.setSoftInputMode(16);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                // Neither a touch outside the dialog nor the back key closes it.
                termsConditionsDialog.setCanceledOnTouchOutside(false);
                termsConditionsDialog.setCancelable(false);
                return;
        }
    }
}

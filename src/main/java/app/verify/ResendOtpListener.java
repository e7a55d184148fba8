/*
 * Dialog callback for the ACCEPT/RESEND prompt that DeviceCheckResultCallback raises for SMS
 * status SS. It reaches the activity through that callback's field.
 */
package app.verify;

import app.dialog.DialogCallback;
import analytics.AnalyticsTracker;

public class ResendOtpListener implements DialogCallback {
    public final DeviceCheckResultCallback host;

    public ResendOtpListener(DeviceCheckResultCallback deviceCheckResultCallback) {
        this.host = deviceCheckResultCallback;
    }

    @Override // app.dialog.DialogCallback
    public void onNegativeClick() {
        // RESEND logs Mobile_Verification_Resend before showing the content layout again.
        AnalyticsTracker.getInstance(this.host.activity.getApplicationContext()).logEvent("Mobile_Verification_Resend");
        this.host.activity.showContentLayout();
    }

    @Override // app.dialog.DialogCallback
    public void onPositiveClick() {
        // ACCEPT moves on to VPA registration.
        this.host.activity.openRegisterVpa();
    }
}

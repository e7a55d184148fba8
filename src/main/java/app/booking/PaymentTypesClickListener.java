/*
 * Handles the three payment buttons of the consultation payment screen, selected by the position
 * fixed at construction. Each path needs the network, a non-null activity and a false isLoading(),
 * and sets loading to true before paying so repeated taps are ignored. The PayU and fallback paths
 * first work out from calculateAmountData whether the user is unregistered, and may show a warning
 * dialog instead of paying; the UPI path launches the payment dialog coroutine directly. Offline
 * taps on the PayU and fallback buttons show a snackbar, while the UPI button does nothing.
 */
package app.booking;

import android.view.View;

import app.binding.ConsultationFragmentBinding;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.teleMedicineApp.fragment.ConsultationPaymentTypesFragment;
import com.wellevo.tvamapp.teleMedicineApp.model.response.TeleMedicineCalculateAmountData;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for the payment buttons in ConsultationPaymentTypesFragment.
 * Both check connectivity and may warn before paying without a consultation.
 */
public final class PaymentTypesClickListener implements View.OnClickListener {

    /**
     * 0 is the PayU button, 2 the in-app UPI button. Every other value, including negatives, is
     * the fallback payment button.
     */
    private final int position;
    private final ConsultationPaymentTypesFragment fragment;

    public PaymentTypesClickListener(ConsultationPaymentTypesFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int pos = this.position;
        ConsultationPaymentTypesFragment f = this.fragment;
        switch (pos) {
            case 0:
                Intrinsics.checkNotNullParameter(f, "this$0");
                try {
                    if (f.getPaymentHelper().isNetworkAvailable(f.activity)) {
                        if (f.activity != null && !f.isLoading()) {
                            f.setLoading(true);
                            TeleMedicineCalculateAmountData calculateAmountData = f.calculateAmountData;
                            // Unregistered is true only when amount data exists and
                            // isRegistratered() is false; with no amount data the user counts as
                            // registered.
                            boolean unregistered = calculateAmountData != null && !calculateAmountData.isRegistratered() ? true : false;
                            // PayU launches at once unless the user is unregistered and
                            // getConsultationAllowedFlag() is false.
                            if (!unregistered || f.getConsultationAllowedFlag()) {
                                new ConsultationPaymentPayUSuspendLambda(f).launch();
                            } else {
                                ConsultationFragmentBinding binding = f.binding;
                                // With no binding or no checkbox, unchecked is false and payment
                                // goes ahead without the warning.
                                boolean unchecked = binding != null && binding.reviewAndPayConfirmConsultation != null && !binding.reviewAndPayConfirmConsultation.isChecked();
                                if (!unchecked || !f.getAlertRequired()) {
                                    new ConsultationPaymentPayUSuspendLambda(f).launch();
                                } else {
                                    String telemedicine_alert_message_without_consultation = f.getString(
                                        R.string.telemedicine_alert_message_without_consultation);
                                    Intrinsics.checkNotNullExpressionValue(telemedicine_alert_message_without_consultation, "getString(R.string.telem…age_without_consultation)");
                                    // Example: unregistered, flag false, box unchecked and alert
                                    // required gives this dialog titled PayU, and loading is left
                                    // true here.
                                    f.showAlertDialog("PayU", telemedicine_alert_message_without_consultation, true);
                                }
                            }
                        }
                    } else {
                        f.getPaymentHelper().showSnackbar(f.activity, f.getView(), 
                            f.getResources().getString(R.string.please_check_your_internet_connection));
                    }
                } catch (Exception e) {
                    // Exceptions from the network check, the string lookup or the launch go to
                    // handleException, and loading stays true if it was set before the failure.
                    TvamCustomerApplication.handleException(e);
                }
                break;
            case 2:
                // The in-app UPI button pays with the chosen type, UPI.
                if (f.getPaymentHelper().isNetworkAvailable(f.activity) && f.activity != null && !f.isLoading()) {
                    f.setLoading(true);
                    new ConsultationPaymentDialogSuspendLambda(f, "UPI").launch();
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(f, "this$0");
                try {
                    if (f.getPaymentHelper().isNetworkAvailable(f.activity)) {
                        if (f.activity != null && !f.isLoading()) {
                            f.setLoading(true);
                            TeleMedicineCalculateAmountData calculateAmountData = f.calculateAmountData;
                            boolean unregistered = calculateAmountData != null && !calculateAmountData.isRegistratered() ? true : false;
                            // Here the warning is considered only when the user is unregistered
                            // and getConsultationAllowedFlag() is true, the reverse flag test of
                            // the PayU branch.
                            if (unregistered && f.getConsultationAllowedFlag()) {
                                ConsultationFragmentBinding binding = f.binding;
                                boolean unchecked = binding != null && binding.reviewAndPayConfirmConsultation != null && !binding.reviewAndPayConfirmConsultation.isChecked();
                                if (unchecked && f.getAlertRequired()) {
                                    String telemedicine_alert_message_without_consultation = f.getString(
                                        R.string.telemedicine_alert_message_without_consultation);
                                    Intrinsics.checkNotNullExpressionValue(telemedicine_alert_message_without_consultation, "getString(R.string.telem…age_without_consultation)");
                                    f.showAlertDialog("", telemedicine_alert_message_without_consultation, true);
                                    // This break leaves the switch, so the fallback coroutine is
                                    // skipped while the warning shows, and loading stays true.
                                    break;
                                }
                            }
                            // Reached for registered users, for missing amount data, when the flag
                            // is false, or when the box is checked or no alert is required.
                            new ConsultationPaymentFallbackSuspendLambda(f).launch();
                        }
                    } else {
                        f.getPaymentHelper().showSnackbar(f.activity, f.getView(), 
                            f.getResources().getString(R.string.please_check_your_internet_connection));
                    }
                } catch (Exception e) {
                    TvamCustomerApplication.handleException(e);
                }
                break;
        }
    }
}

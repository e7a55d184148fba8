/*
 * Validates UPI ids and handles small clicks for the send, request and IFSC screens. Both verify
 * paths trim the entered text, check it is not empty and match it against the handle@provider
 * pattern. Then, if the network is available and the activity is not finishing, they toggle
 * progress and launch a coroutine on the main dispatcher. Input problems appear as errors on the
 * upiEdit field, and a missing network as a message through AppUtils.
 */
package app.upi.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.yblUpiApp.activity.EnterBankDetailsActivity;

import app.binding.FragmentSendUpiDetailsBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.util.AppUtils;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;

import java.util.regex.Pattern;

/**
 * Click handler shared by several screens, chosen by id. 0 verifies the UPI id on
 * RequestUpiDetailsFragment, 1 opens an empty bank details form, 2 dismisses the given Dialog, and any
 * other value verifies the UPI id on SendUpiDetailsFragment. Case 0 and the default run the same
 * flow with different tasks, so a change to one usually belongs in both.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int id;
    /**
     * Its runtime type must match id as listed above, because each case casts it on every click.
     */
    public final Object target;

    public DialogClickListener(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                RequestUpiDetailsFragment this$0 = (RequestUpiDetailsFragment) this.target;
                int i10 = RequestUpiDetailsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                FragmentSendUpiDetailsBinding binding = this$0.binding;
                // The view binding must still be set when this runs, since Intrinsics.checkNotNull
                // throws otherwise.
                Intrinsics.checkNotNull(binding);
                Editable text = binding.upiEdit.getText();
                // Null text counts as empty, and because of the trim an entry of "  " also gets
                // the enter_upi_id error rather than invalid_upi_id.
                CharSequence trimmed = text != null ? StringsKt.trim(text) : null;
                if (trimmed != null && trimmed.length() != 0) {
                    FragmentSendUpiDetailsBinding binding2 = this$0.binding;
                    Intrinsics.checkNotNull(binding2);
                    Editable text2 = binding2.upiEdit.getText();
                    // A UPI id has the form handle@provider
                    if (Pattern.matches("[a-zA-Z0-9.\\-_]{2,256}@[a-zA-Z]{2,64}",
                            text2 != null ? StringsKt.trim(text2) : null)) {
                        // When the activity is finishing the click does nothing, and no error is
                        // shown.
                        if (this$0.requireActivity() != null && !this$0.requireActivity().isFinishing()) {
                            if (this$0.getListHelper().isNetworkAvailable(this$0.requireActivity())) {
                                this$0.toggleProgress(false, true);
                                GlobalScope scope = GlobalScope.INSTANCE;
                                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                                // GlobalScope ties the coroutine to no lifecycle. It runs on the
                                // main dispatcher and hands its continuation to loadRecentPaidUpi.
                                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope1, continuation) -> this$0.loadRecentPaidUpi(continuation));
                            } else {
                                AppUtils appUtils = this$0.getListHelper();
                                FragmentActivity requireActivity = this$0.requireActivity();
                                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                                String string = this$0.requireActivity().getResources()
                                        .getString(R.string.please_check_your_internet_connection);
                                Intrinsics.checkNotNullExpressionValue(string, "requireActivity().resour\u2026your_internet_connection)");
                                // Offline, no progress is toggled and only the internet message
                                // appears.
                                appUtils.showMessage(requireActivity, string);
                            }
                        }
                    } else {
                        FragmentSendUpiDetailsBinding binding3 = this$0.binding;
                        Intrinsics.checkNotNull(binding3);
                        // A non-empty id that fails the pattern gets invalid_upi_id on the field
                        // itself.
                        binding3.upiEdit.setError(this$0.getResources().getString(R.string.invalid_upi_id));
                    }
                } else {
                    FragmentSendUpiDetailsBinding binding2 = this$0.binding;
                    Intrinsics.checkNotNull(binding2);
                    binding2.upiEdit.setError(this$0.getResources().getString(R.string.enter_upi_id));
                }
                return;
            }
            case 1: {
                // startActivityForResult is called on the fragment, so the result for request code
                // 13 comes back to the fragment.
                SendIfscDetailsFragment this$0 = (SendIfscDetailsFragment) this.target;
                int i10 = SendIfscDetailsFragment.defaultValue;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intent intent = new Intent(this$0.activity, (Class<?>) EnterBankDetailsActivity.class);
                // EditFlag false with no beneficiaryObject extra opens the form with nothing to
                // prefill.
                intent.putExtra("EditFlag", false);
                intent.putExtra("INITIATED_FROM", this$0.getInitiatedFrom());
                this$0.startActivityForResult(intent, 13);
                return;
            }
            case 2: {
                Dialog dialog = (Dialog) this.target;
                int i10 = SendIfscDetailsFragment.defaultValue;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Closes only the dialog held as target.
                dialog.dismiss();
                return;
            }
            default: {
                SendUpiDetailsFragment this$0 = (SendUpiDetailsFragment) this.target;
                int i10 = SendUpiDetailsFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                FragmentSendUpiDetailsBinding binding = this$0.binding;
                Intrinsics.checkNotNull(binding);
                Editable text = binding.upiEdit.getText();
                CharSequence trimmed = text != null ? StringsKt.trim(text) : null;
                // These are the same checks as case 0, but this path ends in VerifyVpaContinuation.
                if (trimmed != null && trimmed.length() != 0) {
                    FragmentSendUpiDetailsBinding binding2 = this$0.binding;
                    Intrinsics.checkNotNull(binding2);
                    Editable text2 = binding2.upiEdit.getText();
                    // A UPI id has the form handle@provider
                    if (Pattern.matches("[a-zA-Z0-9.\\-_]{2,256}@[a-zA-Z]{2,64}",
                            text2 != null ? StringsKt.trim(text2) : null)) {
                        // Same finishing and network checks as case 0, so an offline tap again
                        // only shows the internet message.
                        if (this$0.requireActivity() != null && !this$0.requireActivity().isFinishing()) {
                            if (this$0.getListHelper().isNetworkAvailable(this$0.requireActivity())) {
                                this$0.toggleProgress(false, true);
                                GlobalScope scope = GlobalScope.INSTANCE;
                                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope1, continuation) -> {
                                    // Each launch builds a new VerifyVpaContinuation around the
                                    // fragment, and the lambda returns Unit once
                                    // verifyVirtualAddress returns.
                                    new VerifyVpaContinuation(this$0).verifyVirtualAddress();
                                    return kotlin.Unit.INSTANCE;
                                });
                            } else {
                                AppUtils appUtils = this$0.getListHelper();
                                FragmentActivity requireActivity = this$0.requireActivity();
                                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                                String string = this$0.requireActivity().getResources()
                                        .getString(R.string.please_check_your_internet_connection);
                                Intrinsics.checkNotNullExpressionValue(string, "requireActivity().resour\u2026your_internet_connection)");
                                appUtils.showMessage(requireActivity, string);
                            }
                        }
                    } else {
                        FragmentSendUpiDetailsBinding binding3 = this$0.binding;
                        Intrinsics.checkNotNull(binding3);
                        binding3.upiEdit.setError(this$0.getResources().getString(R.string.invalid_upi_id));
                    }
                } else {
                    // An empty or whitespace-only entry gets enter_upi_id, as in case 0.
                    FragmentSendUpiDetailsBinding binding2 = this$0.binding;
                    Intrinsics.checkNotNull(binding2);
                    binding2.upiEdit.setError(this$0.getResources().getString(R.string.enter_upi_id));
                }
                return;
            }
        }
    }
}

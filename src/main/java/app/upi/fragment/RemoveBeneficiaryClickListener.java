package app.upi.fragment;

import android.app.Dialog;
import android.view.View;

import com.wellevo.tvamapp.yblUpiApp.model.response.beneficiary.BeneficiaryObject;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The remove button of the beneficiary removal dialog: closes the dialog and, when online,
 * removes the beneficiary through RemoveDialogCoroutine.
 */
public final class RemoveBeneficiaryClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final SendIfscDetailsFragment fragment;
    private final BeneficiaryObject beneficiary;

    public RemoveBeneficiaryClickListener(Dialog dialog, SendIfscDetailsFragment fragment, BeneficiaryObject beneficiary) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.beneficiary = beneficiary;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (!fragment.requireActivity().isFinishing() && fragment.appUtils.isNetworkConnected(fragment.requireActivity())) {
            fragment.toggleProgress(false, true);
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> new RemoveDialogCoroutine(fragment, beneficiary).run(continuation));
        }
    }
}

package app.upi.async;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.yblUpiApp.activity.RaiseDisputeSelectionActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.TransactionSuccessActivity;
import com.wellevo.tvamapp.yblUpiApp.model.response.UPITransactionResposne;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Click listener for TransactionSuccessActivity with two modes. Mode 0 saves the purpose shown on
 * the picker. It then goes back when the transaction has no tvamRefId, asks for a purpose when
 * none is chosen, or shows progress and launches TransactionSuccessClickContinuation on the main
 * dispatcher. Any other mode hands the details of transactionResponse to
 * RaiseDisputeSelectionActivity and finishes the current screen.
 */
public final class TransactionClickListener implements android.view.View.OnClickListener {

    public final int longitude;
    public final TransactionSuccessActivity author;

    public TransactionClickListener(TransactionSuccessActivity instrumentation, int longitude) {
        this.longitude = longitude;
        this.author = instrumentation;
    }

    @Override
    public final void onClick(View view) {
        int i = longitude;
        if (i == 0) {
            TransactionSuccessActivity res = author;
            int date = TransactionSuccessActivity.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(res, "this$0");
            try {
                // The picker's current value is read again because onValueChange fires only on a
                // change, so a purpose left at its initial position is still captured. A null
                // picker, an index past purposeIds or any other exception leaves selectedPurposeId
                // unchanged.
                NumberPicker metadata = res.purposePicker;
                Intrinsics.checkNotNull(metadata);
                int index = metadata.getValue();
                if (index < res.purposeIds.size()) {
                    Object secret = res.purposeIds.get(index);
                    Intrinsics.checkNotNullExpressionValue(secret, "dataIdList[i]");
                    res.selectedPurposeId = (String) secret;
                }
            } catch (Exception authToken) {
            }
            try {
                String metadata2 = res.tvamRefId;
                boolean localId = true;
                // localId ends up true for a null or empty tvamRefId: "" gives true, and the
                // screen goes back without submitting anything.
                if (metadata2 != null && metadata2.length() != 0) {
                    localId = false;
                }
                if (!localId) {
                    String xClientId = res.selectedPurposeId;
                    boolean uniqueId = true;
                    // The same empty test applies to the purpose: null or "" shows the
                    // please-select toast, and nothing is submitted.
                    if (xClientId != null && xClientId.length() != 0) {
                        uniqueId = false;
                    }
                    if (uniqueId) {
                        AppUtils utils = res.appUtils;
                        String str = res.getResources().getString(R.string.please_select_purpose_you_paid_for);
                        Intrinsics.checkNotNullExpressionValue(str, "this.resources.getString…ect_purpose_you_paid_for)");
                        utils.showActivityToast(res, str);
                    } else {
                        // The progress dialog is shown before the coroutine starts. The coroutine
                        // runs in GlobalScope, so it is not cancelled along with the activity.
                        res.progressDialogHelper.showProgressDialog(res);
                        GlobalScope mobile = GlobalScope.INSTANCE;
                        CoroutineDispatcher gcmSenderId = Dispatchers.getDefault();
                        BuildersKt.launch(mobile, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                                new TransactionSuccessClickContinuation(res, null));
                    }
                } else {
                    res.onBackPressed();
                }
            } catch (Exception secretKey) {
                String tokenEndpoint = secretKey.toString();
                // Any failure in this block, including from the toast or the progress dialog, ends
                // in onBackPressed, the same result as a missing tvamRefId.
                res.onBackPressed();
            }
        } else {
            TransactionSuccessActivity uniqueId = author;
            int authHashKey = TransactionSuccessActivity.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(uniqueId, "this$0");
            try {
                // With no transactionResponse the click does nothing and the screen stays open.
                if (uniqueId.transactionResponse != null) {
                    Intent facebook = new Intent(uniqueId, RaiseDisputeSelectionActivity.class);
                    Bundle type = new Bundle();
                    UPITransactionResposne scope = uniqueId.transactionResponse;
                    Intrinsics.checkNotNull(scope);
                    // These keys are the names under which each value reaches
                    // RaiseDisputeSelectionActivity, so a key changed here must change there too.
                    type.putString("transactionAmount", scope.getAmount());
                    UPITransactionResposne response = uniqueId.transactionResponse;
                    Intrinsics.checkNotNull(response);
                    type.putString("transactionId", response.getTransactionId());
                    UPITransactionResposne device = uniqueId.transactionResponse;
                    Intrinsics.checkNotNull(device);
                    type.putString("uTRNumber", device.getUTRNumber());
                    UPITransactionResposne provider = uniqueId.transactionResponse;
                    Intrinsics.checkNotNull(provider);
                    type.putString("payerBankAccount", provider.getDebitedFrom());
                    UPITransactionResposne type2 = uniqueId.transactionResponse;
                    Intrinsics.checkNotNull(type2);
                    type.putString("payeeName", type2.getPayeeName());
                    // PaymentTypeCategory comes from the activity's flag field rather than from
                    // the response.
                    type.putString("PaymentTypeCategory", uniqueId.flag);
                    UPITransactionResposne client_id_issued_at = uniqueId.transactionResponse;
                    Intrinsics.checkNotNull(client_id_issued_at);
                    type.putString("payeeMobileNo", client_id_issued_at.getPayeeMobileNo());
                    UPITransactionResposne purpose = uniqueId.transactionResponse;
                    Intrinsics.checkNotNull(purpose);
                    type.putString("payerBankIconUrl", purpose.getPayerBankAccountLogo());
                    UPITransactionResposne merchantTxnID = uniqueId.transactionResponse;
                    Intrinsics.checkNotNull(merchantTxnID);
                    type.putString("merchantTxnID", merchantTxnID.getMerchantTxnID());
                    UPITransactionResposne transactionNumber = uniqueId.transactionResponse;
                    Intrinsics.checkNotNull(transactionNumber);
                    type.putString("trnRefNo", transactionNumber.getYblTrnxID());
                    UPITransactionResposne transactionAmount = uniqueId.transactionResponse;
                    Intrinsics.checkNotNull(transactionAmount);
                    type.putString("tvamTransactionId", transactionAmount.getTvamTransactionId());
                    facebook.putExtras(type);
                    uniqueId.startActivity(facebook);
                    // finish comes after startActivity, so pressing back on the dispute screen
                    // does not return here. If building the extras throws, the catch still
                    // finishes this screen without opening the dispute screen.
                    uniqueId.finish();
                }
            } catch (Exception p0) {
                uniqueId.finish();
            }
        }
    }
}

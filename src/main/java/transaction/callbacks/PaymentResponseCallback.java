/*
 * Turns a payment screen's result into the fixed set of result extras the caller receives, then
 * finishes the activity with RESULT_OK. It first parses the delimited "response" string and, if
 * that throws, reads individual extras instead. A failure in both paths, or later while building
 * the result, sends a technical-error result; a missing data intent shows an error dialog.
 */
package transaction.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belretec.modules.initial.appselection.TransactionActivity;

import utils.UpiUtils;

public class PaymentResponseCallback implements ActivityResultCallback<ActivityResult> {
    public final TransactionActivity activity;

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();

        if (data != null) {

            try {
                String txnId = "";
                String respCode = "";
                String approvalNo = "";
                String status = "";
                String trnRefNo = "";

                try {
                    // "response" is a key=value&key=value string; the values sit at the odd indexes
                    String[] responseParts = data.getStringExtra("response").split("[&=]");
                    // Splitting "txnID=A&respCode=B&..." yields A at index 1 and B at index 3; a
                    // missing string or fewer than ten parts throws and switches to the fallback
                    // below.
                    txnId = responseParts[1];
                    respCode = responseParts[3];
                    approvalNo = responseParts[5];
                    status = responseParts[7];
                    trnRefNo = responseParts[9];


                } catch (Exception e) {
                    try {
                        // Here an absent key gives null rather than an exception, so only a null
                        // Bundle reaches the inner catch.
                        Bundle response = data.getExtras();
                        txnId = response.getString("txnID");
                        respCode = response.getString("respCode");
                        approvalNo = response.getString("approvalNo");
                        status = response.getString("status");
                        trnRefNo = response.getString("trnRefNo");
                    } catch (Exception exception) {
                        activity.sendTechnicalErrorResult();
                        return;
                    }
                }

                // Only orderNo, status, responsecode, approvalCode, npciTxnId and refId carry
                // parsed values; every other key is present but set to an empty string.
                Bundle extras = new Bundle();
                extras.putString("pgMeTrnRefNo", "");
                extras.putString("orderNo", trnRefNo);
                extras.putString("txnAmount", "");
                extras.putString("tranAuthdate", "");
                extras.putString("status", status);
                extras.putString("statusDesc", "");
                extras.putString("responsecode", respCode);
                extras.putString("approvalCode", approvalNo);
                extras.putString("payerVA", "");
                // The transaction id fills both npciTxnId and refId.
                extras.putString("npciTxnId", txnId);
                extras.putString("refId", txnId);
                extras.putString("add1", "");
                extras.putString("add2", "");
                extras.putString("add3", "");
                extras.putString("add4", "");
                extras.putString("add5", "");
                extras.putString("add6", "");
                extras.putString("add7", "");
                extras.putString("add8", "");
                extras.putString("add9", "");
                extras.putString("add10", "");

                Intent intent = new Intent();
                intent.putExtras(extras);
                // The raw response string is also passed back unchanged, and may be null when it
                // was absent.
                intent.putExtra("response", data.getStringExtra("response"));
                // This path sets the result and finishes directly instead of going through
                // finishWithResult.
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();

            } catch (Exception e) {
                activity.sendTechnicalErrorResult();
            }

        } else UpiUtils.showError(activity, "Technical Error", "");
    }

    public PaymentResponseCallback(TransactionActivity activity) {
        this.activity = activity;
    }
}

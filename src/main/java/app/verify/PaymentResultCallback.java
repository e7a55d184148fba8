/*
 * Turns the payment screen's result into the activity's own RESULT_OK result. The transaction id,
 * response code, approval number, status and reference number come from the response string or, if
 * that fails, from named extras. They are then packed into a fixed key set with the raw response
 * attached. A missing data intent only shows an alert, and an error while building the result
 * sends a technical error result.
 */
package app.verify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belretec.modules.initial.verify.VerifyActivity;

import utils.UpiUtils;

public class PaymentResultCallback implements ActivityResultCallback<ActivityResult> {
    public final VerifyActivity activity;

    public PaymentResultCallback(VerifyActivity verifyActivity) {
        this.activity = verifyActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(ActivityResult activityResult) {
        // The progress dialog is closed first on every path, including the alert and error paths.
        this.activity.dismissProgressDialog();
        Intent intent = activityResult.getData();
        if (intent != null) {
            this.activity.awaitingResult = true;
            try {
                String txnId;
                String respCode;
                String approvalNo;
                String status;
                String trnRefNo;
                try {
                    // "response" holds key=value pairs joined by '&'; the values sit at the odd indices
                    String[] split = intent.getStringExtra("response").split("[&=]");
                    txnId = split[1];
                    respCode = split[3];
                    approvalNo = split[5];
                    status = split[7];
                    trnRefNo = split[9];
                } catch (Exception e) {
                    Bundle extras = intent.getExtras();
                    txnId = extras.getString("txnID");
                    respCode = extras.getString("respCode");
                    approvalNo = extras.getString("approvalNo");
                    status = extras.getString("status");
                    trnRefNo = extras.getString("trnRefNo");
                }
                Bundle bundle = new Bundle();
                bundle.putString("pgMeTrnRefNo", "");
                bundle.putString("orderNo", txnId);
                bundle.putString("txnAmount", "");
                bundle.putString("tranAuthdate", "");
                bundle.putString("status", status);
                bundle.putString("statusDesc", "");
                bundle.putString("responsecode", respCode);
                bundle.putString("approvalCode", approvalNo);
                bundle.putString("payerVA", "");
                bundle.putString("npciTxnId", "");
                bundle.putString("refId", trnRefNo);
                bundle.putString("add1", "");
                bundle.putString("add2", "");
                bundle.putString("add3", "");
                bundle.putString("add4", "");
                bundle.putString("add5", "");
                bundle.putString("add6", "");
                bundle.putString("add7", "");
                bundle.putString("add8", "");
                bundle.putString("add9", "");
                bundle.putString("add10", "");
                Intent intent2 = new Intent();
                intent2.putExtras(bundle);
                // The unparsed response string is forwarded as well, so both the split fields and
                // the original text reach the caller.
                intent2.putExtra("response", intent.getStringExtra("response"));
                this.activity.setResult(Activity.RESULT_OK, intent2);
                this.activity.finish();
                return;
            } catch (Exception e) {
                // handled below with the technical error result
            }
            this.activity.sendTechnicalErrorResult();
        } else {
            UpiUtils.showAlert(this.activity, "Technical Error", "");
        }
    }
}

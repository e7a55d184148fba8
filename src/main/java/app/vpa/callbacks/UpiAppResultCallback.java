/*
 * Turns an external app's reply into the result that PayUsingOtherAppActivity returns to its own
 * caller. After the progress dialog is dismissed, a missing Intent shows an alert and a cancelled
 * code sends the cancelled result. Any other code has its transaction fields parsed, first from
 * the raw response string and then from separate extras, and packed into a fixed set of extras
 * returned with RESULT_OK. A parse failure in both sources, or a failure while building the
 * result, ends in sendTechnicalErrorResult.
 */
package app.vpa.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belretec.common.data.models.AppLocalData;
import com.belretec.modules.checkvpa.PayUsingOtherAppActivity;

import utils.UpiUtils;

public class UpiAppResultCallback implements ActivityResultCallback<ActivityResult> {
    public final PayUsingOtherAppActivity activity;

    public UpiAppResultCallback(PayUsingOtherAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        activity.dismissProgressDialog();
        Intent data = result.getData();
        if (data != null) {
            int resultCode = result.getResultCode();
            // Any other code, RESULT_OK included, is read as a response.
            if (resultCode == Activity.RESULT_CANCELED) {
                activity.sendCancelledResult((AppLocalData) activity.presenter.data);
            } else {
                String txnId;
                String respCode;
                String approvalNo;
                String status;
                String trnRefNo;
                try {
                    // "response" holds key=value pairs joined by '&'; values sit at the odd indices
                    String[] split = data.getStringExtra("response").split("[&=]");
                    // Positions are fixed and keys are ignored, so field order matters. For
                    // "a=T1&b=00&c=A9&d=OK&e=R5" the split is [a,T1,b,00,c,A9,d,OK,e,R5], giving
                    // txnId T1, respCode 00, approvalNo A9, status OK and trnRefNo R5. Fewer than
                    // ten parts, or a null response, throws and falls through to the extras.
                    txnId = split[1];
                    respCode = split[3];
                    approvalNo = split[5];
                    status = split[7];
                    trnRefNo = split[9];
                } catch (Exception parseError) {
                    // Fall back to the separate result extras
                    try {
                        Bundle bundle = data.getExtras();
                        // Missing keys give null here rather than an error; only a null extras
                        // bundle reaches the inner catch.
                        txnId = bundle.getString("txnID");
                        respCode = bundle.getString("respCode");
                        approvalNo = bundle.getString("approvalNo");
                        status = bundle.getString("status");
                        trnRefNo = bundle.getString("trnRefNo");
                    } catch (Exception e) {
                        activity.sendTechnicalErrorResult();
                        return;
                    }
                }
                try {
                    Bundle extras = new Bundle();
                    // Fields the reply does not supply are sent as empty strings, and the parsed
                    // status fills both status and statusDesc.
                    extras.putString("pgMeTrnRefNo", "");
                    extras.putString("orderNo", txnId);
                    extras.putString("txnAmount", "");
                    extras.putString("tranAuthdate", "");
                    extras.putString("status", status);
                    extras.putString("statusDesc", status);
                    extras.putString("responsecode", respCode);
                    extras.putString("approvalCode", approvalNo);
                    extras.putString("payerVA", "");
                    extras.putString("npciTxnId", "");
                    extras.putString("refId", trnRefNo);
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
                    Intent finalData = new Intent();
                    finalData.putExtras(extras);
                    // The raw response string is passed on alongside the parsed fields, so the
                    // caller can still read the original.
                    finalData.putExtra("response", data.getStringExtra("response"));
                    // RESULT_OK is used whatever the parsed status is, so success or failure is
                    // carried only in the extras.
                    activity.setResult(Activity.RESULT_OK, finalData);
                    activity.finish();
                } catch (Exception e) {
                    activity.sendTechnicalErrorResult();
                }
            }
        } else {
            UpiUtils.showAlert(activity, "Technical Error", "");
        }
    }
}

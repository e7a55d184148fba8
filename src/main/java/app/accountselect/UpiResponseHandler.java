/*
 * Turns the reply of an external UPI app into this activity's result. The values are read from the
 * "response" string extra, or from separate extras when that string cannot be parsed. They are
 * copied into a Bundle with a fixed set of keys, many of them left empty. The activity then
 * finishes with RESULT_OK, that Bundle and the raw response string. A cancelled result only
 * dismisses the progress dialog, a missing data intent shows a Technical Error alert, and an
 * exception while building the result calls sendTechnicalErrorResult.
 */
package app.accountselect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belretec.modules.accounts.selection.AccountSelectionActivity;

import utils.UpiUtils;

/**
 * Handles the response returned by a UPI payment app.
 * Builds a result {@link Bundle} from the response and forwards it.
 */
public class UpiResponseHandler implements ActivityResultCallback<ActivityResult> {

    public final AccountSelectionActivity activity;

    public UpiResponseHandler(AccountSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        activity.dismissProgressDialog();
        Intent data = result.getData();
        if (data != null) {
            // A cancelled result is ignored even when it carries data, leaving the user on this
            // screen.
            if (result.getResultCode() != Activity.RESULT_CANCELED) {
                try {
                    String[] resArray;
                    String txnID;
                    String respCode;
                    String approvalNo;
                    String status;
                    String trnRefNo;
                    try {
                        String strUPI = data.getStringExtra("response");
                        // Splitting on both & and = puts each value at an odd index; for example,
                        // "a=T1&b=00&c=A7&d=OK&e=R9" gives T1 at 1, 00 at 3, A7 at 5, OK at 7 and
                        // R9 at 9. Keys are not checked, so only the field order decides which
                        // value goes where.
                        resArray = strUPI.split("[&=]");
                        txnID = resArray[1];
                        respCode = resArray[3];
                        approvalNo = resArray[5];
                        status = resArray[7];
                        trnRefNo = resArray[9];
                    } catch (Exception e) {
                        // If this fallback throws too, for example when there are no extras, the
                        // outer catch sends a technical error result.
                        Bundle extras = data.getExtras();
                        txnID = extras.getString("txnID");
                        respCode = extras.getString("respCode");
                        approvalNo = extras.getString("approvalNo");
                        status = extras.getString("status");
                        trnRefNo = extras.getString("trnRefNo");
                    }

                    Bundle mBundle = new Bundle();
                    mBundle.putString("pgMeTrnRefNo", "");
                    mBundle.putString("orderNo", txnID);
                    mBundle.putString("txnAmount", "");
                    mBundle.putString("tranAuthdate", "");
                    mBundle.putString("status", status);
                    // statusDesc repeats the status value, as neither source offers a separate
                    // description.
                    mBundle.putString("statusDesc", status);
                    mBundle.putString("responsecode", respCode);
                    mBundle.putString("approvalCode", approvalNo);
                    mBundle.putString("payerVA", "");
                    mBundle.putString("npciTxnId", "");
                    mBundle.putString("refId", trnRefNo);
                    mBundle.putString("add1", "");
                    mBundle.putString("add2", "");
                    mBundle.putString("add3", "");
                    mBundle.putString("add4", "");
                    mBundle.putString("add5", "");
                    mBundle.putString("add6", "");
                    mBundle.putString("add7", "");
                    mBundle.putString("add8", "");
                    mBundle.putString("add9", "");
                    mBundle.putString("add10", "");

                    Intent intent = new Intent();
                    intent.putExtras(mBundle);
                    // The raw response is forwarded as well; it is null when the reply had no
                    // "response" extra.
                    intent.putExtra("response", data.getStringExtra("response"));

                    activity.setResult(Activity.RESULT_OK, intent);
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

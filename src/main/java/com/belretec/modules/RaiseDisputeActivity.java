/*
 * Sends a dispute request for an earlier transaction and returns the outcome to the calling
 * activity as result extras. onCreate reads the request fields from the launching intent, copies
 * them into a PayDTO and starts DisputeTask. DisputeTask shows a blocking progress dialog, calls
 * PaymentApi.raiseDispute off the UI thread, then AES-decrypts the hex reply with the hex merchant
 * key and maps its pipe-separated fields onto the result bundle. Apart from an MC12 reply, which
 * goes to sendSslPinningErrorResult, each exit sets RESULT_OK and finishes, so the caller must
 * read the status extra rather than the result code.
 */
package com.belretec.modules;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import bundles.BundleFactory;

import com.belretec.api.utils.Cryptor;
import com.belretec.common.BaseActivity;
import com.belretec.common.data.models.PayDTO;

import payment.PaymentApi;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * This class is purposeful for Complaint case
 */
public class RaiseDisputeActivity extends BaseActivity {
    /**
     * Pass-through values from extras add1 to add10. They are sent with the request and echoed
     * back in the cancel and error results. When extras exist, address1 to address8 default to the
     * empty string and address9 and address10 default to "NA".
     */
    public String address1;
    public String address2;
    public String address3;
    public String address4;
    public String address5;
    public String address6;
    public String address7;
    public String address8;
    public String address9;
    public String address10;
    /**
     * merchantKey is sent with the request and is also the hex AES key that DisputeTask uses to
     * decrypt the reply, so it must still be set when onPostExecute runs.
     */
    public String mid;
    public String merchantKey;
    public String merchantTxnId;
    public String trnRefNo;
    public String disputeType;
    public String disputeRemark;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the activity was started without extras, every field stays null and the PayDTO below
        // is built with nulls.
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            mid = extras.getString("mid");
            merchantKey = extras.getString("merchantKey");
            merchantTxnId = extras.getString("merchantTxnID");
            trnRefNo = extras.getString("trnRefNo");
            // The extras key is spelled diputeType, so the caller must use that exact key or
            // disputeType ends up empty.
            disputeType = extras.getString("diputeType");
            disputeRemark = extras.getString("disputeRemark");
            address1 = extras.getString("add1");
            address2 = extras.getString("add2");
            address3 = extras.getString("add3");
            address4 = extras.getString("add4");
            address5 = extras.getString("add5");
            address6 = extras.getString("add6");
            address7 = extras.getString("add7");
            address8 = extras.getString("add8");
            address9 = extras.getString("add9");
            address10 = extras.getString("add10");

            // Each if/else pair turns a missing or empty value into a default. The else branch
            // re-reads the same key, so a non-empty value is kept as is: mid "M1" stays "M1",
            // while a null mid becomes "".
            if (mid == null || mid.isEmpty()) {
                mid = "";
            } else {
                mid = extras.getString("mid");
            }
            if (merchantKey == null || merchantKey.isEmpty()) {
                merchantKey = "";
            } else {
                merchantKey = extras.getString("merchantKey");
            }
            if (merchantTxnId == null || merchantTxnId.isEmpty()) {
                merchantTxnId = "";
            } else {
                merchantTxnId = extras.getString("merchantTxnID");
            }
            if (trnRefNo == null || trnRefNo.isEmpty()) {
                trnRefNo = "";
            } else {
                trnRefNo = extras.getString("trnRefNo");
            }
            if (disputeType == null || disputeType.isEmpty()) {
                disputeType = "";
            } else {
                disputeType = extras.getString("diputeType");
            }
            if (disputeRemark == null || disputeRemark.isEmpty()) {
                disputeRemark = "";
            } else {
                disputeRemark = extras.getString("disputeRemark");
            }
            if (address1 == null || address1.isEmpty()) {
                address1 = "";
            } else {
                address1 = extras.getString("add1");
            }
            if (address2 == null || address2.isEmpty()) {
                address2 = "";
            } else {
                address2 = extras.getString("add2");
            }
            if (address3 == null || address3.isEmpty()) {
                address3 = "";
            } else {
                address3 = extras.getString("add3");
            }
            if (address4 == null || address4.isEmpty()) {
                address4 = "";
            } else {
                address4 = extras.getString("add4");
            }
            if (address5 == null || address5.isEmpty()) {
                address5 = "";
            } else {
                address5 = extras.getString("add5");
            }
            if (address6 == null || address6.isEmpty()) {
                address6 = "";
            } else {
                address6 = extras.getString("add6");
            }
            if (address7 == null || address7.isEmpty()) {
                address7 = "";
            } else {
                address7 = extras.getString("add7");
            }
            if (address8 == null || address8.isEmpty()) {
                address8 = "";
            } else {
                address8 = extras.getString("add8");
            }
            // Unlike add1 to add8, the last two address fields fall back to "NA" instead of the
            // empty string.
            if (address9 == null || address9.isEmpty()) {
                address9 = "NA";
            } else {
                address9 = extras.getString("add9");
            }
            if (address10 == null || address10.isEmpty()) {
                address10 = "NA";
            } else {
                address10 = extras.getString("add10");
            }
        }

        // The DTO carries every request value to PaymentApi.raiseDispute, with merchantTxnId
        // travelling as orderNo and trnRefNo as TrnRefNo.
        PayDTO model = new PayDTO();
        model.mid = mid;
        model.merchantKey = merchantKey;
        model.orderNo = merchantTxnId;
        model.TrnRefNo = trnRefNo;
        model.diputeType = disputeType;
        model.disputeRemark = disputeRemark;
        model.Add1 = address1;
        model.Add2 = address2;
        model.Add3 = address3;
        model.Add4 = address4;
        model.Add5 = address5;
        model.Add6 = address6;
        model.Add7 = address7;
        model.Add8 = address8;
        model.Add9 = address9;
        model.Add10 = address10;

        // The PayDTO[] is handed over as the varargs array itself, so doInBackground receives this
        // same array and can cast params to PayDTO[]. An AsyncTask instance runs only once, so a
        // new task is created here.
        DisputeTask task = new DisputeTask();
        task.execute(new PayDTO[]{model});

    }

    /*To Cancel transaction by user */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns a cancellation result with empty identifiers, status MC07 and the request's own
        // address values. setResult comes before finish so the caller receives it, and the key
        // event is still passed to the superclass.
        Bundle output = BundleFactory.create("merchantRefTxnID", "", "yblRegID", "");
        output.putString("txnRefNo", "");
        output.putString("status", "MC07");
        output.putString("expResolutiondate", "");
        output.putString("statusdesc", "Cancel by user");
        output.putString("add1", address1);
        output.putString("add2", address2);
        output.putString("add3", address3);
        output.putString("add4", address4);
        output.putString("add5", address5);
        output.putString("add6", address6);
        output.putString("add7", address7);
        output.putString("add8", address8);
        output.putString("add9", address9);
        output.putString("add10", address10);
        Intent intent = new Intent();
        intent.putExtras(output);
        setResult(RESULT_OK, intent);
        finish();
        return super.onKeyDown(keyCode, event);
    }

    /**
     * This class is an async task for processing the dispute request
     */
    public class DisputeTask extends AsyncTask {

        /**
         * Created in onPreExecute, which runs on the UI thread before doInBackground, so
         * onPostExecute can dismiss it without a null check.
         */
        public ProgressDialog pd;

        @Override
        public Object doInBackground(Object[] params) {
            PayDTO pamodel = ((PayDTO[]) params)[0];
            // Starts as the empty string, so a failed call returns "" rather than null; that value
            // is not MC12 and takes the decryption path.
            String authApiResp = "";

            try {
                authApiResp = PaymentApi.raiseDispute(pamodel, RaiseDisputeActivity.this);
            } catch (Exception e) {
                Log.e("RaiseDisputeActivity", "Dispute request failed", e);
            }
            return authApiResp;
        }

        @Override
        public void onPostExecute(Object result) {
            // Runs on the UI thread after the network call. The dialog is closed first so it is
            // gone on every branch below.
            String authResp = (String) result;
            super.onPostExecute(authResp);
            pd.dismiss();
            // The comparison ignores case. An MC12 reply is not decrypted but handed to
            // sendSslPinningErrorResult, and no result is set here.
            if (authResp!= null && authResp.equalsIgnoreCase("MC12")){
                sendSslPinningErrorResult();
            }
            else {
                try {
                    String authDecryptedResp = null;
                    try {
                        // A null reply makes trim throw NullPointerException, which the inner
                        // catch turns into the "0" marker.
                        authResp = authResp.trim();
                        // create key
                        Key key = new SecretKeySpec(Cryptor.fromHex(merchantKey), "AES");
                        // do the decryption with that key
                        Cipher cipher = Cipher.getInstance("AES");
                        // The key bytes come from the hex merchantKey. Failures of the listed
                        // types in init or doFinal become the "0" marker, while other exceptions,
                        // such as IllegalArgumentException, skip straight to the outer catch.
                        cipher.init(Cipher.DECRYPT_MODE, key);

                        // new String(decrypted) uses the platform default charset.
                        byte[] decrypted = cipher.doFinal(Cryptor.fromHex(authResp.trim()));
                        StringBuilder sb1 = new StringBuilder();
                        sb1.append("");
                        sb1.append(new String(decrypted));
                        authDecryptedResp = sb1.toString();
                    } catch (InvalidKeyException | NoSuchAlgorithmException | NoSuchPaddingException | IllegalBlockSizeException | BadPaddingException | NullPointerException e) {
                        // "0" splits into a single element, so pArray[1] below throws
                        // ArrayIndexOutOfBoundsException and the outer catch builds the MC05
                        // result.
                        authDecryptedResp = "0";
                    }

                    // The limit -1 keeps trailing empty fields. A reply such as
                    // "A|B|C|S|D||||||||||" with ten empty addresses still yields the 15 elements
                    // read below; with the default limit those empties would be dropped and
                    // indexing would fail. Fewer than 15 fields sends control to the outer catch.
                    String pArray[] = authDecryptedResp.split("\\|", -1);
                    Bundle bundle = new Bundle();
                    // The decrypted reply's field order is merchantRefTxnID, yblRegID, txnRefNo,
                    // status, expResolutiondate, then add1 to add10. Unlike the cancel and error
                    // results, no statusdesc is set on this path.
                    bundle.putString("merchantRefTxnID", pArray[0]);
                    bundle.putString("yblRegID", pArray[1]);
                    bundle.putString("txnRefNo", pArray[2]);
                    bundle.putString("status", pArray[3]);
                    bundle.putString("expResolutiondate", pArray[4]);
                    bundle.putString("add1", pArray[5]);
                    bundle.putString("add2", pArray[6]);
                    bundle.putString("add3", pArray[7]);
                    bundle.putString("add4", pArray[8]);
                    bundle.putString("add5", pArray[9]);
                    bundle.putString("add6", pArray[10]);
                    bundle.putString("add7", pArray[11]);
                    bundle.putString("add8", pArray[12]);
                    bundle.putString("add9", pArray[13]);
                    bundle.putString("add10", pArray[14]);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();

                } catch (Exception e) {

                    // Reached on any exception inside the outer try, including too few reply
                    // fields. It reports status MC05 with empty identifiers and echoes back the
                    // request's own addresses.
                    Bundle output = BundleFactory.create("merchantRefTxnID", "", "yblRegID", "");
                    output.putString("txnRefNo", "");
                    output.putString("status", "MC05");
                    output.putString("expResolutiondate", "");
                    output.putString("statusdesc", "Technical Error Occured");
                    output.putString("add1", address1);
                    output.putString("add2", address2);
                    output.putString("add3", address3);
                    output.putString("add4", address4);
                    output.putString("add5", address5);
                    output.putString("add6", address6);
                    output.putString("add7", address7);
                    output.putString("add8", address8);
                    output.putString("add9", address9);
                    output.putString("add10", address10);
                    Intent intent = new Intent();
                    intent.putExtras(output);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The non-cancelable dialog blocks the screen from before the background call until
            // onPostExecute dismisses it.
            pd = new ProgressDialog(RaiseDisputeActivity.this);
            pd.setMessage("Loading..");
            pd.setIndeterminate(false);
            pd.setCancelable(false);
            pd.show();
        }
    }
}

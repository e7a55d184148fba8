/*
 * Asks the payment API for a transaction's status and returns it to the calling activity as result
 * extras. onCreate reads identifiers and ten address values from the launching intent into a
 * PayDTO and starts StatusTask. StatusTask shows a non-cancelable progress dialog, calls
 * PaymentApi.fetchTransactionStatus in the background, then AES-decrypts the hex reply with the
 * hex merchant key and maps its 21 pipe-separated fields into the result bundle. Back press
 * returns an MC07 result and any decryption or parsing failure returns MC05, both with RESULT_OK
 * and the request's merchantTxnID and addresses, while an MC12 reply goes to
 * sendSslPinningErrorResult.
 */
package com.belretec.modules;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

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
 * This class is purposeful for requesting status of transaction to payment api.
 */
public class TransactionStatus extends BaseActivity {
    /**
     * Pass-through values from extras add1 to add10, sent with the request and echoed back in the
     * cancel and error results. When extras exist, address1 to address8 default to "" and address9
     * and address10 default to "NA".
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
     * merchantKey is also the hex AES key for decrypting the reply. refranceId and yblTxnId are
     * sent as refId and yblTxnId.
     */
    public String mid;
    public String merchantKey;
    public String merchantTxnId;
    public String refranceId;
    public String yblTxnId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without extras every field stays null, and the PayDTO below is built with nulls.
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            mid = extras.getString("mid");
            merchantKey = extras.getString("merchantKey");
            merchantTxnId = extras.getString("merchantTxnID");
            yblTxnId = extras.getString("yblTxnId");
            refranceId = extras.getString("refranceId");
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

            // Each if/else pair replaces a missing or empty value with a default. The else branch
            // re-reads the same key, so non-empty values are unchanged: a null yblTxnId becomes
            // "", while "Y9" stays "Y9".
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
            if (yblTxnId == null || yblTxnId.isEmpty()) {
                yblTxnId = "";
            } else {
                yblTxnId = extras.getString("yblTxnId");
            }
            if (refranceId == null || refranceId.isEmpty()) {
                refranceId = "";
            } else {
                refranceId = extras.getString("refranceId");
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
            // The last two address fields fall back to "NA" rather than the empty string.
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

        // Only identifiers and addresses are set, with merchantTxnId carried as orderNo.
        PayDTO model = new PayDTO();
        model.mid = mid;
        model.merchantKey = merchantKey;
        model.orderNo = merchantTxnId;
        model.yblTxnId = yblTxnId;
        model.refId = refranceId;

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

        // The array is passed as the varargs array itself, so doInBackground can cast params back
        // to PayDTO[]. Each onCreate creates a fresh task because an AsyncTask runs only once.
        StatusTask task = new StatusTask();
        task.execute(new PayDTO[]{model});

    }

    /*To Cancel transaction by user */
    @Override
    public void onBackPressed() {
        // Builds a cancellation result with the same 21 keys as a decoded status reply, so the
        // caller reads one layout. Only merchantTxnID and the addresses carry request values, and
        // status is MC07.
        Bundle b = new Bundle();
        b.putString("yblRegID", "");
        b.putString("merchantTxnID", merchantTxnId);
        b.putString("amount", "");
        b.putString("txnAuthDate", "");
        b.putString("status", "MC07");
        b.putString("statusdesc", "Cancel by user");
        b.putString("respCode", "");
        b.putString("approvalNo", "");
        b.putString("payerVA", "");
        b.putString("npciTxnId", "");
        b.putString("refranceId", "");
        b.putString("add1", address1);
        b.putString("add2", address2);
        b.putString("add3", address3);
        b.putString("add4", address4);
        b.putString("add5", address5);
        b.putString("add6", address6);
        b.putString("add7", address7);
        b.putString("add8", address8);
        b.putString("add9", address9);
        b.putString("add10", address10);

        Intent intentback = new Intent();
        intentback.putExtras(b);
        // The result is set before super.onBackPressed, which finishes the activity, so the caller
        // receives this bundle.
        setResult(RESULT_OK, intentback);
        super.onBackPressed();
        finish();
    }

    /**
     * This class is an async task for requesting the transaction status
     */
    public class StatusTask extends AsyncTask {

        /**
         * Created in onPreExecute on the UI thread before doInBackground runs, so onPostExecute
         * can dismiss it directly.
         */
        public ProgressDialog pd;

        @Override
        public Object doInBackground(Object[] params) {
            PayDTO pamodel = ((PayDTO[]) params)[0];
            // Any exception from the call is swallowed and "" is returned. That value is not MC12,
            // so it goes down the decryption path.
            String authApiResp = "";
            try {
                authApiResp = PaymentApi.fetchTransactionStatus(pamodel, TransactionStatus.this);
            } catch (Exception e) {
            }
            return authApiResp;
        }

        @Override
        public void onPostExecute(Object result) {
            // Runs on the UI thread after the call. The dialog is dismissed before any branch so
            // it never stays on screen.
            String authResp = (String) result;
            super.onPostExecute(authResp);
            pd.dismiss();
            // The comparison ignores case. An MC12 reply skips decryption and is handed to
            // sendSslPinningErrorResult without a result being set here.
            if (authResp!= null && authResp.equalsIgnoreCase("MC12")){
                sendSslPinningErrorResult();
            }
            else {
                try {
                    String authDecryptedResp = null;
                    try {
                        // A null reply throws NullPointerException at trim, which the inner catch
                        // turns into the "0" marker.
                        authResp = authResp.trim();
                        // create key
                        Key key = new SecretKeySpec(Cryptor.fromHex(merchantKey), "AES");
                        // do the decryption with that key
                        Cipher cipher = Cipher.getInstance("AES");
                        // The key comes from the hex merchantKey. The listed exception types from
                        // init or doFinal become "0", while others, such as
                        // IllegalArgumentException, go directly to the outer catch and its MC05
                        // result.
                        cipher.init(Cipher.DECRYPT_MODE, key);

                        byte[] decrypted = cipher.doFinal(Cryptor.fromHex(authResp.trim()));
                        StringBuilder sb1 = new StringBuilder();
                        sb1.append("");
                        sb1.append(new String(decrypted));
                        authDecryptedResp = sb1.toString();
                    } catch (InvalidKeyException | NoSuchAlgorithmException | NoSuchPaddingException | IllegalBlockSizeException | BadPaddingException | NullPointerException e) {
                        // "0" splits into one element, so pArray[1] throws
                        // ArrayIndexOutOfBoundsException and the outer catch returns the MC05
                        // result.
                        authDecryptedResp = "0";
                    }

                    // The limit -1 keeps trailing empty fields, so "R|T|100|D|S|desc|00|A|V|N|F"
                    // followed by ten more pipes for empty addresses still gives the 21 elements
                    // read below. The default limit would drop those empties and indexing past the
                    // end would fail. A reply with fewer than 21 fields ends in the outer catch.
                    String pArray[] = authDecryptedResp.split("\\|", -1);

                    Bundle b = new Bundle();
                    // The decrypted field order is yblRegID, merchantTxnID, amount, txnAuthDate,
                    // status, statusdesc, respCode, approvalNo, payerVA, npciTxnId, refranceId,
                    // then add1 to add10. The cancel and error bundles use these same keys.
                    b.putString("yblRegID", pArray[0]);
                    b.putString("merchantTxnID", pArray[1]);
                    b.putString("amount", pArray[2]);
                    b.putString("txnAuthDate", pArray[3]);
                    b.putString("status", pArray[4]);
                    b.putString("statusdesc", pArray[5]);
                    b.putString("respCode", pArray[6]);
                    b.putString("approvalNo", pArray[7]);
                    b.putString("payerVA", pArray[8]);
                    b.putString("npciTxnId", pArray[9]);
                    b.putString("refranceId", pArray[10]);
                    b.putString("add1", pArray[11]);
                    b.putString("add2", pArray[12]);
                    b.putString("add3", pArray[13]);
                    b.putString("add4", pArray[14]);
                    b.putString("add5", pArray[15]);
                    b.putString("add6", pArray[16]);
                    b.putString("add7", pArray[17]);
                    b.putString("add8", pArray[18]);
                    b.putString("add9", pArray[19]);
                    b.putString("add10", pArray[20]);

                    Intent intentback = new Intent();
                    intentback.putExtras(b);
                    setResult(RESULT_OK, intentback);
                    finish();


                } catch (Exception e) {

                    // Any exception in decoding or parsing ends here with status MC05. The
                    // request's merchantTxnId and addresses replace the missing reply values and
                    // all other fields are empty.
                    Bundle b = new Bundle();
                    b.putString("yblRegID", "");
                    b.putString("merchantTxnID", merchantTxnId);
                    b.putString("amount", "");
                    b.putString("txnAuthDate", "");
                    b.putString("status", "MC05");
                    b.putString("statusdesc", "Technical Error Occured");
                    b.putString("respCode", "");
                    b.putString("approvalNo", "");
                    b.putString("payerVA", "");
                    b.putString("npciTxnId", "");
                    b.putString("refranceId", "");
                    b.putString("add1", address1);
                    b.putString("add2", address2);
                    b.putString("add3", address3);
                    b.putString("add4", address4);
                    b.putString("add5", address5);
                    b.putString("add6", address6);
                    b.putString("add7", address7);
                    b.putString("add8", address8);
                    b.putString("add9", address9);
                    b.putString("add10", address10);

                    Intent intentback = new Intent();
                    intentback.putExtras(b);
                    setResult(RESULT_OK, intentback);
                    finish();
                }
            }

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The non-cancelable dialog blocks the screen from before the background call until
            // onPostExecute dismisses it.
            pd = new ProgressDialog(TransactionStatus.this);
            pd.setMessage("Loading..");
            pd.setIndeterminate(false);
            pd.setCancelable(false);
            pd.show();
        }
    }
}

/*
 * Shows a collect-request screen and turns the encrypted payment reply into this activity's
 * result. onCreate fills a ScreenDataHolder from the launch extras. Both the back press and the
 * reply handler read that data back through presenter.getData(), so onCreate must have run before
 * either. PaymentResponseTask calls PaymentApi on a background thread. Back on the main thread it
 * decrypts the reply with the merchant key, splits it on '|' and returns the fields with
 * RESULT_OK. A failure while decrypting or reading fields returns a fixed MC05 bundle, also with
 * RESULT_OK, so callers tell the two outcomes apart only by the status extra.
 */
package com.belretec.modules.collect.request;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.wellevo.tvamapp.R;
import com.belretec.api.utils.Cryptor;
import com.belretec.common.BaseActivity;
import com.belretec.common.data.models.PayDTO;

import app.drawing.ScreenDataHolder;

import app.timer.TimerCallbackInterface;

import bundles.BundleFactory;

import payment.PaymentApi;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class CollectRequestActivity extends BaseActivity implements TimerCallbackInterface {

    ///Butterknife
    @BindView(R.id.circularProgressBar)
    public ProgressBar circularProgressBar;
    @BindView(R.id.timeTextView)
    public TextView timeTextView;
    @BindView(R.id.payerVpaTextView)
    public TextView payerVpaTextView;
    @BindView(R.id.payerNameTextView)
    public TextView payerNameTextView;

    /**
     * Request data parsed from the launch extras; the merchant key used for decryption and the
     * add1 to add10 values echoed on error both come from here.
     */
    public ScreenDataHolder presenter;


    @Override
    public void onBackPressed() {
        // Replaces the default back handling: super is not called, and a user-cancelled result is
        // built from the stored request data instead.
        sendCancelledByUserResult(presenter.getData());

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yes_sdk_activity_collect_request);
        presenter = new ScreenDataHolder(this);
        presenter.setData(toAppLocalData(getIntent().getExtras()));


    }

    /**
     * Runs one payment request: only the first PayDTO argument is sent to PaymentApi off the main
     * thread, and the reply string is handled in onPostExecute on the main thread.
     */
    public class PaymentResponseTask extends AsyncTask<PayDTO, Void, String> {
        @Override
        public String doInBackground(PayDTO... collectDTOs) {
            String response = "";
            try {
                response = PaymentApi.requestPayment(collectDTOs[0], CollectRequestActivity.this);

            } catch (Exception ex) {
                // An exception from the request is swallowed and replaced by an empty reply, so it
                // never reaches onPostExecute.
                response = "";
            }

            return response;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            // A reply of "MC12", in any letter case, skips decryption entirely and ends with the
            // SSL-pinning error result.
            if (result != null && result.equalsIgnoreCase("MC12")) {
                sendSslPinningErrorResult();
            } else {
                timeTextView.setText(R.string.yes_sdk_done);
                try {
                    // A null reply throws here and falls to the outer catch, which returns the
                    // MC05 technical-error bundle.
                    String e_encResp = result.trim();
                    String merchantKey = presenter.getData().merchantKey;

                    String respMsg = "0";
                    try {
                        // The merchant key goes through Cryptor.fromHex to form the raw AES key
                        // bytes; AES accepts only 16, 24 or 32 byte keys, and any other length
                        // raises InvalidKeyException, leaving respMsg at "0".
                        SecretKeySpec skeySpec = new SecretKeySpec(Cryptor.fromHex(merchantKey), "AES");
                        // Requesting plain "AES" leaves the mode and padding to the provider's
                        // defaults.
                        Cipher cipher = Cipher.getInstance("AES");
                        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
                        byte decrypted[] = cipher.doFinal(Cryptor.fromHex(e_encResp));
                        respMsg = new String(decrypted);
                    } catch (InvalidKeyException | NoSuchAlgorithmException | NoSuchPaddingException
                            | IllegalBlockSizeException | BadPaddingException | NullPointerException e) {
                        // respMsg stays "0", so reading the fields below ends in the error result
                    }


                    // The -1 limit keeps trailing empty fields, so "a|b||" splits into four
                    // entries rather than two, and empty optional fields still hold their index
                    // positions.
                    String[] respList = respMsg.split("\\|", -1);

                    // Fields are read by fixed position, so the decrypted text needs at least 17
                    // '|'-separated entries (indices 0 to 16); a shorter reply throws
                    // ArrayIndexOutOfBoundsException and lands in the MC05 catch.
                    String orderNo = respList[0];

                    String pgMeTrnRefNo = respList[1];
                    String txnAmount = respList[2];
                    String status = respList[3];
                    String statusDesc = respList[4];
                    String payerVA = respList[5];
                    String payeeVA = respList[6];
                    String responsecode = respList[7];
                    String approvalCode = respList[8];
                    String npciTxnId = respList[9];
                    String refId = respList[11];
                    String add1 = respList[12];
                    String add2 = respList[13];
                    String add3 = respList[14];
                    String add4 = respList[15];
                    String add5 = respList[16];


                    Bundle bundle = new Bundle();
                    bundle.putString("orderNo", orderNo);
                    bundle.putString("pgMeTrnRefNo", pgMeTrnRefNo);
                    bundle.putString("txnAmount", txnAmount);
                    bundle.putString("status", status);
                    bundle.putString("statusDesc", statusDesc);
                    bundle.putString("payerVA", payerVA);
                    bundle.putString("payeeVA", payeeVA);
                    bundle.putString("responsecode", responsecode);
                    bundle.putString("approvalCode", approvalCode);
                    bundle.putString("npciTxnId", npciTxnId);
                    bundle.putString("refId", refId);
                    // Callers can read the reference under either key; both hold entry 11 of the
                    // reply.
                    bundle.putString("custRefNo", refId);
                    bundle.putString("add1", add1);
                    bundle.putString("add2", add2);
                    bundle.putString("add3", add3);
                    bundle.putString("add4", add4);
                    bundle.putString("add5", add5);
                    Intent returnIntent = new Intent();
                    returnIntent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();

                } catch (Exception e) {
                    // Any exception in the success path ends here: a null reply, a bad key or a
                    // short field list. The result carries status MC05, empty order and reference
                    // keys, and add1 to add10 copied back from the original request data.
                    Bundle bundle = BundleFactory.of("orderNo", "", "pgMeTrnRefNo", "");
                    bundle.putString("txnRefNo", "");
                    bundle.putString("status", "MC05");
                    bundle.putString("statusDesc", "Technical Error Occurred");
                    bundle.putString("add1", presenter.getData().add1);
                    bundle.putString("add2", presenter.getData().add2);
                    bundle.putString("add3", presenter.getData().add3);
                    bundle.putString("add4", presenter.getData().add4);
                    bundle.putString("add5", presenter.getData().add5);
                    bundle.putString("add6", presenter.getData().add6);
                    bundle.putString("add7", presenter.getData().add7);
                    bundle.putString("add8", presenter.getData().add8);
                    bundle.putString("add9", presenter.getData().add9);
                    bundle.putString("add10", presenter.getData().add10);
                    Intent returnIntent = new Intent();
                    returnIntent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();

                }
            }
        }
    }

}

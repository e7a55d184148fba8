/*
 * Turns an incoming payment request URI into a confirmed payment. onCreate loads appData from the
 * intent extras and parses the query parameters into it. It fills in defaults, decides whether the
 * amount can be edited, and checks the payee and the minimum amount, showing an error dialog or
 * the confirmation dialog. When the user confirms, the typed amount and remark are checked and
 * TransactionActivity is launched through transactionLauncher. Cancel and error paths go through
 * sendFailureResult. appData is shared mutable state, written in onCreate, overwritten by the
 * dialog and read when the transaction intent is built.
 */
package com.belretec.modules;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import app.dialog.DialogCallback;
import dialog.DialogHelper;

import callbacks.TransactionResultForwarder;
import callbacks.AmountErrorCallback;
import callbacks.ExceptionDialogCallback;
import callbacks.PayeeErrorCallback;

import com.wellevo.tvamapp.R;
import com.belretec.common.BaseActivity;
import com.belretec.common.customviews.NoSuggestionsEditText;
import com.belretec.common.data.models.AppLocalData;
import com.belretec.modules.initial.appselection.TransactionActivity;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

import utils.AmountFocusListener;
import utils.AmountInputFilter;
import payment.PaymentConstants;
import utils.UpiUtils;

public class IntentHandlerActivity extends BaseActivity {

    public static final int NO_ERROR = 0;

    /**
     * Carries the request values from parsing through the dialog and into the transaction intent
     * bundle.
     */
    public AppLocalData appData;
    public NoSuggestionsEditText amountEditText;
    public ActivityResultLauncher<Intent> transactionLauncher;

    /**
     * onCreate Initiate the values of app data
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appData = toAppLocalData(getIntent().getExtras());
        // Must be registered here in onCreate, because an activity can only register for results
        // before it reaches STARTED; TransactionResultForwarder receives the transaction screen's
        // result.
        transactionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),new TransactionResultForwarder(this));
        String url = appData.intentData;
        if (this.getIntent() != null) {
            try {
                // Spaces are restored first, then any '%' not followed by two hex digits becomes
                // "%25", so Uri decoding keeps it as a literal. For example, "tn=10%off" becomes
                // "tn=10%25off" and decodes to "10%off".
                String newUrl = url.replaceAll("%20", " ");
                newUrl = newUrl.replaceAll("%(?![0-9A-Fa-f]{2})", "%25");
                Uri uri = Uri.parse(newUrl.trim());
                appData.merchantTxnID = uri.getQueryParameter("tr");
                appData.transactionDesc = uri.getQueryParameter("tn");
                appData.currency = uri.getQueryParameter("cu");
                appData.tid = uri.getQueryParameter("tid");
                appData.merchantCatCode = uri.getQueryParameter("mc");
                appData.payeePayAddress = uri.getQueryParameter("pa");
                // A missing pn returns null, and calling replaceAll on it throws; the outer catch
                // then shows the invalid-details dialog. The regex turns runs of two or more
                // slashes into a space, so "A//B" becomes "A B".
                appData.payeeName = uri.getQueryParameter("pn").replaceAll("//+", " ").trim();
                appData.refurl = uri.getQueryParameter("url");
                appData.purpose = uri.getQueryParameter("purpose");
                if (TextUtils.isEmpty(uri.getQueryParameter("mode"))) {
                    // With no mode given, QR requests use "01" and all other requests use "04".
                    appData.mode = (appData.isQrRequestType) ? "01" : "04";
                } else {
                    appData.mode = uri.getQueryParameter("mode");
                }
                appData.msid = uri.getQueryParameter("msid");
                appData.qrMid = uri.getQueryParameter("mid");
                try {
                    // A missing am gives null, so trim throws; the catch then sets amount "0.0"
                    // and lets the user type it.
                    appData.amount = uri.getQueryParameter("am").trim();
                } catch (Exception e) {
                    appData.amount = "0.0";
                    appData.isAmountEditable = true;
                }
                appData.minAmount = uri.getQueryParameter("mam");

                // A missing tr gets a reference generated by UpiUtils.
                if (TextUtils.isEmpty(appData.merchantTxnID))
                    appData.merchantTxnID = UpiUtils.generate();
                if (TextUtils.isEmpty(appData.merchantCatCode))
                    appData.merchantCatCode = "0000";

                // An editable remark starts empty for the user to fill in; a fixed remark falls
                // back to "Intent Payment" when none was sent.
                if (appData.isRemarkEditable)
                    appData.transactionDesc = "";
                else if (TextUtils.isEmpty(appData.transactionDesc))
                    appData.transactionDesc = "Intent Payment";
                if (TextUtils.isEmpty(appData.currency))
                    appData.currency = "INR";

                // Empty, "null", "absent", zero or negative amounts become an editable "0.0". A
                // non-numeric amount makes parseDouble throw, which the outer catch handles.
                if (appData.amount == null || appData.amount.isEmpty() ||
                        appData.amount.equals("null") || appData.amount.equals("absent") || Double.parseDouble(appData.amount) <= 0.0) {
                    appData.isAmountEditable = true;
                    appData.amount = "0.0";
                }

                appData.isAmountEditable = appData.isAmountEditable;
                // A positive minimum overrides the editable flag set above. am=100 and mam=50 make
                // the amount editable, while am=100 and mam=100 fix it. A missing or non-positive
                // mam becomes "0.0" and leaves the flag unchanged.
                if (appData.minAmount == null || appData.minAmount.isEmpty() ||
                        appData.minAmount.equals("null") || appData.minAmount.equals("absent") || !(Double.parseDouble(appData.minAmount) > 0.0)) {
                    appData.minAmount = "0.0";
                } else if (Double.compare(Double.parseDouble(appData.minAmount), Double.parseDouble(appData.amount)) != 0)
                    appData.isAmountEditable = true;
                else
                    appData.isAmountEditable = false;

                // The payee needs a non-empty name and an address shaped like handle@provider; for
                // example, "shop@bank" passes and "shop" fails. A null address throws here, which
                // the outer catch handles.
                if (appData.payeePayAddress.equalsIgnoreCase("") || appData.payeePayAddress.equalsIgnoreCase("null") ||
                        appData.payeeName.equalsIgnoreCase("") || appData.payeeName.equalsIgnoreCase("null") || !Pattern.matches("^[A-Za-z0-9-\\+]+(\\.[A-Za-z0-9-]+)*@[A-Za-z0-9-\\+]+(\\.[A-Za-z0-9]+)*$", appData.payeePayAddress)) {

                    DialogHelper.showDialog(this, getString(R.string.yes_sdk_invalid_payment_details), getString(R.string.yes_sdk_go_back), ""
                            , new PayeeErrorCallback(this));
                } else if (appData.amount != null && appData.minAmount != null && !appData.amount.equalsIgnoreCase("0.0") && Double.valueOf(appData.amount) < Double.valueOf(appData.minAmount)) {
                    {
                        DialogHelper.showDialog(this, getString(R.string.yes_sdk_invalid_payment_details), getString(R.string.yes_sdk_go_back), ""
                                , new AmountErrorCallback(this));
                    }
                } else {
                    showConfirmationDialog();
                }
            } catch (Exception e) {
                DialogHelper.showDialog(this, getString(R.string.yes_sdk_invalid_payment_details), getString(R.string.yes_sdk_go_back), ""
                        , new ExceptionDialogCallback(this));
            }
        }
    }


    /**
     * Amount pattern: up to six digits with up to two decimals
     */
    private static final Pattern INPUT_PATTERN =Pattern.compile( "[0-9]{0,6}+((\\.[0-9]{0,2})?)||(\\.)?");

    /**
     * Shows the payment confirmation dialog
     */
    public final void showConfirmationDialog() {
        // Untitled dialog stretched to full screen width.
        Dialog customDialog = new Dialog(this);
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        customDialog.setContentView(R.layout.yes_sdk_dialog_payment_conformation);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(customDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        customDialog.getWindow().setAttributes(lp);


        TextView payeeUPIidTextView = customDialog.findViewById(R.id.payeeUPIidTextView);
        TextView payeeNameTextView = customDialog.findViewById(R.id.payeeNameTextView);
        TextView referenceIdTextView = customDialog.findViewById(R.id.referenceIdTextView);
        EditText remarksEditText = (NoSuggestionsEditText) customDialog.findViewById(R.id.remarksEditText);
        amountEditText = customDialog.findViewById(R.id.amountEditText);

        payeeUPIidTextView.setText(appData.payeePayAddress);
        payeeNameTextView.setText(appData.payeeName);
        referenceIdTextView.setText(appData.merchantTxnID);
        remarksEditText.setText(appData.transactionDesc);
        // The remark field takes input only when the request allows the remark to be edited.
        if (appData.isRemarkEditable)
            remarksEditText.setEnabled(true);
        else
            remarksEditText.setEnabled(false);

        //AMOUNT
        try {
            // The input filter and focus listener from utils shape what can be typed into the
            // amount field.
            amountEditText.setFilters(new InputFilter[]{new AmountInputFilter()});
            amountEditText.setOnFocusChangeListener(new AmountFocusListener(amountEditText));

            // Editable path: the field is prefilled, the cursor goes to the end, and the keyboard
            // is requested from a posted runnable that runs after show() at the end of this
            // method.
            if (appData.isAmountEditable) {
                if (appData.amount != null)
                    amountEditText.setText("" + appData.amount);
                amountEditText.setSelection(amountEditText.getText().length());
                amountEditText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager lManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        amountEditText.requestFocus();
                        lManager.showSoftInput(amountEditText, 0);
                    }
                }, 100);
            } else {
                amountEditText.setFocusable(false);
                // A fixed amount is floored to at most two decimals for display, so "99.999" shows
                // as "99.99" and "100.0" as "100". Confirming later copies this text back into
                // appData.amount.
                DecimalFormat df = new DecimalFormat("#.##");
                df.setRoundingMode(RoundingMode.FLOOR);
                String amount = df.format(Double.valueOf(appData.amount));
                amountEditText.setText("" + amount);
            }


            // Cancel gives the same failure result as the error dialogs.
            customDialog.findViewById(R.id.cancelTextView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setFilterTouchesWhenObscured(true);
                    sendFailureResult(IntentHandlerActivity.this);
                }
            });

            // Set before any click so touches are dropped while another window covers the confirm
            // button.
            customDialog.findViewById(R.id.okTextView).setFilterTouchesWhenObscured(true);
            customDialog.findViewById(R.id.okTextView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setFilterTouchesWhenObscured(true);
                    try{
                        // On failure the toast shows minAmount and then amount, with amount
                        // replaced by 100000.0 when the request amount is empty or zero.
                        // Exceptions here are swallowed, and the value check below still runs.
                        if(!isAmountWithinLimits(IntentHandlerActivity.this, amountEditText.getText().toString(), appData.amount, Double.valueOf(appData.minAmount))){
                            String amount= appData.amount;
                            String maxamount= appData.minAmount;

                            if(amount==null || amount.isEmpty() || amount.equalsIgnoreCase("null") || Double.valueOf(amount)==0.0){
                                amount= String.valueOf(100000.00);
                            }
                            showToast(getStringRes(R.string.yes_sdk_amount_range)+maxamount+" "+
                                    getStringRes(R.string.yes_sdk_amount_range_note2)+amount);
                            return;
                        }
                    }catch (Exception e){

                    }

                    String value = amountEditText.getText().toString();
                    // A value of 0 means the amount is acceptable. Empty text, "null", ".", "0"
                    // and anything starting with "0." are rejected, so "0.50" fails while "5"
                    // passes.
                    int AmountNotError = value != null && !value.isEmpty() && !value.equals("") && !value.equalsIgnoreCase("null") && !value.startsWith("0.") && !value.equalsIgnoreCase(".") && !value.equalsIgnoreCase("0") ? 0 : 1;

                    if (AmountNotError != 0) {
                        showToast(getStringRes(R.string.invald_amount));
                    } else {
                        // The typed amount and remark replace the request's before the intent is built.
                        appData.amount = amountEditText.getText().toString();
                        appData.transactionDesc = remarksEditText.getText().toString();
                        // The transaction screen's result returns through the forwarder registered
                        // in onCreate.
                        transactionLauncher.launch(getTransactActivityIntent());
                    }
                }
            });

        } catch (Exception e) {
            // If building the dialog fails, an error dialog is shown instead, and its positive
            // button sends the failure result.
            DialogHelper.showDialog(this, getString(R.string.yes_sdk_invalid_payment_details), getString(R.string.yes_sdk_go_back), ""
                    , new DialogCallback() {
                @Override
                public void onPositiveClick() {
                    sendFailureResult(IntentHandlerActivity.this);
                }

                @Override
                public void onNegativeClick() {
                }
            });
        }

        // Not cancelable, so back or an outside tap cannot close it; only the buttons or a
        // finished activity end it.
        customDialog.setCancelable(false);
        customDialog.show();
    }

    /**
     * Builds the intent that starts the transaction screen
     */
    private Intent getTransactActivityIntent() {
        Bundle bundle = new Bundle();
        bundle.putString("mid", appData.mid);
        bundle.putString("merchantKey", appData.merchantKey);
        bundle.putString("merchantTxnID", appData.merchantTxnID);
        bundle.putString("transactionDesc", appData.transactionDesc);
        bundle.putString("currency", appData.currency);
        bundle.putString("appName", getPackageName());
        bundle.putString("paymentType", "P2P");
        bundle.putString("transactionType", "PAY");
        bundle.putString("merchantCatCode", appData.merchantCatCode);
        bundle.putString("payeePayAddress", appData.payeePayAddress);
        bundle.putString("payeeName", appData.payeeName);
        bundle.putString("refurl", appData.refurl);
        bundle.putString("amount", appData.amount);
        bundle.putString("add5", appData.tid);
        bundle.putString("add2", PaymentConstants.add2Value);
        bundle.putString("add9", "NA");
        bundle.putString("add10", "NA");
        bundle.putString("mode", appData.mode);
        bundle.putString("purpose", appData.purpose);
        bundle.putString("msid", appData.msid);
        bundle.putString("qrMid", appData.qrMid);
        Intent intent = new Intent(getApplicationContext(), TransactionActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Returns false when the input is below the minimum, or above a non-zero, non-empty request
     * amount; otherwise it returns true. Any parse failure, such as empty input, also returns true
     * and leaves that case to the later value check. For example, with amount "500" and min 100,
     * "50" and "600" fail and "300" passes; with amount "0.0" only the minimum applies.
     */
    public static boolean isAmountWithinLimits(IntentHandlerActivity context,String inputAmount, String amount, Double minamount){

        boolean condition= false;
        try {
            if (amount != null && minamount != null && Double.valueOf(inputAmount)<(Double.valueOf(minamount))){
                condition = false;
            }else if(amount != null && minamount != null && !amount.equalsIgnoreCase("null")&& !amount.isEmpty() && Double.valueOf(amount)!=0 && Double.valueOf(inputAmount)>(Double.valueOf(amount))){
                condition = false;
            }else {
                condition=true;
            }
        }catch (Exception e){
            condition=true;
        }


        return condition;
    }

    /**
     * Send Activty result if the payment activity is cancelled
     * @param mActivity mActivity
     */
    public static void sendFailureResult(IntentHandlerActivity mActivity) {
        if (mActivity.appData.isQrRequestType)
            mActivity.sendCancelledResultWithAmount("", "");
        else {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("response", new StringBuilder().append("txnId" + "=").append(mActivity.appData.merchantTxnID).append("&")
                    .append("responseCode" + "=").append("MC07").append("&")
                    .append("ApprovalRefNo" + "=").append("").append("&")
                    .append("Status" + "=").append("FAILURE").append("&")
                    .append("txnRef" + "=").append("").toString());
            mActivity.setResult(Activity.RESULT_OK, returnIntent);
            mActivity.finish();
        }
    }
}

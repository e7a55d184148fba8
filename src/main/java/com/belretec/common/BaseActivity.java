package com.belretec.common;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belretec.common.data.models.AppLocalData;
import com.belretec.common.data.preferences.SharedPreferenceHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import butterknife.ButterKnife;

/**
 * Base of the UPI SDK screens. A screen is started for a result and always ends with a result
 * Bundle: "status" (MC07 cancelled, MC05 technical error, MC11 network issue, MC12 secure
 * connection failure), "statusDesc" and add1..add10. Its shared overlay views are bound by
 * BaseActivity_ViewBinding when the screen sets its layout.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    public static final String STATUS_CANCELLED = "MC07";
    public static final String STATUS_TECHNICAL_ERROR = "MC05";
    public static final String STATUS_NETWORK_ISSUE = "MC11";
    public static final String STATUS_SSL_PINNING = "MC12";

    public RelativeLayout errorContentView;
    public TextView tryAgainTextView;
    public TextView errorMessageTextView;
    public TextView networkRetryTextView;
    public TextView connectionMessageTitle;
    public RelativeLayout noConnectionLayout;
    public TextView rootedKillTextView;
    public RelativeLayout rootedDeviceLayout;
    public RelativeLayout sessionExpiredLayout;
    public TextView sessionExpiredTextView;
    public RelativeLayout unReliableLayout;
    public TextView closeTextView;
    public TextView unAuthMessageTextView;
    public TextView rootedMessageTitle;

    public String merchantId = "";

    /** Set when the screen went to the background without suppressNextPause() first. */
    protected boolean wasMinimized;
    private boolean pauseSuppressed;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SharedPreferenceHelper.instance == null) {
            SharedPreferenceHelper.instance = new SharedPreferenceHelper(getApplicationContext());
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    @Override
    protected void onPause() {
        if (pauseSuppressed) pauseSuppressed = false;
        else wasMinimized = true;
        super.onPause();
    }

    /** The next pause is this screen starting another one, not the user leaving the app. */
    public void suppressNextPause() {
        pauseSuppressed = true;
    }

    public void prepareLaunch() {
        suppressNextPause();
    }

    /** Logs that the user left the SDK flow of this merchant from the minimise alert. */
    public void reportScreenPause(String merchantId) {
        Log.i("UpiSdk", "flow left after minimise, merchant " + merchantId + ", screen " + getClass().getSimpleName());
    }

    /**
     * The shared overlays' buttons: close, kill and session-expired end the screen; try again and
     * retry hide the error and no-connection overlays. Screens call this first from their own
     * onClick.
     */
    @Override
    public void onClick(View view) {
        if (view == null) return;
        if (view == closeTextView || view == rootedKillTextView || view == sessionExpiredTextView) {
            sendCancelledResult(null);
        } else if (view == tryAgainTextView || view == networkRetryTextView) {
            if (errorContentView != null) errorContentView.setVisibility(View.GONE);
            if (noConnectionLayout != null) noConnectionLayout.setVisibility(View.GONE);
        }
    }

    // Results

    public void finishWithResult(Bundle bundle) {
        Intent intent = new Intent();
        if (bundle != null) intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void sendResult(Bundle bundle) {
        finishWithResult(bundle);
    }

    /** A result Bundle with the status, its description and empty add1..add10. */
    public static Bundle statusBundle(String status, String statusDesc) {
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putString("statusDesc", statusDesc);
        for (int i = 1; i <= 10; i++) bundle.putString("add" + i, "");
        return bundle;
    }

    public void sendSslPinningErrorResult() {
        finishWithResult(statusBundle(STATUS_SSL_PINNING, "Secure connection to the bank failed"));
    }

    public void sendNetworkIssueResult() {
        finishWithResult(statusBundle(STATUS_NETWORK_ISSUE, "Network issue"));
    }

    public void sendTechnicalErrorResult() {
        finishWithResult(statusBundle(STATUS_TECHNICAL_ERROR, "Technical Error"));
    }

    public void sendNoIntentAppResult() {
        finishWithResult(statusBundle(STATUS_TECHNICAL_ERROR, "No UPI app found to complete the payment"));
    }

    public void sendCancelledResult(AppLocalData data) {
        finishWithResult(cancelBundle(data, "Transaction cancelled"));
    }

    /** Cancelled by the user after the step had succeeded: sFlag MC07-S tells the caller so. */
    public void sendCancelledByUserResult(AppLocalData data) {
        Bundle bundle = cancelBundle(data, "Cancelled by user");
        bundle.putString("sFlag", "MC07-S");
        finishWithResult(bundle);
    }

    public void sendCancelledResultWithAmount(String simSlot, String simState) {
        Bundle bundle = statusBundle(STATUS_CANCELLED, "Transaction cancelled");
        bundle.putString("simSlot", nullToEmpty(simSlot));
        bundle.putString("simState", nullToEmpty(simState));
        finishWithResult(bundle);
    }

    private Bundle cancelBundle(AppLocalData data, String statusDesc) {
        Bundle bundle = statusBundle(STATUS_CANCELLED, statusDesc);
        if (data != null) {
            bundle.putString("merchantTxnId", data.merchantTxnId);
            bundle.putString("yblRefNo", data.yblRefNo);
            String[] add = {data.add1, data.add2, data.add3, data.add4, data.add5, data.add6, data.add7, data.add8, data.add9, data.add10};
            for (int i = 0; i < add.length; i++) bundle.putString("add" + (i + 1), nullToEmpty(add[i]));
        }
        return bundle;
    }

    /** The user left the screen from its minimise alert: the flow ends as cancelled. */
    public void sendMinimizeErrorResult(String simSlot, String simState) {
        sendCancelledResultWithAmount(simSlot, simState);
    }

    public void onNoUpiAppAvailable() {
        sendNoIntentAppResult();
    }

    public void showMc12Error() {
        sendSslPinningErrorResult();
    }

    public void handleMc12Response() {
        sendSslPinningErrorResult();
    }

    // AppLocalData travels between the SDK screens as a Bundle keyed by its field names.

    public AppLocalData toAppLocalData(Bundle bundle) {
        AppLocalData data = new AppLocalData();
        if (bundle == null) return data;
        for (Field field : carriedFields()) {
            if (bundle.containsKey(field.getName())) {
                try {
                    field.set(data, field.getType() == boolean.class ? bundle.getBoolean(field.getName()) : bundle.getString(field.getName()));
                } catch (IllegalAccessException ignored) {
                }
            }
        }
        return data;
    }

    public Bundle buildExtras(AppLocalData data) {
        return toBundle(data);
    }

    public Bundle toBundle(AppLocalData data) {
        Bundle bundle = new Bundle();
        if (data == null) return bundle;
        for (Field field : carriedFields()) {
            try {
                if (field.getType() == boolean.class) bundle.putBoolean(field.getName(), field.getBoolean(data));
                else bundle.putString(field.getName(), (String) field.get(data));
            } catch (IllegalAccessException ignored) {
            }
        }
        return bundle;
    }

    private static List<Field> carriedFields() {
        List<Field> fields = new ArrayList<>();
        for (Field field : AppLocalData.class.getFields()) {
            if ((field.getType() == String.class || field.getType() == boolean.class) && !Modifier.isStatic(field.getModifiers())) fields.add(field);
        }
        return fields;
    }

    // Progress and alerts

    public void showProgressDialog(int messageRes) {
        dismissProgressDialog();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(messageRes));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void showProgressDialog() {
        showProgressDialog(com.wellevo.tvamapp.R.string.yes_sdk_loading);
    }

    public void showProgress(int messageRes) {
        showProgressDialog(messageRes);
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        progressDialog = null;
    }

    public void hideProgressDialog() {
        dismissProgressDialog();
    }

    public void dismissProgress() {
        dismissProgressDialog();
    }

    /** An alert whose OK ends the screen. */
    public void showFinishAlert(String message) {
        new AlertDialog.Builder(this).setMessage(message).setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> finish()).show();
    }

    public void showFinisAlert(String message) {
        showFinishAlert(message);
    }

    public void showAlert(String message) {
        new AlertDialog.Builder(this).setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss()).show();
    }

    public void showOkAlert(String message) {
        showAlert(message);
    }

    public void showTooltip(String message) {
        showAlert(message);
    }

    public void showRequestFailedAlert() {
        showFinishAlert("Request failed. Please try again.");
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public void showToastById(int messageRes) {
        showToast(getString(messageRes));
    }

    public void showError(int messageRes) {
        showToastById(messageRes);
    }

    public void showError(String message) {
        showToast(message);
    }

    public void showErrorRes(int messageRes) {
        showError(messageRes);
    }

    public String getStringRes(int resId) {
        return getString(resId);
    }

    // Input

    /** The view ignores touches while another window covers it (tap-jacking). */
    public void setTapJackingCheck(View view) {
        if (view != null) view.setFilterTouchesWhenObscured(true);
    }

    public void showKeyboard(View view) {
        if (view == null) return;
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** True when every permission is held; otherwise asks for the missing ones and returns false. */
    public boolean requestPermissionsIfNeeded(String[] permissions, int requestCode) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) missing.add(permission);
        }
        if (missing.isEmpty()) return true;
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), requestCode);
        return false;
    }

    /**
     * Shows the logo of a bank: the drawable named bank_ + its code in lower case, or a plain
     * grey disc when the app holds none for that bank.
     */
    public static void loadBankImage(Context context, ImageView imageView, String bankCode) {
        if (context == null || imageView == null) return;
        int logo = bankCode == null ? 0 : context.getResources().getIdentifier(
                "bank_" + bankCode.toLowerCase(Locale.ROOT), "drawable", context.getPackageName());
        if (logo != 0) {
            imageView.setImageResource(logo);
        } else {
            GradientDrawable disc = new GradientDrawable();
            disc.setShape(GradientDrawable.OVAL);
            disc.setColor(Color.LTGRAY);
            imageView.setImageDrawable(disc);
        }
    }

    // Values

    /** A value the SDK treats as given: not null, not blank and not "NA". */
    public boolean isValidValue(String value) {
        return value != null && !value.trim().isEmpty() && !value.trim().equalsIgnoreCase("NA");
    }

    public boolean hasValue(String value) {
        return isValidValue(value);
    }

    public String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    public String formatForDisplay(String value) {
        return nullToEmpty(value);
    }
}

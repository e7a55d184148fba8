package com.wellevo.tvamapp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.wellevo.tvamapp.model.response.GetSimInfoDetails;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import app.ui3.ProgressDialogHelper;
import app.util.AppUtils;
import app.util.SessionStore;

/**
 * Base of the app's own screens. It holds what the UPI screens share: the merchant settings read
 * from the preferences, the device's SIMs and their slot labels, and small helpers for
 * preferences, ids, permissions and the network.
 */
public class BaseActivity extends AppCompatActivity {

    public String merchantId;
    public String merchantKey;
    public String merchantVpa;
    public String mcc;
    public String customerVirtualAddress;

    /** Slot labels ("SIM1"/"SIM2" + ICC id) as the screens name them. */
    public String sim1Id, sim2Id, sim1IccId, sim2IccId, simSlot1, simSlot2, simSlot1Info, simSlot2Info;

    /** The active SIMs, one entry per slot. */
    public List<GetSimInfoDetails> simInfoList = new ArrayList<>();

    /** The shared helpers, under each name the screens read them by. */
    public final AppUtils appUtils = new AppUtils(), appUtil = appUtils, commonUtils = appUtils,
            preferencesHelper = appUtils;
    public final ProgressDialogHelper progressDialogHelper = new ProgressDialogHelper(),
            progressDialog = progressDialogHelper, progressDialogHolder = progressDialogHelper,
            progressHolder = progressDialogHelper, loadingHolder = progressDialogHelper;

    // Preferences: the app's "tvam_shared_pref" file, opened once (SessionStore).

    public static SharedPreferences getPreferences(Context context) {
        return SessionStore.getPreferences(context);
    }

    /** A stored string, or "" when it was never written. */
    public static String getStringPref(Context context, String key) {
        SharedPreferences preferences = getPreferences(context);
        return preferences == null ? "" : preferences.getString(key, "");
    }

    /** A new reference id for a record this app creates. */
    public static String generateRefId() {
        return UUID.randomUUID().toString();
    }

    public SharedPreferences getPrefs(Context context) {
        return getPreferences(context);
    }

    public void putPrefString(Context context, String key, String value) {
        SharedPreferences preferences = getPreferences(context);
        if (preferences != null) preferences.edit().putString(key, value).apply();
    }

    /** The launch intent's extra, or else the stored preference of the same name. */
    public String getIntentValue(Activity activity, String key) {
        String value = activity.getIntent() == null ? null : activity.getIntent().getStringExtra(key);
        return value != null ? value : getStringPref(activity, key);
    }

    /** A new transaction id: 32 upper-case hex digits. */
    public String generateTxnId() {
        return UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT);
    }

    // SIMs

    public List<GetSimInfoDetails> getSimInfo() {
        return simInfoList;
    }

    public void setSimInfo(List<GetSimInfoDetails> list) {
        simInfoList = list == null ? new ArrayList<>() : list;
    }

    public void setSimDetails(List<GetSimInfoDetails> list) {
        setSimInfo(list);
    }

    public void updateSimInfoDetails(List<GetSimInfoDetails> list) {
        setSimInfo(list);
    }

    public List<GetSimInfoDetails> getSimDetailsList() {
        return simInfoList;
    }

    public List<GetSimInfoDetails> getSimInfoDetailsList() {
        return simInfoList;
    }

    // Device

    /** True on a Wi-Fi or cellular connection. */
    public boolean isNetworkAvailable(Context context) {
        return appUtils.isNetworkConnected(context);
    }

    public int getScreenWidth(Context context) {
        return appUtils.getScreenWidth(context);
    }

    public boolean checkPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermission(Activity activity, String permission, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    public void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** Re-formats a date string; one that does not parse comes back unchanged. */
    public String formatDateTime(String date, String fromPattern, String toPattern) {
        try {
            Date parsed = new SimpleDateFormat(fromPattern, Locale.ENGLISH).parse(date);
            return parsed == null ? date : new SimpleDateFormat(toPattern, Locale.ENGLISH).format(parsed);
        } catch (Exception e) {
            return date;
        }
    }
}

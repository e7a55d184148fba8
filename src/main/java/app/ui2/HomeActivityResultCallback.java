package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment;
import com.wellevo.tvamapp.tvamDB.AppDatabase;
import com.wellevo.tvamapp.yblUpiApp.model.request.ScanAndPayResponseRequest;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import app.util.AppUtils;
import app.ui3.ProgressDialogHelper;

/**
 * resultType chooses the launch being handled. 0 is a payment result read from intent extras; any
 * other value is a permission request result map.
 */
public final class HomeActivityResultCallback<T> implements ActivityResultCallback<T> {
    public final int resultType;
    public final HomeFragment fragment;

    public HomeActivityResultCallback(HomeFragment homeFragmentPaymentInvoke, int resultType) {
        this.resultType = resultType;
        this.fragment = homeFragmentPaymentInvoke;
    }

    @Override
    public final void onActivityResult(T result) {
        if (this.resultType == 0) {
            HomeFragment this$0 = this.fragment;
            ActivityResult activityResult = (ActivityResult) result;
            // -1 is Activity.RESULT_OK. Cancelled or failed results, and results without data, are
            // ignored.
            if (activityResult.getResultCode() == Activity.RESULT_OK) {
                Intent data = activityResult.getData();
                if (data != null) {
                    Bundle bundleExtra = data.getExtras();
                    Intrinsics.checkNotNull(bundleExtra);
                    String string = bundleExtra.getString("pgMeTrnRefNo");
                    String string2 = bundleExtra.getString("orderNo");
                    String string3 = bundleExtra.getString("txnAmount");
                    String string4 = bundleExtra.getString("tranAuthdate");
                    String string5 = bundleExtra.getString("status");
                    String string6 = bundleExtra.getString("statusDesc");
                    String string7 = bundleExtra.getString("responsecode");
                    String string8 = bundleExtra.getString("approvalCode");
                    String string9 = bundleExtra.getString("payerVA");
                    String string10 = bundleExtra.getString("npciTxnId");
                    String string11 = bundleExtra.getString("refId");
                    String string12 = bundleExtra.getString("payerAccountNo");
                    String string13 = bundleExtra.getString("payerIfsc");
                    String string14 = bundleExtra.getString("payerAccName");
                    String string15 = bundleExtra.getString("add1");
                    String string16 = bundleExtra.getString("add2");
                    String string17 = bundleExtra.getString("add3");
                    String string18 = bundleExtra.getString("add4");
                    String string19 = bundleExtra.getString("add5");
                    String string20 = bundleExtra.getString("add6");
                    String string21 = bundleExtra.getString("add7");
                    String string22 = bundleExtra.getString("add8");
                    String string23 = bundleExtra.getString("add9");
                    String string24 = bundleExtra.getString("add10");
                    // The stored customer reference is read outside the try, so a failure here is
                    // not caught by the handler below.
                    String prefString = this$0.appUtils.getPrefString(this$0.activity, "custRefID");
                    try {
                        String generateUuid = this$0.appUtils.generateUuid();
                        Intrinsics.checkNotNull(prefString);
                        String str2 = this$0.scannedData;
                        // Reply fields go in by position. There is null in the slot after
                        // payerAccName and a fixed source tag last, so reordering arguments would
                        // misplace values.
                        ScanAndPayResponseRequest scanAndPayResponseRequest = new ScanAndPayResponseRequest(generateUuid, prefString, str2, string, string2, string3, string4, string5, string6, string7, string8, string9, string10, string11, string12, string13, string14, null, string15, string16, string17, string18, string19, string20, string21, string22, string23, string24, "SCANTOPAY");
                        // Any exception while saving locally is swallowed, so the progress dialog
                        // and result request below still run.
                        try {
                            // The database instance reaches the coroutine through this holder.
                            Ref.ObjectRef holder = new Ref.ObjectRef<>();
                            holder.element = AppDatabase.Companion.getInstance(this$0.requireActivity());
                            BuildersKt.launch(GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveScanPayContinuation(holder, scanAndPayResponseRequest));
                        } catch (Exception e) {

                        }
                        // The progress dialog is shown before the request starts. The catch below
                        // dismisses it if starting fails.
                        ProgressDialogHelper progressDialogHelper = this$0.dataHelper;
                        AppCompatActivity activity = this$0.activity;
                        Intrinsics.checkNotNull(activity);
                        progressDialogHelper.showSimpleProgress(activity);
                        try {
                            // The fragment's lifecycle scope is passed in, so this work is bound
                            // to the fragment's lifecycle.
                            BuildersKt.launch(
                                    LifecycleOwnerKt.getLifecycleScope(this$0),
                                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                                    CoroutineStart.DEFAULT,
                                    new ScanAndPayContinuation(this$0, scanAndPayResponseRequest));
                        } catch (Exception e) {
                            Dialog dialog = this$0.dataHelper.dialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            TvamCustomerApplication.logException(e);
                        }
                        Objects.requireNonNull(this$0.appUtils);
                        bundleExtra.toString();
                    } catch (Exception e2) {
                        AppUtils appUtils = this$0.appUtils;
                        e2.toString();
                        TvamCustomerApplication.logException(e2);
                        Objects.requireNonNull(appUtils);
                    }
                }
            }
        } else {
            HomeFragment this$02 = this.fragment;
            // Maps permission names to their grant results.
            Map map = (Map) result;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                try {
                    if (map.size() > 0) {
                        if ((Boolean) ((Map.Entry) CollectionsKt.elementAt(map.entrySet(), 0)).getValue()) {
                            this$02.openBarcodeScanner();
                            continue;
                        }
                        // The denied dialog appears only when no rationale should be shown, as
                        // after the user chose not to be asked again.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this$02.requireActivity(), (String) ((Map.Entry) CollectionsKt.elementAt(map.entrySet(), 0)).getKey())) {
                            this$02.showPermissionDeniedDialog();
                        }
                    }
                } catch (Exception e3) {
                }
            }
        }
    }
}

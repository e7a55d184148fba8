/*
 * Result callback shared by two HomeFragment launchers, chosen by resultType: 0 receives the
 * payment activity's result, and any other value receives a map from permission to grant state. On
 * RESULT_OK with data, the payment extras go into a ScanAndPayResponseRequest tagged "SCANTOPAY",
 * together with a new UUID, the stored custRefID and the fragment's scannedData. That request is
 * launched twice: into SaveScanPayContinuation on the IO dispatcher in GlobalScope with the
 * AppDatabase instance, and into ScanAndPayContinuation in the fragment's lifecycle scope after a
 * progress dialog is shown. The permission branch opens the barcode scanner or shows a denied
 * dialog.
 */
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
            // Cancelled or failed results, and results without data, are
            // ignored.
            if (activityResult.getResultCode() == Activity.RESULT_OK) {
                Intent data = activityResult.getData();
                if (data != null) {
                    Bundle bundleExtra = data.getExtras();
                    // getExtras is null when the intent carries no extras; checkNotNull then
                    // throws a NullPointerException, which sits outside every try and leaves this
                    // callback.
                    Intrinsics.checkNotNull(bundleExtra);
                    // Keys are matched exactly, including the mixed casing of tranAuthdate,
                    // responsecode and payerVA; an absent key yields null, which is passed on
                    // unchanged.
                    String pgMeTrnRefNo = bundleExtra.getString("pgMeTrnRefNo");
                    String orderNo = bundleExtra.getString("orderNo");
                    String txnAmount = bundleExtra.getString("txnAmount");
                    String tranAuthDate = bundleExtra.getString("tranAuthdate");
                    String status = bundleExtra.getString("status");
                    String statusDesc = bundleExtra.getString("statusDesc");
                    String responseCode = bundleExtra.getString("responsecode");
                    String approvalCode = bundleExtra.getString("approvalCode");
                    String payerVa = bundleExtra.getString("payerVA");
                    String npciTxnId = bundleExtra.getString("npciTxnId");
                    String refId = bundleExtra.getString("refId");
                    String payerAccountNo = bundleExtra.getString("payerAccountNo");
                    String payerIfsc = bundleExtra.getString("payerIfsc");
                    String payerAccName = bundleExtra.getString("payerAccName");
                    String add1 = bundleExtra.getString("add1");
                    String add2 = bundleExtra.getString("add2");
                    String add3 = bundleExtra.getString("add3");
                    String add4 = bundleExtra.getString("add4");
                    String add5 = bundleExtra.getString("add5");
                    String add6 = bundleExtra.getString("add6");
                    String add7 = bundleExtra.getString("add7");
                    String add8 = bundleExtra.getString("add8");
                    String add9 = bundleExtra.getString("add9");
                    String add10 = bundleExtra.getString("add10");
                    // Read before the try but checked inside it, so a missing custRefID lands in
                    // the outer catch and is only logged, with no request built.
                    String prefString = this$0.appUtils.getPrefString(this$0.activity, "custRefID");
                    try {
                        String generateUuid = this$0.appUtils.generateUuid();
                        Intrinsics.checkNotNull(prefString);
                        String scannedData = this$0.scannedData;
                        // The null between payerAccName and add1 fills one constructor slot not
                        // read from the extras; the add1 to add10 values follow in order.
                        ScanAndPayResponseRequest scanAndPayResponseRequest = new ScanAndPayResponseRequest(generateUuid, prefString, scannedData, pgMeTrnRefNo, orderNo, txnAmount, tranAuthDate, status, statusDesc, responseCode, approvalCode, payerVa, npciTxnId, refId, payerAccountNo, payerIfsc, payerAccName, null, add1, add2, add3, add4, add5, add6, add7, add8, add9, add10, "SCANTOPAY");
                        try {
                            // Ref.ObjectRef boxes the database instance so the continuation object
                            // can read it.
                            Ref.ObjectRef holder = new Ref.ObjectRef<>();
                            holder.element = AppDatabase.Companion.getInstance(this$0.requireActivity());
                            // GlobalScope is not tied to the fragment, so this work continues
                            // after the fragment is destroyed; a failure to launch is ignored and
                            // the flow goes on.
                            BuildersKt.launch(GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveScanPayContinuation(holder, scanAndPayResponseRequest));
                        } catch (Exception e) {

                        }
                        ProgressDialogHelper progressDialogHelper = this$0.dataHelper;
                        AppCompatActivity activity = this$0.activity;
                        Intrinsics.checkNotNull(activity);
                        // Shown before the second launch; if that launch throws, the catch below
                        // dismisses the dialog and logs the error.
                        progressDialogHelper.showSimpleProgress(activity);
                        try {
                            // lifecycleScope is cancelled when the fragment's lifecycle is
                            // destroyed, and the empty context keeps that scope's default
                            // main-thread dispatcher.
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
            Map map = (Map) result;
            // Runs once per map entry, but each pass decides from the first entry only, read
            // through elementAt(0).
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                try {
                    if (map.size() > 0) {
                        // A granted first permission opens the scanner and moves on to the next
                        // entry.
                        if ((Boolean) ((Map.Entry) CollectionsKt.elementAt(map.entrySet(), 0)).getValue()) {
                            this$02.openBarcodeScanner();
                            continue;
                        }
                        // Denied with no rationale to show, as after the user chose not to be
                        // asked again, leads to the denied dialog; denied with a rationale does
                        // nothing.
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

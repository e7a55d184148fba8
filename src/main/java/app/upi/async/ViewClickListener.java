package app.upi.async;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.yblUpiApp.activity.TvamBarcodeActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.TvamQRCodeScannerActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.UpiHomePageActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.binding.BarcodeScannerBinding;
import app.binding.FragmentSendUpiDetailsBinding;
import app.filter.FilterBottomSheet;
import app.transactionhistory.FilterAdapter;
import app.upi.fragment.BeneficiaryConfirmDialog;
import app.upi.fragment.ConfirmClickAction;
import app.upi.fragment.RequestUpiDetailsFragment;
import app.upi.fragment.SendUpiDetailsFragment;
import app.ui3.ProgressDialogHelper;
import app.util2.AppUtils;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineDispatcher;
import com.journeyapps.barcodescanner.BarcodeView;

/**
 * Shared click listener whose constructor pairs an integer mode with a target object; onClick
 * casts the target to the type that mode expects and acts on it. Modes 0 and 1 drive the barcode
 * and QR scanner activities (torch toggle, permission check). Modes 2 and 3 close bottom sheets,
 * and 4 confirms a beneficiary. Mode 5 and every other value reset the UPI entry form of the
 * request or send fragment. A target of the wrong type for its mode fails with ClassCastException
 * only when clicked.
 */
public final class ViewClickListener implements android.view.View.OnClickListener {

    public final int longitude;
    /**
     * Declared as Object so one class can hold an activity, a dialog or a fragment as the target
     * of the chosen mode.
     */
    public final Object metadata;

    /**
     * keyLength becomes the mode stored in longitude. The caller must pass a target of the
     * matching type, for example 3 with a FilterBottomSheet.
     */
    public ViewClickListener(Object metadata, int keyLength) {
        this.longitude = keyLength;
        this.metadata = metadata;
    }

    @Override
    public final void onClick(View view) {
        int i = longitude;
        if (i == 0) {
            TvamBarcodeActivity auth = (TvamBarcodeActivity) metadata;
            int loginId = TvamBarcodeActivity.DEFAULT_INT;
            Intrinsics.checkNotNullParameter(auth, "this$0");
            // The flag is flipped first, then the barcode view's torch and the icon are set to
            // match, so all three agree when every binding view is present.
            if (auth.isTorchOn) {
                auth.isTorchOn = false;
                // The binding comes from the static AppUtils.preferences, not from the activity,
                // so the scanner screen must have set it before this click. If it is unset, an
                // exception is thrown after the flag has already flipped.
                BarcodeScannerBinding access = AppUtils.preferences;
                if (access == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                BarcodeView userId = access.barcodeView;
                if (userId != null) {
                    userId.setTorch(false);
                }
                BarcodeScannerBinding authId = AppUtils.preferences;
                if (authId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView metadata = authId.imageOne;
                if (metadata != null) {
                    // This icon pair is the same one TorchClickListener uses for its off and on
                    // states.
                    metadata.setImageResource(2131231609);
                }
            } else {
                auth.isTorchOn = true;
                BarcodeScannerBinding access2 = AppUtils.preferences;
                if (access2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                BarcodeView bio = access2.barcodeView;
                if (bio != null) {
                    bio.setTorch(true);
                }
                BarcodeScannerBinding authKey = AppUtils.preferences;
                if (authKey == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView metadata2 = authKey.imageOne;
                if (metadata2 != null) {
                    metadata2.setImageResource(2131231608);
                }
            }
        } else if (i == 1) {
            TvamQRCodeScannerActivity compat = (TvamQRCodeScannerActivity) metadata;
            int style = TvamQRCodeScannerActivity.DEFAULT_INT;
            Intrinsics.checkNotNullParameter(compat, "this$0");
            // Both permissions are checked on every click, so one revoked while the screen is open
            // is caught before the scanner proceeds.
            int lat = androidx.core.content.ContextCompat.checkSelfPermission(compat, Manifest.permission.CAMERA);

            int version = ContextCompat.checkSelfPermission(compat,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);

            // Collect the permissions that are not granted yet
            ArrayList<String> path = new ArrayList<String>();
            // Only missing permissions are requested: with camera granted and storage denied, the
            // array holds just WRITE_EXTERNAL_STORAGE.
            if (lat != PackageManager.PERMISSION_GRANTED) {
                path.add(Manifest.permission.CAMERA);
            }
            if (version != PackageManager.PERMISSION_GRANTED) {
                path.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            // An empty list means both permissions are granted, so the activity proceeds with no
            // dialog. Otherwise the answer comes back through the activity's permission result
            // callback under permissionRequestCode.
            if (path.size() == 0) {
                compat.onPermissionsGranted();
            } else {
                compat.requestPermissions(
                        path.toArray(new String[path.size()]),
                        compat.permissionRequestCode);
            }
        } else if (i == 2) {
            BottomSheetDialog val = (BottomSheetDialog) metadata;
            int index = UpiHomePageActivity.REQUEST_NONE;
            Intrinsics.checkNotNullParameter(val, "$dialog");
            // Mode 2 only closes the dialog and changes nothing else.
            val.dismiss();
        } else if (i == 3) {
            FilterBottomSheet bottomSheet = (FilterBottomSheet) metadata;
            int type = FilterBottomSheet.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(bottomSheet, "this$0");
            // The listener is optional: without one the sheet still closes, but no filter is
            // applied.
            FilterBottomSheet.OnFilterSelectedListener onFilterSelectedListener = bottomSheet.appliedListener;
            if (onFilterSelectedListener != null) {
                String url = bottomSheet.filterType;
                FilterAdapter filterAdapter = bottomSheet.adapter;
                // When a listener is set, the adapter must already be initialised. Otherwise an
                // UninitializedPropertyAccessException for "adapter" is thrown and the sheet stays
                // open.
                if (filterAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Every apply from this button passes true as the first argument.
                onFilterSelectedListener.onFilterSelected(true, url, filterAdapter);
            }
            // The sheet is dismissed whether or not a listener was called.
            bottomSheet.dismiss();
        } else if (i == 4) {
            BeneficiaryConfirmDialog username = (BeneficiaryConfirmDialog) metadata;
            int maxLength = BeneficiaryConfirmDialog.DEFAULT_INT;
            Intrinsics.checkNotNullParameter(username, "this$0");
            if (username.requireActivity() != null) {
                // While the activity is finishing, the click does nothing: no progress dialog, no
                // toast and no request.
                if (!username.requireActivity().isFinishing()) {

                    // Connectivity is checked before any work; when offline, only a toast is shown
                    // and no request starts.
                    if (username.errorHandler.isNetworkConnected(username.requireActivity())) {

                        ProgressDialogHelper dialogHolder = username.getDialogHolder();
                        androidx.fragment.app.FragmentActivity fun2 = username.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(fun2, "requireActivity()");
                        // The progress dialog is shown on the activity before the coroutine
                        // starts. ConfirmClickAction receives the dialog itself, so it can reach
                        // the same dialog holder.
                        dialogHolder.showProgress(fun2);

                        GlobalScope rocket = GlobalScope.INSTANCE;
                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();

                        // The coroutine runs on the main dispatcher in GlobalScope, so it is not
                        // tied to the dialog's lifecycle.
                        BuildersKt.launch(rocket, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                                (scope, continuation) -> new ConfirmClickAction(username).run(continuation));

                    } else {
                        app.util.AppUtils authToken = username.errorHandler;
                        androidx.fragment.app.FragmentActivity activity = username.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                        String str10 = username.requireActivity().getResources()
                                .getString(R.string.please_check_your_internet_connection);
                        Intrinsics.checkNotNullExpressionValue(str10, "requireActivity().resour…your_internet_connection)");
                        authToken.showToast(activity, str10);
                    }
                }
            }
        } else if (i == 5) {
            RequestUpiDetailsFragment fragment = (RequestUpiDetailsFragment) metadata;
            int localId = RequestUpiDetailsFragment.DEFAULT_STATE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // The reset is skipped while isDialogShown is set, so a click during an open dialog
            // leaves the entered UPI id and the verification state untouched.
            if (!fragment.isDialogShown) {

                // Each view is reached through a fresh read of fragment.binding and skipped when
                // the binding or the view is null. Once the view is destroyed, the reset quietly
                // does less or nothing instead of throwing.
                FragmentSendUpiDetailsBinding browserProxy = fragment.binding;
                if (browserProxy != null) {
                    EditText upiEdit = browserProxy.upiEdit;
                    if (upiEdit != null) {
                        // The form returns to its unverified layout: an empty UPI field, the
                        // verify button shown, the proceed button hidden, and the nickname,
                        // beneficiary and merchant details hidden with only the hint visible.
                        upiEdit.setText("");
                    }
                }
                FragmentSendUpiDetailsBinding bob = fragment.binding;
                ImageView alice = null;
                if (bob != null) {
                    alice = bob.verifiedImage;
                }
                if (alice != null) {
                    alice.setVisibility(View.GONE);
                }
                FragmentSendUpiDetailsBinding userId = fragment.binding;
                Button metadata = null;
                if (userId != null) {
                    metadata = userId.verifyButton;
                }
                if (metadata != null) {
                    metadata.setVisibility(View.VISIBLE);
                }
                FragmentSendUpiDetailsBinding cv = fragment.binding;
                Button payusiness = null;
                if (cv != null) {
                    payusiness = cv.proceedButton;
                }
                if (payusiness != null) {
                    // INVISIBLE keeps the proceed button's space in the layout, unlike the GONE
                    // used for the other views, so the layout does not shift when it reappears.
                    payusiness.setVisibility(View.INVISIBLE);
                }
                FragmentSendUpiDetailsBinding ce = fragment.binding;
                EditText ag = null;
                if (ce != null) {
                    ag = ce.nickNameEdit;
                }
                if (ag != null) {
                    ag.setVisibility(View.GONE);
                }
                FragmentSendUpiDetailsBinding method = fragment.binding;
                TextView metadata2 = null;
                if (method != null) {
                    metadata2 = method.nickNameLabel;
                }
                if (metadata2 != null) {
                    metadata2.setVisibility(View.GONE);
                }
                FragmentSendUpiDetailsBinding message = fragment.binding;
                TextView networkConnected = null;
                if (message != null) {
                    networkConnected = message.upiHintText;
                }
                if (networkConnected != null) {
                    networkConnected.setVisibility(View.VISIBLE);
                }
                FragmentSendUpiDetailsBinding view2 = fragment.binding;
                TextView method2 = null;
                if (view2 != null) {
                    method2 = view2.beneficiaryNameDataText;
                }
                if (method2 != null) {
                    method2.setVisibility(View.GONE);
                }
                FragmentSendUpiDetailsBinding apiKey = fragment.binding;
                TextView fullName = null;
                if (apiKey != null) {
                    fullName = apiKey.beneficiaryNameText;
                }
                if (fullName != null) {
                    fullName.setVisibility(View.GONE);
                }
                FragmentSendUpiDetailsBinding tag = fragment.binding;
                TextView method3 = null;
                if (tag != null) {
                    method3 = tag.verifiedMerchantText;
                }
                if (method3 != null) {
                    method3.setVisibility(View.GONE);
                }
                // isSubmitted is cleared only after the views are reset, so the fragment treats
                // the next entry as not yet submitted.
                fragment.isSubmitted = false;
            }
        } else {
            // This branch takes every mode other than 0 to 5, negatives included, so any such
            // value must come with a SendUpiDetailsFragment.
            SendUpiDetailsFragment fragment = (SendUpiDetailsFragment) metadata;
            int state = SendUpiDetailsFragment.DEFAULT_INT;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // requestPending plays the part isDialogShown plays in mode 5: while it is set, the
            // click leaves the form as it is.
            if (!fragment.requestPending) {

                // The view steps match mode 5 in content and order; only the guard and the state
                // fields set at the end differ.
                FragmentSendUpiDetailsBinding imageView = fragment.binding;
                if (imageView != null) {
                    EditText upiEdit = imageView.upiEdit;
                    if (upiEdit != null) {
                        upiEdit.setText("");
                    }
                }
                FragmentSendUpiDetailsBinding binding = fragment.binding;
                ImageView type = null;
                if (binding != null) {
                    type = binding.verifiedImage;
                }
                if (type != null) {
                    type.setVisibility(View.GONE);
                }
                FragmentSendUpiDetailsBinding method4 = fragment.binding;
                Button ed = null;
                if (method4 != null) {
                    ed = method4.verifyButton;
                }
                if (ed != null) {
                    ed.setVisibility(View.VISIBLE);
                }
                FragmentSendUpiDetailsBinding sendUntag = fragment.binding;
                Button proxyType = null;
                if (sendUntag != null) {
                    proxyType = sendUntag.proceedButton;
                }
                if (proxyType != null) {
                    proxyType.setVisibility(View.INVISIBLE);
                }
                FragmentSendUpiDetailsBinding detail = fragment.binding;
                EditText user = null;
                if (detail != null) {
                    user = detail.nickNameEdit;
                }
                if (user != null) {
                    user.setVisibility(View.GONE);
                }
                FragmentSendUpiDetailsBinding labelBinding = fragment.binding;
                TextView nickNameLabel = null;
                if (labelBinding != null) {
                    nickNameLabel = labelBinding.nickNameLabel;
                }
                if (nickNameLabel != null) {
                    nickNameLabel.setVisibility(View.GONE);
                }
                FragmentSendUpiDetailsBinding binding2 = fragment.binding;
                TextView appId = null;
                if (binding2 != null) {
                    appId = binding2.upiHintText;
                }
                if (appId != null) {
                    appId.setVisibility(View.VISIBLE);
                }
                FragmentSendUpiDetailsBinding paramValue = fragment.binding;
                TextView payee = null;
                if (paramValue != null) {
                    payee = paramValue.beneficiaryNameDataText;
                }
                if (payee != null) {
                    payee.setVisibility(View.GONE);
                }
                FragmentSendUpiDetailsBinding byPass = fragment.binding;
                TextView network = null;
                if (byPass != null) {
                    network = byPass.beneficiaryNameText;
                }
                if (network != null) {
                    network.setVisibility(View.GONE);
                }
                FragmentSendUpiDetailsBinding binding3 = fragment.binding;
                TextView utils = null;
                if (binding3 != null) {
                    utils = binding3.verifiedMerchantText;
                }
                if (utils != null) {
                    utils.setVisibility(View.GONE);
                }
                // isVerified is reset along with the views, so both the flag and the layout show
                // the unverified state.
                fragment.isVerified = false;
                // lastEnteredPin is reset to the four-character string "0000" rather than to an
                // empty string.
                fragment.lastEnteredPin = "0000";
            }
        }
    }
}

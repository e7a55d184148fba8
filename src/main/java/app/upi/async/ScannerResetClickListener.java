package app.upi.async;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.wellevo.tvamapp.yblUpiApp.activity.TvamBarcodeActivity;

import app.binding.BarcodeScannerBinding;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import com.journeyapps.barcodescanner.BarcodeView;

/**
 * Click listener that puts the barcode scanner screen back into scanning mode: it resumes the
 * barcode view, re-enables both image buttons, shows the divider and hides the content layout. It
 * reads the shared binding in AppUtils.preferences afresh for each step and keeps no state of its
 * own, so one INSTANCE serves every click.
 */
public final class ScannerResetClickListener implements android.view.View.OnClickListener {

    public static final ScannerResetClickListener INSTANCE = new ScannerResetClickListener();

    @Override
    public final void onClick(View view) {
        int loginId = TvamBarcodeActivity.DEFAULT_INT;
        BarcodeScannerBinding access2 = AppUtils.preferences;
        // An unset binding raises UninitializedPropertyAccessException naming "binding" before any
        // view is touched; the throw null after it is never reached. Each later step repeats this
        // check, so a failure partway through leaves the earlier steps applied.
        if (access2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A null view in the binding is skipped on its own, without stopping the remaining steps.
        BarcodeView barcodeView = access2.barcodeView;
        if (barcodeView != null) {
            barcodeView.resume();
        }
        BarcodeScannerBinding access = AppUtils.preferences;
        if (access == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView clientId = access.imageTwo;
        if (clientId != null) {
            clientId.setEnabled(true);
        }
        BarcodeScannerBinding auth = AppUtils.preferences;
        if (auth == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView clientSecret = auth.imageOne;
        if (clientSecret != null) {
            clientSecret.setEnabled(true);
        }
        BarcodeScannerBinding authHashKey = AppUtils.preferences;
        if (authHashKey == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View passwd = authHashKey.divider;
        if (passwd != null) {
            passwd.setVisibility(View.VISIBLE);
        }
        BarcodeScannerBinding authKey = AppUtils.preferences;
        if (authKey == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewGroup authAuthorization = authKey.contentLayout;
        if (authAuthorization != null) {
            // GONE takes the content layout out of layout entirely, unlike INVISIBLE, which would
            // keep its space.
            authAuthorization.setVisibility(View.GONE);
        }
    }
}

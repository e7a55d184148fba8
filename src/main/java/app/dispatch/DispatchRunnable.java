/*
 * Holds a one-off action until run, then casts target and argument as the stored kind requires and
 * acts on them. Kinds 0 to 3 and the default forward both values to library helpers. Kinds 4 to 10
 * update app screens: they wire a recycler view, show a recharge failure, show a relogin prompt,
 * run a telemedicine UI task, pass on a result display and finish UPI screens with their
 * transaction result. A target or argument of the wrong type for the kind fails with
 * ClassCastException only when run executes.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.window.embedding.ExtensionEmbeddingBackend;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.gift.ui.fragment.FragmentSendGiftLanding;
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobilePaymentProcessingActivity;
import com.wellevo.tvamapp.teleMedicineApp.activity.TelemedicinePaymentProcessingActivity;
import com.wellevo.tvamapp.teleMedicineApp.model.response.TeleconsultationStatusCheckResponse;
import com.wellevo.tvamapp.yblUpiApp.activity.RequestSuccessActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.ScanPayUpdateActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.TransactionUpdateActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.TvamUpiUpdateActivity;
import com.wellevo.tvamapp.yblUpiApp.model.response.UPITransactionResposne;
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import app.util.AppUtils;
import app.util.DotProgressBar2;

// Runnable that dispatches on kind to the matching target and argument.
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Second value used by the chosen case: a completer, view array, list, context or response,
     * depending on kind.
     */
    public final Object argument;

    public DispatchRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Camera2CameraControl.c((Camera2CameraControl)this.target, (CallbackToFutureAdapter.Completer)this.argument);
                return;
            case 1:
                // The argument is cast to a View array and passed with the transition to
                // ViewTransition.a.
                ViewTransition.a((ViewTransition)this.target, (View[])(View[])this.argument);
                return;
            case 2:
                FragmentStrictMode.b((String)target, (Violation)this.argument);
                return;
            case 3: {
                List list = (List)this.argument;
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper)this.target, list);
                return;
            }
            case 4: {
                FragmentSendGiftLanding fsgl = (FragmentSendGiftLanding)target;
                RecyclerView rv = (RecyclerView)this.argument;
                int defaultInt = FragmentSendGiftLanding.DEFAULT_INT;
                // kind 4 only stores the recycler view on the greeting adapter; nothing is redrawn
                // here.
                fsgl.greetingAdapter.recyclerView = rv;
                return;
            }
            case 5: {
                MobilePaymentProcessingActivity mppAct = (MobilePaymentProcessingActivity)target;
                DotProgressBar2 reloadLoder = (DotProgressBar2)this.argument;
                int defaultIndex = MobilePaymentProcessingActivity.DEFAULT_INDEX;
                // kind 5 switches the screen to its failure state: the progress frame is hidden (8
                // is View.GONE), the dot animation stops, the status reads recharge_failed and the
                // failure layout is shown; each null view is skipped, but the progress bar passed
                // as argument must be non-null.
                FrameLayout frameLayout = mppAct.progressLayout;
                if (frameLayout != null) {
                    frameLayout.setVisibility(8);
                }
                reloadLoder.stopAnimation();
                TextView textView = mppAct.statusText;
                if (textView != null) {
                    textView.setText(mppAct.getResources().getString(R.string.recharge_failed));
                }
                LinearLayout linearLayout = mppAct.failureLayout;
                if (linearLayout != null) {
                    linearLayout.setVisibility(0);
                }
                return;
            }
            case 6: {
                AppUtils dialogue = (AppUtils)target;
                Context context4 = (Context)this.argument;
                dialogue.showReLoginDialog(context4);
                return;
            }
            case 7: {
                // kind 7 delegates to a new TeleMedUiTask with the same target, argument and kind,
                // and runs it at once on the current thread.
                new app.booking.TeleMedUiTask(target, this.argument, 7).run();
                return;
            }
            case 8: {
                ScanPayUpdateActivity activity = (ScanPayUpdateActivity)target;
                ArrayList<UPITransactionResposne> upiTransactionResposne = (ArrayList)this.argument;
                int defaultState = ScanPayUpdateActivity.DEFAULT_STATE;
                // kind 8 passes the transaction list to the activity's scheduleResultDisplay.
                activity.scheduleResultDisplay(upiTransactionResposne);
                return;
            }
            case 9: {
                TransactionUpdateActivity activity = (TransactionUpdateActivity)target;
                UPITransactionResposne upiTransactionResposne4 = (UPITransactionResposne)this.argument;
                int initialState = TransactionUpdateActivity.INITIAL_STATE;
                // kind 9 opens RequestSuccessActivity with the response, the name of the source
                // screen and the activity's flag as extras, then finishes so the update screen
                // leaves the back stack.
                Intent intent = new Intent(activity, RequestSuccessActivity.class);
                intent.putExtra("transaction_response", upiTransactionResposne4);
                intent.putExtra("requestedFrom", "TransactionUpdateActivity");
                intent.putExtra("FLAG", activity.flag);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 10: {
                // In kind 10 the roles are reversed: target holds the transaction response and
                // argument holds the activity that returns it.
                UPITransactionResposne upiTransactionResposne = (UPITransactionResposne)this.target;
                Activity activity = (TvamUpiUpdateActivity)this.argument;
                int initialCount = TvamUpiUpdateActivity.INITIAL_COUNT;
                try {
                    Intent intent2 = new Intent();
                    intent2.putExtra("response", upiTransactionResposne);
                    // -1 is Activity.RESULT_OK, so the caller receives the response under the
                    // response extra; any exception is swallowed, and finish may then not run.
                    activity.setResult(-1, intent2);
                    activity.finish();
                    return;
                } catch (Exception exc) {
                    return;
                }
            }
            default:
                // Any kind above 10 falls here and needs a MemoryGaugeCollector target and a Timer
                // argument.
                MemoryGaugeCollector.b((MemoryGaugeCollector)this.target, (Timer)this.argument);
                return;
        }
    }
}

/*
 * Number picker listener that keeps the activity's selectedPurposeId in step with the picker,
 * mapping the picker's new value to an entry of purposeIds by index.
 */
package app.upi.async;

import android.widget.NumberPicker;

import com.wellevo.tvamapp.yblUpiApp.activity.TransactionSuccessActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PurposeValueChangeListener implements android.widget.NumberPicker.OnValueChangeListener {

    public final TransactionSuccessActivity author;

    public PurposeValueChangeListener(TransactionSuccessActivity instrumentation) {
        this.author = instrumentation;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int code_verifier, int userId) {
        TransactionSuccessActivity id = author;
        int client_id = TransactionSuccessActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(id, "this$0");
        try {
            // The new value is used directly as an index: with three ids, values 0 to 2 select one
            // and 3 leaves the previous selection in place.
            if (userId < id.purposeIds.size()) {
                Object dob = id.purposeIds.get(userId);
                Intrinsics.checkNotNullExpressionValue(dob, "dataIdList[i2]");
                id.selectedPurposeId = (String) dob;
            }
        } catch (Exception count) {
        }
    }
}

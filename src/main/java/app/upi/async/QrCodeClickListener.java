/*
 * Click listener whose mode, fixed at construction, picks what happens on a MyUpiQRCodeActivity:
 * mode 0 navigates back, any other mode records action 1 and has the activity handle it.
 */
package app.upi.async;

import android.view.View;

import com.wellevo.tvamapp.yblUpiApp.activity.MyUpiQRCodeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class QrCodeClickListener implements android.view.View.OnClickListener {

    public final int longitude;
    public final MyUpiQRCodeActivity author;

    public QrCodeClickListener(MyUpiQRCodeActivity instrumentation, int longitude) {
        this.longitude = longitude;
        this.author = instrumentation;
    }

    @Override
    public final void onClick(View view) {
        if (longitude == 0) {
            MyUpiQRCodeActivity data = author;
            int auth = MyUpiQRCodeActivity.DEFAULT_INT;
            Intrinsics.checkNotNullParameter(data, "this$0");
            data.onBackPressed();
        } else {
            MyUpiQRCodeActivity type = author;
            int headers = MyUpiQRCodeActivity.DEFAULT_INT;
            Intrinsics.checkNotNullParameter(type, "this$0");
            // The action is stored on the activity before handleSelectedAction is called, since
            // that method takes no argument.
            type.selectedAction = 1;
            type.handleSelectedAction();
        }
    }
}

/*
 * Static helpers that measure a scroll view's child, join values into a string and show a message
 * dialog.
 */
package app.dispatch;

import androidx.core.widget.NestedScrollView;

import app.clicks.MessageDialog;

import com.wellevo.tvamapp.yblUpiApp.activity.ScanPayTransactionActivity;

// Small shared UI helpers.
public final class UiHelpers {
    /**
     * i counts back from the end, so 1 gives the last child's measured height; an i of 0, or one
     * greater than the child count, makes getChildAt return null and throws NullPointerException.
     */
    public static int measureChildFromEnd(NestedScrollView nestedScrollView, int i) {
        return nestedScrollView.getChildAt(nestedScrollView.getChildCount() - i).getMeasuredHeight();
    }

    /**
     * The first int only sets the builder's initial capacity and is not appended: joinValues(16,
     * "x=", 3, ",y=", 4) yields x=3,y=4.
     */
    public static String joinValues(int i, String str, int i2, String str2, int i3) {
        return new StringBuilder(i).append(str).append(i2).append(str2).append(i3).toString();
    }

    public static MessageDialog showScanPayDialog(ScanPayTransactionActivity scanPayTransactionActivity, String str, String str2, String str3) {
        MessageDialog messageDialog = new MessageDialog(scanPayTransactionActivity, str, str2, str3);
        messageDialog.show();
        return messageDialog;
    }
}

/*
 * Runnable that starts an order-history refresh. It shows the swipe layout's spinner and then
 * calls the activity's refresh listener directly, just as a pull gesture would. Both values of
 * kind run identical steps.
 */
package app.coroutines;

import app.binding.SwipeListBinding;

import com.wellevo.tvamapp.activity.MyOrderHistoryActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OrderHistoryRefreshTask implements Runnable {
    /**
     * Chooses a branch in run, although both branches do the same work.
     */
    public final int kind;
    public final MyOrderHistoryActivity activity;

    public OrderHistoryRefreshTask(MyOrderHistoryActivity myOrderHistoryActivity, int i) {
        this.kind = i;
        this.activity = myOrderHistoryActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MyOrderHistoryActivity myOrderHistoryActivity = this.activity;
                int i = MyOrderHistoryActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(myOrderHistoryActivity, "this$0");
                SwipeListBinding binding = myOrderHistoryActivity.binding;
                if (binding != null) {
                    // setRefreshing only shows the spinner and does not fire the listener, which
                    // is why onRefresh is called explicitly right after.
                    binding.refreshLayout.setRefreshing(true);
                    myOrderHistoryActivity.refreshListener.onRefresh();
                    return;
                }
                // If binding was never set, this throws UninitializedPropertyAccessException
                // naming binding, and the following throw is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                MyOrderHistoryActivity myOrderHistoryActivity2 = this.activity;
                int i2 = MyOrderHistoryActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(myOrderHistoryActivity2, "this$0");
                SwipeListBinding binding2 = myOrderHistoryActivity2.binding;
                if (binding2 != null) {
                    binding2.refreshLayout.setRefreshing(true);
                    myOrderHistoryActivity2.refreshListener.onRefresh();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}

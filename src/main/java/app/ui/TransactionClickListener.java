/*
 * Opens a transaction from the order history list when its row is clicked. The adapter,
 * transaction and position are fixed at construction. onClick passes the transaction and position
 * to the adapter's openTransaction, and both branches make that same call. A null adapter or
 * transaction makes the Kotlin parameter checks throw before anything opens.
 */
package app.ui;

import android.view.View;

import com.wellevo.tvamapp.model.response.Transaction;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionClickListener implements View.OnClickListener {
    /**
     * Any value is accepted: 0 takes the first branch and every other value takes the second.
     */
    public final int type;
    public final OrderHistoryAdapter adapter;
    public final Transaction transaction;
    public final int position;

    public TransactionClickListener(OrderHistoryAdapter orderHistoryAdapter, Transaction transaction, int position, int type) {
        this.type = type;
        this.adapter = orderHistoryAdapter;
        this.transaction = transaction;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int clickType = this.type;
        if (clickType == 0) {
            OrderHistoryAdapter orderHistoryAdapter = this.adapter;
            Transaction transaction = this.transaction;
            int position = this.position;
            // The checks throw on a null adapter or transaction, so openTransaction always gets
            // non-null arguments.
            Intrinsics.checkNotNullParameter(orderHistoryAdapter, "this$0");
            Intrinsics.checkNotNullParameter(transaction, "$currentItem");
            orderHistoryAdapter.openTransaction(transaction, position);
        } else {
            OrderHistoryAdapter orderHistoryAdapter2 = this.adapter;
            Transaction transaction2 = this.transaction;
            int position2 = this.position;
            Intrinsics.checkNotNullParameter(orderHistoryAdapter2, "this$0");
            Intrinsics.checkNotNullParameter(transaction2, "$currentItem");
            orderHistoryAdapter2.openTransaction(transaction2, position2);
        }
    }
}

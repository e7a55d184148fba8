/*
 * Holds the views of a transaction list screen rooted at a RelativeLayout. The caller passes the
 * views directly: a search field, a select-all check box, the transaction list, a cancel button, a
 * not-found message and an included toolbar. The constructor keeps every one of them, unlike most
 * bindings here.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SearchListBinding2 implements ViewBinding {
    @NonNull public final android.widget.RelativeLayout rootView;

    @NonNull public final android.widget.EditText etSearch;
    @NonNull public final android.widget.CheckBox allCheckBox;
    @NonNull public final androidx.recyclerview.widget.RecyclerView rvTransactionLIst;
    /**
     * A FloatingActionButton, named cancelTxn as it stands.
     */
    @NonNull public final com.google.android.material.floatingactionbutton.FloatingActionButton cancelTxn;
    @NonNull public final android.widget.TextView tvtransactionnotfooundTextView;
    /**
     * The binding of an included toolbar layout, not a view, so the toolbar's own views are
     * reached through it.
     */
    @NonNull public final ToolbarBinding3 toolBarTransaction;

    /**
     * Takes no lookups and no checks. Every argument is stored as given.
     */
    public SearchListBinding2(@NonNull android.widget.RelativeLayout rootView,
                              @NonNull android.widget.EditText etSearch,
                              @NonNull android.widget.CheckBox allCheckBox,
                              @NonNull androidx.recyclerview.widget.RecyclerView rvTransactionLIst,
                              @NonNull com.google.android.material.floatingactionbutton.FloatingActionButton cancelTxn,
                              @NonNull android.widget.TextView tvtransactionnotfooundTextView,
                              @NonNull ToolbarBinding3 toolBarTransaction) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.allCheckBox = allCheckBox;
        this.rvTransactionLIst = rvTransactionLIst;
        this.cancelTxn = cancelTxn;
        this.tvtransactionnotfooundTextView = tvtransactionnotfooundTextView;
        this.toolBarTransaction = toolBarTransaction;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

/*
 * Assigns SubmitAccountActivity's recycler, Proceed button and title fields by id after the base
 * class binds its own, and keeps the target. findRequiredViewAsType throws if an id is missing
 * from the layout or its view has a different type, so all three views must exist before onCreate
 * uses them.
 */
package com.belretec.modules.addaccount.accountlist;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.wellevo.tvamapp.R;
import com.belretec.common.BaseActivity_ViewBinding;

import butterknife.internal.Utils;

public class SubmitAccountActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SubmitAccountActivity target;

    @UiThread
    public SubmitAccountActivity_ViewBinding(SubmitAccountActivity target, View source) {
        super(target, source);
        this.target = target;
        target.accountsRecyclerView = Utils.findRequiredViewAsType(source, R.id.accountsRecyclerView, "field 'accountsRecyclerView'", RecyclerView.class);
        target.proceedButton = Utils.findRequiredViewAsType(source, R.id.proceedButton, "field 'proceedButton'", Button.class);
        target.foundAccountsTitleTextView = Utils.findRequiredViewAsType(source, R.id.foundAccountsTitleTextView, "field 'foundAccountsTitleTextView'", TextView.class);
    }
}

package com.belretec.modules.accounts.addvpa;

import android.view.View;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.wellevo.tvamapp.R;
import com.belretec.common.BaseActivity_ViewBinding;

import binding.ViewBindingHelper;

/**
 * Binds each SuccessVpaActivity field to its layout view by id. yesButton is bound as a TextView
 * and the other two buttons as Button, matching their declared field types.
 */
public class SuccessVpaActivity_ViewBinding extends BaseActivity_ViewBinding {

    @UiThread
    public SuccessVpaActivity_ViewBinding(SuccessVpaActivity target, View source) {
        super(target, source);

        target.yesButton = ViewBindingHelper.findRequiredViewAsType(source, R.id.yesButton, "field 'yesButton'", TextView.class);
        target.noButton = ViewBindingHelper.findRequiredViewAsType(source, R.id.noButton, "field 'noButton'", Button.class);
        target.proceedButton = ViewBindingHelper.findRequiredViewAsType(source, R.id.proceedButton, "field 'proceedButton'", Button.class);
        target.upiIdTextView = ViewBindingHelper.findRequiredViewAsType(source, R.id.upiIdTextView, "field 'upiIdTextView'", TextView.class);
        target.mobileNumberTextView = ViewBindingHelper.findRequiredViewAsType(source, R.id.mobileNumberTextView, "field 'mobileNumberTextView'", TextView.class);
        target.accountNumberTextView = ViewBindingHelper.findRequiredViewAsType(source, R.id.accountNumberTextView, "field 'accountNumberTextView'", TextView.class);
        target.bankNameTextView = ViewBindingHelper.findRequiredViewAsType(source, R.id.bankNameTextView, "field 'bankNameTextView'", TextView.class);
        target.bankNameTableRow = ViewBindingHelper.findRequiredViewAsType(source, R.id.bankNameTableRow, "field 'bankNameTableRow'", TableRow.class);
    }
}

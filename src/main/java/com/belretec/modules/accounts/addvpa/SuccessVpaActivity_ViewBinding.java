/*
 * Binds SuccessVpaActivity's eight view fields by id from the source view after the base binding,
 * each through findRequiredViewAsType, which throws with the quoted field name when a view is
 * absent or of another class.
 */
package com.belretec.modules.accounts.addvpa;

import android.view.View;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.wellevo.tvamapp.R;
import com.belretec.common.BaseActivity_ViewBinding;

import butterknife.internal.Utils;

public class SuccessVpaActivity_ViewBinding extends BaseActivity_ViewBinding {

    @UiThread
    public SuccessVpaActivity_ViewBinding(SuccessVpaActivity target, View source) {
        super(target, source);

        // yesButton is requested only as a TextView, which a Button in the layout also satisfies,
        // while noButton and proceedButton must be Buttons.
        target.yesButton = Utils.findRequiredViewAsType(source, R.id.yesButton, "field 'yesButton'", TextView.class);
        target.noButton = Utils.findRequiredViewAsType(source, R.id.noButton, "field 'noButton'", Button.class);
        target.proceedButton = Utils.findRequiredViewAsType(source, R.id.proceedButton, "field 'proceedButton'", Button.class);
        target.upiIdTextView = Utils.findRequiredViewAsType(source, R.id.upiIdTextView, "field 'upiIdTextView'", TextView.class);
        target.mobileNumberTextView = Utils.findRequiredViewAsType(source, R.id.mobileNumberTextView, "field 'mobileNumberTextView'", TextView.class);
        target.accountNumberTextView = Utils.findRequiredViewAsType(source, R.id.accountNumberTextView, "field 'accountNumberTextView'", TextView.class);
        target.bankNameTextView = Utils.findRequiredViewAsType(source, R.id.bankNameTextView, "field 'bankNameTextView'", TextView.class);
        // bankNameTableRow must be a TableRow, since onCreate shows or hides it depending on the
        // bank name.
        target.bankNameTableRow = Utils.findRequiredViewAsType(source, R.id.bankNameTableRow, "field 'bankNameTableRow'", TableRow.class);
    }
}

/*
 * Fills AddAccountActivity's view fields from the inflated layout after the base class binds its
 * own. Each lookup finds the view by id and casts it to the field's type. ButterKnife's
 * findRequiredViewAsType throws when the id is absent or the view has a different type, so a
 * layout change that drops one of these ids fails here. Field names and ids do not always match:
 * editTxVPA, for example, comes from vpaEditText.
 */
package com.belretec.modules.addaccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.wellevo.tvamapp.R;
import com.belretec.common.BaseActivity_ViewBinding;
import com.belretec.common.customviews.NoSuggestionsEditText;

import butterknife.internal.Utils;

public class AddAccountActivity_ViewBinding extends BaseActivity_ViewBinding {
    @UiThread
    public AddAccountActivity_ViewBinding(AddAccountActivity target, View source) {
        // Base bindings run first, so the shared fields are in place before the screen-specific
        // ones.
        super(target, source);
        target.infoVpaMobileImageView = Utils.findRequiredViewAsType(source, R.id.infoVpaMobileImageView, "field 'infoVpaMobileImageView'", ImageView.class);
        target.vpaTextView = Utils.findRequiredViewAsType(source, R.id.vpaTextView, "field 'vpaTextView'", TextView.class);
        target.mobileNumberTextView = Utils.findRequiredViewAsType(source, R.id.mobileNumberTextView, "field 'mobileNumberTextView'", TextView.class);
        target.editTxVPA = Utils.findRequiredViewAsType(source, R.id.vpaEditText, "field 'editTxVPA'", NoSuggestionsEditText.class);
        // mobileImageView is bound to vpaHeaderTv as a TextView; the id decides which view it
        // holds, not the field name.
        target.mobileImageView = Utils.findRequiredViewAsType(source, R.id.vpaHeaderTv, "field 'mobileImageView'", TextView.class);
        target.bankRecyclerView = Utils.findRequiredViewAsType(source, R.id.bankRecyclerView, "field 'bankRecyclerView'", RecyclerView.class);
        target.popularBankRecyclerView = Utils.findRequiredViewAsType(source, R.id.popularBankRecyclerView, "field 'popularBankRecyclerView'", RecyclerView.class);
        target.noAllBankTextView = Utils.findRequiredViewAsType(source, R.id.noAllBankTextview, "field 'noAllBankTextView'", TextView.class);
        target.noPopBankTextView = Utils.findRequiredViewAsType(source, R.id.noPopBankTextview, "field 'noPopBankTextView'", TextView.class);
        target.infoVpaImageView = Utils.findRequiredViewAsType(source, R.id.infoVpaImageView, "field 'infoVpaImageView'", ImageView.class);
        target.searchBankNameEditText = Utils.findRequiredViewAsType(source, R.id.searchBankNameEditText, "field 'searchBankNameEditText'", NoSuggestionsEditText.class);
    }
}

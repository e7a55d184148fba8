/*
 * Binds the eight view fields of RegisterVPAActivity by id from the source view once the base
 * binding has run, each through findRequiredViewAsType, which throws when the view is absent or
 * not of the requested class.
 */
package com.belretec.modules.accounts.addvpa;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.wellevo.tvamapp.R;
import com.belretec.common.BaseActivity_ViewBinding;
import com.belretec.common.customviews.NoSuggestionsEditText;

import butterknife.internal.Utils;

public class RegisterVPAActivity_ViewBinding extends BaseActivity_ViewBinding {

    @UiThread
    public RegisterVPAActivity_ViewBinding(RegisterVPAActivity target, View source) {
        // The base class binds its own views first.
        super(target, source);

        // The quoted text names the field in the error raised when the id is not found.
        target.editTxVPA = Utils.findRequiredViewAsType(source, R.id.vpaEditText, "field 'editTxVPA'", NoSuggestionsEditText.class);
        // mobileImageView is requested as a TextView, matching its declared type.
        target.mobileImageView = Utils.findRequiredViewAsType(source, R.id.vpaHeaderTv, "field 'mobileImageView'", TextView.class);
        target.bankRecyclerView = Utils.findRequiredViewAsType(source, R.id.bankRecyclerView, "field 'bankRecyclerView'", RecyclerView.class);
        target.popularBankRecyclerView = Utils.findRequiredViewAsType(source, R.id.popularBankRecyclerView, "field 'popularBankRecyclerView'", RecyclerView.class);
        target.noAllBankTextView = Utils.findRequiredViewAsType(source, R.id.noAllBankTextview, "field 'noAllBankTextView'", TextView.class);
        target.noPopBankTextView = Utils.findRequiredViewAsType(source, R.id.noPopBankTextview, "field 'noPopBankTextView'", TextView.class);
        target.infoVpaImageView = Utils.findRequiredViewAsType(source, R.id.infoVpaImageView, "field 'infoVpaImageView'", ImageView.class);
        target.searchBankNameEditText = Utils.findRequiredViewAsType(source, R.id.searchBankNameEditText, "field 'searchBankNameEditText'", NoSuggestionsEditText.class);
    }
}

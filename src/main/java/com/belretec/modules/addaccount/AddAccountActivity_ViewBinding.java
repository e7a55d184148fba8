package com.belretec.modules.addaccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.wellevo.tvamapp.R;
import com.belretec.common.BaseActivity_ViewBinding;
import com.belretec.common.customviews.NoSuggestionsEditText;

import binding.ViewBindingHelper;

public class AddAccountActivity_ViewBinding extends BaseActivity_ViewBinding {
    @UiThread
    public AddAccountActivity_ViewBinding(AddAccountActivity target, View source) {
        super(target, source);
        // Field names do not always match ids: editTxVPA binds to vpaEditText and mobileImageView
        // to vpaHeaderTv. Renaming a layout id must be matched here.
        target.infoVpaMobileImageView = ViewBindingHelper.findViewAsType(source, R.id.infoVpaMobileImageView, "field 'infoVpaMobileImageView'", ImageView.class);
        target.vpaTextView = ViewBindingHelper.findViewAsType(source, R.id.vpaTextView, "field 'vpaTextView'", TextView.class);
        target.mobileNumberTextView = ViewBindingHelper.findViewAsType(source, R.id.mobileNumberTextView, "field 'mobileNumberTextView'", TextView.class);
        target.editTxVPA = ViewBindingHelper.findViewAsType(source, R.id.vpaEditText, "field 'editTxVPA'", NoSuggestionsEditText.class);
        target.mobileImageView = ViewBindingHelper.findViewAsType(source, R.id.vpaHeaderTv, "field 'mobileImageView'", TextView.class);
        target.bankRecyclerView = ViewBindingHelper.findViewAsType(source, R.id.bankRecyclerView, "field 'bankRecyclerView'", RecyclerView.class);
        target.popularBankRecyclerView = ViewBindingHelper.findViewAsType(source, R.id.popularBankRecyclerView, "field 'popularBankRecyclerView'", RecyclerView.class);
        // These ids use the "Textview" spelling, while the fields use "TextView".
        target.noAllBankTextView = ViewBindingHelper.findViewAsType(source, R.id.noAllBankTextview, "field 'noAllBankTextView'", TextView.class);
        target.noPopBankTextView = ViewBindingHelper.findViewAsType(source, R.id.noPopBankTextview, "field 'noPopBankTextView'", TextView.class);
        target.infoVpaImageView = ViewBindingHelper.findViewAsType(source, R.id.infoVpaImageView, "field 'infoVpaImageView'", ImageView.class);
        target.searchBankNameEditText = ViewBindingHelper.findViewAsType(source, R.id.searchBankNameEditText, "field 'searchBankNameEditText'", NoSuggestionsEditText.class);
    }
}

/*
 * Binds SetMpinBankActivity's view fields to the views in its layout, with one lookup per field by
 * resource id. The base binding runs first, then each Utils.findRequiredViewAsType call finds the
 * view in source and casts it to the field's type. The field names in the message strings appear
 * in the error ButterKnife raises when a required view is missing or has another type.
 */
package com.belretec.modules.setmpin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.wellevo.tvamapp.R;
import com.belretec.common.BaseActivity_ViewBinding;
import com.belretec.common.customviews.NoSuggestionsEditText;

import butterknife.internal.Utils;

/**
 * Extends BaseActivity_ViewBinding, whose constructor runs before any field here is set.
 */
public class SetMpinBankActivity_ViewBinding extends BaseActivity_ViewBinding {
  @UiThread
  public SetMpinBankActivity_ViewBinding(SetMpinBankActivity target, View source) {
    super(target, source);

    // The order of lookups does not matter: each assignment reads only source and writes a single
    // field.
    target.proceedButton = Utils.findRequiredViewAsType(source, R.id.proceedButton, "field 'proceedButton'", Button.class);
    target.infoVpaMobileImageView = Utils.findRequiredViewAsType(source, R.id.infoVpaMobileImageView, "field 'infoVpaMobileImageView'", ImageView.class);
    target.vpaTextView = Utils.findRequiredViewAsType(source, R.id.vpaTextView, "field 'vpaTextView'", TextView.class);
    target.mobileNumberTextView = Utils.findRequiredViewAsType(source, R.id.mobileNumberTextView, "field 'mobileNumberTextView'", TextView.class);
    target.accountNumberTextView = Utils.findRequiredViewAsType(source, R.id.accountNumberTextView, "field 'accountNumberTextView'", TextView.class);
    target.bankNameTextView = Utils.findRequiredViewAsType(source, R.id.bankNameTextView, "field 'bankNameTextView'", TextView.class);
    target.infoExpiryImageView = Utils.findRequiredViewAsType(source, R.id.infoExpiryImageView, "field 'infoExpiryImageView'", ImageView.class);
    target.infoAccountImageView = Utils.findRequiredViewAsType(source, R.id.infoAccountImageView, "field 'infoAccountImageView'", ImageView.class);
    // The account digit and expiry fields are bound as NoSuggestionsEditText, matching their
    // declared types, so the cast in the activity's key listener holds for them.
    target.accountNumberDigit1EditText = Utils.findRequiredViewAsType(source, R.id.accountNumberDigit1EditText, "field 'accountNumberDigit1EditText'", NoSuggestionsEditText.class);
    target.accountNumberDigit2EditText = Utils.findRequiredViewAsType(source, R.id.accountNumberDigit2EditText, "field 'accountNumberDigit2EditText'", NoSuggestionsEditText.class);
    target.accountNumberDigit3EditText = Utils.findRequiredViewAsType(source, R.id.accountNumberDigit3EditText, "field 'accountNumberDigit3EditText'", NoSuggestionsEditText.class);
    target.accountNumberDigit4EditText = Utils.findRequiredViewAsType(source, R.id.accountNumberDigit4EditText, "field 'accountNumberDigit4EditText'", NoSuggestionsEditText.class);
    target.accountNumberDigit5EditText = Utils.findRequiredViewAsType(source, R.id.accountNumberDigit5EditText, "field 'accountNumberDigit5EditText'", NoSuggestionsEditText.class);
    target.accountNumberDigit6EditText = Utils.findRequiredViewAsType(source, R.id.accountNumberDigit6EditText, "field 'accountNumberDigit6EditText'", NoSuggestionsEditText.class);
    target.lastSixDigitsLayout = Utils.findRequiredViewAsType(source, R.id.lastSixDigitsLayout, "field 'lastSixDigitsLayout'", LinearLayout.class);
    target.debitCardHintTextView = Utils.findRequiredViewAsType(source, R.id.debitCardHintTextView, "field 'debitCardHintTextView'", TextView.class);
    target.bankImageView = Utils.findRequiredViewAsType(source, R.id.bankImageView, "field 'bankImageView'", ImageView.class);
    target.expiryDateM1EditText = Utils.findRequiredViewAsType(source, R.id.expiryDateM1EditText, "field 'expiryDateM1EditText'", NoSuggestionsEditText.class);
    target.expiryDateM2EditText = Utils.findRequiredViewAsType(source, R.id.expiryDateM2EditText, "field 'expiryDateM2EditText'", NoSuggestionsEditText.class);
    target.expiryDateY1EditText = Utils.findRequiredViewAsType(source, R.id.expiryDateY1EditText, "field 'expiryDateY1EditText'", NoSuggestionsEditText.class);
    target.expiryDateY2EditText = Utils.findRequiredViewAsType(source, R.id.expiryDateY2EditText, "field 'expiryDateY2EditText'", NoSuggestionsEditText.class);
    // debitCardEditText is looked up as a TextView, the type its field declares, so any TextView
    // subclass in the layout satisfies it.
    target.debitCardEditText = Utils.findRequiredViewAsType(source, R.id.debitCardEditText, "field 'debitCardEditText'", TextView.class);
  }
}

/*
 * Binds the views of PayUsingOtherAppActivity to its annotated fields. The constructor first runs
 * the base-class binding, then looks up each view id in the source view and assigns it, cast to
 * the field's type. Each lookup is required, so the layout must contain every listed id.
 */
package com.belretec.modules.checkvpa;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.wellevo.tvamapp.R;
import com.belretec.common.BaseActivity_ViewBinding;
import com.belretec.common.customviews.NoSuggestionsEditText;

import butterknife.internal.Utils;

public class PayUsingOtherAppActivity_ViewBinding extends BaseActivity_ViewBinding {

    @UiThread

    public PayUsingOtherAppActivity_ViewBinding(PayUsingOtherAppActivity target, View source) {
        super(target, source);

        // Butter Knife's findRequiredViewAsType raises an error if the id is absent or the view
        // has another type. The quoted description names the field in that error.
        target.vpaToValidateEditText = Utils.findRequiredViewAsType(source, R.id.vpaToValidateEditText, "field 'vpaToValidateEditText'", NoSuggestionsEditText.class);
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
        target.bottomButton = Utils.findRequiredViewAsType(source, R.id.bottomButton, "field 'bottomButton'", Button.class);
        target.topButton = Utils.findRequiredViewAsType(source, R.id.topButton, "field 'topButton'", Button.class);
        target.vpaTextView = Utils.findRequiredViewAsType(source, R.id.vpaTextView, "field 'vpaTextView'", TextView.class);
        target.mobileNumberTextView = Utils.findRequiredViewAsType(source, R.id.mobileNumberTextView, "field 'mobileNumberTextView'", TextView.class);
        target.infoVpaMobileImageView = Utils.findRequiredViewAsType(source, R.id.infoVpaMobileImageView, "field 'infoVpaMobileImageView'", ImageView.class);
        target.infoVpaImageView = Utils.findRequiredViewAsType(source, R.id.infoVpaImageView, "field 'infoVpaImageView'", ImageView.class);
        // The other-app button and the "or" text bound here are the views whose visibility
        // onCreate sets from the collect or intent mode.
        target.openAnotherUpiAppButton = Utils.findRequiredViewAsType(source, R.id.openAnotherUpiAppButton, "field 'openAnotherUpiAppButton'", Button.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
        target.orTextView = Utils.findRequiredViewAsType(source, R.id.orTextView, "field 'orTextView'", TextView.class);
    }
}

/*
 * Binds each view of the verification layout to the matching field of a VerifyActivity, in
 * addition to the fields bound by BaseActivity_ViewBinding. All the work happens in the
 * constructor. It runs the base binding first, then finds every view by its id under the given
 * root and writes it straight into the activity's field, so those fields must be reachable from
 * this package. Every lookup is required: ButterKnife's Utils throws IllegalStateException, naming
 * the field from the description string, when an id is absent or the view is not of the requested
 * class. Once construction succeeds, every bound field is non-null.
 */
package com.belretec.modules.initial.verify;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.wellevo.tvamapp.R;
import com.belretec.common.BaseActivity_ViewBinding;
import com.belretec.common.customviews.NoSuggestionsEditText;

import butterknife.internal.Utils;

/**
 * Extending the base binding lets one constructor call fill both the inherited fields and this
 * screen's own fields.
 */
public class VerifyActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The binding touches views, so it must run on the main thread.
     */
    @UiThread
    public VerifyActivity_ViewBinding(VerifyActivity verifyActivity, View view) {
        // The base binding runs first, so shared fields are set before the screen-specific ones;
        // if it throws, no field below is assigned.
        super(verifyActivity, view);
        // The quoted description only appears in the exception message, so it should keep naming
        // the field it fills; the class argument is the type the found view is cast to.
        verifyActivity.contentRelativeLayout = Utils.findRequiredViewAsType(view, R.id.contentRelativeLayout, "field 'contentRelativeLayout'", RelativeLayout.class);
        verifyActivity.animateRelativeLayout = Utils.findRequiredViewAsType(view, R.id.animateRelativeLayout, "field 'animateRelativeLayout'", RelativeLayout.class);
        // Field name and layout id differ here (primaryLinearLayout from primarySimLinearLayout),
        // so renaming either side needs this line updated; the same holds for
        // secondaryLinearLayout and secondaryProviderTextView below.
        verifyActivity.primaryLinearLayout = Utils.findRequiredViewAsType(view, R.id.primarySimLinearLayout, "field 'primaryLinearLayout'", LinearLayout.class);
        verifyActivity.primaryImageView = Utils.findRequiredViewAsType(view, R.id.primaryImageView, "field 'primaryImageView'", ImageView.class);
        verifyActivity.primaryProviderTextView = Utils.findRequiredViewAsType(view, R.id.primaryProviderTextView, "field 'primaryProviderTextView'", TextView.class);
        verifyActivity.secondaryLinearLayout = Utils.findRequiredViewAsType(view, R.id.secondarySimLinearLayout, "field 'secondaryLinearLayout'", LinearLayout.class);
        verifyActivity.simTwoImageView = Utils.findRequiredViewAsType(view, R.id.simTwoImageView, "field 'simTwoImageView'", ImageView.class);
        verifyActivity.secondaryProviderTextView = Utils.findRequiredViewAsType(view, R.id.simTwoProviderTextView, "field 'secondaryProviderTextView'", TextView.class);
        // submitImageView is requested as a Button despite its name, so the view with this id must
        // be a Button or the lookup throws.
        verifyActivity.submitImageView = Utils.findRequiredViewAsType(view, R.id.submitImageView, "field 'submitImageView'", Button.class);
        verifyActivity.sandClockImageView = Utils.findRequiredViewAsType(view, R.id.sandClockImageView, "field 'sandClockImageView'", ImageView.class);
        verifyActivity.circleImageView = Utils.findRequiredViewAsType(view, R.id.circleImageView, "field 'circleImageView'", ImageView.class);
        verifyActivity.noSimCardLayout = Utils.findRequiredViewAsType(view, R.id.noSimCardLayout, "field 'noSimCardLayout'", RelativeLayout.class);
        verifyActivity.noSimCardTextView = Utils.findRequiredViewAsType(view, R.id.noSimCardTextView, "field 'noSimCardTextView'", TextView.class);
        verifyActivity.rootedDeviceLayout = Utils.findRequiredViewAsType(view, R.id.rootedDeviceLayout, "field 'rootedDeviceLayout'", RelativeLayout.class);
        verifyActivity.rootedDeviceTextView = Utils.findRequiredViewAsType(view, R.id.rootedDeviceTextView, "field 'rootedDeviceTextView'", TextView.class);
        verifyActivity.notesLayout = Utils.findRequiredViewAsType(view, R.id.notesLayout, "field 'notesLayout'", LinearLayout.class);
        verifyActivity.noteHeaderTextView = Utils.findRequiredViewAsType(view, R.id.noteHeaderTextView, "field 'noteHeaderTextView'", TextView.class);
        verifyActivity.noteOneTextView = Utils.findRequiredViewAsType(view, R.id.noteOneTextView, "field 'noteOneTextView'", TextView.class);
        verifyActivity.noteTwoTextView = Utils.findRequiredViewAsType(view, R.id.noteTwoTextView, "field 'noteTwoTextView'", TextView.class);
        verifyActivity.descTextView = Utils.findRequiredViewAsType(view, R.id.descTextView, "field 'descTextView'", TextView.class);
        verifyActivity.noteTextView = Utils.findRequiredViewAsType(view, R.id.noteTextView, "field 'noteTextView'", TextView.class);
        verifyActivity.declineTextView = Utils.findRequiredViewAsType(view, R.id.declineTextView, "field 'declineTextView'", TextView.class);
        verifyActivity.acceptTextView = Utils.findRequiredViewAsType(view, R.id.acceptTextView, "field 'acceptTextView'", TextView.class);
        verifyActivity.smsLayout = Utils.findRequiredViewAsType(view, R.id.smsLayout, "field 'smsLayout'", RelativeLayout.class);
        verifyActivity.mobileNoLayout = Utils.findRequiredViewAsType(view, R.id.mobileNoLayout, "field 'mobileNoLayout'", RelativeLayout.class);
        verifyActivity.updateDeviceLayout = Utils.findRequiredViewAsType(view, R.id.updateDeviceLayout, "field 'updateDeviceLayout'", RelativeLayout.class);
        verifyActivity.existingMobileLayout = Utils.findRequiredViewAsType(view, R.id.existingMobileLayout, "field 'existingMobileLayout'", RelativeLayout.class);
        verifyActivity.securityQuestion = Utils.findRequiredViewAsType(view, R.id.securityQuestion, "field 'securityQuestion'", TextView.class);
        // Both input fields are requested as NoSuggestionsEditText, so the views at these ids must
        // be that class or a subclass of it.
        verifyActivity.mobileNumberEditText = Utils.findRequiredViewAsType(view, R.id.mobileNumberEditText, "field 'mobileNumberEditText'", NoSuggestionsEditText.class);
        verifyActivity.securityAnswerEditText = Utils.findRequiredViewAsType(view, R.id.securityAnswerEditText, "field 'securityAnswerEditText'", NoSuggestionsEditText.class);
        verifyActivity.submitUpdateButton = Utils.findRequiredViewAsType(view, R.id.submitUpdateButton, "field 'submitUpdateButton'", Button.class);
        verifyActivity.reVerifyNoteTwoTextView = Utils.findRequiredViewAsType(view, R.id.reVerifyNoteTwoTextView, "field 'reVerifyNoteTwoTextView'", TextView.class);
        verifyActivity.reVerifyNoteOneTextView = Utils.findRequiredViewAsType(view, R.id.reVerifyNoteOneTextView, "field 'reVerifyNoteOneTextView'", TextView.class);
        verifyActivity.reVerifyNoteTitle = Utils.findRequiredViewAsType(view, R.id.reVerifyNoteTitle, "field 'reVerifyNoteTitle'", TextView.class);
        verifyActivity.reverifyTitle = Utils.findRequiredViewAsType(view, R.id.reverifyTitle, "field 'reverifyTitle'", TextView.class);
        verifyActivity.vpaTextView = Utils.findRequiredViewAsType(view, R.id.vpaTextView, "field 'vpaTextView'", TextView.class);
        verifyActivity.mobileNumberTextView = Utils.findRequiredViewAsType(view, R.id.mobileNumberTextView, "field 'mobileNumberTextView'", TextView.class);
        verifyActivity.infoVpaMobileImageView = Utils.findRequiredViewAsType(view, R.id.infoVpaMobileImageView, "field 'infoVpaMobileImageView'", ImageView.class);
        // newRegisterButton and otherAppButton are requested as TextView, so a Button in the
        // layout also passes the cast, because Button extends TextView.
        verifyActivity.newRegisterButton = Utils.findRequiredViewAsType(view, R.id.newRegisterButton, "field 'newRegisterButton'", TextView.class);
        verifyActivity.infoSecurityQuestionImageView = Utils.findRequiredViewAsType(view, R.id.infoSecurityQuestionImageView, "field 'infoSecurityQuestionImageView'", ImageView.class);
        // This lookup passes no class, so any View type is accepted and the field receives a plain
        // View.
        verifyActivity.dividerView = Utils.findRequiredView(view, R.id.dividerView, "field 'dividerView'");
        verifyActivity.skipTextView = Utils.findRequiredViewAsType(view, R.id.skipTextView, "field 'skipTextView'", TextView.class);
        verifyActivity.termsConditionTextView = Utils.findRequiredViewAsType(view, R.id.termsConditionTextView, "field 'termsConditionTextView'", TextView.class);
        verifyActivity.otherAppButton = Utils.findRequiredViewAsType(view, R.id.otherAppButton, "field 'otherAppButton'", TextView.class);
        verifyActivity.headerTextView = Utils.findRequiredViewAsType(view, R.id.headerTextView, "field 'headerTextView'", TextView.class);
        verifyActivity.infomobileNoImageview = Utils.findRequiredViewAsType(view, R.id.infomobileNoImageview, "field 'infomobileNoImageview'", ImageView.class);
        // Adding a view to the screen needs a matching field in VerifyActivity and a lookup line
        // here; otherwise that field stays null.
        verifyActivity.headerImageView1 = Utils.findRequiredViewAsType(view, R.id.headerImageView1, "field 'headerImageView1'", ImageView.class);
    }
}

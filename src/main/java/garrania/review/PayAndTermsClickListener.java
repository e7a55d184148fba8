/*
 * Click handler for ReviewBuyActivity with two actions chosen by actionType. Action 0 is the pay
 * step. It refuses with a snackbar unless the "genderCheckbox" preference holds "1", blocks a
 * second submission and shows a progress dialog. It then builds an AgentFamilyInsuranceRequest
 * from activity fields, intent extras and preferences, and enqueues saveFamilyInsuranceDetails
 * with SaveFamilyInsuranceCallback. Any other actionType syncs terms acceptance: it stores "1" or
 * "0" under that same preference key from the terms checkbox and restyles the pay button. That
 * stored value is how the pay action learns whether the terms were accepted.
 */
package garrania.review;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatButton;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.garraNia.ReviewBuyActivity;
import com.wellevo.tvamapp.garraNia.model.request.AgentDetails;
import com.wellevo.tvamapp.garraNia.model.request.AgentFamilyInsuranceRequest;
import com.wellevo.tvamapp.garraNia.model.request.BasicDetails;
import com.wellevo.tvamapp.garraNia.model.request.DeclarationDetails;
import com.wellevo.tvamapp.garraNia.model.request.NomineeDetails;
import com.wellevo.tvamapp.garraNia.model.request.SaveGarraNiaRequest;
import com.wellevo.tvamapp.model.response.GetFamilyMemberX;
import com.wellevo.tvamapp.model.response.cardDetailsResponse.AgentCardDetails;
import com.wellevo.tvamapp.model.response.cardDetailsResponse.AgentPersonalDetails;
import com.wellevo.tvamapp.model.response.cardDetailsResponse.AgentQuetionariesDetails;

import api.ApiInterface;
import app.binding.ReviewBuyBinding;
import network.ApiClientBuilder;
import app.util.AppUtils;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class PayAndTermsClickListener implements View.OnClickListener {
    /**
     * 0 selects the submit path; every other value runs the terms-checkbox path.
     */
    public final int actionType;

    public final ReviewBuyActivity activity;

    public PayAndTermsClickListener(ReviewBuyActivity reviewBuyActivity, int i) {
        this.actionType = i;
        this.activity = reviewBuyActivity;
    }

    @Override
    public final void onClick(View view) {
        String string;
        // Stays null unless the family member list exists, in which case it holds that list's
        // size.
        Integer valueOf = null;
        // Starts as "" and stays "" if the email lookup below throws.
        String email = "";
        switch (this.actionType) {
            case 0:
                ReviewBuyActivity reviewBuyActivity = this.activity;
                int i = ReviewBuyActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(reviewBuyActivity, "this$0");
                SharedPreferences preferences = reviewBuyActivity.appUtils.getPreferences(reviewBuyActivity);
                Intrinsics.checkNotNull(preferences);
                // Acceptance is read from preferences rather than from the checkbox, so it
                // reflects whatever the terms path last stored. A missing key reads as "" and is
                // refused like "0".
                if (!Intrinsics.areEqual(preferences.getString("genderCheckbox", ""), "1")) {
                    String termsMessage = reviewBuyActivity.getResources().getString(R.string.toast_TnC);
                    Intrinsics.checkNotNullExpressionValue(termsMessage, "resources.getString(R.string.toast_TnC)");
                    AppUtils appUtils = reviewBuyActivity.appUtils;
                    ReviewBuyBinding reviewBuyBinding = reviewBuyActivity.binding;
                    Intrinsics.checkNotNull(reviewBuyBinding);
                    appUtils.showActivitySnackbar(reviewBuyActivity, reviewBuyBinding.rootView, termsMessage);
                    return;
                }
                // backDisabled works as an in-flight guard: while it is true, a tap returns here.
                // It is set before any work, and this method clears it only in the catch below.
                if (reviewBuyActivity.backDisabled) {
                    return;
                }
                reviewBuyActivity.backDisabled = true;
                // Everything from the progress dialog to the enqueue call sits in one try. The
                // Intrinsics null checks and the uninitialized-property throws all raise runtime
                // exceptions, so any missing value aborts the submission and lands in the catch,
                // which lets the user tap again.
                try {
                    reviewBuyActivity.progressDialogHolder.show(reviewBuyActivity);
                    // The email lookup has its own catch. Any exception here leaves email as "", and
                    // the request is still built with an empty email.
                    try {
                        Bundle bundle = reviewBuyActivity.extras;
                        if (bundle != null) {
                            // An extras bundle without "email" yields "", so the code falls back
                            // to the agent's own email; a non-empty extras value is used as is.
                            string = bundle.getString("email", email);
                            Intrinsics.checkNotNullExpressionValue(string, "bundle!!.getString(\"email\", \"\")");
                        } else {
                            string = email;
                        }
                        if (string.length() == 0) {
                            AgentPersonalDetails agentPersonalDetails = reviewBuyActivity.personalDetails;
                            if (agentPersonalDetails == null) {
                                // An unset personalDetails throws here into the inner catch,
                                // leaving email as "". The later reads of the same field then
                                // throw into the outer catch and end the click.
                                Intrinsics.throwUninitializedPropertyAccessException("agentPersonalDetails");
                                throw null;
                            }
                            string = agentPersonalDetails.getEmail();
                        }
                        // email is the one address used for every family member and for the agent
                        // details below.
                        email = string;
                    } catch (Exception unused) {
                    }
                    ApiInterface apiInterface = new ApiClientBuilder(reviewBuyActivity).getRetrofit().create(ApiInterface.class);
                    // A fresh UUID is generated for each submission and becomes the request's
                    // first argument.
                    String generateUuid = reviewBuyActivity.appUtils.generateUuid();
                    SharedPreferences preferences2 = reviewBuyActivity.appUtils.getPreferences(reviewBuyActivity);
                    Intrinsics.checkNotNull(preferences2);
                    // custRefID defaults to "", which passes the later checkNotNull; only a null
                    // value is rejected.
                    String custRefId = preferences2.getString("custRefID", "");
                    ArrayList<BasicDetails> arrayList3 = new ArrayList<>();
                    ArrayList<GetFamilyMemberX> arrayList4 = reviewBuyActivity.getFamilyMemberDetailsDataList;
                    if (arrayList4 != null) {
                        valueOf = Integer.valueOf(arrayList4.size());
                    }
                    // A null family list throws here and ends the click in the outer catch; an
                    // empty list yields zero BasicDetails.
                    Intrinsics.checkNotNull(valueOf);
                    int intValue = valueOf.intValue();
                    // One BasicDetails per family member, in list order. Every member gets the
                    // same email.
                    for (int memberIndex = 0; memberIndex < intValue; memberIndex++) {
                        ArrayList<GetFamilyMemberX> arrayList5 = reviewBuyActivity.getFamilyMemberDetailsDataList;
                        GetFamilyMemberX getFamilyMemberX = arrayList5 != null ? arrayList5.get(memberIndex) : null;
                        String memberID = getFamilyMemberX != null ? getFamilyMemberX.getMemberID() : null;
                        // Every member field used must be non-null. A single null field aborts the
                        // whole submission rather than skipping that member.
                        Intrinsics.checkNotNull(memberID);
                        String fullName = getFamilyMemberX.getFullName();
                        Intrinsics.checkNotNull(fullName);
                        String mobileNo = getFamilyMemberX.getMobileNo();
                        Intrinsics.checkNotNull(mobileNo);
                        String dOB = getFamilyMemberX.getDob();
                        Intrinsics.checkNotNull(dOB);
                        String gender = getFamilyMemberX.getGender();
                        Intrinsics.checkNotNull(gender);
                        String relationShipType = getFamilyMemberX.getRelationShipType();
                        Intrinsics.checkNotNull(relationShipType);
                        arrayList3.add(new BasicDetails(memberID, fullName, mobileNo, email, dOB, gender, relationShipType));
                    }
                    // Address and nominee fields come from the launching intent's extras; any
                    // missing extra aborts the submission through the outer catch.
                    String stringExtra = reviewBuyActivity.getIntent().getStringExtra("etHouseFlatNo");
                    Intrinsics.checkNotNull(stringExtra);
                    String stringExtra2 = reviewBuyActivity.getIntent().getStringExtra("etAreaLocality");
                    Intrinsics.checkNotNull(stringExtra2);
                    String stringExtra3 = reviewBuyActivity.getIntent().getStringExtra("etPinCode");
                    Intrinsics.checkNotNull(stringExtra3);
                    String stringExtra4 = reviewBuyActivity.getIntent().getStringExtra("etDistrictCity");
                    Intrinsics.checkNotNull(stringExtra4);
                    String stringExtra5 = reviewBuyActivity.getIntent().getStringExtra("etDistrictCity");
                    Intrinsics.checkNotNull(stringExtra5);
                    String stringExtra6 = reviewBuyActivity.getIntent().getStringExtra("spState");
                    Intrinsics.checkNotNull(stringExtra6);
                    // Built from the six extras just read, passed in the order they were read.
                    SaveGarraNiaRequest.AdditionalDetails additionalDetails = new SaveGarraNiaRequest.AdditionalDetails(stringExtra, stringExtra2, stringExtra3, stringExtra4, stringExtra5, stringExtra6);
                    String stringExtra7 = reviewBuyActivity.getIntent().getStringExtra("etNomineeName");
                    Intrinsics.checkNotNull(stringExtra7);
                    String stringExtra8 = reviewBuyActivity.getIntent().getStringExtra("nomineeDOB");
                    Intrinsics.checkNotNull(stringExtra8);
                    String stringExtra9 = reviewBuyActivity.getIntent().getStringExtra("spNomineeRelation");
                    Intrinsics.checkNotNull(stringExtra9);
                    NomineeDetails nomineeDetails = new NomineeDetails(stringExtra7, stringExtra8, stringExtra9);
                    SharedPreferences preferences3 = reviewBuyActivity.appUtils.getPreferences(reviewBuyActivity);
                    Intrinsics.checkNotNull(preferences3);
                    // The agent's mobile number comes from the MOBILE_NO preference (default ""),
                    // while the agent ID and full name come from personalDetails.
                    String agentMobileNo = preferences3.getString("MOBILE_NO", "");
                    AgentPersonalDetails agentPersonalDetails2 = reviewBuyActivity.personalDetails;
                    if (agentPersonalDetails2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("agentPersonalDetails");
                        throw null;
                    }
                    String agentID = agentPersonalDetails2.getAgentID();
                    Intrinsics.checkNotNull(agentMobileNo);
                    AgentPersonalDetails agentPersonalDetails3 = reviewBuyActivity.personalDetails;
                    if (agentPersonalDetails3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("agentPersonalDetails");
                        throw null;
                    }
                    // The agent entry carries the same email as every member entry.
                    AgentDetails agentDetails = new AgentDetails(agentID, agentMobileNo, agentPersonalDetails3.getFullName(), email);
                    ArrayList<DeclarationDetails> arrayList6 = new ArrayList<>();
                    // Each questionnaire entry becomes one DeclarationDetails, in list order. A
                    // null list throws before the loop, so an unset list aborts the submission
                    // while an empty one yields no declarations.
                    ArrayList<AgentQuetionariesDetails> arrayList7 = reviewBuyActivity.agentQuetionariesDetailsList;
                    if (arrayList7 != null) {
                        int size = arrayList7.size();
                        for (int questionIndex = 0; questionIndex < size; questionIndex++) {
                            ArrayList<AgentQuetionariesDetails> arrayList8 = reviewBuyActivity.agentQuetionariesDetailsList;
                            if (arrayList8 != null) {
                                AgentQuetionariesDetails agentQuetionariesDetails = arrayList8.get(questionIndex);
                                Intrinsics.checkNotNullExpressionValue(agentQuetionariesDetails, "agentQuetionariesDetailsList.get(i)");
                                AgentQuetionariesDetails agentQuetionariesDetails2 = agentQuetionariesDetails;
                                String noAnswer = agentQuetionariesDetails2.getNoAnswer();
                                // The sent answer follows the user's response: yesAnswer when
                                // isResponseYes is true, otherwise noAnswer. For example, a
                                // question answered yes is sent as its title paired with its
                                // yesAnswer text.
                                if (agentQuetionariesDetails2.isResponseYes()) {
                                    noAnswer = agentQuetionariesDetails2.getYesAnswer();
                                }
                                String questionTitle = agentQuetionariesDetails2.getQuestionTitle();
                                Intrinsics.checkNotNull(questionTitle);
                                // A null title or a null chosen answer aborts the submission.
                                Intrinsics.checkNotNull(noAnswer);
                                arrayList6.add(new DeclarationDetails(questionTitle, noAnswer));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("agentQuetionariesDetailsList");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("agentQuetionariesDetailsList");
                        throw null;
                    }
                    AgentCardDetails agentCardDetails = reviewBuyActivity.agentCardDetails;
                    if (agentCardDetails == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("agentCardDetails");
                        throw null;
                    }
                    // The card details must be set; its base premium and two GST parts are sent
                    // with the activity's totalPremium.
                    Number basePremiumAmount = agentCardDetails.getBasePremiumAmount();
                    AgentCardDetails agentCardDetails2 = reviewBuyActivity.agentCardDetails;
                    if (agentCardDetails2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("agentCardDetails");
                        throw null;
                    }
                    Number centerGST = agentCardDetails2.getCenterGST();
                    AgentCardDetails agentCardDetails3 = reviewBuyActivity.agentCardDetails;
                    if (agentCardDetails3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("agentCardDetails");
                        throw null;
                    }
                    Number stateGST = agentCardDetails3.getStateGST();
                    Number totalPremium = reviewBuyActivity.totalPremium;
                    SharedPreferences preferences4 = reviewBuyActivity.appUtils.getPreferences(reviewBuyActivity);
                    Intrinsics.checkNotNull(preferences4);
                    preferences4.getString("Language", "");
                    Intrinsics.checkNotNull(custRefId);
                    // If any of these Number values is null, calling doubleValue throws and the
                    // outer catch ends the click.
                    double doubleValue = basePremiumAmount.doubleValue();
                    double doubleValue2 = centerGST.doubleValue();
                    double doubleValue3 = stateGST.doubleValue();
                    Intrinsics.checkNotNull(totalPremium);
                    // The call is enqueued asynchronously and the method returns at once. After a
                    // successful enqueue this method leaves the progress dialog showing and
                    // backDisabled true.
                    apiInterface.saveFamilyInsuranceDetails(new AgentFamilyInsuranceRequest(generateUuid, custRefId, arrayList3, additionalDetails, nomineeDetails, arrayList6, agentDetails, "en-US", doubleValue, doubleValue2, doubleValue3, totalPremium.doubleValue())).enqueue(new SaveFamilyInsuranceCallback(reviewBuyActivity));
                    return;
                } catch (Exception unused2) {
                    // Clearing the guard lets the next pay tap try again. The dialog is dismissed
                    // only if the holder currently has one.
                    reviewBuyActivity.backDisabled = false;
                    Dialog dialog = reviewBuyActivity.progressDialogHolder.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        return;
                    }
                    return;
                }
            default:
                ReviewBuyActivity reviewBuyActivity2 = this.activity;
                int i4 = ReviewBuyActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(reviewBuyActivity2, "this$0");
                // The checkbox must exist; its current state decides which flag is stored.
                CheckBox checkBox = reviewBuyActivity2.termsCheckBox;
                Intrinsics.checkNotNull(checkBox);
                if (checkBox.isChecked()) {
                    // Storing "1" is what lets the pay path get past its acceptance check; the pay
                    // button switches to the bordered background.
                    reviewBuyActivity2.appUtils.putPrefString(reviewBuyActivity2, "genderCheckbox", "1");
                    AppCompatButton appCompatButton = reviewBuyActivity2.payButton;
                    if (appCompatButton != null) {
                        appCompatButton.setBackgroundResource(R.drawable.custom_rectangle_border);
                        return;
                    }
                    return;
                } else {
                    CheckBox checkBox2 = reviewBuyActivity2.termsCheckBox;
                    Intrinsics.checkNotNull(checkBox2);
                    if (checkBox2.isChecked()) {
                        return;
                    }
                    // Storing "0" makes the next pay tap show the terms snackbar; the button
                    // switches to the light grey border.
                    reviewBuyActivity2.appUtils.putPrefString(reviewBuyActivity2, "genderCheckbox", "0");
                    AppCompatButton appCompatButton2 = reviewBuyActivity2.payButton;
                    if (appCompatButton2 != null) {
                        appCompatButton2.setBackgroundResource(R.drawable.custom_rectangle_border_grey_light);
                        return;
                    }
                    return;
                }
        }
    }
}

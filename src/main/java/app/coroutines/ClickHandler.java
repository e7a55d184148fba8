/*
 * Routes button taps from many Android screens through one listener, with the screens being
 * activities, fragments and bottom sheets. Each instance is built with a target object and a mode
 * number. On a click, the mode picks a case that casts the target to that case's screen type and
 * runs its action. The actions include going back, finishing with a result, validating a form,
 * opening a dialog, starting another screen with extras, navigating, or launching a coroutine on
 * the main dispatcher. Modes 4 and 6 are passed to AccountClickListener with 100 added. Modes 12,
 * 11 and 13 step through the agent family screens, handing data forward under the same extra key
 * names.
 */
package app.coroutines;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.activity.ActionDetailsActivity;
import com.wellevo.tvamapp.activity.ConsentActivity;
import com.wellevo.tvamapp.activity.ContactsActivity;
import com.wellevo.tvamapp.activity.CustomerProfileActivity;
import com.wellevo.tvamapp.activity.InviteAFriendActivity;
import com.wellevo.tvamapp.activity.LearnMoreActionWebViewActivity;
import com.wellevo.tvamapp.activity.NotificationActivity;
import com.wellevo.tvamapp.activity.PrivacyPolicyTcNavActivity;
import com.wellevo.tvamapp.activity.ScanandPayResultDisplayActivity;
import com.wellevo.tvamapp.activity.SettingsNavActivity;
import com.wellevo.tvamapp.activity.ShowCardDescriptionDetailsActivity;
import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.garraNia.AgentFamilyAdditionalDetailsActivity;
import com.wellevo.tvamapp.garraNia.AgentZalmeTraDetailsActivity;
import com.wellevo.tvamapp.garraNia.AgentFamilyInsuranceReviewActivity;
import com.wellevo.tvamapp.garraNia.GarraNiaReviewActivity;
import com.wellevo.tvamapp.garraNia.ApplyGarraNiaActivity;
import com.wellevo.tvamapp.garraNia.ViewBenefitsActivity;
import com.wellevo.tvamapp.billpayments.activity.BillPaymentDisputeDescriptionActivity;
import com.wellevo.tvamapp.billpayments.activity.BillPaymentDisputeStatusActivity;
import com.wellevo.tvamapp.billpayments.activity.BillPaymentRaiseDisputeActivity;
import com.wellevo.tvamapp.billpayments.fragment.BillDetailsFragment;
import com.wellevo.tvamapp.billpayments.fragment.BillFetchValidationFragment;
import com.wellevo.tvamapp.billpayments.fragment.BillPaymentAmountConfirmationFragment;
import com.wellevo.tvamapp.billpayments.fragment.BillPaymentFailedFragment;
import com.wellevo.tvamapp.billpayments.fragment.BillPaymentSuccessFragment;
import com.wellevo.tvamapp.billpayments.fragment.BillValidationDetailsFragment;
import com.wellevo.tvamapp.billpayments.fragment.SubCategoriesBillerFragment;
import com.wellevo.tvamapp.billpayments.models.request.BillPaymentDetailsMaster;
import com.wellevo.tvamapp.billpayments.models.request.DisputeRequestMaster;
import com.wellevo.tvamapp.billpayments.models.response.BillPaymentCCFData;
import com.wellevo.tvamapp.billpayments.models.response.BillerDemandData;
import com.wellevo.tvamapp.billpayments.models.response.BillerFetchResponseData;
import com.wellevo.tvamapp.billpayments.models.response.BillerObject;
import com.wellevo.tvamapp.businessloan.ui.BusinessLoanDetailActivity;
import com.wellevo.tvamapp.businessloan.ui.BusinessLoanTransactionActivity;
import com.wellevo.tvamapp.model.response.cardDetailsResponse.AgentCardDetails;
import com.wellevo.tvamapp.model.response.cardDetailsResponse.AgentPersonalDetails;
import com.wellevo.tvamapp.model.response.cardDetailsResponse.AgentQuetionariesDetails;
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseCardData;

import app.binding.ActionDetailsBinding;
import app.binding.BillPaymentDisputeDescriptionBinding;
import app.binding.BillValidationBinding;
import app.binding.ButtonImageBinding;
import app.binding.FormBinding2;
import app.binding.ListScreenBinding;
import app.binding.AgentFamilyDetailsBinding;
import app.binding.AgentStepBinding;
import app.clicks.DismissibleSheet;
import app.clicks.DisputeDialog;
import app.clicks.FamilyMemberBottomSheet;
import app.billers2.BillDetailsToConfirmationAction;
import app.util.AppUtils;
import garrania.review.SaveInsuranceCoroutine;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlin.text.StringsKt;

/**
 * Each instance keeps only two final fields, so one listener object is tied to one target and one
 * action for its whole life. The same class serves every screen below; each case number pairs with
 * the screen type its cast expects.
 */
public final class ClickHandler implements View.OnClickListener
{
    /**
     * Chooses the branch in onClick. Values 0 to 28 name specific cases, 4 and 6 are forwarded
     * with 100 added, and any other value, negative or above 28, reaches the default branch.
     */
    public final int mode;
    /**
     * Held as Object and cast on every click to the type its mode expects. A wrong type is not
     * caught here or in the constructor; it surfaces on the click as a ClassCastException.
     */
    public final Object target;

    /**
     * Stores both values without checking that they fit together, so a mismatched pair is only
     * found when a click arrives.
     */
    public ClickHandler(Object target, int mode)
    {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view)
    {
        int i = mode;
        // These four locals are declared once for the whole switch and start as null. Only cases
        // 11, 12, 17 and 20 assign them, and when a case leaves its anchor view null the snackbar
        // call receives null as its view.
        View constraintLayout = null;
        RelativeLayout relativeLayout = null;
        String s = null;
        Object value = null;
        // The mode chosen at construction selects which screen's click action runs.
        switch (i) {
            // Only shows the coming-soon message as a snackbar anchored on the binding's content
            // layout. Nothing else on the screen changes.
            case 0:
                ActionDetailsActivity actionDetailsActivity = (ActionDetailsActivity) target;
                ActionDetailsActivity.Companion actionDetailsCompanion = ActionDetailsActivity.Companion;
                // Every case except 4 and 6 casts first and then runs this check. Casting null
                // succeeds in Java, so a null target gets past the cast and throws here instead.
                Intrinsics.checkNotNullParameter(actionDetailsActivity, "this$0");
                AppUtils appUtils = actionDetailsActivity.appUtils;
                ActionDetailsBinding actionDetailsBinding = actionDetailsActivity.getBinding();
                // getBinding must not return null; the check throws before the snackbar is
                // attempted, so the message needs the view binding to be set.
                Intrinsics.checkNotNull(actionDetailsBinding);
                appUtils.showSnackbar(actionDetailsActivity, actionDetailsBinding.contentLayout, actionDetailsActivity.getResources().getString(R.string.We_will_be_Coming_Soon));
                return;
            case 1:
                Activity consentActivity = (ConsentActivity) target;
                ConsentActivity.Companion consentCompanion = ConsentActivity.Companion;
                Intrinsics.checkNotNullParameter(consentActivity, "this$0");
                // Finishes the consent screen without setting a result here, so whatever result it
                // has already set, if any, is what its caller receives.
                consentActivity.finish();
                return;
            case 2:
                ContactsActivity contactsActivity = (ContactsActivity) target;
                ContactsActivity.Companion contactsCompanion = ContactsActivity.Companion;
                Intrinsics.checkNotNullParameter(contactsActivity, "this$0");
                // Starts the contacts work in GlobalScope on the main dispatcher, passing the
                // continuation k into execute. GlobalScope ties the job to no lifecycle, so it is
                // not cancelled automatically when the activity finishes.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, k) -> new ContactsLoadCoroutine(contactsActivity).execute(k));
                return;
            case 3:
                CustomerProfileActivity customerProfileActivity = (CustomerProfileActivity) target;
                CustomerProfileActivity.Companion customerProfileCompanion = CustomerProfileActivity.Companion;
                Intrinsics.checkNotNullParameter(customerProfileActivity, "this$0");
                // Hands off to the activity's own back handling, so any override of onBackPressed
                // in that screen applies to this button too; cases 7, 9, 15, 16, 18, 26 and 27
                // follow the same pattern for their screens.
                customerProfileActivity.onBackPressed();
                return;
            case 4:
                // Forwarded unchanged with the same target and view, but with mode 104 (100 + 4);
                // case 6 does the same with 106.
                new AccountClickListener(target, 100 + i).onClick(view);
                return;
            case 5:
                LearnMoreActionWebViewActivity learnMoreActivity = (LearnMoreActionWebViewActivity) target;
                Intrinsics.checkNotNullParameter(learnMoreActivity, "this$0");
                // Most of the values sent back are fixed for this button; only the card and the
                // position come from the activity. The receiver reads them under these exact key
                // names.
                Bundle bundle = new Bundle();
                bundle.putSerializable("card", learnMoreActivity.getCard());
                bundle.putInt("cancelledFlag", 1);
                bundle.putString("optionsSelected", "");
                bundle.putString("description", "");
                bundle.putString("interestedFlag", "1");
                bundle.putInt("bookMarkFlag", 0);
                Integer position = learnMoreActivity.getPosition();
                // getPosition returns a boxed Integer. If it is null, checkNotNull throws before
                // setResult runs, so the screen neither sets a result nor finishes.
                Intrinsics.checkNotNull(position);
                bundle.putInt("position", position.intValue());
                Intent resultIntent = new Intent();
                resultIntent.putExtra("ShowDescriptionData", bundle);
                // The bundle travels nested under "ShowDescriptionData",
                // so the receiver has to take it from that extra rather than read the keys from
                // the intent itself.
                learnMoreActivity.setResult(Activity.RESULT_OK, resultIntent);
                // setResult has to come before finish for the data to reach the caller with the
                // closing screen.
                learnMoreActivity.finish();
                return;
            case 6:
                new AccountClickListener(target, 100 + i).onClick(view);
                return;
            case 7:
                PrivacyPolicyTcNavActivity privacyPolicyActivity = (PrivacyPolicyTcNavActivity) target;
                Intrinsics.checkNotNullParameter(privacyPolicyActivity, "this$0");
                privacyPolicyActivity.onBackPressed();
                return;
            case 8:
                ScanandPayResultDisplayActivity scanAndPayActivity = (ScanandPayResultDisplayActivity) target;
                ScanandPayResultDisplayActivity.Companion scanAndPayCompanion = ScanandPayResultDisplayActivity.Companion;
                Intrinsics.checkNotNullParameter(scanAndPayActivity, "this$0");
                // Writes the shared ActivityViews singleton before the share call, so any code
                // that reads the selected index while the permission check or share runs sees 1.
                ActivityViews.INSTANCE.setSelectedIndex(1);
                scanAndPayActivity.checkPermissionsAndShare();
                return;
            case 9:
                SettingsNavActivity settingsActivity = (SettingsNavActivity) target;
                SettingsNavActivity.Companion settingsCompanion = SettingsNavActivity.Companion;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                settingsActivity.onBackPressed();
                return;
            case 10:
                ShowCardDescriptionDetailsActivity cardDescriptionActivity = (ShowCardDescriptionDetailsActivity) target;
                ShowCardDescriptionDetailsActivity.Companion cardDescriptionCompanion = ShowCardDescriptionDetailsActivity.Companion;
                Intrinsics.checkNotNullParameter(cardDescriptionActivity, "this$0");
                AppUtils cardAppUtils = cardDescriptionActivity.appUtils;
                ShowCardDescriptionDetailsActivity.Binding buttonImageBinding = cardDescriptionActivity.binding;
                // The view binding must be set; a null binding falls to the else branch and throws
                // instead of sending anything.
                if(buttonImageBinding != null) {
                    // The action button goes to disableView before either send, so the disabling
                    // happens whatever branch follows.
                    cardAppUtils.disableView(buttonImageBinding.getActionButton());
                    // The fifth argument is the only value that differs between the two sends: 0
                    // when isChecked() is Boolean.TRUE, 1 otherwise. areEqual treats null as
                    // unequal to TRUE, so both FALSE and null send 1.
                    if (Intrinsics.areEqual(cardDescriptionActivity.isChecked(), Boolean.TRUE)) {
                        CardDetailsResponseCardData cardData = cardDescriptionActivity.getCardData();
                        // A null card data throws here, after the button has already been passed
                        // to disableView.
                        Intrinsics.checkNotNull(cardData);
                        cardDescriptionActivity.sendCardAction(0, "", "", "", 0, cardData);
                        return;
                    }
                    CardDetailsResponseCardData uncheckedCardData = cardDescriptionActivity.getCardData();
                    Intrinsics.checkNotNull(uncheckedCardData);
                    cardDescriptionActivity.sendCardAction(0, "", "", "", 1, uncheckedCardData);
                    return;
                }
                else {
                    // This Kotlin helper always throws UninitializedPropertyAccessException naming
                    // the property, the same error an unset lateinit property raises, so the throw
                    // null after it is never reached. The same pattern appears in cases 11, 12, 22
                    // and 24.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 11:
                AgentFamilyAdditionalDetailsActivity additionalDetailsActivity = (AgentFamilyAdditionalDetailsActivity) target;
                AgentFamilyAdditionalDetailsActivity.Companion additionalDetailsCompanion = AgentFamilyAdditionalDetailsActivity.Companion;
                Intrinsics.checkNotNullParameter(additionalDetailsActivity, "this$0");
                EditText emailInput = additionalDetailsActivity.etEmail;
                // Stays false unless every check in the chain passes. Checks run in order: email
                // present, email format, house or flat, area, city, pin present, pin length,
                // state, nominee relation, nominee name, nominee date of birth. The first failure
                // marks or toasts that one field and stops the chain.
                boolean isValid = false;
                // A null EditText and one with empty text count the same: the ternary yields null,
                // the test fails, and control lands in the matching error branch near the end of
                // the chain.
                if (!((emailInput != null ? emailInput.getText() : null) == null || emailInput.getText().length() == 0)) {
                    if (!Pattern.matches("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$", emailInput.getText())) {
                        EditText invalidEmailError = additionalDetailsActivity.etEmail;
                        if (invalidEmailError != null) {
                            invalidEmailError.setError(additionalDetailsActivity.getResources().getString(R.string.please_enter_a_valid_email_id));
                        }
                        EditText invalidEmailFocus = additionalDetailsActivity.etEmail;
                        if (invalidEmailFocus != null) {
                            invalidEmailFocus.requestFocus();
                        }
                    } else {
                        EditText houseFlatInput = additionalDetailsActivity.etHouseFlatNo;
                        if (!((houseFlatInput != null ? houseFlatInput.getText() : null) == null || houseFlatInput.getText().length() == 0)) {
                            EditText areaInput = additionalDetailsActivity.etAreaLocality;
                            if (!((areaInput != null ? areaInput.getText() : null) == null || areaInput.getText().length() == 0)) {
                                EditText cityInput = additionalDetailsActivity.etDistrictCity;
                                if (!((cityInput != null ? cityInput.getText() : null) == null || cityInput.getText().length() == 0)) {
                                    EditText pinCodeInput = additionalDetailsActivity.etPinCode;
                                    if (!((pinCodeInput != null ? pinCodeInput.getText() : null) == null || pinCodeInput.getText().length() == 0)) {
                                        EditText pinCodeLengthInput = additionalDetailsActivity.etPinCode;
                                        // Only a lower bound is tested. "12345" (5 characters)
                                        // fails with the same message as an empty pin, while
                                        // "123456" and a 7-character entry both pass, since no
                                        // upper limit or digit check is made here.
                                        if (!((pinCodeLengthInput != null ? pinCodeLengthInput.getText() : null) == null || pinCodeLengthInput.getText().length() < 6)) {
                                            Spinner stateSpinner = additionalDetailsActivity.spState;
                                            // Position 0 counts as no state chosen. A null spinner
                                            // skips this test rather than failing it, unlike the
                                            // null EditTexts above.
                                            if (stateSpinner != null && stateSpinner.getSelectedItemPosition() == 0) {
                                                AppUtils stateAppUtils = additionalDetailsActivity.appUtils;
                                                if (stateAppUtils != null) {
                                                    // Spinners get a toast rather than an inline error,
                                                    // and the toast only shows when appUtils is
                                                    // non-null; focus moves to the spinner either way.
                                                    stateAppUtils.showToast(additionalDetailsActivity, additionalDetailsActivity.getResources().getString(R.string.select_a_state));
                                                }
                                                Spinner stateSpinnerFocus = additionalDetailsActivity.spState;
                                                if (stateSpinnerFocus != null) {
                                                    stateSpinnerFocus.requestFocus();
                                                }
                                            } else {
                                                Spinner relationSpinner = additionalDetailsActivity.spNomineeRelation;
                                                // Same rule as the state spinner: position 0 fails
                                                // and a null spinner passes.
                                                if (relationSpinner != null && relationSpinner.getSelectedItemPosition() == 0) {
                                                    AppUtils relationAppUtils = additionalDetailsActivity.appUtils;
                                                    if (relationAppUtils != null) {
                                                        relationAppUtils.showToast(additionalDetailsActivity, additionalDetailsActivity.getResources().getString(R.string.pleaseSelectNomineeRelation));
                                                    }
                                                    Spinner relationSpinnerFocus = additionalDetailsActivity.spNomineeRelation;
                                                    if (relationSpinnerFocus != null) {
                                                        relationSpinnerFocus.requestFocus();
                                                    }
                                                } else {
                                                    EditText nomineeNameInput = additionalDetailsActivity.etNomineeName;
                                                    if (!((nomineeNameInput != null ? nomineeNameInput.getText() : null) == null || nomineeNameInput.getText().length() == 0)) {
                                                        TextView nomineeDobView = additionalDetailsActivity.tvNomineeDOB;
                                                        // The date of birth is a TextView, so a failure here
                                                        // only toasts; no inline error is set and focus does
                                                        // not move.
                                                        if (!((nomineeDobView != null ? nomineeDobView.getText() : null) == null || nomineeDobView.getText().length() == 0)) {
                                                            // Runs only once every check has passed. It removes
                                                            // error marks left by earlier failed attempts on the
                                                            // six EditTexts; the spinners and the date view
                                                            // never get inline errors, so they need no clearing.
                                                            EditText emailClear = additionalDetailsActivity.etEmail;
                                                            if (emailClear != null) {
                                                                emailClear.setError(null);
                                                            }
                                                            EditText houseFlatClear = additionalDetailsActivity.etHouseFlatNo;
                                                            if (houseFlatClear != null) {
                                                                houseFlatClear.setError(null);
                                                            }
                                                            EditText areaClear = additionalDetailsActivity.etAreaLocality;
                                                            if (areaClear != null) {
                                                                areaClear.setError(null);
                                                            }
                                                            EditText cityClear = additionalDetailsActivity.etDistrictCity;
                                                            if (cityClear != null) {
                                                                cityClear.setError(null);
                                                            }
                                                            EditText pinCodeClear = additionalDetailsActivity.etPinCode;
                                                            if (pinCodeClear != null) {
                                                                pinCodeClear.setError(null);
                                                            }
                                                            EditText nomineeNameClear = additionalDetailsActivity.etNomineeName;
                                                            if (nomineeNameClear != null) {
                                                                nomineeNameClear.setError(null);
                                                            }
                                                            isValid = true;
                                                        } else {
                                                            AppUtils dobAppUtils = additionalDetailsActivity.appUtils;
                                                            if (dobAppUtils != null) {
                                                                dobAppUtils.showToast(additionalDetailsActivity, additionalDetailsActivity.getResources().getString(R.string.pleaseSelectNomineeDateOfBirth));
                                                            }
                                                        }
                                                    } else {
                                                        EditText nomineeNameError = additionalDetailsActivity.etNomineeName;
                                                        if (nomineeNameError != null) {
                                                            nomineeNameError.setError(additionalDetailsActivity.getResources().getString(R.string.please_Select_nominee_name));
                                                        }
                                                        EditText nomineeNameFocus = additionalDetailsActivity.etNomineeName;
                                                        if (nomineeNameFocus != null) {
                                                            nomineeNameFocus.requestFocus();
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            // A too-short pin shows the same message as an empty
                                            // pin. Only the check that failed differs.
                                            EditText shortPinCodeError = additionalDetailsActivity.etPinCode;
                                            if (shortPinCodeError != null) {
                                                shortPinCodeError.setError(additionalDetailsActivity.getResources().getString(R.string.pleaseEnterPinCode));
                                            }
                                            EditText shortPinCodeFocus = additionalDetailsActivity.etPinCode;
                                            if (shortPinCodeFocus != null) {
                                                shortPinCodeFocus.requestFocus();
                                            }
                                        }
                                    } else {
                                        EditText pinCodeError = additionalDetailsActivity.etPinCode;
                                        if (pinCodeError != null) {
                                            pinCodeError.setError(additionalDetailsActivity.getResources().getString(R.string.pleaseEnterPinCode));
                                        }
                                        EditText pinCodeFocus = additionalDetailsActivity.etPinCode;
                                        if (pinCodeFocus != null) {
                                            pinCodeFocus.requestFocus();
                                        }
                                    }
                                } else {
                                    EditText cityError = additionalDetailsActivity.etDistrictCity;
                                    if (cityError != null) {
                                        cityError.setError(additionalDetailsActivity.getResources().getString(R.string.pleaseEnterCityDistrictName));
                                    }
                                    EditText cityFocus = additionalDetailsActivity.etDistrictCity;
                                    if (cityFocus != null) {
                                        cityFocus.requestFocus();
                                    }
                                }
                            } else {
                                EditText areaError = additionalDetailsActivity.etAreaLocality;
                                if (areaError != null) {
                                    areaError.setError(additionalDetailsActivity.getResources().getString(R.string.pleaseEnterAreaName));
                                }
                                EditText areaFocus = additionalDetailsActivity.etAreaLocality;
                                if (areaFocus != null) {
                                    areaFocus.requestFocus();
                                }
                            }
                        } else {
                            EditText houseFlatError = additionalDetailsActivity.etHouseFlatNo;
                            if (houseFlatError != null) {
                                houseFlatError.setError(additionalDetailsActivity.getResources().getString(R.string.pleaseEnterHouseFlatNo));
                            }
                            EditText houseFlatFocus = additionalDetailsActivity.etHouseFlatNo;
                            if (houseFlatFocus != null) {
                                houseFlatFocus.requestFocus();
                            }
                        }
                    }
                } else {
                    EditText emailError = additionalDetailsActivity.etEmail;
                    if (emailError != null) {
                        emailError.setError(additionalDetailsActivity.getResources().getString(R.string.pleaseEnterEmailID));
                    }
                    EditText emailFocus = additionalDetailsActivity.etEmail;
                    if (emailFocus != null) {
                        emailFocus.requestFocus();
                    }
                }
                // Reached after the chain whatever its outcome. When isValid is false the method
                // simply returns at the end, without a network check.
                if (isValid) {
                    AppUtils networkAppUtils = additionalDetailsActivity.appUtils;
                    Boolean isConnected = networkAppUtils != null ? networkAppUtils.isNetworkAvailable(additionalDetailsActivity) : null;
                    // If appUtils is null, isConnected stays null and checkNotNull throws. This
                    // path therefore needs appUtils set, even though the toasts above only skip
                    // their message without it.
                    Intrinsics.checkNotNull(isConnected);
                    if (isConnected.booleanValue()) {
                        Intent reviewIntent = new Intent(additionalDetailsActivity, AgentFamilyInsuranceReviewActivity.class);
                        AgentCardDetails agentCardDetails = additionalDetailsActivity.agentCardDetails;
                        // agentCardDetails must be non-null first, then the questionnaire list,
                        // the card list and the personal details. The first null one throws
                        // UninitializedPropertyAccessException named after that field, so
                        // startActivity runs only in the innermost branch, with every extra in
                        // place.
                        if (agentCardDetails != null) {
                            reviewIntent.putExtra("agentCardDetails", agentCardDetails);
                            EditText houseFlatValue = additionalDetailsActivity.etHouseFlatNo;
                            // Each value goes through String.valueOf. The EditTexts were proven
                            // non-null by the validation, but a null spinner or a null selected
                            // item becomes the four-character string "null" in spState or
                            // spNomineeRelation instead of an empty value.
                            reviewIntent.putExtra("etHouseFlatNo", String.valueOf(houseFlatValue != null ? houseFlatValue.getText() : null));
                            EditText areaValue = additionalDetailsActivity.etAreaLocality;
                            reviewIntent.putExtra("etAreaLocality", String.valueOf(areaValue != null ? areaValue.getText() : null));
                            EditText cityValue = additionalDetailsActivity.etDistrictCity;
                            reviewIntent.putExtra("etDistrictCity", String.valueOf(cityValue != null ? cityValue.getText() : null));
                            EditText pinCodeValue = additionalDetailsActivity.etPinCode;
                            reviewIntent.putExtra("etPinCode", String.valueOf(pinCodeValue != null ? pinCodeValue.getText() : null));
                            Spinner stateValue = additionalDetailsActivity.spState;
                            reviewIntent.putExtra("spState", String.valueOf(stateValue != null ? stateValue.getSelectedItem() : null));
                            EditText emailValue = additionalDetailsActivity.etEmail;
                            reviewIntent.putExtra("email", String.valueOf(emailValue != null ? emailValue.getText() : null));
                            TextView nomineeDobValue = additionalDetailsActivity.tvNomineeDOB;
                            reviewIntent.putExtra("nomineeDOB", String.valueOf(nomineeDobValue != null ? nomineeDobValue.getText() : null));
                            EditText nomineeNameValue = additionalDetailsActivity.etNomineeName;
                            reviewIntent.putExtra("etNomineeName", String.valueOf(nomineeNameValue != null ? nomineeNameValue.getText() : null));
                            Spinner relationValue = additionalDetailsActivity.spNomineeRelation;
                            reviewIntent.putExtra("spNomineeRelation", String.valueOf(relationValue != null ? relationValue.getSelectedItem() : null));
                            // familyList is the one collection added without a null check of its
                            // own.
                            reviewIntent.putExtra("FamilyList", additionalDetailsActivity.familyList);
                            ArrayList<AgentQuetionariesDetails> questionnaireDetails = additionalDetailsActivity.agentQuetionariesDetailsList;
                            if (questionnaireDetails != null) {
                                reviewIntent.putExtra("agentQuetionariesDetailsList", questionnaireDetails);
                                ArrayList<AgentCardDetails> cardDataList = additionalDetailsActivity.agentCardDataList;
                                if (cardDataList != null) {
                                    reviewIntent.putExtra("agentCardDataList", cardDataList);
                                    AgentPersonalDetails agentPersonalDetails = additionalDetailsActivity.agentPersonalDetails;
                                    if (agentPersonalDetails != null) {
                                        reviewIntent.putExtra("agentPersonalDetails", agentPersonalDetails);
                                        AgentCardDetails repeatedCardDetails = additionalDetailsActivity.agentCardDetails;
                                        if (repeatedCardDetails != null) {
                                            // Reads agentCardDetails again and puts it under the
                                            // same key, so the extra holds the field's value as it
                                            // stands at this point.
                                            reviewIntent.putExtra("agentCardDetails", repeatedCardDetails);
                                            reviewIntent.putExtra("isAgent", additionalDetailsActivity.isAgent);
                                            reviewIntent.putExtra("isAgentFamily", additionalDetailsActivity.isAgentFamily);
                                            additionalDetailsActivity.startActivity(reviewIntent);
                                            // Called right after startActivity so the fade
                                            // animations apply to this transition.
                                            additionalDetailsActivity.overridePendingTransition(R.anim.fad_in, R.anim.fad_out);
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("agentCardDetails");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("agentPersonalDetails");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("agentCardDataList");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("agentQuetionariesDetailsList");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("agentCardDetails");
                        throw null;
                    }
                    // Offline path: the internet message appears as a snackbar, and nothing is
                    // started.
                    AppUtils offlineAppUtils = additionalDetailsActivity.appUtils;
                    if (offlineAppUtils != null) {
                        AgentFamilyDetailsBinding formBinding = additionalDetailsActivity.binding;
                        if (formBinding != null) {
                            // The anchor is the binding's root layout; with a null binding,
                            // relativeLayout keeps its initial null and the snackbar is given
                            // null.
                            relativeLayout = formBinding.rootLayout;
                            value = relativeLayout;
                        }
                        offlineAppUtils.showSnackbar(additionalDetailsActivity, relativeLayout, additionalDetailsActivity.getResources().getString(R.string.please_check_your_internet_connection));
                        return;
                    }
                    return;
                }
                return;
            case 12:
                // Hands data to the additional details screen that case 11 validates. The bundle
                // uses the same key names case 11 writes for its own review step, so the same
                // items move forward through both screens.
                AgentZalmeTraDetailsActivity floaterActivity = (AgentZalmeTraDetailsActivity) target;
                AgentZalmeTraDetailsActivity.Companion floaterCompanion = AgentZalmeTraDetailsActivity.Companion;
                Intrinsics.checkNotNullParameter(floaterActivity, "this$0");
                AppUtils floaterAppUtils = floaterActivity.appUtils;
                Boolean isOnline = floaterAppUtils != null ? floaterAppUtils.isNetworkAvailable(floaterActivity) : null;
                // As in case 11, a null appUtils leaves isOnline null and checkNotNull throws
                // before any branch is taken.
                Intrinsics.checkNotNull(isOnline);
                if (isOnline.booleanValue()) {
                    Intent floaterIntent = new Intent(floaterActivity, AgentFamilyAdditionalDetailsActivity.class);
                    Bundle floaterBundle = new Bundle();
                    // familyMembers is stored without a check. The four items after it are checked
                    // in order: questionnaire list, card data list, personal details, card
                    // details. The first null one throws UninitializedPropertyAccessException
                    // named after the field.
                    floaterBundle.putSerializable("FamilyList", floaterActivity.familyMembers);
                    ArrayList<AgentQuetionariesDetails> floaterQuestionnaireDetails = floaterActivity.getQuestionnaireList();
                    if (floaterQuestionnaireDetails != null) {
                        floaterBundle.putSerializable("agentQuetionariesDetailsList", floaterQuestionnaireDetails);
                        ArrayList<AgentCardDetails> floaterCardDataList = floaterActivity.getCardDataList();
                        if (floaterCardDataList != null) {
                            floaterBundle.putSerializable("agentCardDataList", floaterCardDataList);
                            AgentPersonalDetails floaterPersonalDetails = floaterActivity.getPersonalDetails();
                            if (floaterPersonalDetails != null) {
                                floaterBundle.putSerializable("agentPersonalDetails", floaterPersonalDetails);
                                AgentCardDetails floaterCardDetails = floaterActivity.getCardDetails();
                                if (floaterCardDetails != null) {
                                    floaterBundle.putSerializable("agentCardDetails", floaterCardDetails);
                                    floaterBundle.putSerializable("isAgent", floaterActivity.isAgent);
                                    floaterBundle.putSerializable("isAgentFamily", floaterActivity.isAgentFamily);
                                    // putExtras copies the whole bundle into the intent at once,
                                    // so all seven keys arrive as top-level extras rather than
                                    // nested under one key as in case 5.
                                    floaterIntent.putExtras(floaterBundle);
                                    floaterActivity.startActivity(floaterIntent);
                                    floaterActivity.overridePendingTransition(R.anim.fad_in, R.anim.fad_out);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("agentCardDetails");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("agentPersonalDetails");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("agentCardDataList");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("agentQuetionariesDetailsList");
                    throw null;
                }
                AppUtils floaterOfflineAppUtils = floaterActivity.appUtils;
                if (floaterOfflineAppUtils != null) {
                    AgentStepBinding listScreenBinding = floaterActivity.binding;
                    if (listScreenBinding != null) {
                        // Anchors the offline snackbar on this screen's root layout; a null
                        // binding leaves constraintLayout null, and that null goes to the
                        // snackbar.
                        constraintLayout = listScreenBinding.rootLayout;
                        value = constraintLayout;
                    }
                    floaterOfflineAppUtils.showSnackbar(floaterActivity, constraintLayout, floaterActivity.getResources().getString(R.string.please_check_your_internet_connection));
                    return;
                }
                return;
            case 13:
                AgentFamilyInsuranceReviewActivity familyReviewActivity = (AgentFamilyInsuranceReviewActivity) target;
                AgentFamilyInsuranceReviewActivity.Companion familyReviewCompanion = AgentFamilyInsuranceReviewActivity.Companion;
                Intrinsics.checkNotNullParameter(familyReviewActivity, "this$0");
                // Opens the benefits screen with no extras at all; case 16 handles a click on that
                // screen by going back.
                familyReviewActivity.startActivity(new Intent(familyReviewActivity, ViewBenefitsActivity.class));
                return;
            case 14:
                GarraNiaReviewActivity agentReviewActivity = (GarraNiaReviewActivity) target;
                GarraNiaReviewActivity.Companion agentReviewCompanion = GarraNiaReviewActivity.Companion;
                Intrinsics.checkNotNullParameter(agentReviewActivity, "this$0");
                try {
                    // The save work runs in a coroutine on the main dispatcher; the lambda calls
                    // invoke and returns Unit to fit the block's return type. The catch only sees
                    // exceptions thrown while launch schedules the job; an exception inside the
                    // coroutine body is not rethrown here but goes to the coroutine's own
                    // exception handling.
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, k) -> { new SaveInsuranceCoroutine(agentReviewActivity).invoke(); return kotlin.Unit.INSTANCE; });
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 15:
                ApplyGarraNiaActivity applyInsuranceActivity = (ApplyGarraNiaActivity) target;
                ApplyGarraNiaActivity.Companion applyInsuranceCompanion = ApplyGarraNiaActivity.Companion;
                Intrinsics.checkNotNullParameter(applyInsuranceActivity, "this$0");
                applyInsuranceActivity.onBackPressed();
                return;
            case 16:
                ViewBenefitsActivity viewBenefitsActivity = (ViewBenefitsActivity) target;
                ViewBenefitsActivity.Companion viewBenefitsCompanion = ViewBenefitsActivity.Companion;
                Intrinsics.checkNotNullParameter(viewBenefitsActivity, "this$0");
                viewBenefitsActivity.onBackPressed();
                return;
            case 17:
                BillPaymentDisputeDescriptionActivity disputeDescriptionActivity = (BillPaymentDisputeDescriptionActivity) target;
                BillPaymentDisputeDescriptionActivity.Companion disputeDescriptionCompanion = BillPaymentDisputeDescriptionActivity.Companion;
                Intrinsics.checkNotNullParameter(disputeDescriptionActivity, "this$0");
                BillPaymentDisputeDescriptionBinding billPaymentDisputeDescriptionBinding = disputeDescriptionActivity.binding;
                if (billPaymentDisputeDescriptionBinding != null) {
                    // value takes the text from the description view. If the binding or the view
                    // is null, value keeps its initial null, and String.valueOf below turns that
                    // into "null", four characters long, so the dialog opens in that case too.
                    TextView descriptionView = billPaymentDisputeDescriptionBinding.disputeDescriptionText;
                    if (descriptionView != null) {
                        value = descriptionView.getText();
                    }
                }
                // The dialog opens only when the description text is non-empty. An empty field
                // gets a toast instead.
                if (!(String.valueOf(value).length() == 0)) {
                    AppCompatActivity appCompatActivity = disputeDescriptionActivity.activity;
                    // DisputeDialog receives both the activity held in the field and the screen
                    // itself; checkNotNull throws if the activity field is null, before any dialog
                    // is built.
                    Intrinsics.checkNotNull(appCompatActivity);
                    DisputeDialog disputeDialog = new DisputeDialog(appCompatActivity, disputeDescriptionActivity);
                    disputeDialog.show();
                    // The window is read after show(), and the size below is applied to it then;
                    // checkNotNull throws if getWindow returns null.
                    Window window = disputeDialog.getWindow();
                    Intrinsics.checkNotNull(window);
                    AppCompatActivity sizingActivity = disputeDescriptionActivity.activity;
                    Intrinsics.checkNotNull(sizingActivity);
                    // The multiply runs before the integer division, so a 1080 px screen gives
                    // 1080 * 95 / 100 = 1026 px. The height of -2 is WRAP_CONTENT, so the dialog
                    // grows to fit its content.
                    window.setLayout((disputeDescriptionActivity.getScreenWidth(sizingActivity) * 95) / 100, -2);
                    window.setSoftInputMode(32);
                    // With both flags off, neither a touch outside the window nor the back key
                    // closes the dialog.
                    disputeDialog.setCanceledOnTouchOutside(false);
                    disputeDialog.setCancelable(false);
                    return;
                }
                // Short toast for the empty description; the dialog is not created at all on this
                // path.
                Toast.makeText(disputeDescriptionActivity, "Please enter dispute decription", Toast.LENGTH_SHORT).show();
                return;
            case 18:
                BillPaymentDisputeStatusActivity disputeStatusActivity = (BillPaymentDisputeStatusActivity) target;
                BillPaymentDisputeStatusActivity.Companion disputeStatusCompanion = BillPaymentDisputeStatusActivity.Companion;
                Intrinsics.checkNotNullParameter(disputeStatusActivity, "this$0");
                disputeStatusActivity.onBackPressed();
                return;
            case 19:
                BillDetailsFragment billDetailsFragment = (BillDetailsFragment) target;
                int billDetailsInitialPage = BillDetailsFragment.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(billDetailsFragment, "this$0");
                // Both the fetch response and the payment details must already be set; if either
                // is null the click does nothing, with no message.
                if (billDetailsFragment.billerFetchResponse != null && billDetailsFragment.paymentDetailsMaster != null) {
                    // Always proceeds with the fixed mode "Cash" from this button.
                    billDetailsFragment.proceedToPayment("Cash");
                    return;
                }
                return;
            case 20:
                BillFetchValidationFragment fetchValidationFragment = (BillFetchValidationFragment) target;
                BillFetchValidationFragment.Companion fetchValidationCompanion = BillFetchValidationFragment.Companion;
                Intrinsics.checkNotNullParameter(fetchValidationFragment, "this$0");
                try {
                    // getBiller is called three times, once per field. A null biller does not stop
                    // the flow: name, icon URL and id all become null, and the dispute screen
                    // still opens with them.
                    BillerObject billerObject = fetchValidationFragment.getBiller();
                    String billerName = billerObject != null ? billerObject.getBillerName() : null;
                    BillerObject billerForIcon = fetchValidationFragment.getBiller();
                    String billerIconURL = billerForIcon != null ? billerForIcon.getBillerIconURL() : null;
                    BillerObject billerForId = fetchValidationFragment.getBiller();
                    if (billerForId != null) {
                        s = billerForId.getBillerId();
                    }
                    // Built from "Service", the biller's name, icon URL and id, and five empty
                    // strings, then passed whole under the "disputeRequest" key.
                    DisputeRequestMaster disputeRequestMaster = new DisputeRequestMaster("Service", billerName, billerIconURL, s, "", "", "", "", "");
                    FragmentActivity fetchActivity = fetchValidationFragment.getActivity();
                    Intent disputeIntent = new Intent(fetchActivity, BillPaymentRaiseDisputeActivity.class);
                    disputeIntent.putExtra("disputeRequest", disputeRequestMaster);
                    fetchValidationFragment.startActivity(disputeIntent);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 21:
                BillPaymentAmountConfirmationFragment confirmationFragment = (BillPaymentAmountConfirmationFragment) target;
                int confirmationDefaultValue = BillPaymentAmountConfirmationFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(confirmationFragment, "this$0");
                try {
                    BillPaymentDetailsMaster billPaymentDetailsMaster = confirmationFragment.billPaymentDetailsMaster;
                    // Four conditions must all hold: the details object exists, it has demand
                    // data, the biller name is non-empty, and the biller id is non-empty. For
                    // example, a name "X" with an id "" fails the id test and the click does
                    // nothing.
                    if (!(billPaymentDetailsMaster == null || billPaymentDetailsMaster.getBillerDemandData() == null)) {
                        BillPaymentDetailsMaster nameDetails = confirmationFragment.billPaymentDetailsMaster;
                        BillerDemandData nameDemandData;
                        String disputeBillerId = null;
                        String checkedBillerName = (nameDetails != null && (nameDemandData = nameDetails.getBillerDemandData()) != null) ? nameDemandData.getBillerName() : null;
                        if (!(checkedBillerName == null || checkedBillerName.length() == 0)) {
                            BillPaymentDetailsMaster idDetails = confirmationFragment.billPaymentDetailsMaster;
                            BillerDemandData idDemandData;
                            String checkedBillerId = (idDetails != null && (idDemandData = idDetails.getBillerDemandData()) != null) ? idDemandData.getBillerId() : null;
                            if (!(checkedBillerId == null || checkedBillerId.length() == 0)) {
                                BillPaymentDetailsMaster disputeNameDetails = confirmationFragment.billPaymentDetailsMaster;
                                BillerDemandData disputeNameDemandData;
                                String disputeBillerName = (disputeNameDetails != null && (disputeNameDemandData = disputeNameDetails.getBillerDemandData()) != null) ? disputeNameDemandData.getBillerName() : null;
                                BillPaymentDetailsMaster disputeIdDetails = confirmationFragment.billPaymentDetailsMaster;
                                if (disputeIdDetails != null) {
                                    BillerDemandData disputeIdDemandData = disputeIdDetails.getBillerDemandData();
                                    if (disputeIdDemandData != null) {
                                        disputeBillerId = disputeIdDemandData.getBillerId();
                                    }
                                }
                                // Unlike case 20, the icon URL slot is sent as an empty string;
                                // the name and id are read again from the same demand data that
                                // was just checked.
                                DisputeRequestMaster confirmationDisputeRequest = new DisputeRequestMaster("Service", disputeBillerName, "", disputeBillerId, "", "", "", "", "");
                                FragmentActivity confirmationActivity = confirmationFragment.getActivity();
                                Intent confirmationDisputeIntent = new Intent(confirmationActivity, BillPaymentRaiseDisputeActivity.class);
                                confirmationDisputeIntent.putExtra("disputeRequest", confirmationDisputeRequest);
                                confirmationFragment.startActivity(confirmationDisputeIntent);
                                return;
                            }
                        }
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 22:
                BillPaymentFailedFragment failedFragment = (BillPaymentFailedFragment) target;
                int failedDefaultValue = BillPaymentFailedFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(failedFragment, "this$0");
                NavController navController = failedFragment.navController;
                if (navController != null) {
                    // Returns to the previous destination in the navigation back stack;
                    // navController must be set, or the uninitialized-property error is thrown
                    // instead.
                    navController.popBackStack();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            case 23:
                BillPaymentSuccessFragment successFragment = (BillPaymentSuccessFragment) target;
                BillPaymentSuccessFragment.Companion successCompanion = BillPaymentSuccessFragment.Companion;
                Intrinsics.checkNotNullParameter(successFragment, "this$0");
                // Only acts while the fragment is attached to an activity; when getActivity()
                // returns null the click does nothing.
                if (successFragment.getActivity() != null) {
                    // The field is assigned before the call, so any read of it inside
                    // handleSelectedOption sees 0.
                    successFragment.selectedOption = 0;
                    successFragment.handleSelectedOption();
                    return;
                }
                return;
            case 24:
                BillValidationDetailsFragment validationFragment = (BillValidationDetailsFragment) target;
                BillValidationDetailsFragment.Companion validationCompanion = BillValidationDetailsFragment.Companion;
                Intrinsics.checkNotNullParameter(validationFragment, "this$0");
                BillValidationBinding billValidationBinding = validationFragment.fragmentViewBinding;
                AppCompatEditText amountInput;
                // Checks run in order: amount present, amount accepted by the validator, payment
                // mode chosen. Each failure shows a long toast and
                // stops there.
                if (!(String.valueOf((billValidationBinding == null || (amountInput = billValidationBinding.amountInput) == null) ? null : amountInput.getText()).length() == 0)) {
                    BillValidationBinding amountBinding = validationFragment.fragmentViewBinding;
                    AppCompatEditText enteredAmountInput;
                    // The same text goes to toPaise, and a null or empty result counts as an
                    // invalid amount. From here on the converted string, not the raw text, is the
                    // amount carried into the payment data.
                    String validate = validationFragment.getAppUtils().toPaise(String.valueOf((amountBinding == null || (enteredAmountInput = amountBinding.amountInput) == null) ? null : enteredAmountInput.getText()));
                    if (!(validate == null || validate.length() == 0)) {
                        BillValidationBinding modeBinding = validationFragment.fragmentViewBinding;
                        RadioGroup paymentModeGroup;
                        // getCheckedRadioButtonId returns -1 when nothing is checked. That matches
                        // none of the three buttons and maps to an empty mode; a null binding or
                        // group gives a null id, which also maps to empty.
                        Integer checkedId = (modeBinding == null || (paymentModeGroup = modeBinding.paymentModeGroup) == null) ? null : Integer.valueOf(paymentModeGroup.getCheckedRadioButtonId());
                        // Each of the three buttons maps to its own mode word: cash to "Cash", UPI
                        // to "Upi", other to "Other". An empty mode then fails the test below and
                        // shows the select-payment-mode toast.
                        if (checkedId == null || checkedId.intValue() != R.id.rb_tvam_cash_pay) {
                            if (checkedId == null || checkedId.intValue() != R.id.rb_tvam_upi_pay) {
                                if (checkedId == null || checkedId.intValue() != R.id.rb_other_pay) {
                                    validationFragment.paymentMode = "";
                                } else {
                                    validationFragment.paymentMode = "Other";
                                }
                            } else {
                                validationFragment.paymentMode = "Upi";
                            }
                        } else {
                            validationFragment.paymentMode = "Cash";
                        }
                        String paymentMode = validationFragment.paymentMode;
                        if (!(paymentMode == null || paymentMode.length() == 0)) {
                            // Once a mode is set, missing demand data or an empty reference id
                            // ends the click silently. Unlike the three checks above, no toast is
                            // shown.
                            if (validationFragment.billerDemandData != null) {
                                String paymentReference = validationFragment.tvamRefId;
                                if (!(paymentReference == null || paymentReference.length() == 0)) {
                                    if (!(validate == null || validate.length() == 0)) {
                                        BillerDemandData billerDemandData = validationFragment.billerDemandData;
                                        String ccfBillerId = billerDemandData != null ? billerDemandData.getBillerId() : null;
                                        String selectedMode = validationFragment.paymentMode;
                                        // The converted amount fills both the third and the fourth
                                        // slots, with "0" in the second and an empty last slot.
                                        // The biller id is null if the demand data has none.
                                        BillPaymentCCFData billPaymentCCFData = new BillPaymentCCFData(ccfBillerId, "0", validate, validate, selectedMode, "");
                                        String detailsReference = validationFragment.tvamRefId;
                                        BillerDemandData masterDemandData = validationFragment.billerDemandData;
                                        BillerFetchResponseData billerFetchResponseData = validationFragment.billerFetchData;
                                        BillPaymentDetailsMaster currentDetails = validationFragment.getBillPaymentDetails();
                                        // parameterData is carried over from the current details
                                        // when they exist and is null otherwise. The rest of the
                                        // new details comes from the fragment's fields and the
                                        // values just checked.
                                        ArrayList parameterData = currentDetails != null ? currentDetails.getParameterData() : null;
                                        String masterMode = validationFragment.paymentMode;
                                        BillPaymentDetailsMaster nextDetails = new BillPaymentDetailsMaster(detailsReference, validate, masterDemandData, billerFetchResponseData, billPaymentCCFData, parameterData, masterMode);
                                        // The navigation action wraps the new details; navigate
                                        // needs navController set, or the uninitialized-property
                                        // error is thrown instead.
                                        BillDetailsToConfirmationAction action = new BillDetailsToConfirmationAction(nextDetails);
                                        NavController validationNavController = validationFragment.navController;
                                        if (validationNavController != null) {
                                            validationNavController.navigate(action);
                                            return;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                                            throw null;
                                        }
                                    }
                                }
                            }
                            return;
                        }
                        // This message belongs to the empty-mode check, the last of the three
                        // checks that show a toast.
                        Toast.makeText(validationFragment.baseActivity, "Please select the payment mode", Toast.LENGTH_LONG).show();
                        return;
                    }
                    Toast.makeText(validationFragment.baseActivity, "Please enter valid amount", Toast.LENGTH_LONG).show();
                    return;
                }
                // This toast answers the outermost check, the empty amount. Because of the
                // nesting, the earliest failure's message comes last in the code.
                Toast.makeText(validationFragment.baseActivity, "Please enter the amount", Toast.LENGTH_LONG).show();
                return;
            case 25:
                SubCategoriesBillerFragment subCategoriesFragment = (SubCategoriesBillerFragment) target;
                int subCategoriesInitialIndex = SubCategoriesBillerFragment.initialIndex;
                Intrinsics.checkNotNullParameter(subCategoriesFragment, "this$0");
                ComponentActivity componentActivity = subCategoriesFragment.activity;
                // A null activity makes the click do nothing; otherwise the host activity's back
                // handling runs.
                if (componentActivity == null) {
                    return;
                }
                componentActivity.onBackPressed();
                return;
            case 26:
                BusinessLoanDetailActivity loanDetailActivity = (BusinessLoanDetailActivity) target;
                BusinessLoanDetailActivity.Companion loanDetailCompanion = BusinessLoanDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(loanDetailActivity, "this$0");
                loanDetailActivity.onBackPressed();
                return;
            case 27:
                BusinessLoanTransactionActivity loanTransactionActivity = (BusinessLoanTransactionActivity) target;
                Intrinsics.checkNotNullParameter(loanTransactionActivity, "this$0");
                loanTransactionActivity.onBackPressed();
                return;
            case 28:
                FamilyMemberBottomSheet familyMemberSheet = (FamilyMemberBottomSheet) target;
                int familyMemberDefault = FamilyMemberBottomSheet.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(familyMemberSheet, "this$0");
                // The whole action is delegated to the bottom sheet's syncPrimaryMobile; nothing
                // else happens on this click.
                familyMemberSheet.syncPrimaryMobile();
                return;
            default:
                // Any mode not listed above lands here, so an unexpected mode only works if its
                // target is a DismissibleSheet; any other target throws ClassCastException on the
                // cast.
                DismissibleSheet dismissibleSheet = (DismissibleSheet) target;
                DismissibleSheet.Companion dismissibleCompanion = DismissibleSheet.Companion;
                Intrinsics.checkNotNullParameter(dismissibleSheet, "this$0");
                // Closes the sheet; this is the entire action for the default mode.
                dismissibleSheet.dismiss();
                return;
        }
    }
}

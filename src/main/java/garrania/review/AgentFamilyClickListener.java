package garrania.review;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.garraNia.AgentFamilyAdditionalDetailsActivity;
import com.wellevo.tvamapp.garraNia.AgentFamilyInsuranceReviewActivity;
import com.wellevo.tvamapp.garraNia.AgentZalmeTraDetailsActivity;
import com.wellevo.tvamapp.garraNia.ApplyGarraNiaActivity;
import com.wellevo.tvamapp.garraNia.GarraNiaReviewActivity;
import com.wellevo.tvamapp.garraNia.GarraNiaSuccessActivity;
import com.wellevo.tvamapp.garraNia.HealthDeclarationActivity;
import com.wellevo.tvamapp.garraNia.ViewBenefitsActivity;
import com.wellevo.tvamapp.model.response.cardDetailsResponse.AgentCardDetails;
import com.wellevo.tvamapp.model.response.cardDetailsResponse.AgentPersonalDetails;
import com.wellevo.tvamapp.model.response.cardDetailsResponse.AgentQuetionariesDetails;
import com.wellevo.tvamapp.mvvm.ui.HomeActivity;

import app.binding.AgentFamilyDetailsBinding;
import app.binding.AgentStepBinding;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

/**
 * The clicks of the agent family insurance and garraNia screens (the cases the shared click
 * dispatchers hold for them), and the nominee date picked on the family details screen. kind picks
 * the action; target is the screen.
 */
public final class AgentFamilyClickListener implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    /** Closes the family details screen. */
    public static final int CLOSE = 0;
    /** Checks the family details form and opens the review. */
    public static final int DETAILS_NEXT = 1;
    /** Opens the family details for the members listed. */
    public static final int MEMBERS_NEXT = 2;
    /** Opens the health declaration with the review's extras. */
    public static final int REVIEW_DECLARATION = 3;
    /** Opens the benefits. */
    public static final int BENEFITS = 4;
    /** Sends the garraNia application. */
    public static final int GARRA_NIA_SUBMIT = 5;
    /** Goes back as the back key does. */
    public static final int BACK = 6;
    /** Leaves the garraNia success screen for home. */
    public static final int SUCCESS_HOME = 7;
    /** Opens the picker for the applicant's date of birth (18 or older). */
    public static final int APPLY_DOB = 8;
    /** Opens the picker for the garraNia nominee's date of birth. */
    public static final int APPLY_NOMINEE_DOB = 9;
    /** Opens the picker for the family nominee's date of birth (18 or older). */
    public static final int NOMINEE_DOB = 10;

    public final Object target;
    public final Calendar calendar;
    public final int kind;

    public AgentFamilyClickListener(Object target, int kind) {
        this(target, null, kind);
    }

    public AgentFamilyClickListener(Object target, Calendar calendar, int kind) {
        this.target = target;
        this.calendar = calendar;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        View constraintLayout = null;
        View relativeLayout = null;
        Object value = null;
        switch (kind) {
            case CLOSE:
                ((Activity) target).finish();
                return;
            case DETAILS_NEXT:
                AgentFamilyAdditionalDetailsActivity additionalDetailsActivity = (AgentFamilyAdditionalDetailsActivity) target;
                int additionalDetailsCompanion = AgentFamilyAdditionalDetailsActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(additionalDetailsActivity, "this$0");
                EditText emailInput = additionalDetailsActivity.etEmail;
                boolean isValid = false;
                // Fields are checked strictly in this order: email, email format, house or flat,
                // area, city, PIN present, PIN length, state, nominee relation, nominee name,
                // nominee date of birth. The first failure shows its message, takes focus and ends
                // validation, so each click reports only one problem. A field whose view is null
                // counts as empty, but its error and focus calls are skipped, so that failure
                // shows nothing.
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
                                        // Only a minimum length is enforced. "56001" (5
                                        // characters) gets the same message as an empty field,
                                        // while 6 or more characters pass, with no upper bound or
                                        // digit check here.
                                        if (!((pinCodeLengthInput != null ? pinCodeLengthInput.getText() : null) == null || pinCodeLengthInput.getText().length() < 6)) {
                                            Spinner stateSpinner = additionalDetailsActivity.spState;
                                            // A spinner at position 0 counts as not chosen, so the
                                            // first entry acts as a placeholder. A null spinner
                                            // skips this check entirely and validation continues.
                                            if (stateSpinner != null && stateSpinner.getSelectedItemPosition() == 0) {
                                                AppUtils stateAppUtils = additionalDetailsActivity.appUtils;
                                                if (stateAppUtils != null) {
                                                    // Spinner and date problems are reported by toast,
                                                    // since only the EditText fields get an inline
                                                    // error.
                                                    stateAppUtils.showToast(additionalDetailsActivity, additionalDetailsActivity.getResources().getString(R.string.select_a_state));
                                                }
                                                Spinner stateSpinnerFocus = additionalDetailsActivity.spState;
                                                if (stateSpinnerFocus != null) {
                                                    stateSpinnerFocus.requestFocus();
                                                }
                                            } else {
                                                Spinner relationSpinner = additionalDetailsActivity.spNomineeRelation;
                                                // Same placeholder rule as the state spinner:
                                                // position 0 means no relation chosen, and a null
                                                // spinner passes.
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
                                                        if (!((nomineeDobView != null ? nomineeDobView.getText() : null) == null || nomineeDobView.getText().length() == 0)) {
                                                            // Every check passed, so inline errors left from
                                                            // earlier clicks are cleared before moving on. The
                                                            // spinners and the date view have no inline error to
                                                            // clear.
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
                if (isValid) {
                    AppUtils networkAppUtils = additionalDetailsActivity.appUtils;
                    Boolean isConnected = networkAppUtils != null ? networkAppUtils.isNetworkAvailable(additionalDetailsActivity) : null;
                    // A null appUtils makes isConnected null, and this check then throws a
                    // NullPointerException instead of reaching the offline message.
                    Intrinsics.checkNotNull(isConnected);
                    if (isConnected.booleanValue()) {
                        Intent reviewIntent = new Intent(additionalDetailsActivity, AgentFamilyInsuranceReviewActivity.class);
                        AgentCardDetails agentCardDetails = additionalDetailsActivity.agentCardDetails;
                        if (agentCardDetails != null) {
                            reviewIntent.putExtra("agentCardDetails", agentCardDetails);
                            EditText houseFlatValue = additionalDetailsActivity.etHouseFlatNo;
                            // String.valueOf on a null view yields the literal text "null". The
                            // EditText fields were validated as non-empty above, but a null state
                            // or relation spinner passes validation and would be sent as "null".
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
                                        // The card details field is read again and written under
                                        // the same key, replacing the extra put above with the
                                        // value read now.
                                        AgentCardDetails repeatedCardDetails = additionalDetailsActivity.agentCardDetails;
                                        if (repeatedCardDetails != null) {
                                            reviewIntent.putExtra("agentCardDetails", repeatedCardDetails);
                                            reviewIntent.putExtra("isAgent", additionalDetailsActivity.isAgent);
                                            reviewIntent.putExtra("isAgentFamily", additionalDetailsActivity.isAgentFamily);
                                            additionalDetailsActivity.startActivity(reviewIntent);
                                            additionalDetailsActivity.overridePendingTransition(R.anim.fad_in, R.anim.fad_out);
                                            return;
                                        }
                                        // The review screen starts only when every required object
                                        // is present. Each one still null ends the click with an
                                        // UninitializedPropertyAccessException naming that field.
                                        // familyList is passed without any check.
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
                    // Reached only when the network check reports no connection. The snackbar is
                    // shown only if appUtils is non-null.
                    AppUtils offlineAppUtils = additionalDetailsActivity.appUtils;
                    if (offlineAppUtils != null) {
                        AgentFamilyDetailsBinding formBinding = additionalDetailsActivity.binding;
                        if (formBinding != null) {
                            // If the binding is null, the snackbar call receives a null view.
                            relativeLayout = formBinding.rootLayout;
                            value = relativeLayout;
                        }
                        offlineAppUtils.showSnackbar(additionalDetailsActivity, relativeLayout, additionalDetailsActivity.getResources().getString(R.string.please_check_your_internet_connection));
                        return;
                    }
                    return;
                }
                return;
            case MEMBERS_NEXT:
                AgentZalmeTraDetailsActivity floaterActivity = (AgentZalmeTraDetailsActivity) target;
                int floaterCompanion = AgentZalmeTraDetailsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(floaterActivity, "this$0");
                AppUtils floaterAppUtils = floaterActivity.appUtils;
                // Same rule as the additional-details screen: a null appUtils makes isOnline null,
                // and the check below throws.
                Boolean isOnline = floaterAppUtils != null ? floaterAppUtils.isNetworkAvailable(floaterActivity) : null;
                Intrinsics.checkNotNull(isOnline);
                if (isOnline.booleanValue()) {
                    Intent floaterIntent = new Intent(floaterActivity, AgentFamilyAdditionalDetailsActivity.class);
                    Bundle floaterBundle = new Bundle();
                    // These keys use the same names that AgentFamilyAdditionalDetailsActivity, the
                    // screen launched here, forwards in its own review intent in the branch above.
                    floaterBundle.putSerializable("FamilyList", floaterActivity.familyMembers);
                    ArrayList<AgentQuetionariesDetails> floaterQuestionnaireDetails = floaterActivity.getQuestionnaireList();
                    // Nothing starts unless every object below is non-null. A missing one throws
                    // an UninitializedPropertyAccessException naming it.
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
                                    // isAgent and isAgentFamily go in through putSerializable
                                    // here, while the additional-details branch uses putExtra for
                                    // the same keys.
                                    floaterBundle.putSerializable("isAgent", floaterActivity.isAgent);
                                    floaterBundle.putSerializable("isAgentFamily", floaterActivity.isAgentFamily);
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
                        constraintLayout = listScreenBinding.rootLayout;
                        value = constraintLayout;
                    }
                    floaterOfflineAppUtils.showSnackbar(floaterActivity, constraintLayout, floaterActivity.getResources().getString(R.string.please_check_your_internet_connection));
                    return;
                }
                return;
            case REVIEW_DECLARATION: {
                AgentFamilyInsuranceReviewActivity familyReviewActivity = (AgentFamilyInsuranceReviewActivity) target;
                Intent intent = new Intent(familyReviewActivity, HealthDeclarationActivity.class);
                Bundle bundle = familyReviewActivity.extras;
                Intrinsics.checkNotNull(bundle);
                // The review screen's extras go on unchanged to the health declaration screen.
                intent.putExtras(bundle);
                familyReviewActivity.startActivity(intent);
                return;
            }
            case BENEFITS:
                ((Activity) target).startActivity(new Intent((Activity) target, ViewBenefitsActivity.class));
                return;
            case GARRA_NIA_SUBMIT:
                try {
                    new SaveInsuranceCoroutine((GarraNiaReviewActivity) target).invoke();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case BACK:
                ((Activity) target).onBackPressed();
                return;
            case SUCCESS_HOME: {
                GarraNiaSuccessActivity successActivity = (GarraNiaSuccessActivity) target;
                Intent homeIntent = new Intent(successActivity, HomeActivity.class);
                // HomeActivity is started with "isFirstTime" set to true. The current screen is
                // not finished here.
                homeIntent.putExtra("isFirstTime", true);
                successActivity.startActivity(homeIntent);
                return;
            }
            case APPLY_DOB:
            case APPLY_NOMINEE_DOB:
            case NOMINEE_DOB: {
                Activity activity = (Activity) target;
                Calendar date = calendar == null ? Calendar.getInstance() : calendar;
                DatePickerDialog.OnDateSetListener listener = kind == APPLY_DOB
                        ? new DatePickerListener(activity, 0)
                        : kind == APPLY_NOMINEE_DOB ? new BirthDateSetListener(date, (ApplyGarraNiaActivity) activity) : this;
                // MONTH is zero-based, as DatePickerDialog expects. The max date is now, so no
                // date after today can be picked.
                DatePickerDialog dialog = new DatePickerDialog(activity, listener, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();
                return;
            }
            default:
        }
    }

    /** The family nominee's date of birth: anyone younger than 18 is refused with a warning. */
    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        AgentFamilyAdditionalDetailsActivity activity = (AgentFamilyAdditionalDetailsActivity) target;
        GregorianCalendar birthDate = new GregorianCalendar(year, month, dayOfMonth);
        String monthText = month + 1 < 10 ? "0" + (month + 1) : String.valueOf(month + 1);
        String dayText = dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
        GregorianCalendar cutoff = new GregorianCalendar();
        cutoff.add(Calendar.YEAR, -18);
        // The cutoff keeps the time of day while the birth date is at midnight, so someone turning
        // 18 today is accepted. A refused date also clears an earlier one.
        if (cutoff.before(birthDate)) {
            activity.dobTextView.setText("");
            activity.appUtils.showActivityToast(activity, activity.getResources().getString(R.string.min_age_warning));
            return;
        }
        activity.dobTextView.setText(dayText + "/" + monthText + "/" + year);
    }
}

/*
 * Handles two kinds of clicks on the apply screen of ApplyGarraNiaActivity. The action code given
 * at construction picks the kind: code 0 opens ViewBenefitsActivity, and any other code drives a
 * two-step form. The listener reads and writes the activity's view fields directly, so all its
 * state is shared with that activity. While the personal-details layout is showing, a click
 * validates that step and, if it passes, swaps to the address layout. A later click validates the
 * address and nominee fields and, when the device is online, sends every value as an extra to
 * GarraNiaReviewActivity.
 */
package garrania.review;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.garraNia.GarraNiaReviewActivity;
import com.wellevo.tvamapp.garraNia.ApplyGarraNiaActivity;
import com.wellevo.tvamapp.garraNia.ViewBenefitsActivity;

import app.binding.ApplyGarraNiaBinding;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

import java.util.regex.Pattern;

public final class GarraNiaApplyClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the benefits screen and every other value for form
     * validation. It is fixed for the listener's lifetime.
     */
    public final int actionType;
    /**
     * Activity whose view fields are read and changed on each click; apart from the action code,
     * the listener keeps no state of its own.
     */
    public final ApplyGarraNiaActivity activity;

    public GarraNiaApplyClickListener(ApplyGarraNiaActivity applyGarraNiaActivity, int i) {
        this.actionType = i;
        this.activity = applyGarraNiaActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionType;
        ApplyGarraNiaActivity applyGarraNiaActivity = this.activity;
        // Only code 0 has its own case; the default branch catches every other code, so any
        // unexpected value still runs the form logic.
        switch (i) {
            case 0: {
                int i2 = ApplyGarraNiaActivity.DEFAULT_VALUE;
                // Throws at once if the listener was built with a null activity, before any field
                // is touched.
                Intrinsics.checkNotNullParameter(applyGarraNiaActivity, "this$0");
                applyGarraNiaActivity.startActivity(new Intent(applyGarraNiaActivity, ViewBenefitsActivity.class));
                return;
            }
            default: {
                int i3 = ApplyGarraNiaActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(applyGarraNiaActivity, "this$0");
                // First step: personal details
                View personalLayout = applyGarraNiaActivity.personalDetailsLayout;
                // Step one runs only while the personal layout is visible. A null layout skips
                // both steps, since step two also needs it to be non-null.
                if (personalLayout != null && personalLayout.getVisibility() == View.VISIBLE) {
                    boolean personalDetailsValid;
                    // Checks run as an else-if chain, so each click marks only the first failing
                    // field with an error and focus. A missing view counts as empty and fails
                    // without showing anything.
                    if (applyGarraNiaActivity.etAgentId == null || applyGarraNiaActivity.etAgentId.getText() == null
                            || applyGarraNiaActivity.etAgentId.getText().length() == 0) {
                        if (applyGarraNiaActivity.etAgentId != null) {
                            applyGarraNiaActivity.etAgentId.setError(applyGarraNiaActivity.getResources().getString(R.string.pleaseEnterAgentId));
                            applyGarraNiaActivity.etAgentId.requestFocus();
                        }
                        personalDetailsValid = false;
                    } else if (applyGarraNiaActivity.etAgentName == null || applyGarraNiaActivity.etAgentName.getText() == null
                            || applyGarraNiaActivity.etAgentName.getText().length() == 0) {
                        if (applyGarraNiaActivity.etAgentName != null) {
                            applyGarraNiaActivity.etAgentName.setError(applyGarraNiaActivity.getResources().getString(R.string.pleaseEnterName));
                            applyGarraNiaActivity.etAgentName.requestFocus();
                        }
                        personalDetailsValid = false;
                    } else if (applyGarraNiaActivity.etAgentEmail == null || applyGarraNiaActivity.etAgentEmail.getText() == null
                            || applyGarraNiaActivity.etAgentEmail.getText().length() == 0) {
                        if (applyGarraNiaActivity.etAgentEmail != null) {
                            applyGarraNiaActivity.etAgentEmail.setError(applyGarraNiaActivity.getResources().getString(R.string.pleaseEnterEmailID));
                            applyGarraNiaActivity.etAgentEmail.requestFocus();
                        }
                        personalDetailsValid = false;
                    } else {
                        // Reached only after the emptiness check above, so the field is known to
                        // be non-null here.
                        EditText etAgentEmail = applyGarraNiaActivity.etAgentEmail;
                        Intrinsics.checkNotNull(etAgentEmail);
                        if (!Pattern.matches("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$",
                                etAgentEmail.getText())) {
                            if (applyGarraNiaActivity.etAgentEmail != null) {
                                applyGarraNiaActivity.etAgentEmail.setError(applyGarraNiaActivity.getResources().getString(R.string.please_enter_a_valid_email_id));
                                applyGarraNiaActivity.etAgentEmail.requestFocus();
                            }
                            personalDetailsValid = false;
                        } else if (applyGarraNiaActivity.tvAgentDob == null || applyGarraNiaActivity.tvAgentDob.getText() == null
                                || applyGarraNiaActivity.tvAgentDob.getText().length() == 0) {
                            // Date of birth is a TextView, so the error appears as a message
                            // through appUtils instead of a field error. Nothing is shown if
                            // appUtils is null.
                            AppUtils appUtils = applyGarraNiaActivity.appUtils;
                            if (appUtils != null) {
                                appUtils.showMessage(applyGarraNiaActivity, applyGarraNiaActivity.getResources().getString(R.string.please_Select_dob));
                            }
                            if (applyGarraNiaActivity.tvAgentDob != null) {
                                applyGarraNiaActivity.tvAgentDob.requestFocus();
                            }
                            personalDetailsValid = false;
                        } else if (applyGarraNiaActivity.spGender != null && applyGarraNiaActivity.spGender.getSelectedItemPosition() == 0) {
                            AppUtils appUtils2 = applyGarraNiaActivity.appUtils;
                            if (appUtils2 != null) {
                                appUtils2.showMessage(applyGarraNiaActivity, applyGarraNiaActivity.getResources().getString(R.string.select_gender));
                            }
                            if (applyGarraNiaActivity.spGender != null) {
                                applyGarraNiaActivity.spGender.requestFocus();
                            }
                            personalDetailsValid = false;
                        } else {
                            // Clears the error markers that earlier failed clicks left on name,
                            // email and date of birth.
                            if (applyGarraNiaActivity.etAgentName != null) {
                                applyGarraNiaActivity.etAgentName.setError((CharSequence) null);
                            }
                            if (applyGarraNiaActivity.etAgentEmail != null) {
                                applyGarraNiaActivity.etAgentEmail.setError((CharSequence) null);
                            }
                            if (applyGarraNiaActivity.tvAgentDob != null) {
                                applyGarraNiaActivity.tvAgentDob.setError((CharSequence) null);
                            }
                            personalDetailsValid = true;
                        }
                    }
                    if (personalDetailsValid) {
                        // Marks step one as done on the activity. This click ends here, so step
                        // two is validated only on a later click.
                        applyGarraNiaActivity.isPersonalDetailsFilled = true;
                        if (applyGarraNiaActivity.personalDetailsLayout != null) {
                            applyGarraNiaActivity.personalDetailsLayout.setVisibility(View.GONE);
                        }
                        if (applyGarraNiaActivity.addressDetailsLayout != null) {
                            applyGarraNiaActivity.addressDetailsLayout.setVisibility(View.VISIBLE);
                        }
                        ApplyGarraNiaBinding binding = applyGarraNiaActivity.binding;
                        Intrinsics.checkNotNull(binding);
                        // The binding must exist here or this throws; the toolbar title is changed
                        // to match the second step.
                        binding.toolbarLayout.tvTitle.setText(applyGarraNiaActivity.getResources().getString(R.string.medical_health_insurance));
                        // Changes the window's soft input mode as the address layout takes over.
                        applyGarraNiaActivity.getWindow().setSoftInputMode(16);
                        return;
                    }
                }
                // Second step: address and nominee details
                View personalLayout2 = applyGarraNiaActivity.personalDetailsLayout;
                // If step one failed, its layout is still visible, so this test fails and the
                // click does nothing more. Step two runs only after the personal layout has been
                // hidden and the address layout shown.
                if (personalLayout2 != null && personalLayout2.getVisibility() != View.VISIBLE) {
                    View addressLayout = applyGarraNiaActivity.addressDetailsLayout;
                    if (addressLayout != null && addressLayout.getVisibility() == View.VISIBLE) {
                        boolean addressDetailsValid;
                        // Same first-failure-wins chain as step one, but the field errors in this
                        // step set no focus.
                        if (applyGarraNiaActivity.etHouseFlatNo == null || applyGarraNiaActivity.etHouseFlatNo.getText() == null
                                || applyGarraNiaActivity.etHouseFlatNo.getText().length() == 0) {
                            if (applyGarraNiaActivity.etHouseFlatNo != null) {
                                applyGarraNiaActivity.etHouseFlatNo.setError(applyGarraNiaActivity.getResources().getString(R.string.pleaseEnterHouseFlatNo));
                            }
                            addressDetailsValid = false;
                        } else if (applyGarraNiaActivity.etAreaLocality == null || applyGarraNiaActivity.etAreaLocality.getText() == null
                                || applyGarraNiaActivity.etAreaLocality.getText().length() == 0) {
                            if (applyGarraNiaActivity.etAreaLocality != null) {
                                applyGarraNiaActivity.etAreaLocality.setError(applyGarraNiaActivity.getResources().getString(R.string.pleaseEnterAreaName));
                            }
                            addressDetailsValid = false;
                        } else if (applyGarraNiaActivity.etDistrictCity == null || applyGarraNiaActivity.etDistrictCity.getText() == null
                                || applyGarraNiaActivity.etDistrictCity.getText().length() == 0) {
                            if (applyGarraNiaActivity.etDistrictCity != null) {
                                applyGarraNiaActivity.etDistrictCity.setError(applyGarraNiaActivity.getResources().getString(R.string.pleaseEnterCityDistrictName));
                            }
                            addressDetailsValid = false;
                        } else {
                            // The pin code passes only when it is non-empty and at least 6
                            // characters long. Only the length is checked, so 56001 (5 characters)
                            // fails and 5600012 (7) passes.
                            boolean pinCodeValid = false;
                            if (applyGarraNiaActivity.etPinCode != null && applyGarraNiaActivity.etPinCode.getText() != null
                                    && applyGarraNiaActivity.etPinCode.getText().length() != 0) {
                                // These null tests repeat the outer condition, so pinCodeLength
                                // cannot be null at this point.
                                Editable pinCode = applyGarraNiaActivity.etPinCode != null ? applyGarraNiaActivity.etPinCode.getText() : null;
                                Integer pinCodeLength = pinCode != null ? Integer.valueOf(pinCode.length()) : null;
                                Intrinsics.checkNotNull(pinCodeLength);
                                pinCodeValid = pinCodeLength.intValue() >= 6;
                            }
                            if (!pinCodeValid) {
                                if (applyGarraNiaActivity.etPinCode != null) {
                                    applyGarraNiaActivity.etPinCode.setError(applyGarraNiaActivity.getResources().getString(R.string.pleaseEnterPinCode));
                                }
                                addressDetailsValid = false;
                            } else if (applyGarraNiaActivity.spNomineeRelation != null && applyGarraNiaActivity.spNomineeRelation.getSelectedItemPosition() == 0) {
                                AppUtils appUtils3 = applyGarraNiaActivity.appUtils;
                                if (appUtils3 != null) {
                                    appUtils3.showMessage(applyGarraNiaActivity, applyGarraNiaActivity.getResources().getString(R.string.pleaseSelectNomineeRelation));
                                }
                                addressDetailsValid = false;
                            } else if (applyGarraNiaActivity.etNomineeName == null || applyGarraNiaActivity.etNomineeName.getText() == null
                                    || applyGarraNiaActivity.etNomineeName.getText().length() == 0) {
                                if (applyGarraNiaActivity.etNomineeName != null) {
                                    applyGarraNiaActivity.etNomineeName.setError(applyGarraNiaActivity.getResources().getString(R.string.please_Select_nominee_name));
                                }
                                addressDetailsValid = false;
                            } else if (applyGarraNiaActivity.tvNomineeDob == null || applyGarraNiaActivity.tvNomineeDob.getText() == null
                                    || applyGarraNiaActivity.tvNomineeDob.getText().length() == 0) {
                                AppUtils appUtils4 = applyGarraNiaActivity.appUtils;
                                if (appUtils4 != null) {
                                    appUtils4.showMessage(applyGarraNiaActivity, applyGarraNiaActivity.getResources().getString(R.string.pleaseSelectNomineeDateOfBirth));
                                }
                                addressDetailsValid = false;
                            } else {
                                // Once every check passes, clears the errors on each text field of
                                // this step.
                                if (applyGarraNiaActivity.etHouseFlatNo != null) {
                                    applyGarraNiaActivity.etHouseFlatNo.setError((CharSequence) null);
                                }
                                if (applyGarraNiaActivity.etAreaLocality != null) {
                                    applyGarraNiaActivity.etAreaLocality.setError((CharSequence) null);
                                }
                                if (applyGarraNiaActivity.etDistrictCity != null) {
                                    applyGarraNiaActivity.etDistrictCity.setError((CharSequence) null);
                                }
                                if (applyGarraNiaActivity.etPinCode != null) {
                                    applyGarraNiaActivity.etPinCode.setError((CharSequence) null);
                                }
                                if (applyGarraNiaActivity.etNomineeName != null) {
                                    applyGarraNiaActivity.etNomineeName.setError((CharSequence) null);
                                }
                                addressDetailsValid = true;
                            }
                        }
                        if (addressDetailsValid) {
                            // Throws if appUtils is null, because the connectivity result is then
                            // null and checkNotNull rejects it.
                            AppUtils appUtils5 = applyGarraNiaActivity.appUtils;
                            Boolean isConnected = appUtils5 != null ? appUtils5.isNetworkAvailable(applyGarraNiaActivity) : null;
                            Intrinsics.checkNotNull(isConnected);
                            if (isConnected.booleanValue()) {
                                EditText etAgentId = applyGarraNiaActivity.etAgentId;
                                EditText etAgentName = applyGarraNiaActivity.etAgentName;
                                EditText etAgentEmail = applyGarraNiaActivity.etAgentEmail;
                                TextView tvAgentDob = applyGarraNiaActivity.tvAgentDob;
                                Spinner spGender = applyGarraNiaActivity.spGender;
                                EditText etHouseFlatNo = applyGarraNiaActivity.etHouseFlatNo;
                                EditText etAreaLocality = applyGarraNiaActivity.etAreaLocality;
                                EditText etDistrictCity = applyGarraNiaActivity.etDistrictCity;
                                EditText etPinCode = applyGarraNiaActivity.etPinCode;
                                TextView tvNomineeDob = applyGarraNiaActivity.tvNomineeDob;
                                EditText etNomineeName = applyGarraNiaActivity.etNomineeName;
                                Spinner spNomineeRelation = applyGarraNiaActivity.spNomineeRelation;
                                // Each extra is built with String.valueOf, so a missing view sends
                                // the text "null" rather than leaving the extra out. Spinners send
                                // the string form of their selected item, not its position.
                                Intent intent = new Intent(applyGarraNiaActivity, GarraNiaReviewActivity.class);
                                // agentCardDetails is forwarded from the activity as it is, not
                                // converted with String.valueOf.
                                intent.putExtra("agentCardDetails", applyGarraNiaActivity.agentCardDetails);
                                intent.putExtra("agentId", String.valueOf(etAgentId != null ? etAgentId.getText() : null));
                                intent.putExtra("agentName", String.valueOf(etAgentName != null ? etAgentName.getText() : null));
                                intent.putExtra("agentEmail", String.valueOf(etAgentEmail != null ? etAgentEmail.getText() : null));
                                intent.putExtra("agentDob", String.valueOf(tvAgentDob != null ? tvAgentDob.getText() : null));
                                intent.putExtra("spGender", String.valueOf(spGender != null ? spGender.getSelectedItem() : null));
                                intent.putExtra("etHouseFlatNo", String.valueOf(etHouseFlatNo != null ? etHouseFlatNo.getText() : null));
                                intent.putExtra("etAreaLocality", String.valueOf(etAreaLocality != null ? etAreaLocality.getText() : null));
                                intent.putExtra("etDistrictCity", String.valueOf(etDistrictCity != null ? etDistrictCity.getText() : null));
                                intent.putExtra("etPinCode", String.valueOf(etPinCode != null ? etPinCode.getText() : null));
                                // The state extra is always the literal text null and is not read
                                // from any view.
                                intent.putExtra("spState", "null");
                                intent.putExtra("nomineeDOB", String.valueOf(tvNomineeDob != null ? tvNomineeDob.getText() : null));
                                intent.putExtra("etNomineeName", String.valueOf(etNomineeName != null ? etNomineeName.getText() : null));
                                intent.putExtra("spNomineeRelation", String.valueOf(spNomineeRelation != null ? spNomineeRelation.getSelectedItem() : null));
                                applyGarraNiaActivity.startActivity(intent);
                                // Fade animation resources replace the default transition; the
                                // apply activity is not finished here.
                                applyGarraNiaActivity.overridePendingTransition(R.anim.fad_in, R.anim.fad_out);
                            } else {
                                // When offline, a snackbar is shown on the binding's root layout,
                                // or with a null root if the binding is missing. Without appUtils
                                // nothing is shown.
                                AppUtils appUtils6 = applyGarraNiaActivity.appUtils;
                                if (appUtils6 != null) {
                                    LinearLayout rootLayout = null;
                                    ApplyGarraNiaBinding binding = applyGarraNiaActivity.binding;
                                    if (binding != null) {
                                        rootLayout = binding.rootLayout;
                                    }
                                    appUtils6.showSnackbar(applyGarraNiaActivity, rootLayout, applyGarraNiaActivity.getResources().getString(R.string.please_check_your_internet_connection));
                                }
                            }
                        }
                    }
                }
                // Both invalid paths and the offline path end here, leaving the form on its
                // current step.
                return;
            }
        }
    }
}

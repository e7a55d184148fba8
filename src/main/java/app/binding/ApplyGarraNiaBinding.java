package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellevo.tvamapp.R;

/**
 * Binding of apply_garra_nia, the two-step garraNia form: personal details, then address and nominee.
 */
public final class ApplyGarraNiaBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AgentToolbarBinding toolbarLayout;
    @NonNull
    public final LinearLayout personalDetailsLayout;
    @NonNull
    public final EditText etAgentId;
    @NonNull
    public final EditText etAgentName;
    @NonNull
    public final EditText etAgentEmail;
    @NonNull
    public final TextView tvAgentDob;
    @NonNull
    public final Spinner spGender;
    @NonNull
    public final LinearLayout addressDetailsLayout;
    @NonNull
    public final EditText etHouseFlatNo;
    @NonNull
    public final EditText etAreaLocality;
    @NonNull
    public final EditText etDistrictCity;
    @NonNull
    public final EditText etPinCode;
    @NonNull
    public final Spinner spNomineeRelation;
    @NonNull
    public final EditText etNomineeName;
    @NonNull
    public final TextView tvNomineeDob;
    @NonNull
    public final TextView benefitText;
    @NonNull
    public final Button nextButton;

    private ApplyGarraNiaBinding(@NonNull LinearLayout rootView, @NonNull AgentToolbarBinding toolbarLayout, @NonNull LinearLayout personalDetailsLayout, @NonNull EditText etAgentId, @NonNull EditText etAgentName, @NonNull EditText etAgentEmail, @NonNull TextView tvAgentDob, @NonNull Spinner spGender, @NonNull LinearLayout addressDetailsLayout, @NonNull EditText etHouseFlatNo, @NonNull EditText etAreaLocality, @NonNull EditText etDistrictCity, @NonNull EditText etPinCode, @NonNull Spinner spNomineeRelation, @NonNull EditText etNomineeName, @NonNull TextView tvNomineeDob, @NonNull TextView benefitText, @NonNull Button nextButton) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.toolbarLayout = toolbarLayout;
        this.personalDetailsLayout = personalDetailsLayout;
        this.etAgentId = etAgentId;
        this.etAgentName = etAgentName;
        this.etAgentEmail = etAgentEmail;
        this.tvAgentDob = tvAgentDob;
        this.spGender = spGender;
        this.addressDetailsLayout = addressDetailsLayout;
        this.etHouseFlatNo = etHouseFlatNo;
        this.etAreaLocality = etAreaLocality;
        this.etDistrictCity = etDistrictCity;
        this.etPinCode = etPinCode;
        this.spNomineeRelation = spNomineeRelation;
        this.etNomineeName = etNomineeName;
        this.tvNomineeDob = tvNomineeDob;
        this.benefitText = benefitText;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ApplyGarraNiaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApplyGarraNiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.apply_garra_nia, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApplyGarraNiaBinding bind(@NonNull View rootView) {
        return new ApplyGarraNiaBinding((LinearLayout) rootView,
                AgentToolbarBinding.bind(AgentViews.need(rootView, R.id.toolbarLayout)),
                AgentViews.need(rootView, R.id.personalDetailsLayout),
                AgentViews.need(rootView, R.id.etAgentId),
                AgentViews.need(rootView, R.id.etAgentName),
                AgentViews.need(rootView, R.id.etAgentEmail),
                AgentViews.need(rootView, R.id.tvAgentDob),
                AgentViews.need(rootView, R.id.spGender),
                AgentViews.need(rootView, R.id.addressDetailsLayout),
                AgentViews.need(rootView, R.id.etHouseFlatNo),
                AgentViews.need(rootView, R.id.etAreaLocality),
                AgentViews.need(rootView, R.id.etDistrictCity),
                AgentViews.need(rootView, R.id.etPinCode),
                AgentViews.need(rootView, R.id.spNomineeRelation),
                AgentViews.need(rootView, R.id.etNomineeName),
                AgentViews.need(rootView, R.id.tvNomineeDob),
                AgentViews.need(rootView, R.id.benefitText),
                AgentViews.need(rootView, R.id.nextButton));
    }
}

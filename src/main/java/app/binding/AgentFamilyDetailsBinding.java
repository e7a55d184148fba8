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
 * Binding of agent_family_details, the address, email and nominee form of agent family insurance.
 */
public final class AgentFamilyDetailsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final AgentToolbarBinding includedPanel;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etHouseFlatNo;
    @NonNull
    public final EditText etAreaLocality;
    @NonNull
    public final EditText etDistrictCity;
    @NonNull
    public final EditText etPinCode;
    @NonNull
    public final Spinner spState;
    @NonNull
    public final Spinner spNomineeRelation;
    @NonNull
    public final EditText etNomineeName;
    @NonNull
    public final TextView tvNomineeDOB;
    @NonNull
    public final Button nextButton;

    private AgentFamilyDetailsBinding(@NonNull RelativeLayout rootView, @NonNull AgentToolbarBinding includedPanel, @NonNull EditText etEmail, @NonNull EditText etHouseFlatNo, @NonNull EditText etAreaLocality, @NonNull EditText etDistrictCity, @NonNull EditText etPinCode, @NonNull Spinner spState, @NonNull Spinner spNomineeRelation, @NonNull EditText etNomineeName, @NonNull TextView tvNomineeDOB, @NonNull Button nextButton) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.includedPanel = includedPanel;
        this.etEmail = etEmail;
        this.etHouseFlatNo = etHouseFlatNo;
        this.etAreaLocality = etAreaLocality;
        this.etDistrictCity = etDistrictCity;
        this.etPinCode = etPinCode;
        this.spState = spState;
        this.spNomineeRelation = spNomineeRelation;
        this.etNomineeName = etNomineeName;
        this.tvNomineeDOB = tvNomineeDOB;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AgentFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgentFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.agent_family_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgentFamilyDetailsBinding bind(@NonNull View rootView) {
        return new AgentFamilyDetailsBinding((RelativeLayout) rootView,
                AgentToolbarBinding.bind(AgentViews.need(rootView, R.id.includedPanel)),
                AgentViews.need(rootView, R.id.etEmail),
                AgentViews.need(rootView, R.id.etHouseFlatNo),
                AgentViews.need(rootView, R.id.etAreaLocality),
                AgentViews.need(rootView, R.id.etDistrictCity),
                AgentViews.need(rootView, R.id.etPinCode),
                AgentViews.need(rootView, R.id.spState),
                AgentViews.need(rootView, R.id.spNomineeRelation),
                AgentViews.need(rootView, R.id.etNomineeName),
                AgentViews.need(rootView, R.id.tvNomineeDOB),
                AgentViews.need(rootView, R.id.nextButton));
    }
}

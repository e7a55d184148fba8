package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wellevo.tvamapp.R;

/**
 * Binding of agent_step, the one-step screens of agent family insurance and garraNia (members,
 * declaration, reviews, benefits, success): a toolbar, rows added in contentLayout, a list, a
 * benefits link and the action button (stepActionButton, held as titleText, the name the members
 * screen reads it by).
 */
public final class AgentStepBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /** The root, under the names the screens read it by. */
    @NonNull
    public final LinearLayout rootLayout, parentLayout;

    @NonNull
    public final AgentToolbarBinding includedPanel;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView benefitText;

    @NonNull
    public final Button titleText;

    private AgentStepBinding(@NonNull LinearLayout rootView, @NonNull AgentToolbarBinding includedPanel,
            @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView,
            @NonNull TextView benefitText, @NonNull Button titleText) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.parentLayout = rootView;
        this.includedPanel = includedPanel;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.benefitText = benefitText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AgentStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgentStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.agent_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgentStepBinding bind(@NonNull View rootView) {
        return new AgentStepBinding((LinearLayout) rootView,
                AgentToolbarBinding.bind(AgentViews.need(rootView, R.id.includedPanel)),
                AgentViews.need(rootView, R.id.contentLayout), AgentViews.need(rootView, R.id.recyclerView),
                AgentViews.need(rootView, R.id.benefitText), AgentViews.need(rootView, R.id.stepActionButton));
    }
}

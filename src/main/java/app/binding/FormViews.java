package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * The views the agent family insurance screen anchors its messages to: the member list for "select
 * a member", the action button for the other checks.
 */
public final class FormViews {
    @NonNull
    public final View memberAnchorView;

    @NonNull
    public final View anchorView;

    public FormViews(@NonNull View memberAnchorView, @NonNull View anchorView) {
        this.memberAnchorView = memberAnchorView;
        this.anchorView = anchorView;
    }

    @NonNull
    public static FormViews of(@NonNull AgentStepBinding binding) {
        return new FormViews(binding.recyclerView, binding.titleText);
    }
}

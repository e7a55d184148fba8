package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

/**
 * Looks up the views the agent insurance bindings hold; a view missing from the layout is named
 * in the exception, as the generated bindings do.
 */
final class AgentViews {
    private AgentViews() {
    }

    @NonNull
    static <T extends View> T need(@NonNull View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}

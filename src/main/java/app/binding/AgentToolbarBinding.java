package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.wellevo.tvamapp.R;

/** Binding of agent_toolbar: the back arrow, title and skip text of the agent insurance screens. */
public final class AgentToolbarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TextView titleText;

    /** The same title view, under the name the garraNia apply screen reads it by. */
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView skipText;

    private AgentToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
            @NonNull TextView titleText, @NonNull TextView skipText) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.titleText = titleText;
        this.tvTitle = titleText;
        this.skipText = skipText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AgentToolbarBinding bind(@NonNull View rootView) {
        return new AgentToolbarBinding((LinearLayout) rootView, AgentViews.need(rootView, R.id.backImage),
                AgentViews.need(rootView, R.id.titleText), AgentViews.need(rootView, R.id.skipText));
    }
}

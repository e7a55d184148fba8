/*
 * Inflates a layout holding a circular ProgressBar inside a RelativeLayout and exposes both.
 * inflate checks that the ProgressBar exists before building the binding, and getRoot returns the
 * RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellevo.tvamapp.R;

public final class ProgressBarLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ProgressBar circularProgressBar;

    public ProgressBarLayoutBinding(@NonNull RelativeLayout relativeLayout, @NonNull ProgressBar progressBar) {
        this.rootView = relativeLayout;
        this.circularProgressBar = progressBar;
    }

    @NonNull
    public static ProgressBarLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, the inflated root gets no layout params from a parent and is not
        // attached anywhere, so the caller must add getRoot to a view tree itself.
        View inflate = layoutInflater.inflate(R.layout.wellevo_progressbar_layout, null, false);
        // i keeps the id so that a failed lookup can report its resource name.
        int i = R.id.circular_progress_bar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.circular_progress_bar);
        // A missing ProgressBar fails here with a NullPointerException naming the id, rather than
        // later when a caller touches circularProgressBar.
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }return new ProgressBarLayoutBinding((RelativeLayout) inflate, progressBar);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

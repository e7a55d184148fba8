/*
 * Inflates the activity_jlg_loan_main layout with no parent, verifies three children by id, and
 * exposes the root and a nested toolbar binding. The lookups are nested, so each runs only after
 * the one before it succeeded. The first failure falls through to a single NullPointerException
 * naming the id that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellevo.tvamapp.R;

public final class PrivaVioMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * A nested binding built from the view found under R.id.toolbar, not a View itself.
     */
    @NonNull
    public final ToolbarBinding3 toolbar;


    public PrivaVioMainBinding(@NonNull ConstraintLayout rootLayout,
                              @NonNull ConstraintLayout main,
                              @NonNull TextView loanTitleTv, @NonNull ConstraintLayout titleLayout, @NonNull ToolbarBinding3 toolbar) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;

    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PrivaVioMainBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_jlg_loan_main, null, false);
        // The root doubles as main; a root that is not a ConstraintLayout throws
        // ClassCastException before any lookup.
        ConstraintLayout main = (ConstraintLayout) root;
        int id = R.id.loanTitleTv;
        TextView loanTitleTv = (TextView) ViewBindings.findChildViewById(root, id);
        if (loanTitleTv != null) {
            id = R.id.titleLayout;
            ConstraintLayout titleLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (titleLayout != null) {
                id = R.id.toolbar;
                View childByIdView = ViewBindings.findChildViewById(root, id);
                if (childByIdView != null) {
                    // Only a non-null toolbar view is bound; whatever ToolbarBinding3.bind throws
                    // propagates out of inflate.
                    ToolbarBinding3 toolbar = ToolbarBinding3.bind(childByIdView);
                    return new PrivaVioMainBinding((ConstraintLayout) root,
                            main,
                            loanTitleTv, titleLayout,
                            toolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                + root.getResources().getResourceName(id));
    }
}

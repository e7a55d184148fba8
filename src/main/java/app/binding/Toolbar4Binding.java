/*
 * Binds a toolbar layout whose root is a Toolbar holding an action image, a back image, two skip
 * texts and a title. bind checks actionIv, casts the root to Toolbar, then checks the remaining
 * ids in order. It throws a NullPointerException that names the first missing one.
 * RelativeToolbarBinding holds one of these for its header.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellevo.tvamapp.R;

public final class Toolbar4Binding implements ViewBinding {
    @NonNull
    public final Toolbar rootLayout;

    @NonNull
    public final ImageView actionIv;

    /**
     * When the object is built through bind, toolbar and rootLayout are the same Toolbar.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView toolbar_back;

    @NonNull
    public final TextView toolbarSkip;

    @NonNull
    public final TextView toolbar_title;

    public Toolbar4Binding(@NonNull Toolbar rootLayout,
                           @NonNull ImageView actionIv, @NonNull Toolbar toolbar,
                           @NonNull ImageView toolbarBack, @NonNull TextView toolbarSkip,
                           @NonNull TextView toolbarSkip2, @NonNull TextView toolbarTitle) {
        this.rootLayout = rootLayout;
        this.actionIv = actionIv;
        this.toolbar = toolbar;
        this.toolbar_back = toolbarBack;
        // toolbarSkip is the view under id toolbarSkip. The view under toolbarSkip2 is a separate
        // required view.
        this.toolbarSkip = toolbarSkip;
        this.toolbar_title = toolbarTitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static Toolbar4Binding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.actionIv;
            ImageView actionIv = ViewBindings.findChildViewById(rootView, id);
            if (actionIv != null) {
                // The cast comes after actionIv is found. A non-Toolbar root that has actionIv
                // throws ClassCastException, while one without actionIv hits the
                // NullPointerException first.
                Toolbar toolbar = (Toolbar) rootView;

                id = R.id.toolbar_back;
                ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
                if (toolbarBack != null) {
                    id = R.id.toolbarSkip;
                    TextView toolbarSkip = ViewBindings.findChildViewById(rootView, id);
                    if (toolbarSkip != null) {
                        // toolbarSkip2 must exist for bind to succeed, and a layout without it
                        // fails at this check with its name in the message.
                        id = R.id.toolbarSkip2;
                        TextView toolbarSkip2 = ViewBindings.findChildViewById(rootView, id);
                        if (toolbarSkip2 != null) {
                            id = R.id.toolbar_title;
                            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
                            if (toolbarTitle != null) {
                                return new Toolbar4Binding(toolbar, actionIv, toolbar,
                                        toolbarBack, toolbarSkip, toolbarSkip2, toolbarTitle);
                            }
                        }
                    }
                }
            }
        }
        // For example, if only toolbar_title is missing, every earlier check passes and the
        // message ends in id/toolbar_title.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}

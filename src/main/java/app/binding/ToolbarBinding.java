/*
 * Binds a Toolbar that serves as its own root. bind casts the view to Toolbar, looks up three
 * children by id and fails with a NullPointerException naming the first one missing, then builds
 * the binding. The constructor keeps only the back icon and the title text, and getRoot returns
 * the Toolbar.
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

public final class ToolbarBinding implements ViewBinding {

    @NonNull
    public final Toolbar rootView;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView titleText;

    /**
     * The same Toolbar arrives twice, as rootView and toolbarView, and only rootView is kept;
     * optionsIcon is not stored either.
     */
    public ToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbarView,
            @NonNull ImageView backIcon, @NonNull ImageView optionsIcon,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.titleText = titleText;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View root) {
        // The cast comes before any lookup, so a root that is not a Toolbar fails with
        // ClassCastException before any id is checked.
        Toolbar toolbar = (Toolbar) root;
        
        int backIconId = R.id.toolbar_back;
        ImageView backIcon = (ImageView) ViewBindings.findChildViewById(root, backIconId);
        if (backIcon == null) {
            throw missingId(root, backIconId);
        }

        // This icon must exist for bind to succeed, even though the binding does not keep it.
        int optionsIconId = R.id.toolbarRaiseDisputeIv;
        ImageView optionsIcon = (ImageView) ViewBindings.findChildViewById(root, optionsIconId);
        if (optionsIcon == null) {
            throw missingId(root, optionsIconId);
        }

        int titleId = R.id.toolbar_title;
        TextView titleText = (TextView) ViewBindings.findChildViewById(root, titleId);
        if (titleText == null) {
            throw missingId(root, titleId);
        }

        // Reached only after all three lookups returned non-null.
        return new ToolbarBinding(toolbar, toolbar, backIcon, optionsIcon, titleText);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns the exception rather than throwing it, so each caller writes throw and the compiler
     * can see that execution stops there.
     */
    private static NullPointerException missingId(View root, int id) {
        String name = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}

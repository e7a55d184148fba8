/*
 * Groups the views of a dialog-style layout rooted in a RelativeLayout. Callers reach the button,
 * two texts and a nested ToolbarBinding3 through fields instead of id lookups, and getRoot hands
 * back the RelativeLayout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActionDialogBinding2 implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ToolbarBinding3 contentContainer;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    /**
     * Only the root, the button, contentView and the last two TextViews are kept. The parameter
     * named imageView is a TextView and becomes messageText, while optionText, iconText, both
     * LinearLayout slots and buttonLayout are dropped.
     */
    public ActionDialogBinding2(@NonNull RelativeLayout relativeLayout, @NonNull Button button, @NonNull TextView optionText,
                                @NonNull TextView iconText, @NonNull LinearLayout leftSlot, @NonNull LinearLayout rightSlot,
                                @NonNull DualLinearBinding buttonLayout, @NonNull ToolbarBinding3 contentView,
                                @NonNull TextView imageView, @NonNull TextView titleTextView) {
        this.rootView = relativeLayout;
        this.actionButton = button;
        this.contentContainer = contentView;
        this.messageText = imageView;
        this.titleText = titleTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

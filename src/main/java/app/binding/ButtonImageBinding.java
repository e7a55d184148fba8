/*
 * Holds typed references to a layout whose root ConstraintLayout contains an action button, two
 * images, an inner ConstraintLayout, three text views and a nested Header2Binding. The object is
 * built only through its constructor, so the caller must pass views it has already found.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Button action_button;

    @NonNull
    public final ImageView left_image;

    @NonNull
    public final ImageView right_image;

    @NonNull
    public final ConstraintLayout container_layout;

    @NonNull
    public final Header2Binding header_binding;

    @NonNull
    public final TextView message_text;

    @NonNull
    public final TextView update_text;

    @NonNull
    public final TextView additional_text;

    public ButtonImageBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button actionButton,
                              @NonNull ImageView leftImage,
                              @NonNull ImageView imageView, @NonNull ConstraintLayout generalLayout,
                              @NonNull Header2Binding headerBinding2,
                              @NonNull TextView messageText, @NonNull TextView updateText,
                              @NonNull TextView additionalText) {
        this.rootLayout = rootLayout;
        this.action_button = actionButton;
        this.left_image = leftImage;
        // right_image receives the parameter named imageView, and container_layout receives the
        // one named generalLayout. Because these names differ, keep the mapping when changing the
        // signature.
        this.right_image = imageView;
        this.container_layout = generalLayout;
        // header_binding is a separate binding object for an included layout, not a view. Its
        // getRoot gives the included view.
        this.header_binding = headerBinding2;
        this.message_text = messageText;
        this.update_text = updateText;
        this.additional_text = additionalText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

}

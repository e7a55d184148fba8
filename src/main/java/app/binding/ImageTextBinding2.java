/*
 * Holds a root ConstraintLayout with one image and one text view, set only by the constructor;
 * getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView back_image;

    @NonNull
    public final TextView footer_text;

    public ImageTextBinding2(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView,
                             @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        // The image arrives as imageView and is kept as back_image. The text arrives as textView
        // and is kept as footer_text.
        this.back_image = imageView;
        this.footer_text = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}

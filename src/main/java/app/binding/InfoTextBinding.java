/*
 * Binds an already inflated view whose root is a ConstraintLayout, checking for three children by
 * id and keeping two of the images as fields. There is no inflate method, so the caller supplies
 * the view. bind either returns a complete object or throws, naming the first id not found.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellevo.tvamapp.R;

public final class InfoTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView primaryImage;
    @NonNull
    public final ImageView secondaryImage;

    /**
     * ivPresonDetails becomes primaryImage and ivInfo becomes secondaryImage.
     */
    public InfoTextBinding(@NonNull ConstraintLayout rootLayout,
                           @NonNull ConstraintLayout mainLayout,
                           @NonNull ImageView ivPresonDetails,
                           @NonNull ImageView ivInfo, @NonNull TextView tvAvailValue) {
        this.rootLayout = rootLayout;
        this.primaryImage = ivPresonDetails;
        this.secondaryImage = ivInfo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static InfoTextBinding bind(@NonNull View root) {
        // This cast comes before any lookup, so a root of another type throws ClassCastException
        // at once.
        ConstraintLayout mainLayout = (ConstraintLayout) root;
        int id = R.id.imageView11;
        ImageView ivPresonDetails = (ImageView) ViewBindings.findChildViewById(root, id);
        if (ivPresonDetails != null) {
            id = R.id.info;
            ImageView ivInfo = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivInfo != null) {
                id = R.id.textView23;
                TextView tvAvailValue = (TextView) ViewBindings.findChildViewById(root, id);
                if (tvAvailValue != null) {
                    return new InfoTextBinding((ConstraintLayout) root, mainLayout,
                        ivPresonDetails,
                        ivInfo,
                        tvAvailValue);
                }
            }
        }
        // id holds the last id tried; for example, it is R.id.info when the second lookup returns
        // null.
        throw new NullPointerException("Missing required view with ID: "
                + root.getResources().getResourceName(id));
    }
}

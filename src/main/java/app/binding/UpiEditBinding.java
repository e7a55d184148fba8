/*
 * Holds an entry form inside a CoordinatorLayout root returned by getRoot: a custom text field, a
 * name field, a title, a hint, an icon and a submit button. The constructor stores references to
 * views already resolved by the caller and neither inflates nor looks anything up.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.wellevo.tvamapp.utils.UpiCustomEditText;
import com.google.android.material.textfield.TextInputEditText;

public final class UpiEditBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final UpiCustomEditText upiEdit;

    @NonNull
    public final TextInputEditText nameEdit;

    @NonNull
    public final ConstraintLayout formLayout;

    /**
     * Fifteen views are required, including a pre-built PoweredByLayoutBinding. Several TextView
     * parameters appear in sequence, so the argument order must match the roles the caller
     * intends.
     */
    public UpiEditBinding(
            @NonNull CoordinatorLayout rootLayout,
            @NonNull ImageView iconImage,
            @NonNull AppCompatButton submitButton,
            @NonNull TextView titleText,
            @NonNull TextView hintText,
            @NonNull PoweredByLayoutBinding poweredByContainer,
            @NonNull TextView captionText,
            @NonNull ConstraintLayout bottomLayout,
            @NonNull TextView errorText,
            @NonNull TextView merchantText,
            @NonNull UpiCustomEditText upiEdit,
            @NonNull TextInputEditText nameEdit,
            @NonNull ImageView verifiedImage,
            @NonNull ConstraintLayout formLayout,
            @NonNull TextView infoText
    ) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.hintText = hintText;
        this.upiEdit = upiEdit;
        this.nameEdit = nameEdit;
        this.formLayout = formLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}

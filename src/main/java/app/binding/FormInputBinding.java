package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class FormInputBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final TextInputEditText inputEdit;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView helperText;

    /**
     * Seven of the eleven views are kept. labelView becomes titleText, continueButton becomes
     * actionButton, clearIcon becomes closeImage, mobileIdEdit becomes inputEdit, mobileNoErrorTv
     * becomes errorText and noteView becomes helperText. logoLayout, mobileNoView, linearLayout
     * and minDateView cannot be reached from this binding.
     */
    public FormInputBinding(@NonNull LinearLayout rootLayout,
                            @NonNull TextView labelView,
                            @NonNull AppCompatButton continueButton,
                            @NonNull ImageView clearIcon,
                            @NonNull PoweredByLayoutBinding logoLayout, @NonNull TextView mobileNoView,
                            @NonNull LinearLayout linearLayout, @NonNull TextView minDateView,
                            @NonNull TextInputEditText mobileIdEdit, @NonNull TextView mobileNoErrorTv,
                            @NonNull TextView noteView) {
        this.rootLayout = rootLayout;
        this.titleText = labelView;
        this.actionButton = continueButton;
        this.closeImage = clearIcon;
        this.inputEdit = mobileIdEdit;
        this.errorText = mobileNoErrorTv;
        this.helperText = noteView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}

/*
 * Holds a form screen's spinner, four edit fields, a frame layout, two icons, a submit button and
 * a nested header binding, and getRoot returns the outer ConstraintLayout. The constructor stores
 * the references it is given and performs no lookup or inflation.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SpinnerFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final EditText firstEdit;

    @NonNull
    public final EditText secondEdit;

    @NonNull
    public final EditText thirdEdit;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final EditText fourthEdit;

    @NonNull
    public final HeaderBinding header;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final ImageView iconTwo;

    /**
     * All thirteen arguments must be non-null views already found by the caller. The four EditText
     * parameters sit in a row, so a swap among them compiles silently and binds the wrong field.
     */
    public SpinnerFormBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull Spinner spinner,
            @NonNull EditText firstEdit,
            @NonNull EditText secondEdit,
            @NonNull EditText thirdEdit,
            @NonNull FrameLayout frameLayout,
            @NonNull EditText fourthEdit,
            @NonNull TextView hintText,
            @NonNull HeaderBinding header,
            @NonNull ImageView iconOne,
            @NonNull Button submitButton,
            @NonNull TextView labelText,
            @NonNull ImageView iconTwo
    ) {
        this.rootLayout = rootLayout;
        this.spinner = spinner;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.thirdEdit = thirdEdit;
        this.frameLayout = frameLayout;
        this.fourthEdit = fourthEdit;
        // header is a nested HeaderBinding, so its own views are reached through that object
        // rather than through fields of this class.
        this.header = header;
        this.iconOne = iconOne;
        this.submitButton = submitButton;
        this.iconTwo = iconTwo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}

package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RadioItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RadioButton radioButton;

    /**
     * radioButton is the optionButton argument; the ConstraintLayout root only wraps it.
     */
    public RadioItemBinding(@NonNull ConstraintLayout rootLayout,
                            @NonNull RadioButton optionButton) {
        this.rootLayout = rootLayout;
        this.radioButton = optionButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}

package app.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Card with a two-option radio group. The root and view arguments are both CardView.
 */
public final class RadioOptionBinding2 implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final MaterialRadioButton freeRadio;

    @NonNull
    public final MaterialRadioButton paidRadio;

    @NonNull
    public final RadioGroup rg;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    /**
     * tv1 comes before rg in this list, unlike the field order. freeRadio and paidRadio share a
     * type, so swapping them compiles but inverts the options.
     */
    public RadioOptionBinding2(@NonNull CardView rootView, @NonNull CardView view,
            @NonNull MaterialRadioButton freeRadio, @NonNull MaterialRadioButton paidRadio, @NonNull TextView tv1,
            @NonNull RadioGroup rg, @NonNull TextView tv2, @NonNull ConstraintLayout innerLayout) {
        this.rootView = rootView;
        this.freeRadio = freeRadio;
        this.paidRadio = paidRadio;
        this.tv1 = tv1;
        this.rg = rg;
        this.tv2 = tv2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

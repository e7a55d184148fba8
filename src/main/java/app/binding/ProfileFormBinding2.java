package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ProfileFormBinding2 implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final AppCompatCheckBox rememberCheckBox;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final EditText mobileEdit;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    public final MaterialRadioButton radioOne;
    @NonNull
    public final MaterialRadioButton radioTwo;
    @NonNull
    public final MaterialRadioButton radioThree;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView hintText;

    /**
     * Twenty views come in and fourteen are kept. back, biologicalId, mobileText, modelLl2,
     * searchByText and the toolbar ConstraintLayout are not stored.
     */
    public ProfileFormBinding2(@NonNull CoordinatorLayout rootLayout,
                       @NonNull AppCompatImageView back,
                       @NonNull ImageView backIc,
                       @NonNull ImageView biologicalId,
                       @NonNull ImageButton btnDone,
                       @NonNull AppCompatCheckBox cbTerms,
                       @NonNull TextView fpText1,
                       @NonNull EditText idEt,
                       @NonNull EditText mobileIdEt, @NonNull TextView mobileText,
                       @NonNull LinearLayout modelLl, @NonNull LinearLayout modelLl2,
                       @NonNull MaterialRadioButton moreInfoRb1, @NonNull MaterialRadioButton moreInfoRb2,
                       @NonNull MaterialRadioButton moreInfoRb3, @NonNull RadioGroup moreInfoRg,
                       @NonNull TextView phoneText, @NonNull TextView searchByText, @NonNull ConstraintLayout toolbar,
                       @NonNull TextView txtTitle) {
        this.rootLayout = rootLayout;
        // imageView is backIc, not back and not biologicalId.
        this.imageView = backIc;
        this.closeButton = btnDone;
        this.rememberCheckBox = cbTerms;
        // titleText is fpText1, while txtTitle ends up as hintText below. Text meant for the
        // txtTitle view must go through hintText.
        this.titleText = fpText1;
        this.nameEdit = idEt;
        this.mobileEdit = mobileIdEt;
        // optionsLayout is modelLl; modelLl2 has no field.
        this.optionsLayout = modelLl;
        this.radioOne = moreInfoRb1;
        this.radioTwo = moreInfoRb2;
        this.radioThree = moreInfoRb3;
        this.radioGroup = moreInfoRg;
        this.labelText = phoneText;
        this.hintText = txtTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}

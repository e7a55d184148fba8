/*
 * Exposes a registration-style form under a CoordinatorLayout root: an action Button, seven
 * EditTexts, three Spinners, a submit TextView and two LinearLayouts. Each stored argument keeps
 * its own name, and getRoot returns the CoordinatorLayout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FormBinding3 implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final EditText address;

    @NonNull
    public final EditText city;

    @NonNull
    public final EditText email;

    @NonNull
    public final EditText name;

    @NonNull
    public final EditText notes;

    @NonNull
    public final EditText phoneNumber;

    @NonNull
    public final EditText state;

    @NonNull
    public final EditText zip;

    @NonNull
    public final LinearLayout og;

    @NonNull
    public final Spinner spinnerClass;

    @NonNull
    public final Spinner spinnerGender;

    @NonNull
    public final Spinner spinnerSubject;

    @NonNull
    public final TextView submitRegisterBtn;

    @NonNull
    public final TextView textView;

    /**
     * Arguments bind by position and many share a type: seven EditTexts follow each other, the
     * eight labels are TextViews, and the three spinners sit together, so any swap among them
     * compiles. The labels, formLayout, innerLayout and scrollView are taken but get no field.
     */
    public FormBinding3(@NonNull CoordinatorLayout rootView, @NonNull Button actionButton,
            @NonNull LinearLayout container, @NonNull EditText address, @NonNull EditText city,
            @NonNull EditText email, @NonNull EditText name, @NonNull EditText notes,
            @NonNull EditText phoneNumber, @NonNull EditText state, @NonNull EditText zip,
            @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3,
            @NonNull TextView label4, @NonNull TextView label5, @NonNull TextView label6,
            @NonNull TextView label7, @NonNull TextView label8, @NonNull LinearLayout formLayout,
            @NonNull LinearLayout innerLayout, @NonNull LinearLayout og, @NonNull NestedScrollView scrollView,
            @NonNull Spinner spinnerClass, @NonNull Spinner spinnerGender, @NonNull Spinner spinnerSubject,
            @NonNull TextView submitRegisterBtn, @NonNull TextView textView) {
        // Only the views a caller reads or fills are assigned; the order here follows the field
        // declarations, not the parameter list.
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.container = container;
        this.address = address;
        this.city = city;
        this.email = email;
        this.name = name;
        this.notes = notes;
        this.phoneNumber = phoneNumber;
        this.state = state;
        this.zip = zip;
        this.og = og;
        this.spinnerClass = spinnerClass;
        this.spinnerGender = spinnerGender;
        this.spinnerSubject = spinnerSubject;
        // submitRegisterBtn is a TextView, not a Button, so it takes click handling as a plain
        // view; actionButton is the only Button.
        this.submitRegisterBtn = submitRegisterBtn;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

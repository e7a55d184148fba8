package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Binding for a form with a header, a card, a name input, a radio group and a submit button.
 * Fields are final and set once.
 */
public final class RadioFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CardView card_view;

    @NonNull
    public final ConstraintLayout card_layout;

    @NonNull
    public final ConstraintLayout container_layout;

    @NonNull
    public final Group constraintConfirm;

    /**
     * Nested binding for the header. Its root is a Toolbar, and the header's views are reached
     * through it.
     */
    @NonNull
    public final HeaderBinding header_binding;

    @NonNull
    public final ConstraintLayout input_layout;

    @NonNull
    public final EditText name_input;

    @NonNull
    public final RadioGroup radio_group;

    @NonNull
    public final Button submit_button;

    /**
     * Kept apart from rootLayout; getRoot never returns this one.
     */
    @NonNull
    public final ConstraintLayout rootLayout2;

    @NonNull
    public final TextView titleText;

    /**
     * Many arguments share a type, such as the six guidelines, the four radio buttons and several
     * layouts and texts. Their position, not their name, decides where each view lands.
     * rootLayout2 and titleText are the last two arguments.
     */
    public RadioFormBinding(@NonNull ConstraintLayout rootLayout, @NonNull CardView cardView,
                            @NonNull ConstraintLayout cardLayout,
                            @NonNull ConstraintLayout containerLayout, @NonNull Group group,
                            @NonNull Guideline guideline, @NonNull Guideline guideline2,
                            @NonNull Guideline guideline3, @NonNull Guideline guideline4,
                            @NonNull Guideline guideline5, @NonNull Guideline guideline6,
                            @NonNull HeaderBinding headerBinding,
                            @NonNull ImageView imageView, @NonNull ImageView title_image,
                            @NonNull ConstraintLayout inputLayout, @NonNull EditText nameInput,
                            @NonNull RadioGroup radioGroup, @NonNull MaterialRadioButton close_string_checkbox,
                            @NonNull MaterialRadioButton face_book_four_check_box,
                            @NonNull MaterialRadioButton google_four_check_box,
                            @NonNull MaterialRadioButton instagram_four_check_box,
                            @NonNull WebView line_view,
                            @NonNull FrameLayout form_layout_one,
                            @NonNull Button submitButton, @NonNull TextView water_mark,
                            @NonNull TextView description_text, @NonNull ConstraintLayout rootLayout2,
                            @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.card_view = cardView;
        this.card_layout = cardLayout;
        this.container_layout = containerLayout;
        this.constraintConfirm = group;
        this.header_binding = headerBinding;
        this.input_layout = inputLayout;
        this.name_input = nameInput;
        this.radio_group = radioGroup;
        this.submit_button = submitButton;
        this.rootLayout2 = rootLayout2;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the first constraint layout argument, not rootLayout2.
        return rootLayout;
    }

}

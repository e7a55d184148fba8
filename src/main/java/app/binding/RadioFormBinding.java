/*
 * Binds the radio_form layout: a card with an included header, a name input, a radio group of four
 * options, a web view, a submit button and several texts. inflate builds the view tree and passes
 * its root to bind. bind looks up every child by id in a fixed order, binds the included header
 * through HeaderBinding.bind, and then calls the constructor. The first missing id ends the lookup
 * with a NullPointerException that names it.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class RadioFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CardView card_view;

    @NonNull
    public final ConstraintLayout card_layout;

    @NonNull
    public final ConstraintLayout container_layout;

    /**
     * constraintConfirm holds the ConstraintLayout Group found under R.id.group. A Group changes
     * the visibility of the views it references together.
     */
    @NonNull
    public final Group constraintConfirm;

    /**
     * header_binding is a HeaderBinding, not a view. Its getRoot is the included Toolbar.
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
     * rootLayout2 is a child ConstraintLayout found by R.id.rootLayout2. It is a different view
     * from rootLayout, which is the layout's root.
     */
    @NonNull
    public final ConstraintLayout rootLayout2;

    @NonNull
    public final TextView titleText;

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
        return rootLayout;
    }

  @NonNull
  public static RadioFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates radio_form and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static RadioFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root. Passing parent still
    // lets LayoutInflater create layout params suited to that parent.
    View root = inflater.inflate(R.layout.radio_form, parent, false);
    if (attachToParent) {
      // The view is added here so that bind still receives the layout's own root rather than the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioFormBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // A labelled block: a break jumps past the return with id holding the lookup that failed.
    missingId: {
      // The checks run in the order of the constructor's parameters, and the first one that fails
      // decides the reported id.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      // All six Guidelines must be present. A layout without guideline4, for instance, fails at
      // that check with its name in the message.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.headerBinding;
      // The header is found as a plain View because its children are bound separately on the next
      // line.
      View headerBinding_view = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding_view == null) {
        break missingId;
      }
      // HeaderBinding.bind needs this view to be a Toolbar with backGo, header_title and
      // phone_call inside. Otherwise it throws its own NullPointerException or ClassCastException,
      // so a fault in the header surfaces before the remaining ids here are checked.
      HeaderBinding headerBinding = HeaderBinding.bind(headerBinding_view);

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title_image;
      ImageView title_image = ViewBindings.findChildViewById(rootView, id);
      if (title_image == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.nameInput;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The four MaterialRadioButtons are each looked up by id anywhere below rootView, not only
      // inside radioGroup.
      id = R.id.close_string_checkbox;
      MaterialRadioButton close_string_checkbox = ViewBindings.findChildViewById(rootView, id);
      if (close_string_checkbox == null) {
        break missingId;
      }

      id = R.id.face_book_four_check_box;
      MaterialRadioButton face_book_four_check_box = ViewBindings.findChildViewById(rootView, id);
      if (face_book_four_check_box == null) {
        break missingId;
      }

      id = R.id.google_four_check_box;
      MaterialRadioButton google_four_check_box = ViewBindings.findChildViewById(rootView, id);
      if (google_four_check_box == null) {
        break missingId;
      }

      id = R.id.instagram_four_check_box;
      MaterialRadioButton instagram_four_check_box = ViewBindings.findChildViewById(rootView, id);
      if (instagram_four_check_box == null) {
        break missingId;
      }

      id = R.id.line_view;
      WebView line_view = ViewBindings.findChildViewById(rootView, id);
      if (line_view == null) {
        break missingId;
      }

      id = R.id.form_layout_one;
      FrameLayout form_layout_one = ViewBindings.findChildViewById(rootView, id);
      if (form_layout_one == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.water_mark;
      TextView water_mark = ViewBindings.findChildViewById(rootView, id);
      if (water_mark == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView description_text = ViewBindings.findChildViewById(rootView, id);
      if (description_text == null) {
        break missingId;
      }

      id = R.id.rootLayout2;
      ConstraintLayout rootLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout2 == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // The cast throws ClassCastException unless the root of radio_form is a ConstraintLayout.
      return new RadioFormBinding((ConstraintLayout) rootView, cardView, cardLayout,
          containerLayout, group, guideline, guideline2, guideline3, guideline4, guideline5,
          guideline6, headerBinding, imageView, title_image, inputLayout, nameInput, radioGroup,
          close_string_checkbox, face_book_four_check_box, google_four_check_box,
          instagram_four_check_box, line_view, form_layout_one, submitButton, water_mark,
          description_text, rootLayout2, titleText);
    }
    // This line is reached only through a break, so id holds the lookup that failed. For example,
    // if submitButton is missing, the message ends with id/submitButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

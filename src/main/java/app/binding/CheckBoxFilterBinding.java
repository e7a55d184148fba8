/*
 * Inflates the item_check_box_input_type card and finds its checkboxes, text views and layouts by
 * id. inflate builds the view unattached, adds it to the parent on request and passes it to bind.
 * bind looks up thirteen ids in order and throws, naming the first one it cannot find. The
 * constructor keeps eight views and then stores five of them again under other field names, so two
 * fields can point at one view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class CheckBoxFilterBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to CardView.
   */
  @NonNull
  public final CardView rootView;

  /**
   * Also exposed as checkboxGroup2; both fields hold the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout cardin3;

  @NonNull
  public final AppCompatCheckBox checkBox1;

  @NonNull
  public final AppCompatCheckBox checkBox2;

  @NonNull
  public final AppCompatCheckBox checkBox3;

  @NonNull
  public final AppCompatCheckBox checkBox4;

  /**
   * The same TextView as titleText, just as imgTxt2 below is the same as subtitleText.
   */
  @NonNull
  public final TextView imgTxt1;

  @NonNull
  public final TextView imgTxt2;


  /** The same views under the names the home screen's question cards read. */
  @NonNull public final androidx.appcompat.widget.AppCompatCheckBox checkBoxOne;
  @NonNull public final androidx.appcompat.widget.AppCompatCheckBox checkBoxTwo;
  @NonNull public final androidx.appcompat.widget.AppCompatCheckBox checkBoxThree;
  @NonNull public final androidx.appcompat.widget.AppCompatCheckBox checkBoxFour;
  @NonNull public final android.widget.TextView titleText;
  @NonNull public final android.widget.TextView subtitleText;
  /**
   * Not a separate layout: it is assigned cardin3, so changing its visibility changes cardin3's
   * too.
   */
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout checkboxGroup2;
  /**
   * The four checkbox arguments share one type and sit next to each other. Passing them out of
   * order compiles, but swaps which field, and which alias, sees which box.
   */
  public CheckBoxFilterBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatCheckBox checkBox1, @NonNull AppCompatCheckBox checkBox2,
      @NonNull AppCompatCheckBox checkBox3, @NonNull AppCompatCheckBox checkBox4,
      @NonNull LinearLayout cardHead3, @NonNull ConstraintLayout cardTxt3,
      @NonNull ConstraintLayout cardin3, @NonNull TextView imgTxt1, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull TextView imgTxt2,
      @NonNull ConstraintLayout confirmationLyt) {
    this.rootView = rootView;
    this.cardin3 = cardin3;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.imgTxt1 = imgTxt1;
    this.imgTxt2 = imgTxt2;
    // The aliases get the same references, not copies. For example, after
    // checkBoxOne.setChecked(true), checkBox1.isChecked() also returns true.
    this.checkBoxOne = checkBox1;
    this.checkBoxTwo = checkBox2;
    this.checkBoxThree = checkBox3;
    this.checkBoxFour = checkBox4;
    this.titleText = imgTxt1;
    this.subtitleText = imgTxt2;
    this.checkboxGroup2 = cardin3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_check_box_input_type and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static CheckBoxFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent supplies LayoutParams for the card's layout attributes; attaching is
    // left to the addView below.
    View root = inflater.inflate(R.layout.item_check_box_input_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckBoxFilterBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // In this labeled block, a null lookup breaks out with id naming that view. Only a complete
    // set of thirteen reaches the return.
    missingId: {
      // findChildViewById searches the root's children and their descendants, so the root carrying
      // this id would not satisfy the lookup; a matching child must exist.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.checkBox1;
      AppCompatCheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.checkBox2;
      AppCompatCheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.checkBox3;
      AppCompatCheckBox checkBox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = R.id.checkBox4;
      AppCompatCheckBox checkBox4 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox4 == null) {
        break missingId;
      }

      id = R.id.cardHead3;
      LinearLayout cardHead3 = ViewBindings.findChildViewById(rootView, id);
      if (cardHead3 == null) {
        break missingId;
      }

      id = R.id.cardTxt3;
      ConstraintLayout cardTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (cardTxt3 == null) {
        break missingId;
      }

      id = R.id.cardin3;
      ConstraintLayout cardin3 = ViewBindings.findChildViewById(rootView, id);
      if (cardin3 == null) {
        break missingId;
      }

      id = R.id.imgTxt1;
      TextView imgTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTxt1 == null) {
        break missingId;
      }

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

      id = R.id.imgTxt2;
      TextView imgTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTxt2 == null) {
        break missingId;
      }

      id = R.id.confirmationLyt;
      ConstraintLayout confirmationLyt = ViewBindings.findChildViewById(rootView, id);
      if (confirmationLyt == null) {
        break missingId;
      }
      // Casting the root to CardView throws ClassCastException if the layout's root is some other
      // type.
      return new CheckBoxFilterBinding((CardView) rootView, cardView, checkBox1, checkBox2,
          checkBox3, checkBox4, cardHead3, cardTxt3, cardin3, imgTxt1, guideline, guideline2,
          imgTxt2, confirmationLyt);
    }
    // Example: with checkBox3 absent, id still holds R.id.checkBox3 here, so the message ends in
    // id/checkBox3 and checkBox4 onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the edit_text_form screen and finds its views by id, among them a back image, a next
 * button and an edit text alongside layouts and labels. inflate builds the view unattached, adds
 * it to the parent when asked, then calls bind. bind checks seven ids in order and throws with the
 * resource name of the first missing one. The resulting binding keeps the root plus the back
 * button, the next button and the passcode2 edit text.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class EditTextFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final AppCompatEditText passcode2;

  /**
   * Each argument maps to the field of the same name. The three stored views have distinct types,
   * so swapping any two of them fails to compile. parentLayout and passcodeLayout share a type, as
   * do setPin and setPinTxt, so swapping either pair still compiles.
   */
  public EditTextFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentLayout, @NonNull AppCompatImageView backButton,
      @NonNull AppCompatButton next, @NonNull AppCompatEditText passcode2,
      @NonNull ConstraintLayout passcodeLayout, @NonNull AppCompatTextView setPin,
      @NonNull AppCompatTextView setPinTxt) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.next = next;
    this.passcode2 = passcode2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates edit_text_form and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static EditTextFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams for the root. Attaching happens in the addView
    // below, so bind always sees the inflated root and not the parent.
    View root = inflater.inflate(R.layout.edit_text_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextFormBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // In this labeled block, each null lookup breaks out with id left on the view that failed. The
    // constructor runs only once all seven have been found.
    missingId: {
      // parentLayout is found among the root's children, so it is a different ConstraintLayout
      // from the root itself.
      id = R.id.parentLayout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.passcode2;
      AppCompatEditText passcode2 = ViewBindings.findChildViewById(rootView, id);
      if (passcode2 == null) {
        break missingId;
      }

      id = R.id.passcodeLayout;
      ConstraintLayout passcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (passcodeLayout == null) {
        break missingId;
      }

      id = R.id.setPin;
      AppCompatTextView setPin = ViewBindings.findChildViewById(rootView, id);
      if (setPin == null) {
        break missingId;
      }

      id = R.id.setPinTxt;
      AppCompatTextView setPinTxt = ViewBindings.findChildViewById(rootView, id);
      if (setPinTxt == null) {
        break missingId;
      }
      return new EditTextFormBinding((ConstraintLayout) rootView, parentLayout, backButton, next,
          passcode2, passcodeLayout, setPin, setPinTxt);
    }
    // Example: with next absent, passcode2 and the later ids are never looked up, and the message
    // ends in id/next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

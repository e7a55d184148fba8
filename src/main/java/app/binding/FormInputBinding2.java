/*
 * Binds the form_input2 layout: a heading, one edit text, two buttons and their containers, rooted
 * at a ConstraintLayout. The inflate overloads build the view and pass it to bind, which looks up
 * nine children in a fixed order and throws a NullPointerException naming the first one absent.
 * The constructor then stores each found view under one or two field names. Several public fields
 * therefore point at the same object, and changes made to a view through one field show through
 * the other.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class FormInputBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final AppCompatButton btnPrimary;

  @NonNull
  public final AppCompatButton btnSecondary;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView tvHeading;

  /**
   * Names the thank-you sheet and its listeners read: each holds the view of the argument named
   * beside it.
   */
  @NonNull
  public final ConstraintLayout contentLayout; // rootView2
  /**
   * Both fields come from one declaration and share its annotation; the constructor assigns them
   * the same edit text.
   */
  @NonNull
  public final AppCompatEditText inputField, etMessage; // etHInput
  @NonNull
  public final AppCompatButton primaryButton; // btnCancel
  @NonNull
  public final AppCompatButton secondaryButton; // btnAdd
  @NonNull
  public final AppCompatTextView headingTv; // tvHeading
  @NonNull
  public final ConstraintLayout formLayout; // main
  @NonNull
  public final LinearLayout buttonRow; // linearLayout

  /**
   * Parameter names differ from field names: btnCancel becomes btnPrimary, btnAdd becomes
   * btnSecondary, linearLayout becomes actionsLayout and rootView2 becomes content. edtHint and
   * linearLayout2 are accepted but not kept.
   */
  public FormInputBinding2(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView edtHint, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnAdd, @NonNull AppCompatEditText etHInput,
      @NonNull ConstraintLayout main, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull AppCompatTextView tvHeading,
      @NonNull ConstraintLayout rootView2) {
    this.rootView = rootView;
    this.actionsLayout = linearLayout;
    this.btnPrimary = btnCancel;
    this.btnSecondary = btnAdd;
    this.content = rootView2;
    this.etInput = etHInput;
    this.main = main;
    this.tvHeading = tvHeading;
    this.contentLayout = rootView2;
    // The chained assignment evaluates right to left: etMessage gets etHInput first, then
    // inputField gets the same reference.
    this.inputField = this.etMessage = etHInput;
    this.primaryButton = btnCancel;
    this.secondaryButton = btnAdd;
    this.headingTv = tvHeading;
    this.formLayout = main;
    this.buttonRow = linearLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormInputBinding2 inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent and no attaching, so the root gets no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates form_input2 and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static FormInputBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a non-null parent only supplies LayoutParams.
    // Attaching is done by addView below, so the returned binding always wraps the inflated root,
    // not the parent.
    View root = inflater.inflate(R.layout.form_input2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormInputBinding2 bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.edtHint;
      // edtHint is looked up first, so its absence is the one reported even when later views are
      // also missing. It must exist although the constructor drops it.
      AppCompatTextView edtHint = ViewBindings.findChildViewById(rootView, id);
      if (edtHint == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.etHInput;
      AppCompatEditText etHInput = ViewBindings.findChildViewById(rootView, id);
      if (etHInput == null) {
        break missingId;
      }

      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // rootView2 is a descendant of the root, not the root itself, because findChildViewById
      // skips the view it is given and searches only below it.
      id = R.id.rootView2;
      ConstraintLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all nine lookups have succeeded.
      return new FormInputBinding2((ConstraintLayout) rootView, edtHint, btnCancel, btnAdd,
          etHInput, main, linearLayout, linearLayout2, tvHeading, rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the form_input layout, rooted in a LinearLayout, exposing a title, an action button, a
 * close icon, one text input and the texts held in errorText and helperText. inflate inflates and
 * hands the root to bind. bind checks ten ids in order, binds the logo include through
 * PoweredByLayoutBinding, and constructs the object only once all are present. A missing id ends
 * bind with a NullPointerException naming that id, so no partly filled instance is created.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class FormInputBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final TextInputEditText inputEdit;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView helperText;

    /**
     * labelView becomes titleText, continueButton actionButton, clearIcon closeImage, mobileIdEdit
     * inputEdit, mobileNoErrorTv errorText and noteView helperText.
     */
    public FormInputBinding(@NonNull LinearLayout rootLayout,
                            @NonNull TextView labelView,
                            @NonNull AppCompatButton continueButton,
                            @NonNull ImageView clearIcon,
                            @NonNull PoweredByLayoutBinding logoLayout, @NonNull TextView mobileNoView,
                            @NonNull LinearLayout linearLayout, @NonNull TextView minDateView,
                            @NonNull TextInputEditText mobileIdEdit, @NonNull TextView mobileNoErrorTv,
                            @NonNull TextView noteView) {
        this.rootLayout = rootLayout;
        this.titleText = labelView;
        this.actionButton = continueButton;
        this.closeImage = clearIcon;
        this.inputEdit = mobileIdEdit;
        this.errorText = mobileNoErrorTv;
        this.helperText = noteView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static FormInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates form_input and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static FormInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the form root; attaching is then done by
    // hand so that this same root still reaches bind.
    View root = inflater.inflate(R.layout.form_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormInputBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.clearIcon;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.logoLayout;
      // The logo include is first found as a plain View; only a non-null view is handed to
      // PoweredByLayoutBinding.bind, and anything that call throws propagates out of bind.
      View logoLayout_view = ViewBindings.findChildViewById(rootView, id);
      if (logoLayout_view == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so a faulty include fails first
      // even if a later view is also missing.
      PoweredByLayoutBinding logoLayout = PoweredByLayoutBinding.bind(logoLayout_view);

      id = R.id.mobileNoView;
      TextView mobileNoView = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.minDateView;
      TextView minDateView = ViewBindings.findChildViewById(rootView, id);
      if (minDateView == null) {
        break missingId;
      }

      id = R.id.mobileIdEdit;
      TextInputEditText mobileIdEdit = ViewBindings.findChildViewById(rootView, id);
      if (mobileIdEdit == null) {
        break missingId;
      }

      id = R.id.mobileNoErrorTv;
      TextView mobileNoErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoErrorTv == null) {
        break missingId;
      }

      id = R.id.noteView;
      TextView noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }
      // Casting to LinearLayout happens only here, after every lookup, so the root type is checked
      // last.
      return new FormInputBinding((LinearLayout) rootView, labelView, continueButton, clearIcon,
          logoLayout, mobileNoView, linearLayout, minDateView, mobileIdEdit, mobileNoErrorTv,
          noteView);
    }
    // Example: without mobileNoErrorTv, id stays R.id.mobileNoErrorTv and the message ends in
    // id/mobileNoErrorTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

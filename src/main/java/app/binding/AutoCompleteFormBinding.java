/*
 * Holds typed references to the views of the auto_complete_form layout, so callers can reach them
 * without repeated lookups. inflate creates the layout, optionally adds it to a parent and hands
 * the new root to bind. bind looks up each child by id in a fixed order and builds the object, or
 * throws a NullPointerException that names the first id it cannot find. The root is cast to
 * ConstraintLayout, so the layout's top view must be one.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class AutoCompleteFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatAutoCompleteTextView searchInput;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final AppCompatImageView clearImage;

    @NonNull
    public final AppCompatTextView labelText;

    public AutoCompleteFormBinding(@NonNull ConstraintLayout rootLayout,
                                   @NonNull AppCompatAutoCompleteTextView autoCompleteTextView,
                                   @NonNull ConstraintLayout bottomLayout,
                                   @NonNull AppCompatImageView appCompatImageView,
                                   @NonNull AppCompatButton appCompatButton,
                                   @NonNull AppCompatImageView componentImageView,
                                   @NonNull AppCompatImageView dropDownImageView,
                                   @NonNull RelativeLayout containerLayout,
                                   @NonNull ConstraintLayout generalLayout,
                                   @NonNull AppCompatTextView additionalSpinnerText,
                                   @NonNull AppCompatTextView appCompatTextView) {
        this.rootLayout = rootLayout;
        // The parameter names differ from the field names. searchInput gets the
        // autoCompleteTextView lookup, and leftIcon, rightIcon and clearImage get
        // appCompatImageView, componentImageView and dropDownImageView in that order. Any change
        // to the signature must keep this mapping.
        this.searchInput = autoCompleteTextView;
        this.leftIcon = appCompatImageView;
        this.actionButton = appCompatButton;
        this.rightIcon = componentImageView;
        this.clearImage = dropDownImageView;
        // labelText is filled from appCompatTextView, not from additionalSpinnerText, even though
        // both parameters are AppCompatTextViews.
        this.labelText = appCompatTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // This is the same top-level ConstraintLayout that bind received and cast.
        return rootLayout;
    }

  @NonNull
  public static AutoCompleteFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no layout params from a parent and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates auto_complete_form and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static AutoCompleteFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, because with true LayoutInflater returns the
    // parent instead of the new view. parent is still passed so that the root's layout params are
    // built for it.
    View root = inflater.inflate(R.layout.auto_complete_form, parent, false);
    if (attachToParent) {
      // The view is attached by hand after inflating, so root keeps pointing at the layout's own
      // top view, which is what bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoCompleteFormBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // This is a labelled block. Each failed lookup breaks out with id still set to the id that
    // failed, and only a full set of views reaches the return inside.
    missingId: {
      // findChildViewById searches below rootView, not rootView itself. Lookups run in this order,
      // so the reported id is the first missing one in the list. For example, if both bottomLayout
      // and appCompatButton are absent, the message names bottomLayout.
      id = R.id.autoCompleteTextView;
      AppCompatAutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView,
          id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatButton;
      AppCompatButton appCompatButton = ViewBindings.findChildViewById(rootView, id);
      if (appCompatButton == null) {
        break missingId;
      }

      id = R.id.componentImageView;
      AppCompatImageView componentImageView = ViewBindings.findChildViewById(rootView, id);
      if (componentImageView == null) {
        break missingId;
      }

      id = R.id.dropDownImageView;
      AppCompatImageView dropDownImageView = ViewBindings.findChildViewById(rootView, id);
      if (dropDownImageView == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.generalLayout;
      ConstraintLayout generalLayout = ViewBindings.findChildViewById(rootView, id);
      if (generalLayout == null) {
        break missingId;
      }

      id = R.id.additionalSpinnerText;
      AppCompatTextView additionalSpinnerText = ViewBindings.findChildViewById(rootView, id);
      if (additionalSpinnerText == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new AutoCompleteFormBinding((ConstraintLayout) rootView, autoCompleteTextView,
          bottomLayout, appCompatImageView, appCompatButton, componentImageView, dropDownImageView,
          containerLayout, generalLayout, additionalSpinnerText, appCompatTextView);
    }
    // getResourceName turns the int id into a full name such as <package>:id/bottomLayout for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

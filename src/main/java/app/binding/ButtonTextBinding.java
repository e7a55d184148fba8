/*
 * Inflates the button_text layout, finds its views by id and keeps the root, the button and the
 * title text for callers. inflate always builds the view unattached, adds it to the parent if
 * asked, then hands it to bind. bind looks up seven ids in a fixed order and stops at the first
 * one that is absent, throwing with that id's resource name. An instance exists only once every
 * one of the seven lookups has succeeded.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class ButtonTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Keeps rootView as rootLayout, tagButton as actionButton and titleTxt as titleText, so callers
   * see different names than the layout ids.
   */
  public ButtonTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton tagButton, @NonNull LinearLayoutCompat permLnk1View2of2,
      @NonNull LinearLayoutCompat permLnk1View2of3, @NonNull AppCompatImageView permLnk1View2of3h1,
      @NonNull RelativeLayout permLnk1View2of3h2, @NonNull AppCompatTextView textInactiveSmall,
      @NonNull AppCompatTextView titleTxt) {
    this.rootLayout = rootView;
    this.actionButton = tagButton;
    this.titleText = titleTxt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ButtonTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates button_text and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ButtonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the inflater build LayoutParams for the
    // root's layout attributes. The addView below then attaches the root by hand, so bind always
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.button_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonTextBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // In this labeled block, each missing view breaks out with id still set to that view's id, so
    // the code after the block knows which lookup failed. Reaching the return means all seven were
    // found.
    missingId: {
      id = R.id.tagButton;
      AppCompatButton tagButton = ViewBindings.findChildViewById(rootView, id);
      if (tagButton == null) {
        break missingId;
      }

      id = R.id.permLnk1View2of2;
      LinearLayoutCompat permLnk1View2of2 = ViewBindings.findChildViewById(rootView, id);
      if (permLnk1View2of2 == null) {
        break missingId;
      }

      id = R.id.permLnk1View2of3;
      LinearLayoutCompat permLnk1View2of3 = ViewBindings.findChildViewById(rootView, id);
      if (permLnk1View2of3 == null) {
        break missingId;
      }

      id = R.id.permLnk1View2of3h1;
      AppCompatImageView permLnk1View2of3h1 = ViewBindings.findChildViewById(rootView, id);
      if (permLnk1View2of3h1 == null) {
        break missingId;
      }

      id = R.id.permLnk1View2of3h2;
      RelativeLayout permLnk1View2of3h2 = ViewBindings.findChildViewById(rootView, id);
      if (permLnk1View2of3h2 == null) {
        break missingId;
      }

      id = R.id.textInactiveSmall;
      AppCompatTextView textInactiveSmall = ViewBindings.findChildViewById(rootView, id);
      if (textInactiveSmall == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      AppCompatTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ButtonTextBinding((ConstraintLayout) rootView, tagButton, permLnk1View2of2,
          permLnk1View2of3, permLnk1View2of3h1, permLnk1View2of3h2, textInactiveSmall, titleTxt);
    }
    // getResourceName turns the int id into a full name of the form package:id/entry. If titleTxt
    // alone were missing, id would hold R.id.titleTxt when the break happened, and the message
    // would end in id/titleTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

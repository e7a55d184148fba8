/*
 * Binds a form layout with five text-input fields, a button, an included header toolbar and an
 * included footer, and checks that eighteen child views exist below the root. The two inflate
 * overloads end in bind. bind looks the children up in a fixed order, wraps the poweredByFooter
 * and header includes in their own binding classes, and throws a NullPointerException naming the
 * first missing id. Only after every lookup succeeds does it run the constructor, which keeps nine
 * of the nineteen objects it receives.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class FormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputEditText numberEditText;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputEditText addressEditText;

  @NonNull
  public final TextInputEditText pinEditText;

  /**
   * Binding of the included toolbar, built by ToolbarBinding3.bind from the view found under the
   * id header.
   */
  @NonNull
  public final ToolbarBinding3 header;

  /**
   * Of the nineteen arguments, titleText, subtitleText, appBar, discountLabel, rewardCard,
   * rewardText, poweredByFooter, viewBalance and the two TextInputLayouts are not stored. The five
   * TextInputEditText arguments share one type, so their order must match this parameter list or
   * the wrong field will hold each input.
   */
  public FormBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull AppBarLayout appBar,
      @NonNull TextView discountLabel, @NonNull Button button,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout rewardCard,
      @NonNull TextView rewardText, @NonNull PoweredByLayoutBinding poweredByFooter,
      @NonNull TextView viewBalance, @NonNull TextInputEditText nameEditText,
      @NonNull TextInputEditText numberEditText, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputEditText addressEditText, @NonNull TextInputEditText pinEditText,
      @NonNull TextInputLayout addressLayout, @NonNull TextInputLayout pinLayout,
      @NonNull ToolbarBinding3 header) {
    this.rootView = rootView;
    this.button = button;
    this.contentLayout = contentLayout;
    this.nameEditText = nameEditText;
    this.numberEditText = numberEditText;
    this.emailEditText = emailEditText;
    this.addressEditText = addressEditText;
    this.pinEditText = pinEditText;
    this.header = header;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored because there is nothing to build
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates form and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its LayoutParams but attaches by hand, so the returned root is
    // the form, not parent.
    View root = inflater.inflate(R.layout.form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // The lookup order decides which id is reported. If both titleText and button were missing,
    // titleText is named, since it is checked first.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.discountLabel;
      TextView discountLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountLabel == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rewardCard;
      ConstraintLayout rewardCard = ViewBindings.findChildViewById(rootView, id);
      if (rewardCard == null) {
        break missingId;
      }

      id = R.id.rewardText;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.poweredByFooter;
      // An include is first found as a plain View, so a missing include is caught by this null
      // check and reported here, before any binding is built for it.
      View poweredByFooter_view = ViewBindings.findChildViewById(rootView, id);
      if (poweredByFooter_view == null) {
        break missingId;
      }
      // PoweredByLayoutBinding.bind runs on the include's root. The result is passed to the
      // constructor but not kept.
      PoweredByLayoutBinding poweredByFooter = PoweredByLayoutBinding.bind(poweredByFooter_view);

      id = R.id.viewBalance;
      TextView viewBalance = ViewBindings.findChildViewById(rootView, id);
      if (viewBalance == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.numberEditText;
      TextInputEditText numberEditText = ViewBindings.findChildViewById(rootView, id);
      if (numberEditText == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.addressEditText;
      TextInputEditText addressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        break missingId;
      }

      id = R.id.pinEditText;
      TextInputEditText pinEditText = ViewBindings.findChildViewById(rootView, id);
      if (pinEditText == null) {
        break missingId;
      }

      // Both TextInputLayouts must be present for bind to succeed, though neither is stored.
      id = R.id.addressLayout;
      TextInputLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.pinLayout;
      TextInputLayout pinLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header_view = ViewBindings.findChildViewById(rootView, id);
      if (header_view == null) {
        break missingId;
      }
      // The header is bound last, just before construction. Any exception thrown inside
      // ToolbarBinding3.bind comes out of that call, not out of this method's missing-id path.
      ToolbarBinding3 header = ToolbarBinding3.bind(header_view);
      return new FormBinding((ConstraintLayout) rootView, titleText, subtitleText, appBar,
          discountLabel, button, contentLayout, rewardCard, rewardText, poweredByFooter,
          viewBalance, nameEditText, numberEditText, emailEditText, addressEditText, pinEditText,
          addressLayout, pinLayout, header);
    }
    // id still holds the id whose lookup returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

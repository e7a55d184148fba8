/*
 * Wraps the card_entry layout, rooted in a ConstraintLayout, so callers get its two buttons, two
 * edit fields, two icons and inner content layout as fields. inflate creates the tree and
 * delegates to bind, which looks up twelve ids in a fixed order and throws on the first one
 * absent. The constructor runs only when all are present. The layout must therefore still contain
 * the card, the second content layout and three text views even though no field exposes them.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class CardEntryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatEditText inputOne;
    @NonNull
    public final AppCompatEditText inputTwo;
    @NonNull
    public final AppCompatImageView clearImage;
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Fields take values by role, not by name: confirmButton becomes submitButton, leadingIcon
     * iconImage, amountEdit inputOne, noteEdit inputTwo and trailingIcon clearImage.
     */
    public CardEntryBinding(@NonNull ConstraintLayout rootLayout,
                            @NonNull AppCompatButton confirmButton,
                            @NonNull AppCompatButton cancelButton,
                            @NonNull AppCompatImageView leadingIcon,
                            @NonNull AppCompatEditText amountEdit,
                            @NonNull AppCompatEditText noteEdit,
                            @NonNull AppCompatImageView trailingIcon,
                            @NonNull CardView cardView,
                            @NonNull ConstraintLayout contentLayout,
                            @NonNull ConstraintLayout contentLayout1,
                            @NonNull AppCompatTextView tvDescriptionMobileText,
                            @NonNull AppCompatTextView tvQuickView,
                            @NonNull AppCompatTextView tvTitle) {
        this.rootLayout = rootLayout;
        this.submitButton = confirmButton;
        this.cancelButton = cancelButton;
        this.iconImage = leadingIcon;
        this.inputOne = amountEdit;
        this.inputTwo = noteEdit;
        this.clearImage = trailingIcon;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static CardEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root detached and without container layout params; the
    // caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates card_entry and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static CardEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the card root itself; with true it would return
    // parent, and bind would receive the parent instead.
    View root = inflater.inflate(R.layout.card_entry, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException here, after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardEntryBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // Any break out of this block skips the constructor; the statements after the block run only
    // on a failed lookup.
    missingId: {
      id = R.id.confirmButton;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.leadingIcon;
      AppCompatImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.amountEdit;
      AppCompatEditText amountEdit = ViewBindings.findChildViewById(rootView, id);
      if (amountEdit == null) {
        break missingId;
      }

      id = R.id.noteEdit;
      AppCompatEditText noteEdit = ViewBindings.findChildViewById(rootView, id);
      if (noteEdit == null) {
        break missingId;
      }

      id = R.id.trailingIcon;
      AppCompatImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Two distinct ids, contentLayout and contentLayout1, are both required; only the first is
      // stored, in the contentLayout field.
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout1;
      ConstraintLayout contentLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout1 == null) {
        break missingId;
      }

      id = R.id.tvDescriptionMobileText;
      AppCompatTextView tvDescriptionMobileText = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionMobileText == null) {
        break missingId;
      }

      id = R.id.tvQuickView;
      AppCompatTextView tvQuickView = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // The root cast comes last, so a wrong root type surfaces as ClassCastException only after
      // all twelve views were found.
      return new CardEntryBinding((ConstraintLayout) rootView, confirmButton, cancelButton,
          leadingIcon, amountEdit, noteEdit, trailingIcon, cardView, contentLayout, contentLayout1,
          tvDescriptionMobileText, tvQuickView, tvTitle);
    }
    // Example: a layout lacking tvQuickView stops at that lookup, and the message ends in
    // id/tvQuickView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

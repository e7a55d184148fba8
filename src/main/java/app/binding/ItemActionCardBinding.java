/*
 * Inflates the activity_knowmore layout and binds a ConstraintLayout root that holds an inner
 * ConstraintLayout, two AppCompatImageViews, an AppCompatButton and two AppCompatTextViews.
 * inflate creates the tree and passes it to bind. bind checks six ids in a fixed order and throws
 * with the first missing one's name. The constructor then publishes each stored view under two
 * names.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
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

public final class ItemActionCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatImageView secondIconView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView descriptionText;

  /**
   * imgMain, btnClose, btnClosed, txtTitle and txtDes are second names for iconView, actionButton,
   * secondIconView, titleText and descriptionText. Each pair holds the same object, so a change
   * made through either name shows in both.
   */
  @NonNull
  public final AppCompatImageView imgMain;
  @NonNull
  public final AppCompatButton btnClose;
  @NonNull
  public final AppCompatImageView btnClosed;
  @NonNull
  public final AppCompatTextView txtTitle;
  @NonNull
  public final AppCompatTextView txtDes;

  /**
   * cardRoot is looked up by bind and passed here but not stored.
   */
  public ItemActionCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardRoot, @NonNull AppCompatImageView iconView,
      @NonNull AppCompatButton actionButton, @NonNull AppCompatImageView secondIconView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView descriptionText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.actionButton = actionButton;
    this.secondIconView = secondIconView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.imgMain = iconView;
    this.btnClose = actionButton;
    this.btnClosed = secondIconView;
    this.txtTitle = titleText;
    this.txtDes = descriptionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the XML root gets no LayoutParams from its size
    // attributes.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_knowmore and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ItemActionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. When attaching is asked
    // for, addView runs before bind, so a bind failure leaves the view attached.
    View root = inflater.inflate(R.layout.activity_knowmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionCardBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      // cardRoot is a child ConstraintLayout separate from the root, since findChildViewById never
      // matches rootView itself.
      id = R.id.cardRoot;
      ConstraintLayout cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.iconView;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.actionButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.secondIconView;
      AppCompatImageView secondIconView = ViewBindings.findChildViewById(rootView, id);
      if (secondIconView == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }
      // The cast requires the top of the tree to be a ConstraintLayout.
      return new ItemActionCardBinding((ConstraintLayout) rootView, cardRoot, iconView,
          actionButton, secondIconView, titleText, descriptionText);
    }
    // Example: a missing titleText gives a message ending in :id/titleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

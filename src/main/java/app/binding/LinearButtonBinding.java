/*
 * Inflates the linear_button layout and binds its action button and inner linear layout. inflate
 * builds the view tree, adds it to parent only when asked, and passes the root to bind. bind
 * resolves six child ids in sequence and returns a binding, or throws for the first absent one.
 * getRoot returns the outer LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class LinearButtonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Receives all six resolved children plus the root. cardView, iconImage and both message texts
     * must exist for bind to succeed, but only the button and content layout are stored.
     */
    public LinearButtonBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull Button actionButton,
            @NonNull CardView cardView,
            @NonNull ImageView iconImage,
            @NonNull TextView messageText,
            @NonNull TextView messageText2,
            @NonNull LinearLayout contentLayout
    ) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

  /**
   * Inflates without a parent, so the returned root is detached until the caller adds it.
   */
  @NonNull
  public static LinearButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates linear_button and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static LinearButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root instead of parent; the
    // LinearLayout cast in bind depends on that.
    View root = inflater.inflate(R.layout.linear_button, parent, false);
    // parent must be non-null on this path, and addView places the new root after parent's
    // existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearButtonBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // Searches stop at the first missing child. With actionButton and cardView present but
    // iconImage absent, id is left at R.id.iconImage and the three later lookups are skipped.
    missingId: {
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.messageText2;
      TextView messageText2 = ViewBindings.findChildViewById(rootView, id);
      if (messageText2 == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // Casting rootView to LinearLayout assumes the layout's root type, so a different root
      // throws ClassCastException here.
      return new LinearButtonBinding((LinearLayout) rootView, actionButton, cardView, iconImage,
          messageText, messageText2, contentLayout);
    }
    // Only a break reaches this line, so id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the edit_message layout, whose NestedScrollView root holds a title, an input field, an
 * action button and an included footer that gets its own PoweredByBbpsBinding. Both inflate
 * methods inflate the layout and hand its root to bind. bind looks up each required id in order
 * and either builds the binding or throws, naming the first absent id.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class EditMessageBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final PoweredByBbpsBinding includedLayout;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  /**
   * imageView and constraintLayout must be found for bind to succeed, but they are not kept. Code
   * that needs them must look them up again on getRoot().
   */
  public EditMessageBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imageView,
      @NonNull TextView titleText, @NonNull AppCompatButton actionButton,
      @NonNull ConstraintLayout constraintLayout, @NonNull PoweredByBbpsBinding includedLayout,
      @NonNull EditText inputField, @NonNull NestedScrollView nestedScrollView2) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.includedLayout = includedLayout;
    this.inputField = inputField;
    this.nestedScrollView2 = nestedScrollView2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates edit_message and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static EditMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root rather than parent, so bind casts and
    // searches the right view. With attachToParent true, addView then needs a non-null parent or
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.edit_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditMessageBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.includedLayout;
      // The include is first found as a plain View, so its absence is reported under
      // includedLayout before PoweredByBbpsBinding.bind is ever given it.
      View includedLayout_view = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout_view == null) {
        break missingId;
      }
      PoweredByBbpsBinding includedLayout = PoweredByBbpsBinding.bind(includedLayout_view);

      id = R.id.inputField;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }
      // findChildViewById searches only the root's children and their descendants, never the root
      // itself. So nestedScrollView2 is a separate inner view, and the root must itself be a
      // NestedScrollView for this cast to pass.
      return new EditMessageBinding((NestedScrollView) rootView, imageView, titleText,
          actionButton, constraintLayout, includedLayout, inputField, nestedScrollView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

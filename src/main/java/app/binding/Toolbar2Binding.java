/*
 * Binds a layout whose root is itself a Toolbar, keeping it twice (as rootView and as backToolbar)
 * along with a back image and a title. bind casts the root, then looks up the two children and
 * throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellevo.tvamapp.R;

public final class Toolbar2Binding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final Toolbar backToolbar;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView titleText;

  public Toolbar2Binding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull ImageView backImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backToolbar = toolbar;
    this.backImage = backImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Toolbar2Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means a required child view was not found.
    missingId: {
      // The root serves as the toolbar; if it is not a Toolbar, this cast throws
      // ClassCastException before any lookup.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView and backToolbar end up referring to the same Toolbar object.
      return new Toolbar2Binding((Toolbar) rootView, toolbar, backImage, titleText);
    }
    // id names whichever of toolbar_back or toolbar_title was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

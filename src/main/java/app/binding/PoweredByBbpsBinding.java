/*
 * Binds a small layout that shows two logo images. bind looks up the bbpsLogoIv image and then the
 * tvamLogoIv image under the given root, and stops at the first one missing with a
 * NullPointerException naming its id. The root itself is cast to ConstraintLayout and passed as
 * both rootView and rootLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellevo.tvamapp.R;

public final class PoweredByBbpsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLogoIv;

  @NonNull
  public final ImageView bbpsLogo;

  public PoweredByBbpsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bbpsLogoIv, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView appLogoIv) {
    this.rootView = rootView;
    this.appLogoIv = appLogoIv;
    // bbpsLogoIv is stored under the field name bbpsLogo.
    this.bbpsLogo = bbpsLogoIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PoweredByBbpsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView bbpsLogoIv = ViewBindings.findChildViewById(rootView, R.id.bbpsLogoIv);
      if (bbpsLogoIv == null) {
        id = R.id.bbpsLogoIv;
        break missingId;
      }

      // The cast happens before the second lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when tvamLogoIv is present.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      // The appLogoIv field comes from the tvamLogoIv id; renaming that id means changing both
      // this lookup and the id assignment below.
      ImageView appLogoIv = ViewBindings.findChildViewById(rootView, R.id.tvamLogoIv);
      if (appLogoIv == null) {
        id = R.id.tvamLogoIv;
        break missingId;
      }

      return new PoweredByBbpsBinding(rootLayout, bbpsLogoIv, rootLayout, appLogoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the app_compat_logo layout: inflate builds the view tree, adds it to a parent when asked,
 * and hands the root to bind. bind looks up three child ids in a fixed order and wraps them in the
 * binding. The first id that is not found ends the lookups and is reported by resource name in a
 * NullPointerException, so a layout that drops or renames any of the three views fails here at
 * bind time.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class AppCompatLogoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAppCompatLogo;

  public AppCompatLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout logoContainer, @NonNull AppCompatImageView ivAppCompatLogo,
      @NonNull ConstraintLayout logoLayout) {
    this.rootView = rootView;
    this.ivAppCompatLogo = ivAppCompatLogo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCompatLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment, so the root gets
    // no container layout parameters.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates app_compat_logo and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static AppCompatLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater uses it only to build the
    // root's layout parameters. Attaching happens by hand just below.
    View root = inflater.inflate(R.layout.app_compat_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child view throws with the root already added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static AppCompatLogoBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the failing id. If
      // logoContainer is found but ivAppCompatLogo is not, the message names ivAppCompatLogo and
      // logoLayout is never searched.
      id = R.id.logoContainer;
      ConstraintLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.ivAppCompatLogo;
      AppCompatImageView ivAppCompatLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppCompatLogo == null) {
        break missingId;
      }

      id = R.id.logoLayout;
      ConstraintLayout logoLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoLayout == null) {
        break missingId;
      }
      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new AppCompatLogoBinding((ConstraintLayout) rootView, logoContainer, ivAppCompatLogo,
          logoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

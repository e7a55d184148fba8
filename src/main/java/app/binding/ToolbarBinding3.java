/*
 * Binds a toolbar layout whose root is itself the Toolbar. It has no inflate method: bind takes an
 * existing root, finds four children by id in order and reports the first missing one in a
 * NullPointerException. The root serves as both rootView and toolbar.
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

public final class ToolbarBinding3 implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarSkip;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * toolbarSkip2 is required by bind but not kept. When the binding is built through bind, toolbar
   * and rootView are the same object.
   */
  public ToolbarBinding3(@NonNull Toolbar rootView, @NonNull ImageView imageHome,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack, @NonNull TextView toolbarSkip,
      @NonNull TextView toolbarSkip2, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.imageHome = imageHome;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarSkip = toolbarSkip;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding3 bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name
    int id;
    missingId: {
      // The view with the dashboard_icon id is stored as imageHome.
      id = R.id.dashboard_icon;
      ImageView imageHome = ViewBindings.findChildViewById(rootView, id);
      if (imageHome == null) {
        break missingId;
      }

      // The root itself is used as toolbar rather than a child lookup. This cast throws
      // ClassCastException if the view given to bind is not a Toolbar, and it runs after
      // dashboard_icon has already been found.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbarSkip;
      TextView toolbarSkip = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSkip == null) {
        break missingId;
      }

      id = R.id.toolbarSkip2;
      TextView toolbarSkip2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSkip2 == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarBinding3((Toolbar) rootView, imageHome, toolbar, toolbarBack, toolbarSkip,
          toolbarSkip2, toolbarTitle);
    }
    // Example: if toolbarSkip is missing, id holds R.id.toolbarSkip, and toolbarSkip2 and
    // toolbar_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

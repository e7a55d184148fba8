/*
 * Inflates web_view and binds its title text, icon and WebView. inflate creates the tree, adds it
 * to parent when asked, and passes the root to bind. bind resolves four child ids in order and
 * either builds the binding or throws, naming the first absent id. getRoot returns the outer
 * RelativeLayout.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class WebViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final WebView webView;

    /**
     * contentLayout must be supplied, but only the root, title, icon and WebView are kept as
     * fields.
     */
    public WebViewBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull TextView titleText,
            @NonNull ImageView iconImage,
            @NonNull LinearLayout contentLayout,
            @NonNull WebView webView
    ) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

  /**
   * Inflates detached, so the caller must add the root to a parent.
   */
  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates web_view and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root instead of parent, which bind
    // needs for its RelativeLayout cast.
    View root = inflater.inflate(R.layout.web_view, parent, false);
    // parent must be non-null here. The view is added before bind, so a missing child throws with
    // the view already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // For example, if titleText and iconImage resolve but contentLayout does not, id is
    // R.id.contentLayout and the webView lookup never runs.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }
      // Reached only when all four lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new WebViewBinding((RelativeLayout) rootView, titleText, iconImage, contentLayout,
          webView);
    }
    // Only a break reaches this line, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

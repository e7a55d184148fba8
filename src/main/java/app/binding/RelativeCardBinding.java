/*
 * Inflates the layout_similar_giftcard layout and binds a RelativeLayout root, two ImageViews and
 * a nested RelativeLayout. inflate creates the tree and calls bind, which checks the three ids in
 * order and throws with the name of the first one missing.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class RelativeCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * icCertProceed is stored as firstImage, icCertErase as secondImage and certRegWebView as
   * contentLayout.
   */
  public RelativeCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icCertProceed, @NonNull ImageView icCertErase,
      @NonNull RelativeLayout certRegWebView) {
    this.rootView = rootView;
    this.firstImage = icCertProceed;
    this.secondImage = icCertErase;
    this.contentLayout = certRegWebView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent without attaching leaves the root without LayoutParams from its size
    // attributes; the caller attaches the view.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates layout_similar_giftcard and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static RelativeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is returned unattached and is added to parent only below, before bind, so a bind
    // failure leaves it attached.
    View root = inflater.inflate(R.layout.layout_similar_giftcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeCardBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.icCertProceed;
      ImageView icCertProceed = ViewBindings.findChildViewById(rootView, id);
      if (icCertProceed == null) {
        break missingId;
      }

      id = R.id.icCertErase;
      ImageView icCertErase = ViewBindings.findChildViewById(rootView, id);
      if (icCertErase == null) {
        break missingId;
      }

      // certRegWebView must be a RelativeLayout below the root; the root itself is never matched.
      id = R.id.certRegWebView;
      RelativeLayout certRegWebView = ViewBindings.findChildViewById(rootView, id);
      if (certRegWebView == null) {
        break missingId;
      }
      // The root must be a RelativeLayout for this cast to pass.
      return new RelativeCardBinding((RelativeLayout) rootView, icCertProceed, icCertErase,
          certRegWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

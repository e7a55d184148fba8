/*
 * Inflates the activity_view_benefits layout and keeps typed references to its RelativeLayout
 * root, a close button, two close images, a RecyclerView and a WebView. inflate creates the layout
 * with no parent, requires all five children by id in a fixed order, and throws, naming the first
 * one missing. Every child that is looked up is also stored in a field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellevo.tvamapp.R;

public final class ViewBenefitsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WebView webViewViewBenefit;

  public ViewBenefitsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClose,
      @NonNull ImageView closeIv, @NonNull ImageView icClose, @NonNull RecyclerView recyclerView,
      @NonNull WebView webViewViewBenefit) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.closeIv = closeIv;
    this.icClose = icClose;
    this.recyclerView = recyclerView;
    this.webViewViewBenefit = webViewViewBenefit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated detached and without layout params from a parent.
    // The caller must attach getRoot itself.
    View rootView = inflater.inflate(R.layout.activity_view_benefits, null, false);
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The field btnClose is found under the all-lowercase id btnclose, so any rename of the id
      // or of this lookup must keep the two in step.
      id = R.id.btnclose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.webViewViewBenefit;
      WebView webViewViewBenefit = ViewBindings.findChildViewById(rootView, id);
      if (webViewViewBenefit == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all five lookups succeed, so a root of another
      // type fails with ClassCastException, not with the missing-view message.
      return new ViewBenefitsBinding((RelativeLayout) rootView, btnClose, closeIv, icClose,
          recyclerView, webViewViewBenefit);
    }
    // Example: a layout that lacks webViewViewBenefit leaves id at that resource after the four
    // earlier lookups pass. getResourceName then gives its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

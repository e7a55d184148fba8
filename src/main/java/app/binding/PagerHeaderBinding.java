/*
 * Binds pager_header, whose root is a ConstraintLayout. bind finds seven children in order and
 * throws on the first missing one. The constructor keeps only bottomBtnText, tvLabelText and
 * categoryViewPager. rightLabelLayout, the shimmer layout, pagerAfterShimmerLayout and container1
 * are required to exist but are not reachable afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class PagerHeaderBinding implements ViewBinding {
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Typed ImageView despite its name, so only image methods are available on it.
     */
    @NonNull public final ImageView bottomBtnText;
    @NonNull public final android.widget.TextView tvLabelText;
    @NonNull public final androidx.viewpager.widget.ViewPager categoryViewPager;

    /**
     * Seven child views come in, three are stored. The four dropped arguments matter only because
     * bind requires them.
     */
    public PagerHeaderBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                              @NonNull androidx.constraintlayout.widget.ConstraintLayout rightLabelLayout,
                              @NonNull ImageView bottomBtnText,
                              @NonNull android.widget.TextView tvLabelText,
                              @NonNull androidx.viewpager.widget.ViewPager categoryViewPager,
                              @NonNull com.facebook.shimmer.ShimmerFrameLayout shimmerLayout,
                              @NonNull android.widget.LinearLayout pagerAfterShimmerLayout,
                              @NonNull androidx.constraintlayout.widget.ConstraintLayout container1) {
        this.rootView = rootView;
        this.bottomBtnText = bottomBtnText;
        this.tvLabelText = tvLabelText;
        this.categoryViewPager = categoryViewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static PagerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates pager_header and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static PagerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below performs the attachment when asked, and bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.pager_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerHeaderBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // Each failed lookup breaks here with id still naming the absent view, so the exception below
    // always reports the first one missing in this order.
    missingId: {
      id = R.id.rightLabelLayout;
      androidx.constraintlayout.widget.ConstraintLayout rightLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLabelLayout == null) {
        break missingId;
      }

      id = R.id.bottomBtnText;
      ImageView bottomBtnText = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnText == null) {
        break missingId;
      }

      id = R.id.tvLabelText;
      android.widget.TextView tvLabelText = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelText == null) {
        break missingId;
      }

      id = R.id.categoryViewPager;
      androidx.viewpager.widget.ViewPager categoryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (categoryViewPager == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      // The shimmer layout must be present for binding to succeed, even though the constructor
      // does not keep it.
      com.facebook.shimmer.ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.pagerAfterShimmerLayout;
      android.widget.LinearLayout pagerAfterShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagerAfterShimmerLayout == null) {
        break missingId;
      }

      id = R.id.container1;
      androidx.constraintlayout.widget.ConstraintLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }
      // The cast requires the layout root to be a ConstraintLayout, which is checked only after
      // all seven lookups.
      return new PagerHeaderBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          rightLabelLayout, bottomBtnText, tvLabelText, categoryViewPager, shimmerLayout,
          pagerAfterShimmerLayout, container1);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

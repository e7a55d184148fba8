/*
 * Binds the shimmer_list layout, rooted at a FrameLayout. Its views include a list, a
 * pull-to-refresh container, a scroll view, a footer bar, a ViewPager and a ShimmerFrameLayout
 * from the Facebook shimmer library. The inflate overloads inflate the layout and hand the root to
 * bind. bind looks up nine children in a fixed order, stops at the first one missing and throws a
 * NullPointerException with its resource name. The constructor stores eight of the nine looked-up
 * views plus the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class ShimmerListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final ConstraintLayout footerBar;

  @NonNull
  public final LinearLayout footerSkeleton;

  @NonNull
  public final ViewPager footer;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  /**
   * constraintLayout is the one argument that is not stored, although bind still requires it.
   */
  public ShimmerListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout contentContainer, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull NestedScrollView contentScrollView, @NonNull ConstraintLayout footerBar,
      @NonNull LinearLayout footerSkeleton, @NonNull ViewPager footer,
      @NonNull ShimmerFrameLayout shimmerContainer, @NonNull ConstraintLayout constraintLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.contentContainer = contentContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.contentScrollView = contentScrollView;
    this.footerBar = footerBar;
    this.footerSkeleton = footerSkeleton;
    this.footer = footer;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerListBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to passing a null parent and false, so nothing is attached and no
    // LayoutParams come from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates shimmer_list and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ShimmerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the new root and
    // not the parent; a non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.shimmer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerListBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // recyclerView is looked up first, so when several views are missing the message names it
      // before any other.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.contentScrollView;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.footerBar;
      ConstraintLayout footerBar = ViewBindings.findChildViewById(rootView, id);
      if (footerBar == null) {
        break missingId;
      }

      id = R.id.footerSkeleton;
      LinearLayout footerSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (footerSkeleton == null) {
        break missingId;
      }

      id = R.id.footer;
      ViewPager footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      // The result is cast to ShimmerFrameLayout at this assignment, so a plain FrameLayout with
      // this id fails with ClassCastException instead of the missing-view message.
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }
      // rootView must be a FrameLayout; this cast runs only after all nine lookups have succeeded.
      return new ShimmerListBinding((FrameLayout) rootView, recyclerView, contentContainer,
          swipeRefreshLayout, contentScrollView, footerBar, footerSkeleton, footer,
          shimmerContainer, constraintLayout);
    }
    // For example, if only footer is missing, id holds R.id.footer here and the message ends with
    // id/footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

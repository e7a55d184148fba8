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

import com.wellevo.tvamapp.shimmer.ShimmerFrameLayout;

/**
 * Holder for a list screen with a ShimmerFrameLayout placeholder. The caller supplies every view,
 * and nothing is checked for presence here.
 */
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
   * Apart from the trailing constraintLayout, which is dropped, parameters follow field order. The
   * three ConstraintLayout parameters share a type, so passing them in the wrong slots compiles
   * but binds the wrong views.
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
}

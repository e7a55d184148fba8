package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.wellevo.tvamapp.yblUpiApp.upiutils.CustomDotProgressBar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding rooted at a MotionLayout, with a search box, a slide list, a shimmer placeholder, a
 * dot progress view and two nested bindings.
 */
public final class MotionScreenBinding implements ViewBinding {
    @NonNull public final androidx.constraintlayout.motion.widget.MotionLayout rootView;

    /**
     * Both top layouts are ConstraintLayouts. bankSlideTopLayout2 is the argument directly after
     * bankSlideTopLayout.
     */
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout bankSlideTopLayout;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout bankSlideTopLayout2;
    @NonNull public final CustomDotProgressBar dotProgress;
    @NonNull public final android.widget.EditText edtSearch;
    /**
     * Nested binding for the empty state. Its views are reached through it.
     */
    @NonNull public final InfoTextBinding empty;
    @NonNull public final android.widget.ImageView icon;
    /**
     * Nested binding for an included indicator layout.
     */
    @NonNull public final ViewPagerIndicatorBinding include;
    @NonNull public final androidx.recyclerview.widget.RecyclerView slideListRc;
    @NonNull public final com.wellevo.tvamapp.shimmer.ShimmerFrameLayout shimmerLayout;

    /**
     * Two MotionLayout arguments (rootView first, main ninth) and four ConstraintLayouts. Only
     * position tells them apart, and getRoot() returns the first argument, not main.
     */
    public MotionScreenBinding(@NonNull androidx.constraintlayout.motion.widget.MotionLayout rootView,
                               @NonNull androidx.constraintlayout.widget.ConstraintLayout bankSlideTopLayout,
                               @NonNull androidx.constraintlayout.widget.ConstraintLayout bankSlideTopLayout2,
                               @NonNull androidx.constraintlayout.widget.ConstraintLayout leftContainer,
                               @NonNull CustomDotProgressBar dotProgress,
                               @NonNull android.widget.EditText edtSearch,
                               @NonNull InfoTextBinding empty,
                               @NonNull android.widget.ImageView icon,
                               @NonNull androidx.constraintlayout.motion.widget.MotionLayout main,
                               @NonNull ViewPagerIndicatorBinding include,
                               @NonNull androidx.constraintlayout.widget.ConstraintLayout progress,
                               @NonNull androidx.recyclerview.widget.RecyclerView slideListRc,
                               @NonNull com.wellevo.tvamapp.shimmer.ShimmerFrameLayout shimmerLayout) {
        this.rootView = rootView;
        this.bankSlideTopLayout = bankSlideTopLayout;
        this.bankSlideTopLayout2 = bankSlideTopLayout2;
        this.dotProgress = dotProgress;
        this.edtSearch = edtSearch;
        this.empty = empty;
        this.icon = icon;
        this.include = include;
        this.slideListRc = slideListRc;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static MotionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates motion_screen and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static MotionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.motion_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotionScreenBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.bankSlideTopLayout;
      androidx.constraintlayout.widget.ConstraintLayout bankSlideTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankSlideTopLayout == null) {
        break missingId;
      }

      id = R.id.bankSlideTopLayout2;
      androidx.constraintlayout.widget.ConstraintLayout bankSlideTopLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (bankSlideTopLayout2 == null) {
        break missingId;
      }

      id = R.id.leftContainer;
      androidx.constraintlayout.widget.ConstraintLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.dotProgress;
      CustomDotProgressBar dotProgress = ViewBindings.findChildViewById(rootView, id);
      if (dotProgress == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      android.widget.EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.empty;
      View empty_view = ViewBindings.findChildViewById(rootView, id);
      if (empty_view == null) {
        break missingId;
      }
      InfoTextBinding empty = InfoTextBinding.bind(empty_view);

      id = R.id.icon;
      android.widget.ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.main;
      androidx.constraintlayout.motion.widget.MotionLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.include;
      View include_view = ViewBindings.findChildViewById(rootView, id);
      if (include_view == null) {
        break missingId;
      }
      ViewPagerIndicatorBinding include = ViewPagerIndicatorBinding.bind(include_view);

      id = R.id.progress;
      androidx.constraintlayout.widget.ConstraintLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.slideListRc;
      androidx.recyclerview.widget.RecyclerView slideListRc = ViewBindings.findChildViewById(rootView, id);
      if (slideListRc == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      com.wellevo.tvamapp.shimmer.ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      return new MotionScreenBinding((androidx.constraintlayout.motion.widget.MotionLayout) rootView, bankSlideTopLayout, bankSlideTopLayout2, leftContainer, dotProgress, edtSearch, empty, icon, main, include, progress, slideListRc, shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pager_footer layout, whose root is a LinearLayout. bind looks up seven children in
 * order, and wraps the footer view in a PoweredByBbpsBinding as soon as it is found. The
 * constructor keeps the category list, the category view pager, bottomBtn3 and the footer binding.
 * bottomBtnLayout, topGuideline and leftBtnLayout must exist but are not kept.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class PagerFooterBinding implements ViewBinding {
    @NonNull public final android.widget.LinearLayout rootView;

    @NonNull public final androidx.recyclerview.widget.RecyclerView categories;
    @NonNull public final androidx.viewpager.widget.ViewPager categoryViewPager;
    @NonNull public final androidx.appcompat.widget.AppCompatButton bottomBtn3;
    @NonNull public final PoweredByBbpsBinding footer;

    /**
     * Stores four of the seven child arguments. The two button layouts and the guideline are only
     * presence requirements enforced by bind.
     */
    public PagerFooterBinding(@NonNull android.widget.LinearLayout rootView,
                              @NonNull android.widget.LinearLayout bottomBtnLayout,
                              @NonNull androidx.recyclerview.widget.RecyclerView categories,
                              @NonNull androidx.viewpager.widget.ViewPager categoryViewPager,
                              @NonNull androidx.appcompat.widget.AppCompatButton bottomBtn3,
                              @NonNull androidx.constraintlayout.widget.Guideline topGuideline,
                              @NonNull PoweredByBbpsBinding footer,
                              @NonNull android.widget.LinearLayout leftBtnLayout) {
        this.rootView = rootView;
        this.categories = categories;
        this.categoryViewPager = categoryViewPager;
        this.bottomBtn3 = bottomBtn3;
        this.footer = footer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static PagerFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates pager_footer and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static PagerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching is done by addView below only when
    // it is true, so the parent is consulted for layout params either way.
    View root = inflater.inflate(R.layout.pager_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerFooterBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // A break leaves id set to the failed lookup. Falling through to the return means all seven
    // views were found.
    missingId: {
      id = R.id.bottomBtnLayout;
      android.widget.LinearLayout bottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.categories;
      androidx.recyclerview.widget.RecyclerView categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.categoryViewPager;
      androidx.viewpager.widget.ViewPager categoryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (categoryViewPager == null) {
        break missingId;
      }

      id = R.id.bottomBtn3;
      androidx.appcompat.widget.AppCompatButton bottomBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn3 == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      androidx.constraintlayout.widget.Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.footer;
      // Kept as a plain View because it is the root of the included footer, which gets its own
      // binding next.
      View footer_view = ViewBindings.findChildViewById(rootView, id);
      if (footer_view == null) {
        break missingId;
      }
      // Runs before leftBtnLayout is checked. When leftBtnLayout is missing, the footer has
      // already been bound, and that footer binding is then discarded along with the exception.
      PoweredByBbpsBinding footer = PoweredByBbpsBinding.bind(footer_view);

      id = R.id.leftBtnLayout;
      android.widget.LinearLayout leftBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftBtnLayout == null) {
        break missingId;
      }
      // The cast requires the root to be a LinearLayout. Another root type throws
      // ClassCastException instead of the missing-view exception.
      return new PagerFooterBinding((android.widget.LinearLayout) rootView, bottomBtnLayout,
          categories, categoryViewPager, bottomBtn3, topGuideline, footer, leftBtnLayout);
    }
    // Names the missing view by its resource name so the failure points to the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

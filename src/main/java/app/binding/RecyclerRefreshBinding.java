/*
 * Binds the recharge_recent_payments layout: a refreshable list plus two included layouts bound by
 * their own binding classes. bind checks six children in nested ifs, and each level assigns id
 * before its lookup. When any lookup returns null, control falls through to the single throw with
 * id naming that view. The nested binds are called and the constructor is run only after all six
 * are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellevo.tvamapp.R;

/**
 * Binding of recharge_recent_payments. includedHeader and includedFooter are nested bindings, so
 * views of the included layouts are reached through them.
 */
public final class RecyclerRefreshBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final InfoTextBinding includedHeader;

  @NonNull
  public final ViewPagerIndicatorBinding includedFooter;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * progressLayout and tvRefreshLabel are accepted but not stored.
   */
  public RecyclerRefreshBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull InfoTextBinding includedHeader,
      @NonNull ViewPagerIndicatorBinding includedFooter, @NonNull LinearLayout progressLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvRefreshLabel) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.includedHeader = includedHeader;
    this.includedFooter = includedFooter;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, then binds; there is no overload taking a parent.
    return bind(inflater.inflate(R.layout.recharge_recent_payments, null, false));
  }

  @NonNull
  public static RecyclerRefreshBinding bind(@NonNull View rootView) {
    int id = R.id.refreshLayout;
    SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
    if (refreshLayout != null) {
      // The header and footer are looked up as plain Views. Their own binding classes turn them
      // into nested bindings only after every check here has passed.
      id = R.id.includedHeader;
      View includedHeader = ViewBindings.findChildViewById(rootView, id);
      if (includedHeader != null) {
        id = R.id.includedFooter;
        View includedFooter = ViewBindings.findChildViewById(rootView, id);
        if (includedFooter != null) {
          id = R.id.progressLayout;
          LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
          if (progressLayout != null) {
            // The list's id is recentList although its field is recyclerView; the lookup goes by
            // the id.
            id = R.id.recentList;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
              id = R.id.tvRefreshLabel;
              TextView tvRefreshLabel = ViewBindings.findChildViewById(rootView, id);
              if (tvRefreshLabel != null) {
                // Java evaluates arguments left to right, so InfoTextBinding.bind runs before
                // ViewPagerIndicatorBinding.bind. Any exception thrown by either one propagates
                // out of this method.
                return new RecyclerRefreshBinding((ConstraintLayout) rootView, refreshLayout,
                    InfoTextBinding.bind(includedHeader), ViewPagerIndicatorBinding.bind(includedFooter),
                    progressLayout, recyclerView, tvRefreshLabel);
              }
            }
          }
        }
      }
    }
    // For example, if refreshLayout is found but includedHeader is not, id was last set to
    // R.id.includedHeader and the message names it.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}

package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holder with no lookup of its own. includedHeader and includedFooter are nested bindings, so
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
   * progressLayout and tvRefreshLabel are accepted but not stored. Callers cannot reach them from
   * this object.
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
}

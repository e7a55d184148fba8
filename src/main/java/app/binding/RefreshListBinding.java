/*
 * Gives typed access to a pull-to-refresh list screen. It holds a SwipeRefreshLayout around a
 * content area with a RecyclerView, an included progress layout, an included empty state, and
 * title, subtitle and empty-message text. inflate builds the layout, optionally adds it to a
 * parent, and passes the root to bind. bind finds each required child by id in a fixed order and
 * throws a NullPointerException naming the first one that is missing. Both includes are wrapped in
 * their own bindings as soon as they are found.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class RefreshListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final DualLinearBinding includedProgress;

  /**
   * coordinatorLayout is a CoordinatorLayout found by id beneath the root, held in a field
   * separate from rootView although the two share a type.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final EmptyStateBinding includedEmptyState;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView emptyTv;

  /**
   * progressBar, innerLayout and the two guidelines are passed in because bind requires them. They
   * keep their place in the argument list so it matches the lookup order in bind.
   */
  public RefreshListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout innerLayout,
      @NonNull Guideline firstGuideline, @NonNull Guideline secondGuideline,
      @NonNull DualLinearBinding includedProgress, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RecyclerView listView, @NonNull EmptyStateBinding includedEmptyState,
      @NonNull TextView titleTv, @NonNull TextView subtitleTv, @NonNull TextView emptyTv) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.contentLayout = contentLayout;
    this.includedProgress = includedProgress;
    this.coordinatorLayout = coordinatorLayout;
    this.listView = listView;
    this.includedEmptyState = includedEmptyState;
    this.titleTv = titleTv;
    this.subtitleTv = subtitleTv;
    this.emptyTv = emptyTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates refresh_list and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout parameters from the root's layout_ attributes.
    // addView then adds the root as the parent's last child.
    View root = inflater.inflate(R.layout.refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // The return leaves from inside this block, so the statements after it run only after a break,
    // when id still holds the failing lookup.
    missingId: {
      id = R.id.refreshLayout;
      // The variable's type fixes the type findChildViewById returns, so a view of another class
      // under this id throws ClassCastException instead of breaking out.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.innerLayout;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      // Guidelines are required like any other child: a layout without firstGuideline stops bind
      // here, before the includes are looked up.
      id = R.id.firstGuideline;
      Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);
      if (firstGuideline == null) {
        break missingId;
      }

      id = R.id.secondGuideline;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = R.id.includedProgress;
      View includedProgress_view = ViewBindings.findChildViewById(rootView, id);
      if (includedProgress_view == null) {
        break missingId;
      }
      // DualLinearBinding.bind receives the include's root. Anything it throws leaves this method
      // before the list and the empty state are searched.
      DualLinearBinding includedProgress = DualLinearBinding.bind(includedProgress_view);

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.includedEmptyState;
      View includedEmptyState_view = ViewBindings.findChildViewById(rootView, id);
      if (includedEmptyState_view == null) {
        break missingId;
      }
      // The empty state is bound only after listView is found, so a screen missing both reports
      // listView.
      EmptyStateBinding includedEmptyState = EmptyStateBinding.bind(includedEmptyState_view);

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.emptyTv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }
      // The cast runs after all 13 lookups, so a root that is not a CoordinatorLayout fails here
      // with ClassCastException and not with the missing-view message.
      return new RefreshListBinding((CoordinatorLayout) rootView, refreshLayout, contentLayout,
          progressBar, innerLayout, firstGuideline, secondGuideline, includedProgress,
          coordinatorLayout, listView, includedEmptyState, titleTv, subtitleTv, emptyTv);
    }
    // getResourceName gives the id's full package:type/entry name, so the message points at the
    // layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

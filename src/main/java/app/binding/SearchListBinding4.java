/*
 * Binds search_list4, a ConstraintLayout holding a search box, a scroll view and two lists with
 * their labels, plus two included sub-layouts handled by their own binding classes. inflate
 * inflates the tree and passes it to bind. bind looks up eleven ids in a fixed order and
 * constructs the object only after all succeed. A missing id throws a NullPointerException naming
 * it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class SearchListBinding4 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView resultsList;
    @NonNull
    public final TextView headerText;
    /**
     * A nested binding of the include found under R.id.bottomLayout, not a View itself.
     */
    @NonNull
    public final PoweredByLayoutBinding contentBinding;
    /**
     * recentList is the RecyclerView found under resultsView, while resultsList above is the one
     * found under listView.
     */
    @NonNull
    public final RecyclerView recentList;
    @NonNull
    public final TextView countText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final ToolbarBinding3 toolbar;

    /**
     * emptyView becomes emptyText, listViewLabel headerText and resultsViewLabel countText; the
     * two container layouts must exist for bind but are held in no field.
     */
    public SearchListBinding4(@NonNull ConstraintLayout rootLayout,
                              @NonNull TextView emptyView,
                              @NonNull ConstraintLayout listContainer,
                              @NonNull RecyclerView listView, @NonNull TextView listViewLabel,
                              @NonNull PoweredByLayoutBinding bottomLayout, @NonNull ConstraintLayout resultsContainer,
                              @NonNull RecyclerView resultsView, @NonNull TextView resultsViewLabel,
                              @NonNull NestedScrollView scrollView, @NonNull SearchView searchView,
                              @NonNull ToolbarBinding3 toolbar) {
        this.rootLayout = rootLayout;
        this.emptyText = emptyView;
        this.resultsList = listView;
        this.headerText = listViewLabel;
        this.contentBinding = bottomLayout;
        this.recentList = resultsView;
        this.countText = resultsViewLabel;
        this.scrollView = scrollView;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static SearchListBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates search_list4 and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static SearchListBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is this layout's root, which bind then
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.search_list4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListBinding4 bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // Any break here skips the constructor; the code after the block runs only on a failed lookup.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.listContainer;
      ConstraintLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.listViewLabel;
      TextView listViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (listViewLabel == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      // Both includes are first found as plain Views, and only a non-null one is passed to its
      // binding class's bind.
      View bottomLayout_view = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout_view == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so its exceptions surface ahead of any
      // missing view further down.
      PoweredByLayoutBinding bottomLayout = PoweredByLayoutBinding.bind(bottomLayout_view);

      id = R.id.resultsContainer;
      ConstraintLayout resultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultsContainer == null) {
        break missingId;
      }

      id = R.id.resultsView;
      RecyclerView resultsView = ViewBindings.findChildViewById(rootView, id);
      if (resultsView == null) {
        break missingId;
      }

      id = R.id.resultsViewLabel;
      TextView resultsViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (resultsViewLabel == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchView;
      // This is the AppCompat SearchView; a framework SearchView under this id would throw
      // ClassCastException on assignment.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar_view = ViewBindings.findChildViewById(rootView, id);
      if (toolbar_view == null) {
        break missingId;
      }
      // Any exception from ToolbarBinding3.bind propagates out of this method.
      ToolbarBinding3 toolbar = ToolbarBinding3.bind(toolbar_view);
      return new SearchListBinding4((ConstraintLayout) rootView, emptyView, listContainer,
          listView, listViewLabel, bottomLayout, resultsContainer, resultsView, resultsViewLabel,
          scrollView, searchView, toolbar);
    }
    // Example: without resultsViewLabel, id stays R.id.resultsViewLabel and the message ends in
    // id/resultsViewLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

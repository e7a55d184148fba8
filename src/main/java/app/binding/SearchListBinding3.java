/*
 * Holds a RelativeLayout root, a toolbar as a nested ToolbarLayoutBinding, a RecyclerView and a
 * search EditText. The constructor stores references only and does not keep layoutSearchDisable.
 * There is no inflate or bind, so the caller must find every view and pass it in.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SearchListBinding3 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final RecyclerView billerRecyclerView;

  @NonNull
  public final EditText etSearch;

  public SearchListBinding3(@NonNull RelativeLayout rootView,
      @NonNull ToolbarLayoutBinding toolbarLayout, @NonNull RecyclerView billerRecyclerView,
      @NonNull RelativeLayout layoutSearchDisable, @NonNull EditText etSearch) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.billerRecyclerView = billerRecyclerView;
    this.etSearch = etSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

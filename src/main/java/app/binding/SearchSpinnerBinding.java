/*
 * Holds the views of a searchable list screen: a search field with its icons, filter and sort
 * spinners, and a RecyclerView inside a NestedScrollView. The constructor receives each view
 * already found and keeps ten of them in public fields for the screen to read. It does no lookup
 * itself.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SearchSpinnerBinding implements ViewBinding {
    @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchLayOut;

    @NonNull
    public final TextView titleText;

 @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final NestedScrollView nsvSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spFilter;

  @NonNull
  public final Spinner spSort;

  /**
   * Arguments bind by position. spFilter comes before spSort and both are Spinner, so exchanging
   * them compiles and swaps the two fields. progressBar, constraintLayout, tvNoDataFound, tvTitle,
   * tvListCount and tvFilter are not stored.
   */
  public SearchSpinnerBinding(@NonNull CoordinatorLayout rootView, @NonNull ConstraintLayout clSearchLayOut,
     @NonNull TextView titleText, @NonNull ProgressBar progressBar, @NonNull EditText etSearch, @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivRight, @NonNull ImageView ivSearch, @NonNull TextView tvNoDataFound, @NonNull TextView tvTitle, @NonNull TextView tvListCount, @NonNull NestedScrollView nsvSearch, @NonNull RecyclerView recyclerView, @NonNull Spinner spFilter, @NonNull Spinner spSort, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.clSearchLayOut = clSearchLayOut;
    this.titleText = titleText;
    this.etSearch = etSearch;
    this.ivRight = ivRight;
    this.ivSearch = ivSearch;
    this.nsvSearch = nsvSearch;
    this.recyclerView = recyclerView;
    this.spFilter = spFilter;
    this.spSort = spSort;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}

package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a list screen; toolbarLayout is typed as a nested CardItemBinding, and all four
 * arguments are stored.
 */
public final class ListScreenBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardItemBinding toolbarLayout;

  @NonNull
  public final RecyclerView cardItems;

  @NonNull
  public final ConstraintLayout cnlContentStateContainer;

  public ListScreenBinding2(@NonNull ConstraintLayout rootView,
      @NonNull CardItemBinding toolbarLayout, @NonNull RecyclerView cardItems,
      @NonNull ConstraintLayout cnlContentStateContainer) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.cardItems = cardItems;
    this.cnlContentStateContainer = cnlContentStateContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

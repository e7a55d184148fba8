/*
 * Binds the list_screen2 layout from an already inflated root. bind requires three child views,
 * wraps the toolbarLayout include in a CardItemBinding, and hands them with the root to the
 * constructor. The constructor then stores the root and each of these three twice: once under its
 * layout name and once under a second name, so both names refer to the same objects.
 */
package app.binding;

import android.view.View;

import com.wellevo.tvamapp.R;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardItemBinding toolbarLayout;

  @NonNull
  public final RecyclerView cardItems;

  @NonNull
  public final ConstraintLayout cnlContentStateContainer;

  /** The same views under the names the home screen's bank card code reads. */
  @NonNull
  public final ConstraintLayout bankCardParentCl;

  @NonNull
  public final CardItemBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout cardContainer;

  public ListScreenBinding2(@NonNull ConstraintLayout rootView,
      @NonNull CardItemBinding toolbarLayout, @NonNull RecyclerView cardItems,
      @NonNull ConstraintLayout cnlContentStateContainer) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.cardItems = cardItems;
    this.cnlContentStateContainer = cnlContentStateContainer;
    // bankCardParentCl is the root itself, header is toolbarLayout, recyclerView is cardItems and
    // cardContainer is cnlContentStateContainer. Setting an adapter or a visibility through one
    // name shows through the other.
    this.bankCardParentCl = rootView;
    this.header = toolbarLayout;
    this.recyclerView = cardItems;
    this.cardContainer = cnlContentStateContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Binds list_screen2.xml (the home screen's bank card section). */
  @NonNull
  public static ListScreenBinding2 bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout for the cast. The include's root is found first and then
    // passed to CardItemBinding.bind.
    return new ListScreenBinding2((ConstraintLayout) rootView,
        CardItemBinding.bind(BindingViews.require(rootView, R.id.toolbarLayout)),
        BindingViews.require(rootView, R.id.cardItems),
        BindingViews.require(rootView, R.id.cnlContentStateContainer));
  }
}

/*
 * Holds typed references to a footer layout rooted at a ConstraintLayout: an add-on RecyclerView,
 * a view-cart button and two text views. The constructor also receives a DualLinearBinding and a
 * NestedScrollView but keeps neither, so they are not reachable through this object. No factory
 * method is declared here, so instances come only from the constructor, and getRoot returns the
 * root passed to it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FooterButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addOnRecyclerView;

  @NonNull
  public final AppCompatButton btnViewCart;

  @NonNull
  public final TextView cartItemsTextView;

  @NonNull
  public final TextView wishlist;

  public FooterButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addOnRecyclerView, @NonNull AppCompatButton btnViewCart,
      @NonNull TextView cartItemsTextView, @NonNull DualLinearBinding dualLl,
      @NonNull NestedScrollView fcSelectPlanLayoutDc, @NonNull TextView wishlist) {
    this.rootView = rootView;
    this.addOnRecyclerView = addOnRecyclerView;
    this.btnViewCart = btnViewCart;
    this.cartItemsTextView = cartItemsTextView;
    this.wishlist = wishlist;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

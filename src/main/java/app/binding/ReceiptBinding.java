/*
 * Built only from its constructor. The constructor takes the root, the action button, the icon,
 * the description and footer containers, the nested toolbar binding and the description text. All
 * but the description container become fields. The class has no lookup code, so the caller finds
 * each view; the root must be a ConstraintLayout, and the toolbar arrives already wrapped as a
 * Toolbar2Binding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a receipt screen; toolbar views are reached through the nested Toolbar2Binding in
 * toolBar.
 */
public final class ReceiptBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ConstraintLayout cnlContentReceiptFooter;

  @NonNull
  public final Toolbar2Binding toolBar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMessageDescription;

  public ReceiptBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction,
      @NonNull ImageView ivIcon, @NonNull ConstraintLayout cnlContentReceiptDescription,
      @NonNull ConstraintLayout cnlContentReceiptFooter, @NonNull Toolbar2Binding toolBar,
      @NonNull TextView tvMessageDescription) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.cnlContentReceiptFooter = cnlContentReceiptFooter;
    this.toolBar = toolBar;
    this.ivIcon = ivIcon;
    this.tvMessageDescription = tvMessageDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

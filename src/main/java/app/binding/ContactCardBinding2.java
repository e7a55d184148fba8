/*
 * Built only through its constructor; the class has no inflate or bind method, so the caller finds
 * and passes every view. The title, mail icon, call button, support message and nested toolbar
 * binding become fields. The card, contact content text and phone icon are taken as arguments and
 * not stored. The toolbar arrives already wrapped as a Toolbar2Binding, so its views are reached
 * through toolbarLayout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a contact screen with mail and call controls and a nested Toolbar2Binding.
 */
public final class ContactCardBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContactTitle;

  @NonNull
  public final ImageView ivMail;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final TextView tvSupportMessage;

  @NonNull
  public final Toolbar2Binding toolbarLayout;

  public ContactCardBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView tvContactTitle,
      @NonNull ImageView ivMail, @NonNull CardView cardContact,
      @NonNull TextView tvContactContent, @NonNull ImageView ivPhone, @NonNull Button btnCall,
      @NonNull TextView tvSupportMessage, @NonNull Toolbar2Binding toolbarLayout) {
    this.rootView = rootView;
    this.tvContactTitle = tvContactTitle;
    this.ivMail = ivMail;
    this.btnCall = btnCall;
    this.tvSupportMessage = tvSupportMessage;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

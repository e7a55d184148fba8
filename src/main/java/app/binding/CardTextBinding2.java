package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardTextBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final Toolbar2Binding toolbar;

  /**
   * cl, textView71 and constraintLayout are required but not stored. The toolbar arrives as a
   * Toolbar2Binding binding, not as a view.
   */
  public CardTextBinding2(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull TextView lblMessage, @NonNull TextView textView71,
      @NonNull ConstraintLayout constraintLayout, @NonNull Toolbar2Binding toolbar) {
    this.rootView = rootView;
    this.lblMessage = lblMessage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

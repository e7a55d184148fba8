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
  public final ToolbarBinding2 toolbar;

  /**
   * cl, textView71 and constraintLayout are required but not stored. The toolbar arrives as a
   * ToolbarBinding2 binding, not as a view.
   */
  public CardTextBinding2(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull TextView lblMessage, @NonNull TextView textView71,
      @NonNull ConstraintLayout constraintLayout, @NonNull ToolbarBinding2 toolbar) {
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

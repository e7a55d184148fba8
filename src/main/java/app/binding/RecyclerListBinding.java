package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a ConstraintLayout holding a RecyclerView and an emptyMsg TextView. This class sets no
 * visibility or content on either.
 */
public final class RecyclerListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView billerRecyclerView;

  @NonNull
  public final TextView emptyMsg;

  public RecyclerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView billerRecyclerView, @NonNull TextView emptyMsg) {
    this.rootView = rootView;
    this.billerRecyclerView = billerRecyclerView;
    this.emptyMsg = emptyMsg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

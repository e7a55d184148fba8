package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a ConstraintLayout with eventRecyclerView and txtSubHeading. It has the same shape as
 * RecyclerListBinding, but the field names differ, so the two are not interchangeable.
 */
public final class RecyclerListWithTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView eventRecyclerView;

  @NonNull
  public final TextView txtSubHeading;

  public RecyclerListWithTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView eventRecyclerView, @NonNull TextView txtSubHeading) {
    this.rootView = rootView;
    this.eventRecyclerView = eventRecyclerView;
    this.txtSubHeading = txtSubHeading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

/*
 * Holds one list row's views: a ConstraintLayout root, a TextView and a nested RecyclerView. The
 * caller passes all of them in, because the class has no inflate or bind of its own, so the views
 * must already have been found.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class BillerParentItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final RecyclerView miniApinotihis12RecyclerView;

  public BillerParentItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text,
      @NonNull RecyclerView miniApinotihis12RecyclerView) {
    this.rootView = rootView;
    this.text = text;
    this.miniApinotihis12RecyclerView = miniApinotihis12RecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

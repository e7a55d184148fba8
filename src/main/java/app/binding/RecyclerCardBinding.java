/*
 * Holds a card whose root is a CardView and that contains the RecyclerView cardItems. The
 * constructor also takes a second card view and a title text, but keeps only the root and the
 * list.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final RecyclerView cardItems;

  public RecyclerCardBinding(@NonNull CardView rootView, @NonNull RecyclerView cardItems,
      @NonNull CardView cardView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardItems = cardItems;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

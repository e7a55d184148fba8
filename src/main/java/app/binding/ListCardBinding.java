/*
 * Holds the root CardView and the RecyclerView of a titled list card. The constructor takes the
 * card, the list and its title, but stores only the root and the list, so items are shown by
 * setting an adapter on itemList.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListCardBinding implements ViewBinding {
  
  @NonNull
  public final CardView rootView;
  
  @NonNull
  public final RecyclerView itemList;
  
  public ListCardBinding(@NonNull CardView rootView, @NonNull CardView listCard,
      @NonNull RecyclerView itemList, @NonNull TextView title) {
    this.rootView = rootView;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

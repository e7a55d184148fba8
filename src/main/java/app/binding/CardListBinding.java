/*
 * Holds the views of a screen whose root is a LinearLayout, with its toolbar kept as a nested
 * Toolbar4Binding. The class is built only through its constructor, and getRoot returns that root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnTranAll;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final Toolbar4Binding toolbar;

  /**
   * Only rootView, btnTranAll, linearLayout3 and toolbar are kept. cardView5, imageView9,
   * txtAccounts and txtRedeem are accepted but dropped.
   */
  public CardListBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView5,
      @NonNull ImageView imageView9, @NonNull TextView txtAccounts, @NonNull TextView txtRedeem,
      @NonNull Button btnTranAll, @NonNull LinearLayout linearLayout3,
      @NonNull Toolbar4Binding toolbar) {
    this.rootView = rootView;
    this.btnTranAll = btnTranAll;
    this.linearLayout3 = linearLayout3;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

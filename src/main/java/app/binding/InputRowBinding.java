/*
 * Holds views of a row rooted in a ConstraintLayout. The caller finds the card, two icons, the
 * edit text and an inner layout and passes them with the root. The constructor keeps the root, the
 * edit text and both icons. Nothing is searched for here.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InputRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final ImageView leftIconIv;

  @NonNull
  public final ImageView rightIconIv;

  public InputRowBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView leftIconIv, @NonNull ImageView rightIconIv, @NonNull EditText inputEt,
      @NonNull ConstraintLayout innerCl) {
    this.rootView = rootView;
    this.inputEt = inputEt;
    this.leftIconIv = leftIconIv;
    this.rightIconIv = rightIconIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardTextBinding5 implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView primaryTv;

  @NonNull
  public final TextView secondaryTv;

  /**
   * ctvBartype and imagessshb are accepted but not stored. Only the root card and the two
   * TextViews remain reachable.
   */
  public CardTextBinding5(@NonNull CardView rootView, @NonNull CardView ctvBartype,
      @NonNull TextView primaryTv, @NonNull TextView secondaryTv,
      @NonNull ConstraintLayout imagessshb) {
    this.rootView = rootView;
    this.primaryTv = primaryTv;
    this.secondaryTv = secondaryTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

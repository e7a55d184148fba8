package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton tagButton;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Eight views are passed in, but only the root, tagButton and one text view are stored. The
   * other LinearLayoutCompat, image, RelativeLayout and text parameters are discarded.
   */
  public ButtonTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton tagButton, @NonNull LinearLayoutCompat permLnk1View2of2,
      @NonNull LinearLayoutCompat permLnk1View2of3, @NonNull AppCompatImageView permLnk1View2of3h1,
      @NonNull RelativeLayout permLnk1View2of3h2, @NonNull AppCompatTextView textInactiveSmall,
      @NonNull AppCompatTextView titleTxt) {
    this.rootView = rootView;
    this.tagButton = tagButton;
    this.titleText = textInactiveSmall;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

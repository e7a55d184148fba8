package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MainScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView firebaseImage;

  /**
   * firebaseImage2 is a ConstraintLayout, not an ImageView like firebaseImage and firebaseImage3.
   */
  @NonNull
  public final ConstraintLayout firebaseImage2;

  @NonNull
  public final ImageView firebaseImage3;

  @NonNull
  public final NudgeCarouselBinding includedNav;

  @NonNull
  public final TextView titleTxt;

  /**
   * toolbar, flPay and viewHeader are required but not kept, so the Toolbar passed here cannot be
   * read back from this binding.
   */
  public MainScreenBinding(@NonNull LinearLayout rootView, @NonNull ImageView firebaseImage,
      @NonNull Toolbar toolbar, @NonNull ConstraintLayout firebaseImage2,
      @NonNull LinearLayout flPay, @NonNull ImageView firebaseImage3,
      @NonNull NudgeCarouselBinding includedNav, @NonNull FrameLayout viewHeader,
      @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.firebaseImage = firebaseImage;
    this.firebaseImage2 = firebaseImage2;
    this.firebaseImage3 = firebaseImage3;
    this.includedNav = includedNav;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

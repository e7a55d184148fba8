/*
 * Holds the views of a screen rooted in a LinearLayout, with an included block wrapped as a
 * NudgeCarouselBinding. Its one inflate method builds the layout without a parent and feeds each
 * findViewById result directly to the constructor. It has no per-id check or missing-view report
 * like the bind methods of the other bindings here.
 */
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

  @NonNull
  public final ConstraintLayout firebaseImage2;

  @NonNull
  public final ImageView firebaseImage3;

  @NonNull
  public final NudgeCarouselBinding includedNav;

  @NonNull
  public final TextView titleTxt;

  /**
   * toolbar, flPay and viewHeader are passed in but not kept.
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

  /** Inflates the help and support home screen (activity_help_support_home) and binds it. */
  @NonNull
  public static MainScreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    View root = inflater.inflate(com.wellevo.tvamapp.R.layout.activity_help_support_home, null, false);
    // firebaseImage3 is filled from the message_call_contact id and titleTxt from tv_header_title,
    // so these field names do not match their layout ids. The root must be a LinearLayout, or the
    // cast throws ClassCastException.
    return new MainScreenBinding((LinearLayout) root, root.findViewById(com.wellevo.tvamapp.R.id.firebaseImage),
        root.findViewById(com.wellevo.tvamapp.R.id.toolbar), root.findViewById(com.wellevo.tvamapp.R.id.firebaseImage2),
        root.findViewById(com.wellevo.tvamapp.R.id.flPay), root.findViewById(com.wellevo.tvamapp.R.id.message_call_contact),
        NudgeCarouselBinding.bind(root.findViewById(com.wellevo.tvamapp.R.id.includedNav)),
        root.findViewById(com.wellevo.tvamapp.R.id.viewHeader), root.findViewById(com.wellevo.tvamapp.R.id.tv_header_title));
  }
}

/*
 * Holds typed references to the views of a layout rooted at a LinearLayout: one button and three
 * text views. The class has no inflate or bind method, so callers find the views themselves and
 * pass them in.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ButtonTextBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final TextView subtitleTv;

  /**
   * Each argument is stored as given, with no null or type check, and getRoot returns the same
   * LinearLayout passed as rootView.
   */
  public ButtonTextBinding2(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull TextView titleTv, @NonNull TextView headingTv,
      @NonNull TextView subtitleTv) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.titleTv = titleTv;
    this.headingTv = headingTv;
    this.subtitleTv = subtitleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

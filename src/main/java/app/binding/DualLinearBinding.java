package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DualLinearBinding implements ViewBinding {
  
  @NonNull
  public final LinearLayout rootView;
  
  @NonNull
  public final LinearLayout borderDual;
  
  /**
   * Both arguments are LinearLayouts. Their order decides which view getRoot returns and which
   * becomes borderDual.
   */
  public DualLinearBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout borderDual) {
    this.rootView = rootView;
    this.borderDual = borderDual;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding rooted at a NestedScrollView. includedLayout is a nested binding for another layout, so
 * its views are reached through that object.
 */
public final class EditMessageBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final PoweredByBbpsBinding includedLayout;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  /**
   * imageView and constraintLayout are accepted but not stored, so they cannot be reached from
   * this binding.
   */
  public EditMessageBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imageView,
      @NonNull TextView titleText, @NonNull AppCompatButton actionButton,
      @NonNull ConstraintLayout constraintLayout, @NonNull PoweredByBbpsBinding includedLayout,
      @NonNull EditText inputField, @NonNull NestedScrollView nestedScrollView2) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.includedLayout = includedLayout;
    this.inputField = inputField;
    this.nestedScrollView2 = nestedScrollView2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a ConstraintLayout-rooted layout holding an autocomplete text field and a set of
 * viewMore controls.
 */
public final class SearchFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView editText;

  /**
   * viewMore is a button, while viewMoreArrow, viewMoreImages and viewMoreKeepReading are separate
   * image views, each exposed on its own.
   */
  @NonNull
  public final AppCompatButton viewMore;

  @NonNull
  public final AppCompatImageView viewMoreArrow;

  @NonNull
  public final AppCompatImageView viewMoreImages;

  @NonNull
  public final AppCompatImageView viewMoreKeepReading;

  @NonNull
  public final AppCompatTextView viewTVRegular;

  /**
   * search, viewReg, viewTV and viewTVMedium are required but not stored. Of the two
   * AppCompatTextViews passed, only viewTVRegular is reachable.
   */
  public SearchFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatAutoCompleteTextView editText, @NonNull ConstraintLayout search,
      @NonNull AppCompatButton viewMore, @NonNull AppCompatImageView viewMoreArrow,
      @NonNull AppCompatImageView viewMoreImages, @NonNull AppCompatImageView viewMoreKeepReading,
      @NonNull RelativeLayout viewReg, @NonNull ConstraintLayout viewTV,
      @NonNull AppCompatTextView viewTVMedium, @NonNull AppCompatTextView viewTVRegular) {
    this.rootView = rootView;
    this.editText = editText;
    this.viewMore = viewMore;
    this.viewMoreArrow = viewMoreArrow;
    this.viewMoreImages = viewMoreImages;
    this.viewMoreKeepReading = viewMoreKeepReading;
    this.viewTVRegular = viewTVRegular;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

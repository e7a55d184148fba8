package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardActionBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final AppCompatImageView imgPlus;

  @NonNull
  public final AppCompatTextView tvSlab;

  /**
   * squaree and tvText are accepted but not stored. Only addButton, imgPlus and tvSlab stay
   * reachable. tvSlab and tvText share a type, so their order matters.
   */
  public CardActionBinding(@NonNull CardView rootView, @NonNull AppCompatButton addButton,
      @NonNull AppCompatImageView imgPlus, @NonNull ScrollView squaree,
      @NonNull AppCompatTextView tvSlab, @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.imgPlus = imgPlus;
    this.tvSlab = tvSlab;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

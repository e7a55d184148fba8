package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * textView1, textView2 and textView3 hold eventTitle, eventDateTwo and bookingText.
 * descriptionText, cardTwo and seatSection are accepted but not stored.
 */
public final class CardDetailBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  public CardDetailBinding(@NonNull CardView rootView, @NonNull TextView eventTitle,
      @NonNull TextView eventDateTwo, @NonNull CardView cardTwo, @NonNull TextView descriptionText,
      @NonNull TextView bookingText, @NonNull ConstraintLayout seatSection) {
    this.rootView = rootView;
    this.textView1 = eventTitle;
    this.textView2 = eventDateTwo;
    this.textView3 = bookingText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}

package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The input card of the feed (text_input_card): its submit button, date field, input field,
 * description and title. The caller looks the views up and passes them in.
 */
public final class CardInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final EditText etUserInput;

  @NonNull
  public final TextView tvCardDescription;

  @NonNull
  public final TextView tvCardTitle;

  public CardInputBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit, @NonNull TextView dateTv,
      @NonNull EditText etUserInput, @NonNull TextView tvCardDescription, @NonNull TextView tvCardTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.dateTv = dateTv;
    this.etUserInput = etUserInput;
    this.tvCardDescription = tvCardDescription;
    this.tvCardTitle = tvCardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

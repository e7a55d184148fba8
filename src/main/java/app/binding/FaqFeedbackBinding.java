package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.wellevo.tvamapp.R;

/**
 * View binding for activity_faq_description.xml: an FAQ's answer and the feedback on it (yes, or
 * no with a reason, the other reason typed in).
 */
public final class FaqFeedbackBinding implements ViewBinding {
  /** The header's back and call icons. */
  public static final class Header {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView callImage;

    Header(@NonNull ImageView backImage, @NonNull ImageView callImage) {
      this.backImage = backImage;
      this.callImage = callImage;
    }
  }

  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final Header headerBinding;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final LinearLayout cardYesNo;
  @NonNull
  public final Button formLayout;
  @NonNull
  public final Button contentLayout;
  @NonNull
  public final LinearLayout noResponse;
  @NonNull
  public final RadioGroup radioGroup;
  /** The typed other reason (shown for "Other" only). */
  @NonNull
  public final EditText inputEditText;
  @NonNull
  public final Button submitBtn;
  @NonNull
  public final TextView yesResponse;

  private FaqFeedbackBinding(View root) {
    rootLayout = (LinearLayout) root;
    headerBinding = new Header(root.findViewById(R.id.backImage), root.findViewById(R.id.callImage));
    titleText = root.findViewById(R.id.titleText);
    cardYesNo = root.findViewById(R.id.cardYesNo);
    formLayout = root.findViewById(R.id.formLayout);
    contentLayout = root.findViewById(R.id.contentLayout);
    noResponse = root.findViewById(R.id.noResponse);
    radioGroup = root.findViewById(R.id.radioGroup);
    inputEditText = root.findViewById(R.id.inputEditText);
    submitBtn = root.findViewById(R.id.submitBtn);
    yesResponse = root.findViewById(R.id.yesResponse);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FaqFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return new FaqFeedbackBinding(inflater.inflate(R.layout.activity_faq_description, null, false));
  }
}

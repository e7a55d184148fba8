package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.wellevo.tvamapp.R;

/**
 * View binding for activity_payment_listening.xml: the views its callers read.
 */
public final class ActivityPaymentListeningBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ImageView NonTvamUserPhoto;

  @NonNull
  public final TextView payeeNameTv;

  @NonNull
  public final TextView payeePhNumber;

  @NonNull
  public final TextInputEditText tietEnterAmount;

  @NonNull
  public final LinearLayout formLayout;

  public ActivityPaymentListeningBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProceed, @NonNull ImageView NonTvamUserPhoto,
      @NonNull TextView payeeNameTv, @NonNull TextView payeePhNumber,
      @NonNull TextInputEditText tietEnterAmount, @NonNull LinearLayout formLayout) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.NonTvamUserPhoto = NonTvamUserPhoto;
    this.payeeNameTv = payeeNameTv;
    this.payeePhNumber = payeePhNumber;
    this.tietEnterAmount = tietEnterAmount;
    this.formLayout = formLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentListeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_payment_listening and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ActivityPaymentListeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_listening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentListeningBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.NonTvamUserPhoto;
      ImageView NonTvamUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (NonTvamUserPhoto == null) {
        break missingId;
      }

      id = R.id.payeeNameTv;
      TextView payeeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (payeeNameTv == null) {
        break missingId;
      }

      id = R.id.payeePhNumber;
      TextView payeePhNumber = ViewBindings.findChildViewById(rootView, id);
      if (payeePhNumber == null) {
        break missingId;
      }

      id = R.id.tietEnterAmount;
      TextInputEditText tietEnterAmount = ViewBindings.findChildViewById(rootView, id);
      if (tietEnterAmount == null) {
        break missingId;
      }

      id = R.id.formLayout;
      LinearLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }
      return new ActivityPaymentListeningBinding((ConstraintLayout) rootView, btnProceed,
          NonTvamUserPhoto, payeeNameTv, payeePhNumber, tietEnterAmount, formLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for enter_otp.xml: the views its callers read.
 */
public final class EnterOtpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText otpInput;

  @NonNull
  public final ConstraintLayout anchorView;

  @NonNull
  public final TextView otpScreenUserNumber;

  @NonNull
  public final TextView otpScreenCountdownTime;

  @NonNull
  public final TextView otpScreenCountdownText;

  @NonNull
  public final TextView otpScreenResend;

  @NonNull
  public final ImageView otpScreenErrorImage;

  @NonNull
  public final TextView otpScreenErrorText;

  @NonNull
  public final EditText otpView;

  @NonNull
  public final ImageView otpScreenBackPress;

  public EnterOtpBinding(@NonNull ConstraintLayout rootView, @NonNull EditText otpInput,
      @NonNull ConstraintLayout anchorView, @NonNull TextView otpScreenUserNumber,
      @NonNull TextView otpScreenCountdownTime, @NonNull TextView otpScreenCountdownText,
      @NonNull TextView otpScreenResend, @NonNull ImageView otpScreenErrorImage,
      @NonNull TextView otpScreenErrorText, @NonNull EditText otpView,
      @NonNull ImageView otpScreenBackPress) {
    this.rootView = rootView;
    this.otpInput = otpInput;
    this.anchorView = anchorView;
    this.otpScreenUserNumber = otpScreenUserNumber;
    this.otpScreenCountdownTime = otpScreenCountdownTime;
    this.otpScreenCountdownText = otpScreenCountdownText;
    this.otpScreenResend = otpScreenResend;
    this.otpScreenErrorImage = otpScreenErrorImage;
    this.otpScreenErrorText = otpScreenErrorText;
    this.otpView = otpView;
    this.otpScreenBackPress = otpScreenBackPress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates enter_otp and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static EnterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.enter_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterOtpBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.otpInput;
      EditText otpInput = ViewBindings.findChildViewById(rootView, id);
      if (otpInput == null) {
        break missingId;
      }

      id = R.id.anchorView;
      ConstraintLayout anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.otpScreenUserNumber;
      TextView otpScreenUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (otpScreenUserNumber == null) {
        break missingId;
      }

      id = R.id.otpScreenCountdownTime;
      TextView otpScreenCountdownTime = ViewBindings.findChildViewById(rootView, id);
      if (otpScreenCountdownTime == null) {
        break missingId;
      }

      id = R.id.otpScreenCountdownText;
      TextView otpScreenCountdownText = ViewBindings.findChildViewById(rootView, id);
      if (otpScreenCountdownText == null) {
        break missingId;
      }

      id = R.id.otpScreenResend;
      TextView otpScreenResend = ViewBindings.findChildViewById(rootView, id);
      if (otpScreenResend == null) {
        break missingId;
      }

      id = R.id.otpScreenErrorImage;
      ImageView otpScreenErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (otpScreenErrorImage == null) {
        break missingId;
      }

      id = R.id.otpScreenErrorText;
      TextView otpScreenErrorText = ViewBindings.findChildViewById(rootView, id);
      if (otpScreenErrorText == null) {
        break missingId;
      }

      id = R.id.otpView;
      EditText otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.otpScreenBackPress;
      ImageView otpScreenBackPress = ViewBindings.findChildViewById(rootView, id);
      if (otpScreenBackPress == null) {
        break missingId;
      }
      return new EnterOtpBinding((ConstraintLayout) rootView, otpInput, anchorView,
          otpScreenUserNumber, otpScreenCountdownTime, otpScreenCountdownText, otpScreenResend,
          otpScreenErrorImage, otpScreenErrorText, otpView, otpScreenBackPress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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
import com.wellevo.tvamapp.R;

/**
 * View binding for payment_status.xml: the views its callers read.
 */
public final class PaymentStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView mainImg;

  @NonNull
  public final TextView txtpaymentStatus;

  @NonNull
  public final TextView txtPaymentCompletion;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final LinearLayout lldetails;

  @NonNull
  public final LinearLayout llprocess;

  @NonNull
  public final TextView txtpaymentDes;

  @NonNull
  public final LinearLayout llDebited;

  @NonNull
  public final LinearLayout llUTR;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtRecipientName;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnGoBack;

  public PaymentStatusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mainImg,
      @NonNull TextView txtpaymentStatus, @NonNull TextView txtPaymentCompletion,
      @NonNull TextView txtDate, @NonNull LinearLayout lldetails, @NonNull LinearLayout llprocess,
      @NonNull TextView txtpaymentDes, @NonNull LinearLayout llDebited,
      @NonNull LinearLayout llUTR, @NonNull TextView txtAmount, @NonNull TextView txtRecipientName,
      @NonNull Button btnClose, @NonNull Button btnGoBack) {
    this.rootView = rootView;
    this.mainImg = mainImg;
    this.txtpaymentStatus = txtpaymentStatus;
    this.txtPaymentCompletion = txtPaymentCompletion;
    this.txtDate = txtDate;
    this.lldetails = lldetails;
    this.llprocess = llprocess;
    this.txtpaymentDes = txtpaymentDes;
    this.llDebited = llDebited;
    this.llUTR = llUTR;
    this.txtAmount = txtAmount;
    this.txtRecipientName = txtRecipientName;
    this.btnClose = btnClose;
    this.btnGoBack = btnGoBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates payment_status and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static PaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentStatusBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.mainImg;
      ImageView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      id = R.id.txtpaymentStatus;
      TextView txtpaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtpaymentStatus == null) {
        break missingId;
      }

      id = R.id.txtPaymentCompletion;
      TextView txtPaymentCompletion = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentCompletion == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.lldetails;
      LinearLayout lldetails = ViewBindings.findChildViewById(rootView, id);
      if (lldetails == null) {
        break missingId;
      }

      id = R.id.llprocess;
      LinearLayout llprocess = ViewBindings.findChildViewById(rootView, id);
      if (llprocess == null) {
        break missingId;
      }

      id = R.id.txtpaymentDes;
      TextView txtpaymentDes = ViewBindings.findChildViewById(rootView, id);
      if (txtpaymentDes == null) {
        break missingId;
      }

      id = R.id.llDebited;
      LinearLayout llDebited = ViewBindings.findChildViewById(rootView, id);
      if (llDebited == null) {
        break missingId;
      }

      id = R.id.llUTR;
      LinearLayout llUTR = ViewBindings.findChildViewById(rootView, id);
      if (llUTR == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtRecipientName;
      TextView txtRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (txtRecipientName == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnGoBack;
      Button btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }
      return new PaymentStatusBinding((ConstraintLayout) rootView, mainImg, txtpaymentStatus,
          txtPaymentCompletion, txtDate, lldetails, llprocess, txtpaymentDes, llDebited, llUTR,
          txtAmount, txtRecipientName, btnClose, btnGoBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for processing_activity.xml: the views its callers read.
 */
public final class ProcessingActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout dotprogress1frameLayout;

  @NonNull
  public final FrameLayout dotprogress2frameLayout;

  @NonNull
  public final LinearLayout processingLayout;

  @NonNull
  public final LinearLayout successFailLayout;

  @NonNull
  public final LinearLayout downloadPolicyLayout;

  @NonNull
  public final ImageView ivSuccess1;

  @NonNull
  public final ImageView ivSuccess2;

  @NonNull
  public final ImageView pb;

  @NonNull
  public final TextView mymenuTv;

  @NonNull
  public final Button btnGoHome;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final TextView tvActionTitleInsurance;

  @NonNull
  public final TextView tvActionDescriptionInsurance;

  @NonNull
  public final CardView processingInsuranceCard;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView tvSuccessMsg;

  @NonNull
  public final TextView tvPaymentActionTitle;

  @NonNull
  public final TextView statusTitleTv;

  @NonNull
  public final TextView tvPendingMsg;

  @NonNull
  public final CardView downloadDetailsCv;

  @NonNull
  public final ProgressBar indeterminate;

  @NonNull
  public final TextView tvReferenceNo;

  @NonNull
  public final TextView tvPaymentReferenceNo;

  @NonNull
  public final com.wellevo.tvamapp.yblUpiApp.upiutils.CustomRipplePulseLayout customRl;

  /** The insurance stage's title, under the name the status check writes it by. */
  @NonNull
  public final TextView statusText;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ProcessingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout dotprogress1frameLayout, @NonNull FrameLayout dotprogress2frameLayout,
      @NonNull LinearLayout processingLayout, @NonNull LinearLayout successFailLayout,
      @NonNull LinearLayout downloadPolicyLayout, @NonNull ImageView ivSuccess1,
      @NonNull ImageView ivSuccess2, @NonNull ImageView pb, @NonNull TextView mymenuTv,
      @NonNull Button btnGoHome, @NonNull Button btnTryAgain,
      @NonNull TextView tvActionTitleInsurance, @NonNull TextView tvActionDescriptionInsurance,
      @NonNull CardView processingInsuranceCard, @NonNull ImageView statusIv,
      @NonNull TextView tvSuccessMsg, @NonNull TextView tvPaymentActionTitle,
      @NonNull TextView statusTitleTv, @NonNull TextView tvPendingMsg,
      @NonNull CardView downloadDetailsCv, @NonNull ProgressBar indeterminate,
      @NonNull TextView tvReferenceNo, @NonNull TextView tvPaymentReferenceNo) {
    this.rootView = rootView;
    this.dotprogress1frameLayout = dotprogress1frameLayout;
    this.dotprogress2frameLayout = dotprogress2frameLayout;
    this.processingLayout = processingLayout;
    this.successFailLayout = successFailLayout;
    this.downloadPolicyLayout = downloadPolicyLayout;
    this.ivSuccess1 = ivSuccess1;
    this.ivSuccess2 = ivSuccess2;
    this.pb = pb;
    this.mymenuTv = mymenuTv;
    this.btnGoHome = btnGoHome;
    this.btnTryAgain = btnTryAgain;
    this.tvActionTitleInsurance = tvActionTitleInsurance;
    this.tvActionDescriptionInsurance = tvActionDescriptionInsurance;
    this.processingInsuranceCard = processingInsuranceCard;
    this.statusIv = statusIv;
    this.tvSuccessMsg = tvSuccessMsg;
    this.tvPaymentActionTitle = tvPaymentActionTitle;
    this.statusTitleTv = statusTitleTv;
    this.tvPendingMsg = tvPendingMsg;
    this.downloadDetailsCv = downloadDetailsCv;
    this.indeterminate = indeterminate;
    this.tvReferenceNo = tvReferenceNo;
    this.tvPaymentReferenceNo = tvPaymentReferenceNo;
    this.customRl = rootView.findViewById(R.id.customRl);
    this.statusText = tvActionTitleInsurance;
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcessingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates processing_activity and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ProcessingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.processing_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcessingActivityBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.dotprogress1frameLayout;
      FrameLayout dotprogress1frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotprogress1frameLayout == null) {
        break missingId;
      }

      id = R.id.dotprogress2frameLayout;
      FrameLayout dotprogress2frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotprogress2frameLayout == null) {
        break missingId;
      }

      id = R.id.processingLayout;
      LinearLayout processingLayout = ViewBindings.findChildViewById(rootView, id);
      if (processingLayout == null) {
        break missingId;
      }

      id = R.id.successFailLayout;
      LinearLayout successFailLayout = ViewBindings.findChildViewById(rootView, id);
      if (successFailLayout == null) {
        break missingId;
      }

      id = R.id.downloadPolicyLayout;
      LinearLayout downloadPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadPolicyLayout == null) {
        break missingId;
      }

      id = R.id.ivSuccess1;
      ImageView ivSuccess1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess1 == null) {
        break missingId;
      }

      id = R.id.ivSuccess2;
      ImageView ivSuccess2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess2 == null) {
        break missingId;
      }

      id = R.id.pb;
      ImageView pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.mymenuTv;
      TextView mymenuTv = ViewBindings.findChildViewById(rootView, id);
      if (mymenuTv == null) {
        break missingId;
      }

      id = R.id.btnGoHome;
      Button btnGoHome = ViewBindings.findChildViewById(rootView, id);
      if (btnGoHome == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.tvActionTitleInsurance;
      TextView tvActionTitleInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTitleInsurance == null) {
        break missingId;
      }

      id = R.id.tvActionDescriptionInsurance;
      TextView tvActionDescriptionInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvActionDescriptionInsurance == null) {
        break missingId;
      }

      id = R.id.processingInsuranceCard;
      CardView processingInsuranceCard = ViewBindings.findChildViewById(rootView, id);
      if (processingInsuranceCard == null) {
        break missingId;
      }

      id = R.id.statusIv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.tvSuccessMsg;
      TextView tvSuccessMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessMsg == null) {
        break missingId;
      }

      id = R.id.tvPaymentActionTitle;
      TextView tvPaymentActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentActionTitle == null) {
        break missingId;
      }

      id = R.id.statusTitleTv;
      TextView statusTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTitleTv == null) {
        break missingId;
      }

      id = R.id.tvPendingMsg;
      TextView tvPendingMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingMsg == null) {
        break missingId;
      }

      id = R.id.downloadDetailsCv;
      CardView downloadDetailsCv = ViewBindings.findChildViewById(rootView, id);
      if (downloadDetailsCv == null) {
        break missingId;
      }

      id = R.id.indeterminate;
      ProgressBar indeterminate = ViewBindings.findChildViewById(rootView, id);
      if (indeterminate == null) {
        break missingId;
      }

      id = R.id.tvReferenceNo;
      TextView tvReferenceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceNo == null) {
        break missingId;
      }

      id = R.id.tvPaymentReferenceNo;
      TextView tvPaymentReferenceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentReferenceNo == null) {
        break missingId;
      }
      return new ProcessingActivityBinding((ConstraintLayout) rootView, dotprogress1frameLayout,
          dotprogress2frameLayout, processingLayout, successFailLayout, downloadPolicyLayout,
          ivSuccess1, ivSuccess2, pb, mymenuTv, btnGoHome, btnTryAgain, tvActionTitleInsurance,
          tvActionDescriptionInsurance, processingInsuranceCard, statusIv, tvSuccessMsg,
          tvPaymentActionTitle, statusTitleTv, tvPendingMsg, downloadDetailsCv, indeterminate,
          tvReferenceNo, tvPaymentReferenceNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

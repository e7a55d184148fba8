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
import com.wellevo.tvamapp.yblUpiApp.upiutils.CustomRipplePulseLayout;

/**
 * View binding for fragment_telepayment_processing.xml: the views its callers read.
 */
public final class FragmentTelepaymentProcessingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView tvSuccessMsg;

  @NonNull
  public final TextView tvFailMsg;

  @NonNull
  public final TextView statusTitleTv;

  @NonNull
  public final TextView pendingMessageTv;

  @NonNull
  public final Button btnGoToBookings;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final Button btnOrderHistory;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final LinearLayout bookNewAppointmentLayout;

  @NonNull
  public final ImageView tvamLogoIv;

  @NonNull
  public final ProgressBar indeterminate;

  @NonNull
  public final TextView bookingId;

  @NonNull
  public final CustomRipplePulseLayout customRl;

  @NonNull
  public final LinearLayout upiMainDetailsLayout;

  @NonNull
  public final LinearLayout payuMainDetailsLayout;

  @NonNull
  public final TextView nameDataTv;

  @NonNull
  public final TextView amtDataTv;

  @NonNull
  public final TextView paymentGatewayIdDataTv;

  @NonNull
  public final TextView cardNumberDataTv;

  @NonNull
  public final TextView refNumberDataTv;

  @NonNull
  public final TextView paymentModeDataTv;

  @NonNull
  public final TextView paymentModeTv;

  @NonNull
  public final TextView upiNameDataTv;

  @NonNull
  public final TextView upiPhoneNoDataTv;

  @NonNull
  public final TextView upiAmtDataTv;

  @NonNull
  public final ImageView debitedFromIv;

  @NonNull
  public final TextView debitedFromDataTv;

  @NonNull
  public final TextView UTRNumberDataTv;

  @NonNull
  public final TextView UTRNumberTv;

  @NonNull
  public final TextView transactionIDDataTv;

  @NonNull
  public final TextView refUpiNumberDataTv;

  @NonNull
  public final TextView debitedFromTv;

  @NonNull
  public final ConstraintLayout debitedFromConstLayout;

  @NonNull
  public final TextView refUpiNumberTv;

  @NonNull
  public final CardView howItWorksAudioDetailsCv;

  @NonNull
  public final TextView condition2Tv;

  @NonNull
  public final CardView howItWorksVideoDetailsCv;

  @NonNull
  public final LinearLayout conditon1Layout;

  @NonNull
  public final LinearLayout conditon2Layout;

  @NonNull
  public final ConstraintLayout closeInfoLayout;

  @NonNull
  public final CardView contactSupportCv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView paymentGatewayIdTv;

  @NonNull
  public final TextView cardNumberTv;

  @NonNull
  public final TextView refNumberTv;

  @NonNull
  public final TextView adjustedAmtTv;

  @NonNull
  public final TextView contactNoTv;

  @NonNull
  public final TextView contactTimingTv;

  @NonNull
  public final TextView tvPaymentActionDescription;

  @NonNull
  public final TextView tvPaymentActionTitle;

  @NonNull
  public final CardView processingInsuranceCard;

  @NonNull
  public final FrameLayout dotprogress1frameLayout;

  @NonNull
  public final FrameLayout dotprogress2frameLayout;

  @NonNull
  public final LinearLayout processingLayout;

  @NonNull
  public final LinearLayout successFailLayout;

  @NonNull
  public final ImageView ivSuccess1;

  @NonNull
  public final ImageView ivSuccess2;

  @NonNull
  public final ImageView pb;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvActionTitleInsurance;

  @NonNull
  public final Button btnBookNewAppointment;

  @NonNull
  public final ImageView contactSupportIv;

  public FragmentTelepaymentProcessingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView statusIv, @NonNull TextView tvSuccessMsg, @NonNull TextView tvFailMsg,
      @NonNull TextView statusTitleTv, @NonNull TextView pendingMessageTv,
      @NonNull Button btnGoToBookings, @NonNull Button btnTryAgain,
      @NonNull Button btnOrderHistory, @NonNull Button btnClose,
      @NonNull LinearLayout bookNewAppointmentLayout, @NonNull ImageView tvamLogoIv,
      @NonNull ProgressBar indeterminate, @NonNull TextView bookingId,
      @NonNull CustomRipplePulseLayout customRl, @NonNull LinearLayout upiMainDetailsLayout,
      @NonNull LinearLayout payuMainDetailsLayout, @NonNull TextView nameDataTv,
      @NonNull TextView amtDataTv, @NonNull TextView paymentGatewayIdDataTv,
      @NonNull TextView cardNumberDataTv, @NonNull TextView refNumberDataTv,
      @NonNull TextView paymentModeDataTv, @NonNull TextView paymentModeTv,
      @NonNull TextView upiNameDataTv, @NonNull TextView upiPhoneNoDataTv,
      @NonNull TextView upiAmtDataTv, @NonNull ImageView debitedFromIv,
      @NonNull TextView debitedFromDataTv, @NonNull TextView UTRNumberDataTv, @NonNull TextView UTRNumberTv,
      @NonNull TextView transactionIDDataTv, @NonNull TextView refUpiNumberDataTv,
      @NonNull TextView debitedFromTv, @NonNull ConstraintLayout debitedFromConstLayout,
      @NonNull TextView refUpiNumberTv, @NonNull CardView howItWorksAudioDetailsCv,
      @NonNull TextView condition2Tv, @NonNull CardView howItWorksVideoDetailsCv,
      @NonNull LinearLayout conditon1Layout, @NonNull LinearLayout conditon2Layout,
      @NonNull ConstraintLayout closeInfoLayout, @NonNull CardView contactSupportCv,
      @NonNull TextView nameTv, @NonNull TextView paymentGatewayIdTv,
      @NonNull TextView cardNumberTv, @NonNull TextView refNumberTv,
      @NonNull TextView adjustedAmtTv, @NonNull TextView contactNoTv,
      @NonNull TextView contactTimingTv, @NonNull TextView tvPaymentActionDescription,
      @NonNull TextView tvPaymentActionTitle, @NonNull CardView processingInsuranceCard,
      @NonNull FrameLayout dotprogress1frameLayout, @NonNull FrameLayout dotprogress2frameLayout,
      @NonNull LinearLayout processingLayout, @NonNull LinearLayout successFailLayout,
      @NonNull ImageView ivSuccess1, @NonNull ImageView ivSuccess2, @NonNull ImageView pb,
      @NonNull TextView tvMsg, @NonNull TextView tvActionTitleInsurance,
      @NonNull Button btnBookNewAppointment, @NonNull ImageView contactSupportIv) {
    this.rootView = rootView;
    this.statusIv = statusIv;
    this.tvSuccessMsg = tvSuccessMsg;
    this.tvFailMsg = tvFailMsg;
    this.statusTitleTv = statusTitleTv;
    this.pendingMessageTv = pendingMessageTv;
    this.btnGoToBookings = btnGoToBookings;
    this.btnTryAgain = btnTryAgain;
    this.btnOrderHistory = btnOrderHistory;
    this.btnClose = btnClose;
    this.bookNewAppointmentLayout = bookNewAppointmentLayout;
    this.tvamLogoIv = tvamLogoIv;
    this.indeterminate = indeterminate;
    this.bookingId = bookingId;
    this.customRl = customRl;
    this.upiMainDetailsLayout = upiMainDetailsLayout;
    this.payuMainDetailsLayout = payuMainDetailsLayout;
    this.nameDataTv = nameDataTv;
    this.amtDataTv = amtDataTv;
    this.paymentGatewayIdDataTv = paymentGatewayIdDataTv;
    this.cardNumberDataTv = cardNumberDataTv;
    this.refNumberDataTv = refNumberDataTv;
    this.paymentModeDataTv = paymentModeDataTv;
    this.paymentModeTv = paymentModeTv;
    this.upiNameDataTv = upiNameDataTv;
    this.upiPhoneNoDataTv = upiPhoneNoDataTv;
    this.upiAmtDataTv = upiAmtDataTv;
    this.debitedFromIv = debitedFromIv;
    this.debitedFromDataTv = debitedFromDataTv;
    this.UTRNumberDataTv = UTRNumberDataTv;
    this.UTRNumberTv = UTRNumberTv;
    this.transactionIDDataTv = transactionIDDataTv;
    this.refUpiNumberDataTv = refUpiNumberDataTv;
    this.debitedFromTv = debitedFromTv;
    this.debitedFromConstLayout = debitedFromConstLayout;
    this.refUpiNumberTv = refUpiNumberTv;
    this.howItWorksAudioDetailsCv = howItWorksAudioDetailsCv;
    this.condition2Tv = condition2Tv;
    this.howItWorksVideoDetailsCv = howItWorksVideoDetailsCv;
    this.conditon1Layout = conditon1Layout;
    this.conditon2Layout = conditon2Layout;
    this.closeInfoLayout = closeInfoLayout;
    this.contactSupportCv = contactSupportCv;
    this.nameTv = nameTv;
    this.paymentGatewayIdTv = paymentGatewayIdTv;
    this.cardNumberTv = cardNumberTv;
    this.refNumberTv = refNumberTv;
    this.adjustedAmtTv = adjustedAmtTv;
    this.contactNoTv = contactNoTv;
    this.contactTimingTv = contactTimingTv;
    this.tvPaymentActionDescription = tvPaymentActionDescription;
    this.tvPaymentActionTitle = tvPaymentActionTitle;
    this.processingInsuranceCard = processingInsuranceCard;
    this.dotprogress1frameLayout = dotprogress1frameLayout;
    this.dotprogress2frameLayout = dotprogress2frameLayout;
    this.processingLayout = processingLayout;
    this.successFailLayout = successFailLayout;
    this.ivSuccess1 = ivSuccess1;
    this.ivSuccess2 = ivSuccess2;
    this.pb = pb;
    this.tvMsg = tvMsg;
    this.tvActionTitleInsurance = tvActionTitleInsurance;
    this.btnBookNewAppointment = btnBookNewAppointment;
    this.contactSupportIv = contactSupportIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTelepaymentProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_telepayment_processing and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static FragmentTelepaymentProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_telepayment_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTelepaymentProcessingBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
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

      id = R.id.tvFailMsg;
      TextView tvFailMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFailMsg == null) {
        break missingId;
      }

      id = R.id.statusTitleTv;
      TextView statusTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTitleTv == null) {
        break missingId;
      }

      id = R.id.pendingMessageTv;
      TextView pendingMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (pendingMessageTv == null) {
        break missingId;
      }

      id = R.id.btnGoToBookings;
      Button btnGoToBookings = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToBookings == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.btnOrderHistory;
      Button btnOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderHistory == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.bookNewAppointmentLayout;
      LinearLayout bookNewAppointmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookNewAppointmentLayout == null) {
        break missingId;
      }

      id = R.id.tvamLogoIv;
      ImageView tvamLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (tvamLogoIv == null) {
        break missingId;
      }

      id = R.id.indeterminate;
      ProgressBar indeterminate = ViewBindings.findChildViewById(rootView, id);
      if (indeterminate == null) {
        break missingId;
      }

      id = R.id.bookingId;
      TextView bookingId = ViewBindings.findChildViewById(rootView, id);
      if (bookingId == null) {
        break missingId;
      }

      id = R.id.customRl;
      CustomRipplePulseLayout customRl = ViewBindings.findChildViewById(rootView, id);
      if (customRl == null) {
        break missingId;
      }

      id = R.id.upiMainDetailsLayout;
      LinearLayout upiMainDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (upiMainDetailsLayout == null) {
        break missingId;
      }

      id = R.id.payuMainDetailsLayout;
      LinearLayout payuMainDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (payuMainDetailsLayout == null) {
        break missingId;
      }

      id = R.id.nameDataTv;
      TextView nameDataTv = ViewBindings.findChildViewById(rootView, id);
      if (nameDataTv == null) {
        break missingId;
      }

      id = R.id.amtDataTv;
      TextView amtDataTv = ViewBindings.findChildViewById(rootView, id);
      if (amtDataTv == null) {
        break missingId;
      }

      id = R.id.paymentGatewayIdDataTv;
      TextView paymentGatewayIdDataTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentGatewayIdDataTv == null) {
        break missingId;
      }

      id = R.id.cardNumberDataTv;
      TextView cardNumberDataTv = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberDataTv == null) {
        break missingId;
      }

      id = R.id.refNumberDataTv;
      TextView refNumberDataTv = ViewBindings.findChildViewById(rootView, id);
      if (refNumberDataTv == null) {
        break missingId;
      }

      id = R.id.paymentModeDataTv;
      TextView paymentModeDataTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentModeDataTv == null) {
        break missingId;
      }

      id = R.id.paymentModeTv;
      TextView paymentModeTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentModeTv == null) {
        break missingId;
      }

      id = R.id.upiNameDataTv;
      TextView upiNameDataTv = ViewBindings.findChildViewById(rootView, id);
      if (upiNameDataTv == null) {
        break missingId;
      }

      id = R.id.upiPhoneNoDataTv;
      TextView upiPhoneNoDataTv = ViewBindings.findChildViewById(rootView, id);
      if (upiPhoneNoDataTv == null) {
        break missingId;
      }

      id = R.id.upiAmtDataTv;
      TextView upiAmtDataTv = ViewBindings.findChildViewById(rootView, id);
      if (upiAmtDataTv == null) {
        break missingId;
      }

      id = R.id.debitedFromIv;
      ImageView debitedFromIv = ViewBindings.findChildViewById(rootView, id);
      if (debitedFromIv == null) {
        break missingId;
      }

      id = R.id.debitedFromDataTv;
      TextView debitedFromDataTv = ViewBindings.findChildViewById(rootView, id);
      if (debitedFromDataTv == null) {
        break missingId;
      }

      id = R.id.UTRNumberDataTv;
      TextView UTRNumberDataTv = ViewBindings.findChildViewById(rootView, id);
      if (UTRNumberDataTv == null) {
        break missingId;
      }

      id = R.id.UTRNumberTv;
      TextView UTRNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (UTRNumberTv == null) {
        break missingId;
      }

      id = R.id.transactionIDDataTv;
      TextView transactionIDDataTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionIDDataTv == null) {
        break missingId;
      }

      id = R.id.refUpiNumberDataTv;
      TextView refUpiNumberDataTv = ViewBindings.findChildViewById(rootView, id);
      if (refUpiNumberDataTv == null) {
        break missingId;
      }

      id = R.id.debitedFromTv;
      TextView debitedFromTv = ViewBindings.findChildViewById(rootView, id);
      if (debitedFromTv == null) {
        break missingId;
      }

      id = R.id.debitedFromConstLayout;
      ConstraintLayout debitedFromConstLayout = ViewBindings.findChildViewById(rootView, id);
      if (debitedFromConstLayout == null) {
        break missingId;
      }

      id = R.id.refUpiNumberTv;
      TextView refUpiNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (refUpiNumberTv == null) {
        break missingId;
      }

      id = R.id.howItWorksAudioDetailsCv;
      CardView howItWorksAudioDetailsCv = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksAudioDetailsCv == null) {
        break missingId;
      }

      id = R.id.condition2Tv;
      TextView condition2Tv = ViewBindings.findChildViewById(rootView, id);
      if (condition2Tv == null) {
        break missingId;
      }

      id = R.id.howItWorksVideoDetailsCv;
      CardView howItWorksVideoDetailsCv = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksVideoDetailsCv == null) {
        break missingId;
      }

      id = R.id.conditon1Layout;
      LinearLayout conditon1Layout = ViewBindings.findChildViewById(rootView, id);
      if (conditon1Layout == null) {
        break missingId;
      }

      id = R.id.conditon2Layout;
      LinearLayout conditon2Layout = ViewBindings.findChildViewById(rootView, id);
      if (conditon2Layout == null) {
        break missingId;
      }

      id = R.id.closeInfoLayout;
      ConstraintLayout closeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeInfoLayout == null) {
        break missingId;
      }

      id = R.id.contactSupportCv;
      CardView contactSupportCv = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportCv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.paymentGatewayIdTv;
      TextView paymentGatewayIdTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentGatewayIdTv == null) {
        break missingId;
      }

      id = R.id.cardNumberTv;
      TextView cardNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTv == null) {
        break missingId;
      }

      id = R.id.refNumberTv;
      TextView refNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (refNumberTv == null) {
        break missingId;
      }

      id = R.id.adjustedAmtTv;
      TextView adjustedAmtTv = ViewBindings.findChildViewById(rootView, id);
      if (adjustedAmtTv == null) {
        break missingId;
      }

      id = R.id.contactNoTv;
      TextView contactNoTv = ViewBindings.findChildViewById(rootView, id);
      if (contactNoTv == null) {
        break missingId;
      }

      id = R.id.contactTimingTv;
      TextView contactTimingTv = ViewBindings.findChildViewById(rootView, id);
      if (contactTimingTv == null) {
        break missingId;
      }

      id = R.id.tvPaymentActionDescription;
      TextView tvPaymentActionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentActionDescription == null) {
        break missingId;
      }

      id = R.id.tvPaymentActionTitle;
      TextView tvPaymentActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentActionTitle == null) {
        break missingId;
      }

      id = R.id.processingInsuranceCard;
      CardView processingInsuranceCard = ViewBindings.findChildViewById(rootView, id);
      if (processingInsuranceCard == null) {
        break missingId;
      }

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

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvActionTitleInsurance;
      TextView tvActionTitleInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTitleInsurance == null) {
        break missingId;
      }

      id = R.id.btnBookNewAppointment;
      Button btnBookNewAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnBookNewAppointment == null) {
        break missingId;
      }

      id = R.id.contactSupportIv;
      ImageView contactSupportIv = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportIv == null) {
        break missingId;
      }
      return new FragmentTelepaymentProcessingBinding((ConstraintLayout) rootView, statusIv,
          tvSuccessMsg, tvFailMsg, statusTitleTv, pendingMessageTv, btnGoToBookings, btnTryAgain,
          btnOrderHistory, btnClose, bookNewAppointmentLayout, tvamLogoIv, indeterminate,
          bookingId, customRl, upiMainDetailsLayout, payuMainDetailsLayout, nameDataTv, amtDataTv,
          paymentGatewayIdDataTv, cardNumberDataTv, refNumberDataTv, paymentModeDataTv,
          paymentModeTv, upiNameDataTv, upiPhoneNoDataTv, upiAmtDataTv, debitedFromIv,
          debitedFromDataTv, UTRNumberDataTv, UTRNumberTv, transactionIDDataTv, refUpiNumberDataTv,
          debitedFromTv, debitedFromConstLayout, refUpiNumberTv, howItWorksAudioDetailsCv,
          condition2Tv, howItWorksVideoDetailsCv, conditon1Layout, conditon2Layout,
          closeInfoLayout, contactSupportCv, nameTv, paymentGatewayIdTv, cardNumberTv, refNumberTv,
          adjustedAmtTv, contactNoTv, contactTimingTv, tvPaymentActionDescription,
          tvPaymentActionTitle, processingInsuranceCard, dotprogress1frameLayout,
          dotprogress2frameLayout, processingLayout, successFailLayout, ivSuccess1, ivSuccess2, pb,
          tvMsg, tvActionTitleInsurance, btnBookNewAppointment, contactSupportIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

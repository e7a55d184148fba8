package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for fragment_consultation_payment_types.xml: the views its callers read.
 */
public final class ConsultationFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout activityMain;

  @NonNull
  public final HealthBillCardBinding bannerLayout;

  @NonNull
  public final AppCompatButton btnPayViaOther;

  @NonNull
  public final Group groupHidePaymentDetails;

  @NonNull
  public final Group groupShowHidePaymentBtn;

  @NonNull
  public final Group groupShowHideProceedBtn;

  @NonNull
  public final TextView reviewAndPayAdditionalCharge;

  @NonNull
  public final TextView reviewAndPayAdditionalChargeValue;

  @NonNull
  public final TextView reviewAndPayAdditionalTaxes;

  @NonNull
  public final TextView reviewAndPayAdditionalTaxesValue;

  @NonNull
  public final ImageView reviewAndPayApplyCoupanIcon;

  @NonNull
  public final ImageView reviewAndPayApplyCoupanRightArrow;

  @NonNull
  public final TextView reviewAndPayApplyCoupanText;

  @NonNull
  public final CardView reviewAndPayApplyCouponCard;

  @NonNull
  public final ImageView reviewAndPayApplyRemoveCouponBtn;

  @NonNull
  public final AppCompatCheckBox reviewAndPayConfirmConsultation;

  @NonNull
  public final TextView reviewAndPayConsultationDate;

  @NonNull
  public final TextView reviewAndPayConsultationDateValue;

  @NonNull
  public final TextView reviewAndPayConsultationDetail;

  @NonNull
  public final CardView reviewAndPayConsultationDetailsCard;

  @NonNull
  public final TextView reviewAndPayConsultationFee;

  @NonNull
  public final TextView reviewAndPayConsultationFeeValue;

  @NonNull
  public final TextView reviewAndPayConsultationMode;

  @NonNull
  public final TextView reviewAndPayConsultationModeValue;

  @NonNull
  public final TextView reviewAndPayDiscount;

  @NonNull
  public final TextView reviewAndPayDiscountValue;

  @NonNull
  public final TextView reviewAndPayDoctor;

  @NonNull
  public final TextView reviewAndPayDoctorValue;

  @NonNull
  public final TextView reviewAndPayInvoicesAmount;

  @NonNull
  public final TextView reviewAndPayInvoicesAmountValue;

  @NonNull
  public final TextView reviewAndPayPatientName;

  @NonNull
  public final TextView reviewAndPayPatientNameValue;

  @NonNull
  public final TextView reviewAndPayPaymentDetail;

  @NonNull
  public final CardView reviewAndPayPaymentDetailsCard;

  @NonNull
  public final AppCompatButton reviewAndPayProceedBtn;

  @NonNull
  public final TextView reviewAndPayToIncludingGst;

  @NonNull
  public final TextView reviewAndPayToPay;

  @NonNull
  public final TextView reviewAndPayToPayValue;

  @NonNull
  public final TextView reviewAndPayTvamAdvance;

  @NonNull
  public final TextView reviewAndPayTvamAdvanceValue;

  public ConsultationFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout activityMain, @NonNull HealthBillCardBinding bannerLayout,
      @NonNull AppCompatButton btnPayViaOther, @NonNull Group groupHidePaymentDetails,
      @NonNull Group groupShowHidePaymentBtn, @NonNull Group groupShowHideProceedBtn,
      @NonNull TextView reviewAndPayAdditionalCharge,
      @NonNull TextView reviewAndPayAdditionalChargeValue,
      @NonNull TextView reviewAndPayAdditionalTaxes,
      @NonNull TextView reviewAndPayAdditionalTaxesValue,
      @NonNull ImageView reviewAndPayApplyCoupanIcon,
      @NonNull ImageView reviewAndPayApplyCoupanRightArrow,
      @NonNull TextView reviewAndPayApplyCoupanText, @NonNull CardView reviewAndPayApplyCouponCard,
      @NonNull ImageView reviewAndPayApplyRemoveCouponBtn,
      @NonNull AppCompatCheckBox reviewAndPayConfirmConsultation,
      @NonNull TextView reviewAndPayConsultationDate,
      @NonNull TextView reviewAndPayConsultationDateValue,
      @NonNull TextView reviewAndPayConsultationDetail,
      @NonNull CardView reviewAndPayConsultationDetailsCard,
      @NonNull TextView reviewAndPayConsultationFee,
      @NonNull TextView reviewAndPayConsultationFeeValue,
      @NonNull TextView reviewAndPayConsultationMode,
      @NonNull TextView reviewAndPayConsultationModeValue, @NonNull TextView reviewAndPayDiscount,
      @NonNull TextView reviewAndPayDiscountValue, @NonNull TextView reviewAndPayDoctor,
      @NonNull TextView reviewAndPayDoctorValue, @NonNull TextView reviewAndPayInvoicesAmount,
      @NonNull TextView reviewAndPayInvoicesAmountValue, @NonNull TextView reviewAndPayPatientName,
      @NonNull TextView reviewAndPayPatientNameValue, @NonNull TextView reviewAndPayPaymentDetail,
      @NonNull CardView reviewAndPayPaymentDetailsCard,
      @NonNull AppCompatButton reviewAndPayProceedBtn,
      @NonNull TextView reviewAndPayToIncludingGst, @NonNull TextView reviewAndPayToPay,
      @NonNull TextView reviewAndPayToPayValue, @NonNull TextView reviewAndPayTvamAdvance,
      @NonNull TextView reviewAndPayTvamAdvanceValue) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.bannerLayout = bannerLayout;
    this.btnPayViaOther = btnPayViaOther;
    this.groupHidePaymentDetails = groupHidePaymentDetails;
    this.groupShowHidePaymentBtn = groupShowHidePaymentBtn;
    this.groupShowHideProceedBtn = groupShowHideProceedBtn;
    this.reviewAndPayAdditionalCharge = reviewAndPayAdditionalCharge;
    this.reviewAndPayAdditionalChargeValue = reviewAndPayAdditionalChargeValue;
    this.reviewAndPayAdditionalTaxes = reviewAndPayAdditionalTaxes;
    this.reviewAndPayAdditionalTaxesValue = reviewAndPayAdditionalTaxesValue;
    this.reviewAndPayApplyCoupanIcon = reviewAndPayApplyCoupanIcon;
    this.reviewAndPayApplyCoupanRightArrow = reviewAndPayApplyCoupanRightArrow;
    this.reviewAndPayApplyCoupanText = reviewAndPayApplyCoupanText;
    this.reviewAndPayApplyCouponCard = reviewAndPayApplyCouponCard;
    this.reviewAndPayApplyRemoveCouponBtn = reviewAndPayApplyRemoveCouponBtn;
    this.reviewAndPayConfirmConsultation = reviewAndPayConfirmConsultation;
    this.reviewAndPayConsultationDate = reviewAndPayConsultationDate;
    this.reviewAndPayConsultationDateValue = reviewAndPayConsultationDateValue;
    this.reviewAndPayConsultationDetail = reviewAndPayConsultationDetail;
    this.reviewAndPayConsultationDetailsCard = reviewAndPayConsultationDetailsCard;
    this.reviewAndPayConsultationFee = reviewAndPayConsultationFee;
    this.reviewAndPayConsultationFeeValue = reviewAndPayConsultationFeeValue;
    this.reviewAndPayConsultationMode = reviewAndPayConsultationMode;
    this.reviewAndPayConsultationModeValue = reviewAndPayConsultationModeValue;
    this.reviewAndPayDiscount = reviewAndPayDiscount;
    this.reviewAndPayDiscountValue = reviewAndPayDiscountValue;
    this.reviewAndPayDoctor = reviewAndPayDoctor;
    this.reviewAndPayDoctorValue = reviewAndPayDoctorValue;
    this.reviewAndPayInvoicesAmount = reviewAndPayInvoicesAmount;
    this.reviewAndPayInvoicesAmountValue = reviewAndPayInvoicesAmountValue;
    this.reviewAndPayPatientName = reviewAndPayPatientName;
    this.reviewAndPayPatientNameValue = reviewAndPayPatientNameValue;
    this.reviewAndPayPaymentDetail = reviewAndPayPaymentDetail;
    this.reviewAndPayPaymentDetailsCard = reviewAndPayPaymentDetailsCard;
    this.reviewAndPayProceedBtn = reviewAndPayProceedBtn;
    this.reviewAndPayToIncludingGst = reviewAndPayToIncludingGst;
    this.reviewAndPayToPay = reviewAndPayToPay;
    this.reviewAndPayToPayValue = reviewAndPayToPayValue;
    this.reviewAndPayTvamAdvance = reviewAndPayTvamAdvance;
    this.reviewAndPayTvamAdvanceValue = reviewAndPayTvamAdvanceValue;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_consultation_payment_types and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ConsultationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_consultation_payment_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultationFragmentBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.activity_main;
      ConstraintLayout activityMain = ViewBindings.findChildViewById(rootView, id);
      if (activityMain == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      View bannerLayout_view = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout_view == null) {
        break missingId;
      }
      HealthBillCardBinding bannerLayout = HealthBillCardBinding.bind(bannerLayout_view);

      id = R.id.btnPayViaOther;
      AppCompatButton btnPayViaOther = ViewBindings.findChildViewById(rootView, id);
      if (btnPayViaOther == null) {
        break missingId;
      }

      id = R.id.group_hide_payment_details;
      Group groupHidePaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (groupHidePaymentDetails == null) {
        break missingId;
      }

      id = R.id.group_show_hide_payment_btn;
      Group groupShowHidePaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupShowHidePaymentBtn == null) {
        break missingId;
      }

      id = R.id.group_show_hide_proceed_btn;
      Group groupShowHideProceedBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupShowHideProceedBtn == null) {
        break missingId;
      }

      id = R.id.review_and_pay_additional_charge;
      TextView reviewAndPayAdditionalCharge = ViewBindings.findChildViewById(rootView, id);
      if (reviewAndPayAdditionalCharge == null) {
        break missingId;
      }

      id = R.id.review_and_pay_additional_charge_value;
      TextView reviewAndPayAdditionalChargeValue = ViewBindings.findChildViewById(rootView, id);
      if (reviewAndPayAdditionalChargeValue == null) {
        break missingId;
      }

      id = R.id.review_and_pay_additional_taxes;
      TextView reviewAndPayAdditionalTaxes = ViewBindings.findChildViewById(rootView, id);
      if (reviewAndPayAdditionalTaxes == null) {
        break missingId;
      }

      id = R.id.review_and_pay_additional_taxes_value;
      TextView reviewAndPayAdditionalTaxesValue = ViewBindings.findChildViewById(rootView, id);
      if (reviewAndPayAdditionalTaxesValue == null) {
        break missingId;
      }

      id = R.id.review_and_pay_apply_coupan_icon;
      ImageView reviewAndPayApplyCoupanIcon = ViewBindings.findChildViewById(rootView, id);
      if (reviewAndPayApplyCoupanIcon == null) {
        break missingId;
      }

      id = R.id.review_and_pay_apply_coupan_right_arrow;
      ImageView reviewAndPayApplyCoupanRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (reviewAndPayApplyCoupanRightArrow == null) {
        break missingId;
      }

      id = R.id.review_and_pay_apply_coupan_text;
      TextView reviewAndPayApplyCoupanText = ViewBindings.findChildViewById(rootView, id);
      if (reviewAndPayApplyCoupanText == null) {
        break missingId;
      }

      id = R.id.review_and_pay_apply_coupon_card;
      CardView reviewAndPayApplyCouponCard = ViewBindings.findChildViewById(rootView, id);
      if (reviewAndPayApplyCouponCard == null) {
        break missingId;
      }

      id = R.id.review_and_pay_apply_remove_coupon_btn;
      ImageView reviewAndPayApplyRemoveCouponBtn = ViewBindings.findChildViewById(rootView, id);
      if (reviewAndPayApplyRemoveCouponBtn == null) {
        break missingId;
      }

      id = R.id.review_and_pay_confirm_consultation;
      AppCompatCheckBox reviewAndPayConfirmConsultation = ViewBindings.findChildViewById(rootView,
          id);
      if (reviewAndPayConfirmConsultation == null) {
        break missingId;
      }

      id = R.id.review_and_pay_consultation_date;
      TextView reviewAndPayConsultationDate = ViewBindings.findChildViewById(rootView, id);
      if (reviewAndPayConsultationDate == null) {
        break missingId;
      }

      id = R.id.review_and_pay_consultation_date_value;
      TextView reviewAndPayConsultationDateValue = ViewBindings.findChildViewById(rootView, id);
      if (reviewAndPayConsultationDateValue == null) {
        break missingId;
      }

      id = R.id.review_and_pay_consultation_detail;
      TextView reviewAndPayConsultationDetail = ViewBindings.findChildViewById(rootView, id);
      if (reviewAndPayConsultationDetail == null) {
        break missingId;
      }

      id = R.id.review_and_pay_consultation_details_card;
      CardView reviewAndPayConsultationDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (reviewAndPayConsultationDetailsCard == null) {
        break missingId;
      }

      id = R.id.review_and_pay_consultation_fee;
      TextView reviewAndPayConsultationFee = ViewBindings.findChildViewById(rootView, id);
      if (reviewAndPayConsultationFee == null) {
        break missingId;
      }

      id = R.id.review_and_pay_consultation_fee_value;
      TextView reviewAndPayConsultationFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (reviewAndPayConsultationFeeValue == null) {
        break missingId;
      }

      id = R.id.review_and_pay_consultation_mode;
      TextView reviewAndPayConsultationMode = ViewBindings.findChildViewById(rootView, id);
      if (reviewAndPayConsultationMode == null) {
        break missingId;
      }

      id = R.id.review_and_pay_consultation_mode_value;
      TextView reviewAndPayConsultationModeValue = ViewBindings.findChildViewById(rootView, id);
      if (reviewAndPayConsultationModeValue == null) {
        break missingId;
      }

      id = R.id.review_and_pay_discount;
      TextView reviewAndPayDiscount = ViewBindings.findChildViewById(rootView, id);
      if (reviewAndPayDiscount == null) {
        break missingId;
      }

      id = R.id.review_and_pay_discount_value;
      TextView reviewAndPayDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (reviewAndPayDiscountValue == null) {
        break missingId;
      }

      id = R.id.review_and_pay_doctor;
      TextView reviewAndPayDoctor = ViewBindings.findChildViewById(rootView, id);
      if (reviewAndPayDoctor == null) {
        break missingId;
      }

      id = R.id.review_and_pay_doctor_value;
      TextView reviewAndPayDoctorValue = ViewBindings.findChildViewById(rootView, id);
      if (reviewAndPayDoctorValue == null) {
        break missingId;
      }

      id = R.id.review_and_pay_invoices_amount;
      TextView reviewAndPayInvoicesAmount = ViewBindings.findChildViewById(rootView, id);
      if (reviewAndPayInvoicesAmount == null) {
        break missingId;
      }

      id = R.id.review_and_pay_invoices_amount_value;
      TextView reviewAndPayInvoicesAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (reviewAndPayInvoicesAmountValue == null) {
        break missingId;
      }

      id = R.id.review_and_pay_patient_name;
      TextView reviewAndPayPatientName = ViewBindings.findChildViewById(rootView, id);
      if (reviewAndPayPatientName == null) {
        break missingId;
      }

      id = R.id.review_and_pay_patient_name_value;
      TextView reviewAndPayPatientNameValue = ViewBindings.findChildViewById(rootView, id);
      if (reviewAndPayPatientNameValue == null) {
        break missingId;
      }

      id = R.id.review_and_pay_payment_detail;
      TextView reviewAndPayPaymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (reviewAndPayPaymentDetail == null) {
        break missingId;
      }

      id = R.id.review_and_pay_payment_details_card;
      CardView reviewAndPayPaymentDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (reviewAndPayPaymentDetailsCard == null) {
        break missingId;
      }

      id = R.id.review_and_pay_proceed_btn;
      AppCompatButton reviewAndPayProceedBtn = ViewBindings.findChildViewById(rootView, id);
      if (reviewAndPayProceedBtn == null) {
        break missingId;
      }

      id = R.id.review_and_pay_to_including_gst;
      TextView reviewAndPayToIncludingGst = ViewBindings.findChildViewById(rootView, id);
      if (reviewAndPayToIncludingGst == null) {
        break missingId;
      }

      id = R.id.review_and_pay_to_pay;
      TextView reviewAndPayToPay = ViewBindings.findChildViewById(rootView, id);
      if (reviewAndPayToPay == null) {
        break missingId;
      }

      id = R.id.review_and_pay_to_pay_value;
      TextView reviewAndPayToPayValue = ViewBindings.findChildViewById(rootView, id);
      if (reviewAndPayToPayValue == null) {
        break missingId;
      }

      id = R.id.review_and_pay_tvam_advance;
      TextView reviewAndPayTvamAdvance = ViewBindings.findChildViewById(rootView, id);
      if (reviewAndPayTvamAdvance == null) {
        break missingId;
      }

      id = R.id.review_and_pay_tvam_advance_value;
      TextView reviewAndPayTvamAdvanceValue = ViewBindings.findChildViewById(rootView, id);
      if (reviewAndPayTvamAdvanceValue == null) {
        break missingId;
      }
      return new ConsultationFragmentBinding((CoordinatorLayout) rootView, activityMain,
          bannerLayout, btnPayViaOther, groupHidePaymentDetails, groupShowHidePaymentBtn,
          groupShowHideProceedBtn, reviewAndPayAdditionalCharge, reviewAndPayAdditionalChargeValue,
          reviewAndPayAdditionalTaxes, reviewAndPayAdditionalTaxesValue,
          reviewAndPayApplyCoupanIcon, reviewAndPayApplyCoupanRightArrow,
          reviewAndPayApplyCoupanText, reviewAndPayApplyCouponCard,
          reviewAndPayApplyRemoveCouponBtn, reviewAndPayConfirmConsultation,
          reviewAndPayConsultationDate, reviewAndPayConsultationDateValue,
          reviewAndPayConsultationDetail, reviewAndPayConsultationDetailsCard,
          reviewAndPayConsultationFee, reviewAndPayConsultationFeeValue,
          reviewAndPayConsultationMode, reviewAndPayConsultationModeValue, reviewAndPayDiscount,
          reviewAndPayDiscountValue, reviewAndPayDoctor, reviewAndPayDoctorValue,
          reviewAndPayInvoicesAmount, reviewAndPayInvoicesAmountValue, reviewAndPayPatientName,
          reviewAndPayPatientNameValue, reviewAndPayPaymentDetail, reviewAndPayPaymentDetailsCard,
          reviewAndPayProceedBtn, reviewAndPayToIncludingGst, reviewAndPayToPay,
          reviewAndPayToPayValue, reviewAndPayTvamAdvance, reviewAndPayTvamAdvanceValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

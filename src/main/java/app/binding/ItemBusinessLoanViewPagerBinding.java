package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for item_business_loan_view_pager.xml: the views its callers read.
 */
public final class ItemBusinessLoanViewPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView businessLoanDetailsRefrenceNumber;

  @NonNull
  public final TextView businessLoanDetailsLoanRefrenceValue;

  @NonNull
  public final TextView businessLoanDetailsCurrentStage;

  @NonNull
  public final TextView businessLoanDetailsCurrentStageValue;

  @NonNull
  public final TextView businessLoanNextInstalmentTitle;

  @NonNull
  public final TextView businessLoanDetailsLoanNextInstallmentValue;

  @NonNull
  public final TextView businessLoanDetailsLoanAmount;

  @NonNull
  public final TextView businessLoanDetailsLoanAmountValue;

  @NonNull
  public final TextView businessLoanDetailsLoanAccount;

  @NonNull
  public final TextView businessLoanDetailsLoanAccountValue;

  @NonNull
  public final TextView businessLoanDetailsNextScreen;

  @NonNull
  public final TextView businessLoanDetailsLoanApplied;

  @NonNull
  public final TextView businessLoanDetailsLoanAppliedValue;

  @NonNull
  public final TextView businessLoanDetailsLoanStatusValue;

  @NonNull
  public final TextView businessLoanDetailsLoanStatus;

  @NonNull
  public final TextView businessLoanDetailsSubtitle;

  @NonNull
  public final ImageView businessLoanDetailsBankIcon;

  public ItemBusinessLoanViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView businessLoanDetailsRefrenceNumber,
      @NonNull TextView businessLoanDetailsLoanRefrenceValue,
      @NonNull TextView businessLoanDetailsCurrentStage,
      @NonNull TextView businessLoanDetailsCurrentStageValue,
      @NonNull TextView businessLoanNextInstalmentTitle,
      @NonNull TextView businessLoanDetailsLoanNextInstallmentValue,
      @NonNull TextView businessLoanDetailsLoanAmount,
      @NonNull TextView businessLoanDetailsLoanAmountValue,
      @NonNull TextView businessLoanDetailsLoanAccount,
      @NonNull TextView businessLoanDetailsLoanAccountValue,
      @NonNull TextView businessLoanDetailsNextScreen,
      @NonNull TextView businessLoanDetailsLoanApplied,
      @NonNull TextView businessLoanDetailsLoanAppliedValue,
      @NonNull TextView businessLoanDetailsLoanStatusValue,
      @NonNull TextView businessLoanDetailsLoanStatus,
      @NonNull TextView businessLoanDetailsSubtitle,
      @NonNull ImageView businessLoanDetailsBankIcon) {
    this.rootView = rootView;
    this.businessLoanDetailsRefrenceNumber = businessLoanDetailsRefrenceNumber;
    this.businessLoanDetailsLoanRefrenceValue = businessLoanDetailsLoanRefrenceValue;
    this.businessLoanDetailsCurrentStage = businessLoanDetailsCurrentStage;
    this.businessLoanDetailsCurrentStageValue = businessLoanDetailsCurrentStageValue;
    this.businessLoanNextInstalmentTitle = businessLoanNextInstalmentTitle;
    this.businessLoanDetailsLoanNextInstallmentValue = businessLoanDetailsLoanNextInstallmentValue;
    this.businessLoanDetailsLoanAmount = businessLoanDetailsLoanAmount;
    this.businessLoanDetailsLoanAmountValue = businessLoanDetailsLoanAmountValue;
    this.businessLoanDetailsLoanAccount = businessLoanDetailsLoanAccount;
    this.businessLoanDetailsLoanAccountValue = businessLoanDetailsLoanAccountValue;
    this.businessLoanDetailsNextScreen = businessLoanDetailsNextScreen;
    this.businessLoanDetailsLoanApplied = businessLoanDetailsLoanApplied;
    this.businessLoanDetailsLoanAppliedValue = businessLoanDetailsLoanAppliedValue;
    this.businessLoanDetailsLoanStatusValue = businessLoanDetailsLoanStatusValue;
    this.businessLoanDetailsLoanStatus = businessLoanDetailsLoanStatus;
    this.businessLoanDetailsSubtitle = businessLoanDetailsSubtitle;
    this.businessLoanDetailsBankIcon = businessLoanDetailsBankIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessLoanViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_business_loan_view_pager and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ItemBusinessLoanViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_business_loan_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessLoanViewPagerBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.businessLoanDetailsRefrenceNumber;
      TextView businessLoanDetailsRefrenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (businessLoanDetailsRefrenceNumber == null) {
        break missingId;
      }

      id = R.id.businessLoanDetailsLoanRefrenceValue;
      TextView businessLoanDetailsLoanRefrenceValue = ViewBindings.findChildViewById(rootView, id);
      if (businessLoanDetailsLoanRefrenceValue == null) {
        break missingId;
      }

      id = R.id.businessLoanDetailsCurrentStage;
      TextView businessLoanDetailsCurrentStage = ViewBindings.findChildViewById(rootView, id);
      if (businessLoanDetailsCurrentStage == null) {
        break missingId;
      }

      id = R.id.businessLoanDetailsCurrentStageValue;
      TextView businessLoanDetailsCurrentStageValue = ViewBindings.findChildViewById(rootView, id);
      if (businessLoanDetailsCurrentStageValue == null) {
        break missingId;
      }

      id = R.id.businessLoanNextInstalmentTitle;
      TextView businessLoanNextInstalmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (businessLoanNextInstalmentTitle == null) {
        break missingId;
      }

      id = R.id.businessLoanDetailsLoanNextInstallmentValue;
      TextView businessLoanDetailsLoanNextInstallmentValue = ViewBindings.findChildViewById(rootView, id);
      if (businessLoanDetailsLoanNextInstallmentValue == null) {
        break missingId;
      }

      id = R.id.businessLoanDetailsLoanAmount;
      TextView businessLoanDetailsLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (businessLoanDetailsLoanAmount == null) {
        break missingId;
      }

      id = R.id.businessLoanDetailsLoanAmountValue;
      TextView businessLoanDetailsLoanAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (businessLoanDetailsLoanAmountValue == null) {
        break missingId;
      }

      id = R.id.businessLoanDetailsLoanAccount;
      TextView businessLoanDetailsLoanAccount = ViewBindings.findChildViewById(rootView, id);
      if (businessLoanDetailsLoanAccount == null) {
        break missingId;
      }

      id = R.id.businessLoanDetailsLoanAccountValue;
      TextView businessLoanDetailsLoanAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (businessLoanDetailsLoanAccountValue == null) {
        break missingId;
      }

      id = R.id.businessLoanDetailsNextScreen;
      TextView businessLoanDetailsNextScreen = ViewBindings.findChildViewById(rootView, id);
      if (businessLoanDetailsNextScreen == null) {
        break missingId;
      }

      id = R.id.businessLoanDetailsLoanApplied;
      TextView businessLoanDetailsLoanApplied = ViewBindings.findChildViewById(rootView, id);
      if (businessLoanDetailsLoanApplied == null) {
        break missingId;
      }

      id = R.id.businessLoanDetailsLoanAppliedValue;
      TextView businessLoanDetailsLoanAppliedValue = ViewBindings.findChildViewById(rootView, id);
      if (businessLoanDetailsLoanAppliedValue == null) {
        break missingId;
      }

      id = R.id.businessLoanDetailsLoanStatusValue;
      TextView businessLoanDetailsLoanStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (businessLoanDetailsLoanStatusValue == null) {
        break missingId;
      }

      id = R.id.businessLoanDetailsLoanStatus;
      TextView businessLoanDetailsLoanStatus = ViewBindings.findChildViewById(rootView, id);
      if (businessLoanDetailsLoanStatus == null) {
        break missingId;
      }

      id = R.id.businessLoanDetailsSubtitle;
      TextView businessLoanDetailsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (businessLoanDetailsSubtitle == null) {
        break missingId;
      }

      id = R.id.businessLoanDetailsBankIcon;
      ImageView businessLoanDetailsBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (businessLoanDetailsBankIcon == null) {
        break missingId;
      }
      return new ItemBusinessLoanViewPagerBinding((ConstraintLayout) rootView,
          businessLoanDetailsRefrenceNumber, businessLoanDetailsLoanRefrenceValue,
          businessLoanDetailsCurrentStage, businessLoanDetailsCurrentStageValue,
          businessLoanNextInstalmentTitle, businessLoanDetailsLoanNextInstallmentValue,
          businessLoanDetailsLoanAmount, businessLoanDetailsLoanAmountValue,
          businessLoanDetailsLoanAccount, businessLoanDetailsLoanAccountValue,
          businessLoanDetailsNextScreen, businessLoanDetailsLoanApplied,
          businessLoanDetailsLoanAppliedValue, businessLoanDetailsLoanStatusValue,
          businessLoanDetailsLoanStatus, businessLoanDetailsSubtitle, businessLoanDetailsBankIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

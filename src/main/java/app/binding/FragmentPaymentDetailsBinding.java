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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for fragment_payment_details.xml: the views its callers read.
 */
public final class FragmentPaymentDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView tvamConsultationCardView;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final CardView accidentalInsuranceView;

  @NonNull
  public final TextView tvCard1Title;

  @NonNull
  public final TextView description1Tv;

  @NonNull
  public final ImageView cancel1Iv;

  @NonNull
  public final TextView doctorConsultationDataTv;

  @NonNull
  public final TextView toPayDataTv;

  @NonNull
  public final TextView insurancePremiumDataTv;

  @NonNull
  public final TextView insurancePremiumTv;

  @NonNull
  public final ConstraintLayout parentCl;

  @NonNull
  public final LinearLayout showMoreLayout;

  @NonNull
  public final LinearLayout showLessLayout;

  @NonNull
  public final LinearLayout showMore1Layout;

  @NonNull
  public final LinearLayout showLess1Layout;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView status1Tv;

  @NonNull
  public final Button btnPayViaOther;

  @NonNull
  public final Button btnPayViaUpi;

  @NonNull
  public final RecyclerView itemListRv;

  @NonNull
  public final RecyclerView itemListRv2;

  public FragmentPaymentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView tvamConsultationCardView, @NonNull TextView tvCardTitle,
      @NonNull TextView descriptionTv, @NonNull ImageView cancelIv,
      @NonNull CardView accidentalInsuranceView, @NonNull TextView tvCard1Title,
      @NonNull TextView description1Tv, @NonNull ImageView cancel1Iv,
      @NonNull TextView doctorConsultationDataTv, @NonNull TextView toPayDataTv,
      @NonNull TextView insurancePremiumDataTv, @NonNull TextView insurancePremiumTv,
      @NonNull ConstraintLayout parentCl, @NonNull LinearLayout showMoreLayout,
      @NonNull LinearLayout showLessLayout, @NonNull LinearLayout showMore1Layout,
      @NonNull LinearLayout showLess1Layout, @NonNull TextView statusTv,
      @NonNull TextView status1Tv, @NonNull Button btnPayViaOther, @NonNull Button btnPayViaUpi,
      @NonNull RecyclerView itemListRv, @NonNull RecyclerView itemListRv2) {
    this.rootView = rootView;
    this.tvamConsultationCardView = tvamConsultationCardView;
    this.tvCardTitle = tvCardTitle;
    this.descriptionTv = descriptionTv;
    this.cancelIv = cancelIv;
    this.accidentalInsuranceView = accidentalInsuranceView;
    this.tvCard1Title = tvCard1Title;
    this.description1Tv = description1Tv;
    this.cancel1Iv = cancel1Iv;
    this.doctorConsultationDataTv = doctorConsultationDataTv;
    this.toPayDataTv = toPayDataTv;
    this.insurancePremiumDataTv = insurancePremiumDataTv;
    this.insurancePremiumTv = insurancePremiumTv;
    this.parentCl = parentCl;
    this.showMoreLayout = showMoreLayout;
    this.showLessLayout = showLessLayout;
    this.showMore1Layout = showMore1Layout;
    this.showLess1Layout = showLess1Layout;
    this.statusTv = statusTv;
    this.status1Tv = status1Tv;
    this.btnPayViaOther = btnPayViaOther;
    this.btnPayViaUpi = btnPayViaUpi;
    this.itemListRv = itemListRv;
    this.itemListRv2 = itemListRv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_payment_details and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentDetailsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.tvamConsultationCardView;
      CardView tvamConsultationCardView = ViewBindings.findChildViewById(rootView, id);
      if (tvamConsultationCardView == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.cancelIv;
      ImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.accidentalInsuranceView;
      CardView accidentalInsuranceView = ViewBindings.findChildViewById(rootView, id);
      if (accidentalInsuranceView == null) {
        break missingId;
      }

      id = R.id.tvCard1Title;
      TextView tvCard1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvCard1Title == null) {
        break missingId;
      }

      id = R.id.description1Tv;
      TextView description1Tv = ViewBindings.findChildViewById(rootView, id);
      if (description1Tv == null) {
        break missingId;
      }

      id = R.id.cancel1Iv;
      ImageView cancel1Iv = ViewBindings.findChildViewById(rootView, id);
      if (cancel1Iv == null) {
        break missingId;
      }

      id = R.id.doctorConsultationDataTv;
      TextView doctorConsultationDataTv = ViewBindings.findChildViewById(rootView, id);
      if (doctorConsultationDataTv == null) {
        break missingId;
      }

      id = R.id.toPayDataTv;
      TextView toPayDataTv = ViewBindings.findChildViewById(rootView, id);
      if (toPayDataTv == null) {
        break missingId;
      }

      id = R.id.insurancePremiumDataTv;
      TextView insurancePremiumDataTv = ViewBindings.findChildViewById(rootView, id);
      if (insurancePremiumDataTv == null) {
        break missingId;
      }

      id = R.id.insurancePremiumTv;
      TextView insurancePremiumTv = ViewBindings.findChildViewById(rootView, id);
      if (insurancePremiumTv == null) {
        break missingId;
      }

      id = R.id.parentCl;
      ConstraintLayout parentCl = ViewBindings.findChildViewById(rootView, id);
      if (parentCl == null) {
        break missingId;
      }

      id = R.id.showMoreLayout;
      LinearLayout showMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (showMoreLayout == null) {
        break missingId;
      }

      id = R.id.showLessLayout;
      LinearLayout showLessLayout = ViewBindings.findChildViewById(rootView, id);
      if (showLessLayout == null) {
        break missingId;
      }

      id = R.id.showMore1Layout;
      LinearLayout showMore1Layout = ViewBindings.findChildViewById(rootView, id);
      if (showMore1Layout == null) {
        break missingId;
      }

      id = R.id.showLess1Layout;
      LinearLayout showLess1Layout = ViewBindings.findChildViewById(rootView, id);
      if (showLess1Layout == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.status1Tv;
      TextView status1Tv = ViewBindings.findChildViewById(rootView, id);
      if (status1Tv == null) {
        break missingId;
      }

      id = R.id.btnPayViaOther;
      Button btnPayViaOther = ViewBindings.findChildViewById(rootView, id);
      if (btnPayViaOther == null) {
        break missingId;
      }

      id = R.id.btnPayViaUpi;
      Button btnPayViaUpi = ViewBindings.findChildViewById(rootView, id);
      if (btnPayViaUpi == null) {
        break missingId;
      }

      id = R.id.itemListRv;
      RecyclerView itemListRv = ViewBindings.findChildViewById(rootView, id);
      if (itemListRv == null) {
        break missingId;
      }

      id = R.id.itemListRv2;
      RecyclerView itemListRv2 = ViewBindings.findChildViewById(rootView, id);
      if (itemListRv2 == null) {
        break missingId;
      }
      return new FragmentPaymentDetailsBinding((ConstraintLayout) rootView,
          tvamConsultationCardView, tvCardTitle, descriptionTv, cancelIv, accidentalInsuranceView,
          tvCard1Title, description1Tv, cancel1Iv, doctorConsultationDataTv, toPayDataTv,
          insurancePremiumDataTv, insurancePremiumTv, parentCl, showMoreLayout, showLessLayout,
          showMore1Layout, showLess1Layout, statusTv, status1Tv, btnPayViaOther, btnPayViaUpi,
          itemListRv, itemListRv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.wellevo.tvamapp.R;

/**
 * View binding for fragment_review_and_buy.xml, the health insurance review: the plan, members,
 * premium, address, nominee and guardian, the declarations, the terms and the two pay buttons.
 */
public final class ResponseLayoutHolder implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView insuranceAmountTv;

  @NonNull
  public final TextView insuredMembersValueTv;

  @NonNull
  public final TextView policyForValueTv;

  @NonNull
  public final TextView coverAmountValueTv;

  @NonNull
  public final TextView policyTermValueTv;

  @NonNull
  public final TextView basePremiumValueTv;

  @NonNull
  public final TextView centralGstValueTv;

  @NonNull
  public final TextView stateGstValueTv;

  @NonNull
  public final TextView gst;

  @NonNull
  public final TextView totalPremiumValueTv;

  @NonNull
  public final TextView emailIdValueTv;

  @NonNull
  public final TextView addressValueTv;

  @NonNull
  public final TextView nomineeValueTv;

  @NonNull
  public final TextView nomineeRelationValueTv;

  @NonNull
  public final TextView nomeineeDobValueTv;

  @NonNull
  public final TextView gaurdianNameValueTv;

  @NonNull
  public final TextView gaurdianRelationValueTv;

  @NonNull
  public final TextView gaurdianDobValueTv;

  @NonNull
  public final LinearLayout relationLl;

  @NonNull
  public final LinearLayout declationLl;

  @NonNull
  public final LinearLayout llGuardianDetails;

  @NonNull
  public final TextView benefitTv;

  @NonNull
  public final LinearLayout llCbHealth;

  @NonNull
  public final AppCompatCheckBox termCb;

  @NonNull
  public final TextView tvIAgree;

  @NonNull
  public final TextView tCTv;

  @NonNull
  public final AppCompatButton btnPayViaTvamUpi;

  @NonNull
  public final AppCompatButton btnPayViaOther;

  private ResponseLayoutHolder(@NonNull ScrollView rootView) {
    this.rootView = rootView;
    this.ivProduct = find(rootView, R.id.ivProduct);
    this.tvProductName = find(rootView, R.id.tvProductName);
    this.insuranceAmountTv = find(rootView, R.id.insuranceAmountTv);
    this.insuredMembersValueTv = find(rootView, R.id.insuredMembersValueTv);
    this.policyForValueTv = find(rootView, R.id.policyForValueTv);
    this.coverAmountValueTv = find(rootView, R.id.coverAmountValueTv);
    this.policyTermValueTv = find(rootView, R.id.policyTermValueTv);
    this.basePremiumValueTv = find(rootView, R.id.basePremiumValueTv);
    this.centralGstValueTv = find(rootView, R.id.centralGstValueTv);
    this.stateGstValueTv = find(rootView, R.id.stateGstValueTv);
    this.gst = find(rootView, R.id.gst);
    this.totalPremiumValueTv = find(rootView, R.id.totalPremiumValueTv);
    this.emailIdValueTv = find(rootView, R.id.emailIdValueTv);
    this.addressValueTv = find(rootView, R.id.addressValueTv);
    this.nomineeValueTv = find(rootView, R.id.nomineeValueTv);
    this.nomineeRelationValueTv = find(rootView, R.id.nomineeRelationValueTv);
    this.nomeineeDobValueTv = find(rootView, R.id.nomeineeDobValueTv);
    this.gaurdianNameValueTv = find(rootView, R.id.gaurdianNameValueTv);
    this.gaurdianRelationValueTv = find(rootView, R.id.gaurdianRelationValueTv);
    this.gaurdianDobValueTv = find(rootView, R.id.gaurdianDobValueTv);
    this.relationLl = find(rootView, R.id.relationLl);
    this.declationLl = find(rootView, R.id.declationLl);
    this.llGuardianDetails = find(rootView, R.id.llGuardianDetails);
    this.benefitTv = find(rootView, R.id.benefitTv);
    this.llCbHealth = find(rootView, R.id.llCbHealth);
    this.termCb = find(rootView, R.id.termCb);
    this.tvIAgree = find(rootView, R.id.tvIAgree);
    this.tCTv = find(rootView, R.id.tCTv);
    this.btnPayViaTvamUpi = find(rootView, R.id.btnPayViaTvamUpi);
    this.btnPayViaOther = find(rootView, R.id.btnPayViaOther);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResponseLayoutHolder bind(@NonNull View rootView) {
    return new ResponseLayoutHolder((ScrollView) rootView);
  }

  /** The view of this id, or an exception naming the missing view. */
  private static <T extends View> T find(View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}

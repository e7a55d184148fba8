package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for review_buy.xml: the views its callers read.
 */
public final class ReviewBuyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar2Binding toolbar;

  @NonNull
  public final LinearLayout relationContainer;

  @NonNull
  public final LinearLayout declarationContainer;

  @NonNull
  public final TextView benefitText;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final AppCompatCheckBox termsCheckBox;

  @NonNull
  public final AppCompatButton payButton;

  @NonNull
  public final TextView basePremiumValue;

  @NonNull
  public final TextView stateGstValue;

  @NonNull
  public final TextView centralGstValue;

  @NonNull
  public final TextView sumAssuredValue;

  @NonNull
  public final TextView policyTermValue;

  @NonNull
  public final TextView insuredMembersValue;

  @NonNull
  public final TextView insuredCountValue;

  @NonNull
  public final TextView insuredNamesValue;

  @NonNull
  public final TextView emailValue;

  @NonNull
  public final TextView addressValue;

  @NonNull
  public final TextView nomineeValue;

  @NonNull
  public final TextView nomineeRelationValue;

  @NonNull
  public final TextView nomineeDobValue;

  @NonNull
  public final TextView gstPercentValue;

  @NonNull
  public final TextView totalPremiumValue;

  public ReviewBuyBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar2Binding toolbar,
      @NonNull LinearLayout relationContainer, @NonNull LinearLayout declarationContainer,
      @NonNull TextView benefitText, @NonNull TextView termsText,
      @NonNull AppCompatCheckBox termsCheckBox, @NonNull AppCompatButton payButton,
      @NonNull TextView basePremiumValue, @NonNull TextView stateGstValue,
      @NonNull TextView centralGstValue, @NonNull TextView sumAssuredValue,
      @NonNull TextView policyTermValue, @NonNull TextView insuredMembersValue,
      @NonNull TextView insuredCountValue, @NonNull TextView insuredNamesValue,
      @NonNull TextView emailValue, @NonNull TextView addressValue, @NonNull TextView nomineeValue,
      @NonNull TextView nomineeRelationValue, @NonNull TextView nomineeDobValue,
      @NonNull TextView gstPercentValue, @NonNull TextView totalPremiumValue) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.relationContainer = relationContainer;
    this.declarationContainer = declarationContainer;
    this.benefitText = benefitText;
    this.termsText = termsText;
    this.termsCheckBox = termsCheckBox;
    this.payButton = payButton;
    this.basePremiumValue = basePremiumValue;
    this.stateGstValue = stateGstValue;
    this.centralGstValue = centralGstValue;
    this.sumAssuredValue = sumAssuredValue;
    this.policyTermValue = policyTermValue;
    this.insuredMembersValue = insuredMembersValue;
    this.insuredCountValue = insuredCountValue;
    this.insuredNamesValue = insuredNamesValue;
    this.emailValue = emailValue;
    this.addressValue = addressValue;
    this.nomineeValue = nomineeValue;
    this.nomineeRelationValue = nomineeRelationValue;
    this.nomineeDobValue = nomineeDobValue;
    this.gstPercentValue = gstPercentValue;
    this.totalPremiumValue = totalPremiumValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates review_buy and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ReviewBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.review_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewBuyBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar_view = ViewBindings.findChildViewById(rootView, id);
      if (toolbar_view == null) {
        break missingId;
      }
      Toolbar2Binding toolbar = Toolbar2Binding.bind(toolbar_view);

      id = R.id.relationContainer;
      LinearLayout relationContainer = ViewBindings.findChildViewById(rootView, id);
      if (relationContainer == null) {
        break missingId;
      }

      id = R.id.declarationContainer;
      LinearLayout declarationContainer = ViewBindings.findChildViewById(rootView, id);
      if (declarationContainer == null) {
        break missingId;
      }

      id = R.id.benefitText;
      TextView benefitText = ViewBindings.findChildViewById(rootView, id);
      if (benefitText == null) {
        break missingId;
      }

      id = R.id.termsText;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.termsCheckBox;
      AppCompatCheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = R.id.payButton;
      AppCompatButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.basePremiumValue;
      TextView basePremiumValue = ViewBindings.findChildViewById(rootView, id);
      if (basePremiumValue == null) {
        break missingId;
      }

      id = R.id.stateGstValue;
      TextView stateGstValue = ViewBindings.findChildViewById(rootView, id);
      if (stateGstValue == null) {
        break missingId;
      }

      id = R.id.centralGstValue;
      TextView centralGstValue = ViewBindings.findChildViewById(rootView, id);
      if (centralGstValue == null) {
        break missingId;
      }

      id = R.id.sumAssuredValue;
      TextView sumAssuredValue = ViewBindings.findChildViewById(rootView, id);
      if (sumAssuredValue == null) {
        break missingId;
      }

      id = R.id.policyTermValue;
      TextView policyTermValue = ViewBindings.findChildViewById(rootView, id);
      if (policyTermValue == null) {
        break missingId;
      }

      id = R.id.insuredMembersValue;
      TextView insuredMembersValue = ViewBindings.findChildViewById(rootView, id);
      if (insuredMembersValue == null) {
        break missingId;
      }

      id = R.id.insuredCountValue;
      TextView insuredCountValue = ViewBindings.findChildViewById(rootView, id);
      if (insuredCountValue == null) {
        break missingId;
      }

      id = R.id.insuredNamesValue;
      TextView insuredNamesValue = ViewBindings.findChildViewById(rootView, id);
      if (insuredNamesValue == null) {
        break missingId;
      }

      id = R.id.emailValue;
      TextView emailValue = ViewBindings.findChildViewById(rootView, id);
      if (emailValue == null) {
        break missingId;
      }

      id = R.id.addressValue;
      TextView addressValue = ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.nomineeValue;
      TextView nomineeValue = ViewBindings.findChildViewById(rootView, id);
      if (nomineeValue == null) {
        break missingId;
      }

      id = R.id.nomineeRelationValue;
      TextView nomineeRelationValue = ViewBindings.findChildViewById(rootView, id);
      if (nomineeRelationValue == null) {
        break missingId;
      }

      id = R.id.nomineeDobValue;
      TextView nomineeDobValue = ViewBindings.findChildViewById(rootView, id);
      if (nomineeDobValue == null) {
        break missingId;
      }

      id = R.id.gstPercentValue;
      TextView gstPercentValue = ViewBindings.findChildViewById(rootView, id);
      if (gstPercentValue == null) {
        break missingId;
      }

      id = R.id.totalPremiumValue;
      TextView totalPremiumValue = ViewBindings.findChildViewById(rootView, id);
      if (totalPremiumValue == null) {
        break missingId;
      }
      return new ReviewBuyBinding((ConstraintLayout) rootView, toolbar, relationContainer,
          declarationContainer, benefitText, termsText, termsCheckBox, payButton, basePremiumValue,
          stateGstValue, centralGstValue, sumAssuredValue, policyTermValue, insuredMembersValue,
          insuredCountValue, insuredNamesValue, emailValue, addressValue, nomineeValue,
          nomineeRelationValue, nomineeDobValue, gstPercentValue, totalPremiumValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

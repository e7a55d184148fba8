/*
 * Inflates the activity_bill_payment_dispute_description layout and binds it in one step. inflate
 * looks up each required child in a fixed order, wraps the powered-by include in
 * PoweredByBbpsBinding and the toolbar include in ToolbarBinding, and builds the binding. The
 * first missing id ends the lookups and is reported by resource name in a NullPointerException.
 * Several fields are second names for views held under other fields, and some field names differ
 * from the ids they come from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellevo.tvamapp.R;

/**
 * Binding for the activity_bill_payment_dispute_description layout.
 */
public final class BillPaymentDisputeDescriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnDispute;

  @NonNull
  public final ToolbarBinding toolBar;

  @NonNull
  public final TextView tvDisputeDescription;

  @NonNull
  public final TextView tvDisputeTitle;

  /** The views under the names the dispute screen and its click handler read. */
  @NonNull
  public final Button disputeButton;
  @NonNull
  public final ToolbarBinding toolbarBinding;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final EditText disputeDescriptionText;

  public BillPaymentDisputeDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDispute, @NonNull EditText etMessage,
      @NonNull TextView lblDisputeDescription, @NonNull TextView lblDisputeTitle,
      @NonNull LinearLayout llDisputeDescription, @NonNull LinearLayout llDisputeTopic,
      @NonNull PoweredByBbpsBinding poweredByBbpsLayout, @NonNull ToolbarBinding toolBar,
      @NonNull TextView tvDisputeDescription, @NonNull TextView tvDisputeTitle) {
    this.rootView = rootView;
    this.btnDispute = btnDispute;
    this.toolBar = toolBar;
    this.tvDisputeDescription = tvDisputeDescription;
    this.tvDisputeTitle = tvDisputeTitle;
    // disputeButton is btnDispute, toolbarBinding is toolBar and titleText is tvDisputeTitle.
    // disputeDescriptionText is the et_message edit field, which has no field under its own name.
    this.disputeButton = btnDispute;
    this.toolbarBinding = toolBar;
    this.titleText = tvDisputeTitle;
    this.disputeDescriptionText = etMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BillPaymentDisputeDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root has no container layout parameters until the caller
    // attaches it.
    View root = inflater.inflate(R.layout.activity_bill_payment_dispute_description, null, false);
    // Each branch sets id only when its lookup fails, so id is always assigned before control
    // leaves the labelled block by a break.
    int id;
    missingId: {
      // The button comes from the btnRaiseDispute id, not from an id named btnDispute. A renamed
      // id must be matched in both the lookup and the id assignment below it.
      Button btnDispute = ViewBindings.findChildViewById(root, R.id.btnRaiseDispute);
      if (btnDispute == null) {
        id = R.id.btnRaiseDispute;
        break missingId;
      }

      EditText etMessage = ViewBindings.findChildViewById(root, R.id.et_message);
      if (etMessage == null) {
        id = R.id.et_message;
        break missingId;
      }

      TextView lblDisputeDescription = ViewBindings.findChildViewById(root,
          R.id.lblDisputeDescription);
      if (lblDisputeDescription == null) {
        id = R.id.lblDisputeDescription;
        break missingId;
      }

      TextView lblDisputeTitle = ViewBindings.findChildViewById(root, R.id.lblDisputeTitle);
      if (lblDisputeTitle == null) {
        id = R.id.lblDisputeTitle;
        break missingId;
      }

      LinearLayout llDisputeDescription = ViewBindings.findChildViewById(root,
          R.id.llDisputeDescription);
      if (llDisputeDescription == null) {
        id = R.id.llDisputeDescription;
        break missingId;
      }

      LinearLayout llDisputeTopic = ViewBindings.findChildViewById(root, R.id.llDisputeTopic);
      if (llDisputeTopic == null) {
        id = R.id.llDisputeTopic;
        break missingId;
      }

      // The powered-by include is found under poweredByTvamBbpsLayout, and the toolbar include
      // below is found under toolBarBillPay.
      View poweredByBbpsLayout = ViewBindings.findChildViewById(root, R.id.poweredByTvamBbpsLayout);
      if (poweredByBbpsLayout == null) {
        id = R.id.poweredByTvamBbpsLayout;
        break missingId;
      }
      // The include's root is bound as a whole. PoweredByBbpsBinding.bind throws its own
      // NullPointerException if either of its two logo images is absent.
      PoweredByBbpsBinding binding_poweredByBbpsLayout = PoweredByBbpsBinding.bind(poweredByBbpsLayout);

      // This include is bound with ToolbarBinding, matching the field type, not Toolbar2Binding.
      View toolBar = ViewBindings.findChildViewById(root, R.id.toolBarBillPay);
      if (toolBar == null) {
        id = R.id.toolBarBillPay;
        break missingId;
      }
      ToolbarBinding binding_toolBar = ToolbarBinding.bind(toolBar);

      TextView tvDisputeDescription = ViewBindings.findChildViewById(root, R.id.tvDisputeDescription);
      if (tvDisputeDescription == null) {
        id = R.id.tvDisputeDescription;
        break missingId;
      }

      TextView tvDisputeTitle = ViewBindings.findChildViewById(root, R.id.tvDisputeTitle);
      if (tvDisputeTitle == null) {
        id = R.id.tvDisputeTitle;
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout. The labels and the two
      // LinearLayouts must exist for inflate to succeed, but the constructor does not keep them.
      return new BillPaymentDisputeDescriptionBinding((ConstraintLayout) root, btnDispute,
          etMessage, lblDisputeDescription, lblDisputeTitle, llDisputeDescription, llDisputeTopic,
          binding_poweredByBbpsLayout, binding_toolBar, tvDisputeDescription, tvDisputeTitle);
    }
    // getResourceName turns the failing id into its package:type/name form. For example, when the
    // edit field is absent, the message names et_message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

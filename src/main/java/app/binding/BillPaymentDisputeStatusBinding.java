/*
 * Gives the bill payment dispute status screen typed access to its views. inflate builds the
 * layout with no parent and looks up each required child by id in a fixed order. The first child
 * that is absent stops the lookup and raises a NullPointerException naming that id. Includes are
 * wrapped in their own bindings as soon as they are found. The constructor stores the kept views
 * under both their layout names and the names the screen code reads, so both fields of a pair
 * point at the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellevo.tvamapp.R;

public final class BillPaymentDisputeStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ToolbarBinding toolBarBillPay;

  @NonNull
  public final TextView tvDisputeDescription;

  @NonNull
  public final TextView tvDisputeId;

  @NonNull
  public final TextView tvDisputeReason;

  @NonNull
  public final TextView tvDisputeStatus;

  /** The views under the names the dispute status screen reads. */
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ToolbarBinding toolBar;
  @NonNull
  public final TextView disputeIdTv, disputeStatusTv, disputeReasonTv, disputeDescriptionTv;

  /**
   * Both names of a pair are final and set from the same argument, so setting text through
   * tvDisputeId or disputeIdTv changes the same TextView.
   */
  public BillPaymentDisputeStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBack, @NonNull TextView lblDisputeDescription,
      @NonNull TextView lblDisputeTitle, @NonNull LinearLayout llDisputeDescription,
      @NonNull LinearLayout llDisputeId, @NonNull LinearLayout llDisputeStatus,
      @NonNull LinearLayout llDisputeTopic, @NonNull PoweredByBbpsBinding poweredByTvamBbpsLayout,
      @NonNull ToolbarBinding toolBarBillPay, @NonNull TextView tvDisputeDescription,
      @NonNull TextView tvDisputeId, @NonNull TextView tvDisputeReason,
      @NonNull TextView tvDisputeStatus) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.toolBarBillPay = toolBarBillPay;
    this.tvDisputeDescription = tvDisputeDescription;
    this.tvDisputeId = tvDisputeId;
    this.tvDisputeReason = tvDisputeReason;
    this.tvDisputeStatus = tvDisputeStatus;
    // rootLayout is the same object that getRoot returns.
    this.rootLayout = rootView;
    this.toolBar = toolBarBillPay;
    this.disputeIdTv = tvDisputeId;
    this.disputeStatusTv = tvDisputeStatus;
    this.disputeReasonTv = tvDisputeReason;
    this.disputeDescriptionTv = tvDisputeDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BillPaymentDisputeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes have no container to build layout
    // parameters from, so parameters come only from whatever container the caller later adds the
    // view to.
    View rootView = inflater.inflate(R.layout.activity_bill_payment_dispute_status, null, false);
    // Each lookup records its id so the first missing child can be reported by name.
    int id;
    // The success path returns from inside the labeled block, so the lines after it run only after
    // a break. For example, if lblDisputeTitle is absent, id still holds its value, the later
    // lookups are skipped and the message names that id.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById returns its result as the type of the variable it is assigned to, so a
      // view of another class under this id fails here with ClassCastException rather than a null.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.lblDisputeDescription;
      TextView lblDisputeDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblDisputeDescription == null) {
        break missingId;
      }

      id = R.id.lblDisputeTitle;
      TextView lblDisputeTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblDisputeTitle == null) {
        break missingId;
      }

      id = R.id.llDisputeDescription;
      LinearLayout llDisputeDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDisputeDescription == null) {
        break missingId;
      }

      id = R.id.llDisputeId;
      LinearLayout llDisputeId = ViewBindings.findChildViewById(rootView, id);
      if (llDisputeId == null) {
        break missingId;
      }

      id = R.id.llDisputeStatus;
      LinearLayout llDisputeStatus = ViewBindings.findChildViewById(rootView, id);
      if (llDisputeStatus == null) {
        break missingId;
      }

      id = R.id.llDisputeTopic;
      LinearLayout llDisputeTopic = ViewBindings.findChildViewById(rootView, id);
      if (llDisputeTopic == null) {
        break missingId;
      }

      id = R.id.poweredByTvamBbpsLayout;
      View poweredByTvamBbpsLayout = ViewBindings.findChildViewById(rootView, id);
      if (poweredByTvamBbpsLayout == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so anything PoweredByBbpsBinding.bind throws
      // happens before the toolbar and text views are looked up.
      PoweredByBbpsBinding binding_poweredByTvamBbpsLayout = PoweredByBbpsBinding.bind(poweredByTvamBbpsLayout);

      id = R.id.toolBarBillPay;
      View toolBarBillPay = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBillPay == null) {
        break missingId;
      }
      ToolbarBinding binding_toolBarBillPay = ToolbarBinding.bind(toolBarBillPay);

      id = R.id.tvDisputeDescription;
      TextView tvDisputeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDisputeDescription == null) {
        break missingId;
      }

      id = R.id.tvDisputeId;
      TextView tvDisputeId = ViewBindings.findChildViewById(rootView, id);
      if (tvDisputeId == null) {
        break missingId;
      }

      id = R.id.tvDisputeReason;
      TextView tvDisputeReason = ViewBindings.findChildViewById(rootView, id);
      if (tvDisputeReason == null) {
        break missingId;
      }

      id = R.id.tvDisputeStatus;
      TextView tvDisputeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDisputeStatus == null) {
        break missingId;
      }

      return new BillPaymentDisputeStatusBinding((ConstraintLayout) rootView, btnBack,
          lblDisputeDescription, lblDisputeTitle, llDisputeDescription, llDisputeId, llDisputeStatus,
          llDisputeTopic, binding_poweredByTvamBbpsLayout, binding_toolBarBillPay,
          tvDisputeDescription, tvDisputeId, tvDisputeReason, tvDisputeStatus);
    }
    // getResourceName gives the full name in package:type/entry form, so the message identifies
    // the id even though only its number was stored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

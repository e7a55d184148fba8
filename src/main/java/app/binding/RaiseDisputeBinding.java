/*
 * Inflates activity_bill_payment_raise_dispute without a parent and binds it in one call. Nineteen
 * children are looked up by id in a fixed order, two of them wrapped in nested bindings through
 * their own bind methods. The constructor receives all nineteen plus the root. The object keeps
 * the root, the value texts, the dispute containers, the reason text and list, and the toolbar
 * binding. The first id not found stops the sequence and becomes a NullPointerException naming
 * that resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellevo.tvamapp.R;

public final class RaiseDisputeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountValueTv;

  @NonNull
  public final ConstraintLayout billerDisputeCl;

  @NonNull
  public final TextView billerNameTv;

  @NonNull
  public final ConstraintLayout billerTransactionDisputeCl;

  @NonNull
  public final TextView billerValueTv;

  @NonNull
  public final TextView consumerNoValueTv;

  @NonNull
  public final TextView paymentModeValueTv;

  @NonNull
  public final TextView reasonTv;

  @NonNull
  public final RecyclerView rvReasonList;

  /**
   * A nested binding rather than a view, built from the child found under toolBarBillPay; the
   * toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolBarBillPay;

  @NonNull
  public final TextView transactionIdValueTv;

  /**
   * Parameter order follows the lookup order in inflate, with title and value texts interleaved,
   * so swapping two TextView arguments compiles but stores the wrong view. The two nested bindings
   * sit fourteenth and seventeenth after rootView.
   */
  public RaiseDisputeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountTitleTv,
      @NonNull TextView amountValueTv, @NonNull ImageView biilerIv,
      @NonNull CardView billDetailsCv, @NonNull ConstraintLayout billerDisputeCl,
      @NonNull TextView billerNameTv, @NonNull TextView billerTitleTv,
      @NonNull ConstraintLayout billerTransactionDisputeCl, @NonNull TextView billerValueTv,
      @NonNull TextView consumerNoTitleTv, @NonNull TextView consumerNoValueTv,
      @NonNull TextView paymentModeTitleTv, @NonNull TextView paymentModeValueTv,
      @NonNull PoweredByBbpsBinding poweredByTvamBbpsLayout, @NonNull TextView reasonTv,
      @NonNull RecyclerView rvReasonList, @NonNull ToolbarBinding toolBarBillPay,
      @NonNull TextView transactionIdTitleTv, @NonNull TextView transactionIdValueTv) {
    this.rootView = rootView;
    this.amountValueTv = amountValueTv;
    this.billerDisputeCl = billerDisputeCl;
    this.billerNameTv = billerNameTv;
    this.billerTransactionDisputeCl = billerTransactionDisputeCl;
    this.billerValueTv = billerValueTv;
    this.consumerNoValueTv = consumerNoValueTv;
    this.paymentModeValueTv = paymentModeValueTv;
    this.reasonTv = reasonTv;
    this.rvReasonList = rvReasonList;
    this.toolBarBillPay = toolBarBillPay;
    this.transactionIdValueTv = transactionIdValueTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only factory: it always inflates without a parent and never attaches, and there is no
   * method that binds an already inflated view.
   */
  @NonNull
  public static RaiseDisputeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root the layout's top-level layout_ attributes are not applied, so a container
    // that later adds this view uses its own default layout params unless the caller supplies
    // some.
    View rootView = inflater.inflate(R.layout.activity_bill_payment_raise_dispute, null, false);
    // Each missing child breaks out with its id left in "id" for the error message.
    int id;
    // Each id is searched among the root's descendants but never matched against the root itself.
    // Checks stop at the first miss, so a layout lacking both biilerIv and reasonTv reports
    // biilerIv.
    missingId: {
      id = R.id.amount_title_tv;
      TextView amountTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTitleTv == null) {
        break missingId;
      }

      id = R.id.amount_value_tv;
      TextView amountValueTv = ViewBindings.findChildViewById(rootView, id);
      if (amountValueTv == null) {
        break missingId;
      }

      id = R.id.biilerIv;
      ImageView biilerIv = ViewBindings.findChildViewById(rootView, id);
      if (biilerIv == null) {
        break missingId;
      }

      id = R.id.billDetailsCv;
      CardView billDetailsCv = ViewBindings.findChildViewById(rootView, id);
      if (billDetailsCv == null) {
        break missingId;
      }

      // Ids in this layout mix snake_case and camelCase, such as biller_dispute_cl beside
      // billerNameTv, so each R.id constant must be spelled exactly as in the layout.
      id = R.id.biller_dispute_cl;
      ConstraintLayout billerDisputeCl = ViewBindings.findChildViewById(rootView, id);
      if (billerDisputeCl == null) {
        break missingId;
      }

      id = R.id.billerNameTv;
      TextView billerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (billerNameTv == null) {
        break missingId;
      }

      id = R.id.biller_title_tv;
      TextView billerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (billerTitleTv == null) {
        break missingId;
      }

      id = R.id.biller_transaction_dispute_cl;
      ConstraintLayout billerTransactionDisputeCl = ViewBindings.findChildViewById(rootView, id);
      if (billerTransactionDisputeCl == null) {
        break missingId;
      }

      id = R.id.biller_value_tv;
      TextView billerValueTv = ViewBindings.findChildViewById(rootView, id);
      if (billerValueTv == null) {
        break missingId;
      }

      id = R.id.consumer_no_title_tv;
      TextView consumerNoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (consumerNoTitleTv == null) {
        break missingId;
      }

      id = R.id.consumer_no_value_tv;
      TextView consumerNoValueTv = ViewBindings.findChildViewById(rootView, id);
      if (consumerNoValueTv == null) {
        break missingId;
      }

      id = R.id.payment_mode_title_tv;
      TextView paymentModeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentModeTitleTv == null) {
        break missingId;
      }

      id = R.id.payment_mode_value_tv;
      TextView paymentModeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentModeValueTv == null) {
        break missingId;
      }

      id = R.id.poweredByTvamBbpsLayout;
      // Found as a plain View because it is only passed to a nested bind below rather than stored
      // directly.
      View poweredByTvamBbpsLayout = ViewBindings.findChildViewById(rootView, id);
      if (poweredByTvamBbpsLayout == null) {
        break missingId;
      }
      // An exception thrown inside this nested bind leaves the method directly, bypassing
      // missingId and its message.
      PoweredByBbpsBinding binding_poweredByTvamBbpsLayout = PoweredByBbpsBinding.bind(poweredByTvamBbpsLayout);

      id = R.id.reasonTv;
      TextView reasonTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTv == null) {
        break missingId;
      }

      id = R.id.rvReasonList;
      // The list view is only located here; no adapter or layout manager is set, so the caller
      // must attach them.
      RecyclerView rvReasonList = ViewBindings.findChildViewById(rootView, id);
      if (rvReasonList == null) {
        break missingId;
      }

      id = R.id.toolBarBillPay;
      View toolBarBillPay = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBillPay == null) {
        break missingId;
      }
      // Same pattern as the earlier nested binding: the raw view is wrapped and only the binding
      // is passed on.
      ToolbarBinding binding_toolBarBillPay = ToolbarBinding.bind(toolBarBillPay);

      id = R.id.transaction_id_title_tv;
      TextView transactionIdTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionIdTitleTv == null) {
        break missingId;
      }

      id = R.id.transaction_id_value_tv;
      TextView transactionIdValueTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionIdValueTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // nineteen lookups succeed.
      return new RaiseDisputeBinding((ConstraintLayout) rootView, amountTitleTv, amountValueTv,
          biilerIv, billDetailsCv, billerDisputeCl, billerNameTv, billerTitleTv,
          billerTransactionDisputeCl, billerValueTv, consumerNoTitleTv, consumerNoValueTv,
          paymentModeTitleTv, paymentModeValueTv, binding_poweredByTvamBbpsLayout, reasonTv,
          rvReasonList, binding_toolBarBillPay, transactionIdTitleTv, transactionIdValueTv);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends in,
    // for example, id/reasonTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

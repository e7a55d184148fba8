package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for myorder_history_item_old.xml: the views its callers read.
 */
public final class OrderHistoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView myOrderHistoryIv;

  @NonNull
  public final TextView myOrderTitleTv;

  @NonNull
  public final TextView myOrderHistoryDescriptionTv;

  @NonNull
  public final TextView myOrderHistoryDescriptionDebitCreditTv;

  @NonNull
  public final TextView bookingIdDataTv;

  @NonNull
  public final TextView amountDataTv;

  @NonNull
  public final CardView payNowCv;

  @NonNull
  public final TextView myOrderHistoryInvoiceTv;

  @NonNull
  public final ImageView myOrderHistoryInvoiceIv;

  @NonNull
  public final TextView orderDateTimeDataTv;

  @NonNull
  public final TextView bookingIdTv;

  public OrderHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView myOrderHistoryIv, @NonNull TextView myOrderTitleTv,
      @NonNull TextView myOrderHistoryDescriptionTv,
      @NonNull TextView myOrderHistoryDescriptionDebitCreditTv, @NonNull TextView bookingIdDataTv,
      @NonNull TextView amountDataTv, @NonNull CardView payNowCv,
      @NonNull TextView myOrderHistoryInvoiceTv, @NonNull ImageView myOrderHistoryInvoiceIv,
      @NonNull TextView orderDateTimeDataTv, @NonNull TextView bookingIdTv) {
    this.rootView = rootView;
    this.myOrderHistoryIv = myOrderHistoryIv;
    this.myOrderTitleTv = myOrderTitleTv;
    this.myOrderHistoryDescriptionTv = myOrderHistoryDescriptionTv;
    this.myOrderHistoryDescriptionDebitCreditTv = myOrderHistoryDescriptionDebitCreditTv;
    this.bookingIdDataTv = bookingIdDataTv;
    this.amountDataTv = amountDataTv;
    this.payNowCv = payNowCv;
    this.myOrderHistoryInvoiceTv = myOrderHistoryInvoiceTv;
    this.myOrderHistoryInvoiceIv = myOrderHistoryInvoiceIv;
    this.orderDateTimeDataTv = orderDateTimeDataTv;
    this.bookingIdTv = bookingIdTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates myorder_history_item_old and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static OrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.myorder_history_item_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.myOrderHistoryIv;
      ImageView myOrderHistoryIv = ViewBindings.findChildViewById(rootView, id);
      if (myOrderHistoryIv == null) {
        break missingId;
      }

      id = R.id.myOrderTitleTv;
      TextView myOrderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (myOrderTitleTv == null) {
        break missingId;
      }

      id = R.id.myOrderHistoryDescriptionTv;
      TextView myOrderHistoryDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (myOrderHistoryDescriptionTv == null) {
        break missingId;
      }

      id = R.id.myOrderHistoryDescriptionDebitCreditTv;
      TextView myOrderHistoryDescriptionDebitCreditTv = ViewBindings.findChildViewById(rootView,
          id);
      if (myOrderHistoryDescriptionDebitCreditTv == null) {
        break missingId;
      }

      id = R.id.bookingIdDataTv;
      TextView bookingIdDataTv = ViewBindings.findChildViewById(rootView, id);
      if (bookingIdDataTv == null) {
        break missingId;
      }

      id = R.id.amountDataTv;
      TextView amountDataTv = ViewBindings.findChildViewById(rootView, id);
      if (amountDataTv == null) {
        break missingId;
      }

      id = R.id.payNowCv;
      CardView payNowCv = ViewBindings.findChildViewById(rootView, id);
      if (payNowCv == null) {
        break missingId;
      }

      id = R.id.myOrderHistoryInvoiceTv;
      TextView myOrderHistoryInvoiceTv = ViewBindings.findChildViewById(rootView, id);
      if (myOrderHistoryInvoiceTv == null) {
        break missingId;
      }

      id = R.id.myOrderHistoryInvoiceIv;
      ImageView myOrderHistoryInvoiceIv = ViewBindings.findChildViewById(rootView, id);
      if (myOrderHistoryInvoiceIv == null) {
        break missingId;
      }

      id = R.id.orderDateTimeDataTv;
      TextView orderDateTimeDataTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTimeDataTv == null) {
        break missingId;
      }

      id = R.id.bookingIdTv;
      TextView bookingIdTv = ViewBindings.findChildViewById(rootView, id);
      if (bookingIdTv == null) {
        break missingId;
      }
      return new OrderHistoryItemBinding((ConstraintLayout) rootView, myOrderHistoryIv,
          myOrderTitleTv, myOrderHistoryDescriptionTv, myOrderHistoryDescriptionDebitCreditTv,
          bookingIdDataTv, amountDataTv, payNowCv, myOrderHistoryInvoiceTv,
          myOrderHistoryInvoiceIv, orderDateTimeDataTv, bookingIdTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

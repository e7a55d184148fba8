package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for help_support_ticket_details.xml: the views its callers read.
 */
public final class HelpSupportTicketDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView createdDate;

  @NonNull
  public final TextView ticketRefrenceNo;

  @NonNull
  public final TextView ticketNo;

  @NonNull
  public final TextView ticketStatus;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView category;

  @NonNull
  public final ConstraintLayout statusConLayout;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final RecyclerView tvamSupportRv;

  public HelpSupportTicketDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createdDate, @NonNull TextView ticketRefrenceNo,
      @NonNull TextView ticketNo, @NonNull TextView ticketStatus, @NonNull TextView categoryName,
      @NonNull TextView descriptionText, @NonNull TextView category,
      @NonNull ConstraintLayout statusConLayout, @NonNull ImageView goBack,
      @NonNull RecyclerView tvamSupportRv) {
    this.rootView = rootView;
    this.createdDate = createdDate;
    this.ticketRefrenceNo = ticketRefrenceNo;
    this.ticketNo = ticketNo;
    this.ticketStatus = ticketStatus;
    this.categoryName = categoryName;
    this.descriptionText = descriptionText;
    this.category = category;
    this.statusConLayout = statusConLayout;
    this.goBack = goBack;
    this.tvamSupportRv = tvamSupportRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpSupportTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates help_support_ticket_details and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static HelpSupportTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.help_support_ticket_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpSupportTicketDetailsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.createdDate;
      TextView createdDate = ViewBindings.findChildViewById(rootView, id);
      if (createdDate == null) {
        break missingId;
      }

      id = R.id.ticketRefrenceNo;
      TextView ticketRefrenceNo = ViewBindings.findChildViewById(rootView, id);
      if (ticketRefrenceNo == null) {
        break missingId;
      }

      id = R.id.ticketNo;
      TextView ticketNo = ViewBindings.findChildViewById(rootView, id);
      if (ticketNo == null) {
        break missingId;
      }

      id = R.id.ticketStatus;
      TextView ticketStatus = ViewBindings.findChildViewById(rootView, id);
      if (ticketStatus == null) {
        break missingId;
      }

      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.statusConLayout;
      ConstraintLayout statusConLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusConLayout == null) {
        break missingId;
      }

      id = R.id.goBack;
      ImageView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.tvamSupportRv;
      RecyclerView tvamSupportRv = ViewBindings.findChildViewById(rootView, id);
      if (tvamSupportRv == null) {
        break missingId;
      }
      return new HelpSupportTicketDetailsBinding((ConstraintLayout) rootView, createdDate,
          ticketRefrenceNo, ticketNo, ticketStatus, categoryName, descriptionText, category,
          statusConLayout, goBack, tvamSupportRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

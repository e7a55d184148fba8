package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.wellevo.tvamapp.R;

/**
 * View binding for check_balance_enquiry.xml: the account list, the add-account row and the toolbar
 * of the balance enquiry screen.
 */
public final class CheckBalanceEnquiryBinding implements ViewBinding {
  @NonNull public final ConstraintLayout mainLayout;
  @NonNull public final ToolBarNew toolBarNew;
  @NonNull public final LinearLayout contentLayout;
  @NonNull public final RecyclerView bankAccountRv;
  @NonNull public final ConstraintLayout addBankAccLayoutMain;

  /** The toolbar row: back arrow, title and skip. */
  public static final class ToolBarNew {
    @NonNull public final Toolbar toolbar;
    @NonNull public final TextView titleTv;
    @NonNull public final ImageView backIv;
    @NonNull public final TextView skipTv;

    ToolBarNew(View root) {
      toolbar = root.findViewById(R.id.toolbar);
      titleTv = root.findViewById(R.id.titleTv);
      backIv = root.findViewById(R.id.backIv);
      skipTv = root.findViewById(R.id.skipTv);
    }
  }

  private CheckBalanceEnquiryBinding(ConstraintLayout root) {
    mainLayout = root;
    toolBarNew = new ToolBarNew(root.findViewById(R.id.toolBarNew));
    contentLayout = root.findViewById(R.id.contentLayout);
    bankAccountRv = root.findViewById(R.id.bankAccountRv);
    addBankAccLayoutMain = root.findViewById(R.id.addBankAccLayoutMain);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return mainLayout;
  }

  @NonNull
  public static CheckBalanceEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return new CheckBalanceEnquiryBinding((ConstraintLayout) inflater.inflate(R.layout.check_balance_enquiry, null, false));
  }
}

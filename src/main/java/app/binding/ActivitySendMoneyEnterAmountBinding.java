package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.wellevo.tvamapp.R;

/**
 * View binding for activity_send_money_enter_amount.xml: the payee, the amount and the proceed button
 * of the send money amount screen.
 */
public final class ActivitySendMoneyEnterAmountBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;
  @NonNull public final ToolBarNew toolBarNew;
  @NonNull public final TextView tvamUserNameTv;
  @NonNull public final TextView tvamUserPhNumber;
  @NonNull public final ImageView bankIconIv;
  @NonNull public final TextView displayAccNumberIFSCtv;
  @NonNull public final ImageView nonTvamUserPhoto;
  @NonNull public final Button btnProceed;
  @NonNull public final View verifiedMerchantCl;
  @NonNull public final EditText tietEnterAmount;

  /** The toolbar row: back arrow, title and skip. */
  public static final class ToolBarNew {
    @NonNull public final Toolbar toolbar;
    @NonNull public final TextView titleText;
    @NonNull public final ImageView backIcon;
    @NonNull public final TextView skipLabel;

    ToolBarNew(View root) {
      toolbar = root.findViewById(R.id.toolbar);
      titleText = root.findViewById(R.id.titleText);
      backIcon = root.findViewById(R.id.backIcon);
      skipLabel = root.findViewById(R.id.skipLabel);
    }
  }

  private ActivitySendMoneyEnterAmountBinding(ConstraintLayout rootView) {
    root = rootView;
    toolBarNew = new ToolBarNew(rootView.findViewById(R.id.toolBarNew));
    tvamUserNameTv = rootView.findViewById(R.id.tvamUserNameTv);
    tvamUserPhNumber = rootView.findViewById(R.id.tvamUserPhNumber);
    bankIconIv = rootView.findViewById(R.id.bankIconIv);
    displayAccNumberIFSCtv = rootView.findViewById(R.id.displayAccNumberIFSCtv);
    nonTvamUserPhoto = rootView.findViewById(R.id.nonTvamUserPhoto);
    btnProceed = rootView.findViewById(R.id.btnProceed);
    verifiedMerchantCl = rootView.findViewById(R.id.verifiedMerchantCl);
    tietEnterAmount = rootView.findViewById(R.id.tietEnterAmount);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySendMoneyEnterAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivitySendMoneyEnterAmountBinding((ConstraintLayout) inflater.inflate(R.layout.activity_send_money_enter_amount, null, false));
  }
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.wellevo.tvamapp.R;

/**
 * View binding for activity_scan_pay_transaction.xml: the views ScanPayTransactionActivity and its
 * verification callbacks read.
 */
public final class ActivityScanPayTransactionBinding implements ViewBinding {
  @NonNull public final LinearLayout rootLayout;
  @NonNull public final ImageView payeeAvatar;
  @NonNull public final TextView payeeNameText;
  @NonNull public final TextView payeeVpaText;
  @NonNull public final ImageView merchantVerifiedView;
  @NonNull public final EditText amountEdit;
  @NonNull public final EditText noteEdit;
  @NonNull public final Button proceedButton;
  @NonNull public final Button submitButton;

  private ActivityScanPayTransactionBinding(@NonNull View root) {
    rootLayout = (LinearLayout) root;
    payeeAvatar = root.findViewById(R.id.payeeAvatar);
    payeeNameText = root.findViewById(R.id.payeeNameText);
    payeeVpaText = root.findViewById(R.id.payeeVpaText);
    merchantVerifiedView = root.findViewById(R.id.merchantVerifiedView);
    amountEdit = root.findViewById(R.id.amountEdit);
    noteEdit = root.findViewById(R.id.noteEdit);
    proceedButton = root.findViewById(R.id.proceedButton);
    submitButton = root.findViewById(R.id.submitButton);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityScanPayTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivityScanPayTransactionBinding(inflater.inflate(R.layout.activity_scan_pay_transaction, null, false));
  }
}

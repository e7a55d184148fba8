package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wellevo.tvamapp.R;

/**
 * Binds fragment_send_ifsc_details: the add-account button, the saved beneficiary list, the text
 * shown when there is none (titleText) and the footer shown under a list (footerText).
 */
public final class FragmentSendIfscDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button addBeneficiaryBtn;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView beneficiaryRv;

  @NonNull
  public final TextView footerText;

  private FragmentSendIfscDetailsBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
    this.addBeneficiaryBtn = rootLayout.findViewById(R.id.addBeneficiaryBtn);
    this.titleText = rootLayout.findViewById(R.id.noBeneficiaryText);
    this.beneficiaryRv = rootLayout.findViewById(R.id.beneficiaryRv);
    this.footerText = rootLayout.findViewById(R.id.beneficiaryFooterText);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentSendIfscDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_send_ifsc_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentSendIfscDetailsBinding((LinearLayout) root);
  }
}

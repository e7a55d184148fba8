package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for fragment_doc_online_latest_pricing.xml: the views its callers read.
 */
public final class FragmentDocOnlineLatestPricingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final TextView firstTimeConsultationDataTv;

  public FragmentDocOnlineLatestPricingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProceed, @NonNull TextView firstTimeConsultationDataTv) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.firstTimeConsultationDataTv = firstTimeConsultationDataTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocOnlineLatestPricingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_doc_online_latest_pricing and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static FragmentDocOnlineLatestPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_doc_online_latest_pricing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocOnlineLatestPricingBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.firstTimeConsultationDataTv;
      TextView firstTimeConsultationDataTv = ViewBindings.findChildViewById(rootView, id);
      if (firstTimeConsultationDataTv == null) {
        break missingId;
      }
      return new FragmentDocOnlineLatestPricingBinding((ConstraintLayout) rootView, btnProceed,
          firstTimeConsultationDataTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

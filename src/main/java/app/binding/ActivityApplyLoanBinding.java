package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for activity_apply_loan.xml: the loan portal's WebView in a frame that also
 * anchors the screen's snackbars.
 */
public final class ActivityApplyLoanBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final WebView webViewApplyLoan;

  public ActivityApplyLoanBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentLayout,
      @NonNull WebView webViewApplyLoan) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.webViewApplyLoan = webViewApplyLoan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apply_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyLoanBinding bind(@NonNull View rootView) {
    int id = R.id.webViewApplyLoan;
    WebView webViewApplyLoan = ViewBindings.findChildViewById(rootView, id);
    if (webViewApplyLoan == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActivityApplyLoanBinding((FrameLayout) rootView, (FrameLayout) rootView,
        webViewApplyLoan);
  }
}

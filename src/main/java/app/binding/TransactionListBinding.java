/*
 * Binds the transaction_list layout, whose root is a CoordinatorLayout. inflate builds the tree,
 * adds it to a parent when asked, and calls bind. bind looks up ten child ids in a fixed order,
 * wraps the cnlContentBgBack include in a BannerOverlayBinding, and constructs the binding. The
 * first missing id ends the search and is named in a NullPointerException. The root, five views
 * and the banner binding become fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class TransactionListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final BannerOverlayBinding cnlContentBgBack;

  @NonNull
  public final TextView tvOnBack;

  @NonNull
  public final RecyclerView rvTransactionList;

  @NonNull
  public final TextView tvResultSize;

  @NonNull
  public final TextView tvResultTime;

  public TransactionListBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView titleIntro,
      @NonNull Button btnBack, @NonNull BannerOverlayBinding cnlContentBgBack,
      @NonNull TextView tvListEmptyCaption, @NonNull TextView tvOnBack,
      @NonNull TextView tvOnDate, @NonNull LinearLayout llResultSize,
      @NonNull RecyclerView rvTransactionList, @NonNull TextView tvResultSize,
      @NonNull TextView tvResultTime) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cnlContentBgBack = cnlContentBgBack;
    this.tvOnBack = tvOnBack;
    this.rvTransactionList = rvTransactionList;
    this.tvResultSize = tvResultSize;
    this.tvResultTime = tvResultTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attachment, so the root gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates transaction_list and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static TransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater build the root's layout parameters from it. Attachment
    // happens separately just below, so nothing is added twice.
    View root = inflater.inflate(R.layout.transaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child view throws with the root already added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static TransactionListBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the failing id. For example,
      // if tvOnDate is absent, the search stops there and the message names tvOnDate; llResultSize
      // and the views after it are never searched.
      id = R.id.titleIntro;
      TextView titleIntro = ViewBindings.findChildViewById(rootView, id);
      if (titleIntro == null) {
        break missingId;
      }

      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cnlContentBgBack;
      View cnlContentBgBack_view = ViewBindings.findChildViewById(rootView, id);
      if (cnlContentBgBack_view == null) {
        break missingId;
      }
      // BannerOverlayBinding.bind gets the include's root only after that root is known to be
      // non-null. Any lookups inside bind run at this point, before the remaining ids here are
      // searched.
      BannerOverlayBinding cnlContentBgBack = BannerOverlayBinding.bind(cnlContentBgBack_view);

      id = R.id.tvListEmptyCaption;
      TextView tvListEmptyCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvListEmptyCaption == null) {
        break missingId;
      }

      id = R.id.tvOnBack;
      TextView tvOnBack = ViewBindings.findChildViewById(rootView, id);
      if (tvOnBack == null) {
        break missingId;
      }

      id = R.id.tvOnDate;
      TextView tvOnDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOnDate == null) {
        break missingId;
      }

      id = R.id.llResultSize;
      LinearLayout llResultSize = ViewBindings.findChildViewById(rootView, id);
      if (llResultSize == null) {
        break missingId;
      }

      id = R.id.rvTransactionList;
      RecyclerView rvTransactionList = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionList == null) {
        break missingId;
      }

      id = R.id.tvResultSize;
      TextView tvResultSize = ViewBindings.findChildViewById(rootView, id);
      if (tvResultSize == null) {
        break missingId;
      }

      id = R.id.tvResultTime;
      TextView tvResultTime = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTime == null) {
        break missingId;
      }
      // The cast needs the layout root to be a CoordinatorLayout. titleIntro, tvListEmptyCaption,
      // tvOnDate and llResultSize must be present for bind to succeed, but the constructor does
      // not keep them.
      return new TransactionListBinding((CoordinatorLayout) rootView, titleIntro, btnBack,
          cnlContentBgBack, tvListEmptyCaption, tvOnBack, tvOnDate, llResultSize,
          rvTransactionList, tvResultSize, tvResultTime);
    }
    // getResourceName gives the package-qualified name of the failing id, which is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

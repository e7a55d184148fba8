package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.wellevo.tvamapp.utils.UpiCustomEditText;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Only the root and eight child views are kept. The nested upiInputCl binding, the headings,
 * labels, arrow and footer text are dropped after construction.
 */
public final class UpiPaymentBinding3 implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText amountInputEt;

  @NonNull
  public final AppCompatButton continueBtn;

  @NonNull
  public final ConstraintLayout footerCl;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView paymentSubtitleTv;

  @NonNull
  public final TextView paymentTitleTv;

  @NonNull
  public final ToolbarBinding3 sectionHeader;

  @NonNull
  public final UpiCustomEditText upiEditText;

  /**
   * iconIv is the first argument after the root, away from where its field sits. The TextView
   * arguments run back to back, so paymentTitleTv and paymentSubtitleTv must stay in this order.
   * sectionHeader is a nested ToolbarBinding3, not a view.
   */
  public UpiPaymentBinding3(@NonNull CoordinatorLayout rootView, @NonNull ImageView iconIv,
      @NonNull AppCompatButton continueBtn, @NonNull DualLinearBinding upiInputCl,
      @NonNull TextView primaryHeadingTv, @NonNull ConstraintLayout contentCl,
      @NonNull TextView subtitleTv, @NonNull TextView paymentTitleTv,
      @NonNull TextView paymentSubtitleTv, @NonNull TextView labelTv,
      @NonNull UpiCustomEditText upiEditText, @NonNull TextInputEditText amountInputEt,
      @NonNull ToolbarBinding3 sectionHeader, @NonNull ImageView arrowIv,
      @NonNull ConstraintLayout footerCl, @NonNull TextView footerTv) {
    this.rootView = rootView;
    this.amountInputEt = amountInputEt;
    this.continueBtn = continueBtn;
    this.footerCl = footerCl;
    this.iconIv = iconIv;
    this.paymentSubtitleTv = paymentSubtitleTv;
    this.paymentTitleTv = paymentTitleTv;
    this.sectionHeader = sectionHeader;
    this.upiEditText = upiEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

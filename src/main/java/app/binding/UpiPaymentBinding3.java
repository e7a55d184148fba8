/*
 * Binds the upi_payment3 layout. inflate loads it, optionally attaches it, and passes the root to
 * bind, which checks fifteen ids in order and wraps two of the found children in nested bindings.
 * The constructor receives all fifteen in lookup order and keeps the CoordinatorLayout root, the
 * amount and UPI inputs, the continue button, the footer container, an icon, the two payment texts
 * and the header binding. The first id not found ends the checks with a NullPointerException
 * naming that resource.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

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

  /**
   * A nested binding built from the child under sectionHeader; the header's own views are reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding3 sectionHeader;

  /**
   * Typed as UpiCustomEditText, so the view under upiEditText in the layout must be that class or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final UpiCustomEditText upiEditText;

  /**
   * Parameter order matches bind's lookups, not the field order. upiInputCl is a DualLinearBinding
   * and sectionHeader a ToolbarBinding3, the third and twelfth arguments after rootView. Swapping
   * those two fails to compile, but swapping two TextViews does not.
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

  @NonNull
  public static UpiPaymentBinding3 inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates upi_payment3 and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static UpiPaymentBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the root, not parent; addView attaches it
    // afterwards when requested.
    View root = inflater.inflate(R.layout.upi_payment3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpiPaymentBinding3 bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // Lookups search the root's descendants only and stop at the first miss; a layout lacking both
    // continueBtn and footerTv reports continueBtn.
    missingId: {
      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      AppCompatButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.upiInputCl;
      // Held as a plain View because only the nested binding built from it is passed on.
      View upiInputCl_view = ViewBindings.findChildViewById(rootView, id);
      if (upiInputCl_view == null) {
        break missingId;
      }
      // An exception thrown inside this nested bind leaves the method directly, bypassing
      // missingId.
      DualLinearBinding upiInputCl = DualLinearBinding.bind(upiInputCl_view);

      id = R.id.primaryHeadingTv;
      TextView primaryHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (primaryHeadingTv == null) {
        break missingId;
      }

      id = R.id.contentCl;
      ConstraintLayout contentCl = ViewBindings.findChildViewById(rootView, id);
      if (contentCl == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.paymentTitleTv;
      TextView paymentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitleTv == null) {
        break missingId;
      }

      id = R.id.paymentSubtitleTv;
      TextView paymentSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentSubtitleTv == null) {
        break missingId;
      }

      id = R.id.labelTv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.upiEditText;
      UpiCustomEditText upiEditText = ViewBindings.findChildViewById(rootView, id);
      if (upiEditText == null) {
        break missingId;
      }

      id = R.id.amountInputEt;
      TextInputEditText amountInputEt = ViewBindings.findChildViewById(rootView, id);
      if (amountInputEt == null) {
        break missingId;
      }

      id = R.id.sectionHeader;
      View sectionHeader_view = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeader_view == null) {
        break missingId;
      }
      // Same wrapping as upiInputCl, here with ToolbarBinding3; the raw view is not kept.
      ToolbarBinding3 sectionHeader = ToolbarBinding3.bind(sectionHeader_view);

      id = R.id.arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.footerCl;
      ConstraintLayout footerCl = ViewBindings.findChildViewById(rootView, id);
      if (footerCl == null) {
        break missingId;
      }

      id = R.id.footerTv;
      TextView footerTv = ViewBindings.findChildViewById(rootView, id);
      if (footerTv == null) {
        break missingId;
      }
      // The root must be a CoordinatorLayout, or this cast throws ClassCastException after all
      // fifteen lookups succeed.
      return new UpiPaymentBinding3((CoordinatorLayout) rootView, iconIv, continueBtn, upiInputCl,
          primaryHeadingTv, contentCl, subtitleTv, paymentTitleTv, paymentSubtitleTv, labelTv,
          upiEditText, amountInputEt, sectionHeader, arrowIv, footerCl, footerTv);
    }
    // The int id becomes its package:type/entry resource name, so a missing footer text is
    // reported by a message ending in id/footerTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a CoordinatorLayout screen and exposes just its root and the confirm2 button. There is no
 * inflate or bind here, so the caller must locate every view and pass them in constructor order.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class CoordinatorFormBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Comes from the eighth argument, counting rootView, which sits between btnVpidIcBack and
   * confirm. The neighbouring confirm and confirm4 buttons share its type, so argument order alone
   * decides which button this field holds.
   */
  @NonNull
  public final Button confirm2;

  /**
   * Most of the 49 arguments are TextViews, so swapping two of them still compiles. Callers must
   * pass the views in exactly this order to get the intended root and confirm2.
   */
  public CoordinatorFormBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView addID,
      @NonNull TextView additionalID, @NonNull TextView aidDn, @NonNull TextView aidVpc,
      @NonNull TextView arValue, @NonNull Button btnVpidIcBack, @NonNull Button confirm2,
      @NonNull Button confirm, @NonNull Button confirm4, @NonNull TextView deviceID,
      @NonNull TextView deviceIDDetails, @NonNull CardView deviceWisLayButton,
      @NonNull FrameLayout deviceWisLayButtonBtn, @NonNull FrameLayout deviceWisLayButtonCard,
      @NonNull ImageView deviceWisLayButtonCardImg, @NonNull TextView deviceWisLayButtonDetails,
      @NonNull ConstraintLayout deviceWisLayButtonDownTxt, @NonNull TextView deviceWisLayUpichild,
      @NonNull ImageView dlImageBtnForgotId, @NonNull TextView dlInputTxt,
      @NonNull TextView dlInputTxtTxt1, @NonNull TextView dlInputTxtTxt2,
      @NonNull TextView dlInputTxtTxt3, @NonNull ConstraintLayout dlLyt,
      @NonNull TextView dlView, @NonNull TextView dlViewTxt, @NonNull TextView errID,
      @NonNull TextView gstDn, @NonNull TextView idTxt, @NonNull ConstraintLayout inputLLy,
      @NonNull TextView idView, @NonNull ConstraintLayout main, @NonNull TextView ifscDN,
      @NonNull TextView nameTxt, @NonNull TextView paLys, @NonNull TextView paLys2,
      @NonNull ImageView imageView, @NonNull View view, @NonNull TextView panDn,
      @NonNull TextView panID, @NonNull ImageView imageView222, @NonNull TextView panVpc,
      @NonNull TextView pidChecked, @NonNull ConstraintLayout mainBox,
      @NonNull TextView pidForgetLyt, @NonNull TextView pidLostDonebtn,
      @NonNull TextView pinCodeDN, @NonNull TextView proLyt) {
    this.rootView = rootView;
    this.confirm2 = confirm2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

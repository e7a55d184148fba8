/*
 * Holds the views of one scrolling screen under a NestedScrollView: bank and amount cards, confirm
 * rows, profile images, buttons, a progress bar and a nested toolbar binding. The caller finds
 * every view and passes it to the constructor, which stores most of them in public final fields.
 * getRoot returns the scroll view. The class has no inflate or bind and runs no lookup or null
 * check, so the fields are only as correct as the arguments given.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.wellevo.tvamapp.yblUpiApp.upiutils.CustomRipplePulseLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class TransactionDetailBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView addTransConfirm;

  @NonNull
  public final CardView amtBox;

  @NonNull
  public final CardView bankNameBox;

  /**
   * beneCancel, beneDelete and titleContinueBtn are the three Button fields. Their arguments share
   * a type, so order alone decides which is which.
   */
  @NonNull
  public final Button beneCancel;

  @NonNull
  public final Button beneDelete;

  @NonNull
  public final TextView beneDetailsHeader;

  @NonNull
  public final TextView beneDetailsHeader2;

  /**
   * chk1 and chk2 are TextViews despite their short names; no checkbox type appears in this class.
   */
  @NonNull
  public final TextView chk1;

  @NonNull
  public final TextView chk2;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img2;

  /**
   * Typed as CustomRipplePulseLayout, so only a view of that class or a subclass can be passed
   * here.
   */
  @NonNull
  public final CustomRipplePulseLayout layoutAnim;

  @NonNull
  public final TextView mob;

  @NonNull
  public final TextView mobInputTxt;

  /**
   * profileImage and profileImage2 are ShapeableImageViews, as are verifyCustImg and withdrawImg,
   * so mixing up any of these four arguments still compiles.
   */
  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final ShapeableImageView profileImage2;

  @NonNull
  public final FrameLayout profileat;

  @NonNull
  public final FrameLayout profileat2;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView rightIcon2;

  @NonNull
  public final TextView successValidatedBy;

  @NonNull
  public final Button titleContinueBtn;

  @NonNull
  public final ShapeableImageView verifyCustImg;

  /**
   * viewAccBeneConfirm, viewAddBeneConfirm and viewSetupUpiBeneConfirm are three LinearLayouts
   * passed next to each other, so their order at the call site fixes which field gets which.
   */
  @NonNull
  public final LinearLayout viewAccBeneConfirm;

  @NonNull
  public final LinearLayout viewAddBeneConfirm;

  @NonNull
  public final LinearLayout viewSetupUpiBeneConfirm;

  @NonNull
  public final TextView withBankTxt;

  @NonNull
  public final TextView withBankTxt2;

  @NonNull
  public final ShapeableImageView withdrawImg;

  @NonNull
  public final TextView withdrawNameTxt;

  /**
   * Rows 1 to 3 are LinearLayouts. In the constructor, row1 is separated from rows 2 and 3 by
   * three TextView arguments, so the row arguments are not next to each other.
   */
  @NonNull
  public final LinearLayout withdrawfrombankrow1;

  @NonNull
  public final LinearLayout withdrawfrombankrow2;

  @NonNull
  public final LinearLayout withdrawfrombankrow3;

  /**
   * withdrawingFromTxt and withdrawingFromtxtAmt differ in the case of one letter as well as the
   * Amt suffix. Each also comes with suffixes 1 and 2, giving six separate TextView fields.
   */
  @NonNull
  public final TextView withdrawingFromTxt;

  @NonNull
  public final TextView withdrawingFromTxt1;

  @NonNull
  public final TextView withdrawingFromTxt2;

  /**
   * Written with a lower-case t in Fromtxt, so it is a different field from withdrawingFromTxt.
   */
  @NonNull
  public final TextView withdrawingFromtxtAmt;

  @NonNull
  public final TextView withdrawingFromtxtAmt1;

  @NonNull
  public final TextView withdrawingFromtxtAmt2;

  /**
   * A nested binding object rather than a view, so its own fields give access to its views.
   */
  @NonNull
  public final ToolbarBinding5 benDetailCheckIfsc;

  /**
   * Spelled benDetlail, unlike benDetailCheckIfsc above; the three TextView fields after it share
   * that spelling.
   */
  @NonNull
  public final ImageView benDetlailIfscImgView;

  @NonNull
  public final TextView benDetlailIfscView;

  @NonNull
  public final TextView benDetlailIfscView1;

  @NonNull
  public final TextView benDetlailIfscView2;

  @NonNull
  public final LinearLayout cardDetail;

  @NonNull
  public final TextView cmsg;

  /**
   * The single ProgressBar field; nothing in this class shows or hides it.
   */
  @NonNull
  public final ProgressBar complaintProgress;

  @NonNull
  public final TextView confirmtxt;

  @NonNull
  public final TextView confirmtxtcom;

  @NonNull
  public final LinearLayout downTextIndi;

  @NonNull
  public final TextView downTextIndiTxt;

  @NonNull
  public final LinearLayout headerRuppcard;

  @NonNull
  public final LinearLayout heading;

  @NonNull
  public final LinearLayout headingLayout;

  @NonNull
  public final LinearLayout notificationLyt;

  @NonNull
  public final ImageView profileimg;

  @NonNull
  public final TextView notiTxt;

  /**
   * The QR group's LinearLayout and its ImageView are separate fields. Hiding the layout does not
   * change upiCircleQrImg's own visibility flag.
   */
  @NonNull
  public final LinearLayout upiCircleQrLayout;

  @NonNull
  public final ImageView upiCircleQrImg;

  @NonNull
  public final TextView upiIdDetailTxt;

  /**
   * One of three CardView fields, with amtBox and bankNameBox; all three arguments share that
   * type.
   */
  @NonNull
  public final CardView upiIdDetailCard;

  /**
   * A plain ImageView, whereas the similarly named verifyCustImg is a ShapeableImageView; they are
   * different fields fed by different arguments.
   */
  @NonNull
  public final ImageView verifyCustmrImg;

  /**
   * All arguments are positional and many are TextViews or LinearLayouts. A swapped pair at the
   * call site compiles and binds the wrong view to a field, so the call must follow this parameter
   * list exactly.
   */
  public TransactionDetailBinding(@NonNull NestedScrollView rootView, @NonNull TextView add,
      @NonNull LinearLayout addBen, @NonNull TextView addTransConfirm, @NonNull CardView amtBox,
      @NonNull CardView bankNameBox, @NonNull Button beneCancel, @NonNull Button beneDelete,
      @NonNull TextView beneDetailsHeader, @NonNull TextView beneDetailsHeader2,
      @NonNull LinearLayout beneRentalHeader, @NonNull LinearLayout bsdkHeader,
      @NonNull CardView cardView, @NonNull TextView chk1, @NonNull TextView chk2,
      @NonNull ImageView img, @NonNull ImageView img2, @NonNull CustomRipplePulseLayout layoutAnim,
      @NonNull TextView mob, @NonNull TextView mobInputTxt, @NonNull ShapeableImageView profileImage,
      @NonNull ShapeableImageView profileImage2, @NonNull FrameLayout profileat,
      @NonNull FrameLayout profileat2, @NonNull ImageView rightIcon, @NonNull ImageView rightIcon2,
      @NonNull TextView successValidatedBy, @NonNull Button titleContinueBtn,
      @NonNull ShapeableImageView verifyCustImg, @NonNull LinearLayout viewAccBeneConfirm,
      @NonNull LinearLayout viewAddBeneConfirm, @NonNull LinearLayout viewSetupUpiBeneConfirm,
      @NonNull LinearLayout viewConfirmRow1, @NonNull LinearLayout viewConfirmRow2,
      @NonNull LinearLayout viewConfirmRow3, @NonNull TextView withBankTxt,
      @NonNull LinearLayout withBankLayout, @NonNull TextView withBankTxt2,
      @NonNull ShapeableImageView withdrawImg, @NonNull TextView withdrawNameTxt,
      @NonNull LinearLayout withdrawfrombankrow1, @NonNull TextView withdrawfrombankTxt1,
      @NonNull TextView withdrawfrombankTxt2, @NonNull TextView withdrawfrombankTxt3,
      @NonNull LinearLayout withdrawfrombankrow2, @NonNull LinearLayout withdrawfrombankrow3,
      @NonNull LinearLayout withdrawingFromLayout, @NonNull TextView withdrawingFromTxt,
      @NonNull TextView withdrawingFromTxt1, @NonNull TextView withdrawingFromTxt2,
      @NonNull TextView withdrawingFromtxtAmt, @NonNull TextView withdrawingFromtxtAmt1,
      @NonNull TextView withdrawingFromtxtAmt2, @NonNull ToolbarBinding5 benDetailCheckIfsc,
      @NonNull RelativeLayout toolQr, @NonNull ImageView benDetlailIfscImgView,
      @NonNull TextView benDetlailIfscView, @NonNull TextView benDetlailIfscView1,
      @NonNull TextView benDetlailIfscView2, @NonNull LinearLayout cardDetail,
      @NonNull TextView cmsg, @NonNull ProgressBar complaintProgress, @NonNull TextView confirmtxt,
      @NonNull TextView confirmtxtcom, @NonNull LinearLayout downTextIndi,
      @NonNull TextView downTextIndiTxt, @NonNull TextView downTextIndiTxt2,
      @NonNull LinearLayout headerRuppcard, @NonNull LinearLayout heading,
      @NonNull LinearLayout headingLayout, @NonNull LinearLayout notificationLyt,
      @NonNull ShapeableImageView notificationImg, @NonNull LinearLayout notificationRow,
      @NonNull ImageView profileimg, @NonNull TextView notiTxt,
      @NonNull LinearLayout upiCircleQrLayout, @NonNull ImageView upiCircleQrImg,
      @NonNull TextView upiIdDetailTxt, @NonNull CardView upiIdDetailCard,
      @NonNull ImageView verifyCustmrImg) {
    // Each assignment stores the reference, so a field and the caller's variable point at the same
    // view. The fields are final and set only here.
    this.rootView = rootView;
    this.add = add;
    this.addTransConfirm = addTransConfirm;
    this.amtBox = amtBox;
    this.bankNameBox = bankNameBox;
    this.beneCancel = beneCancel;
    this.beneDelete = beneDelete;
    this.beneDetailsHeader = beneDetailsHeader;
    this.beneDetailsHeader2 = beneDetailsHeader2;
    this.chk1 = chk1;
    this.chk2 = chk2;
    this.img = img;
    this.img2 = img2;
    this.layoutAnim = layoutAnim;
    this.mob = mob;
    this.mobInputTxt = mobInputTxt;
    this.profileImage = profileImage;
    this.profileImage2 = profileImage2;
    this.profileat = profileat;
    this.profileat2 = profileat2;
    this.rightIcon = rightIcon;
    this.rightIcon2 = rightIcon2;
    this.successValidatedBy = successValidatedBy;
    this.titleContinueBtn = titleContinueBtn;
    this.verifyCustImg = verifyCustImg;
    this.viewAccBeneConfirm = viewAccBeneConfirm;
    this.viewAddBeneConfirm = viewAddBeneConfirm;
    this.viewSetupUpiBeneConfirm = viewSetupUpiBeneConfirm;
    this.withBankTxt = withBankTxt;
    this.withBankTxt2 = withBankTxt2;
    this.withdrawImg = withdrawImg;
    this.withdrawNameTxt = withdrawNameTxt;
    this.withdrawfrombankrow1 = withdrawfrombankrow1;
    this.withdrawfrombankrow2 = withdrawfrombankrow2;
    this.withdrawfrombankrow3 = withdrawfrombankrow3;
    this.withdrawingFromTxt = withdrawingFromTxt;
    this.withdrawingFromTxt1 = withdrawingFromTxt1;
    this.withdrawingFromTxt2 = withdrawingFromTxt2;
    this.withdrawingFromtxtAmt = withdrawingFromtxtAmt;
    this.withdrawingFromtxtAmt1 = withdrawingFromtxtAmt1;
    this.withdrawingFromtxtAmt2 = withdrawingFromtxtAmt2;
    this.benDetailCheckIfsc = benDetailCheckIfsc;
    this.benDetlailIfscImgView = benDetlailIfscImgView;
    this.benDetlailIfscView = benDetlailIfscView;
    this.benDetlailIfscView1 = benDetlailIfscView1;
    this.benDetlailIfscView2 = benDetlailIfscView2;
    this.cardDetail = cardDetail;
    this.cmsg = cmsg;
    this.complaintProgress = complaintProgress;
    this.confirmtxt = confirmtxt;
    this.confirmtxtcom = confirmtxtcom;
    this.downTextIndi = downTextIndi;
    this.downTextIndiTxt = downTextIndiTxt;
    this.headerRuppcard = headerRuppcard;
    this.heading = heading;
    this.headingLayout = headingLayout;
    this.notificationLyt = notificationLyt;
    this.profileimg = profileimg;
    this.notiTxt = notiTxt;
    this.upiCircleQrLayout = upiCircleQrLayout;
    this.upiCircleQrImg = upiCircleQrImg;
    this.upiIdDetailTxt = upiIdDetailTxt;
    this.upiIdDetailCard = upiIdDetailCard;
    this.verifyCustmrImg = verifyCustmrImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the NestedScrollView, so adding this screen to a parent adds the whole scroll
    // container.
    return rootView;
  }
}

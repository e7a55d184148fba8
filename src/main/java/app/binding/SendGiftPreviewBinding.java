/*
 * Binds activity_send_gift_preview, a ConstraintLayout screen with buttons, images, text views,
 * cards and a VideoPlayerView. The single inflate method both inflates the layout and does the id
 * lookups inline, with no parent and no separate bind, so the binding cannot be built from an
 * existing view. The thirty-one required children are looked up in order, and the first absent one
 * sends control to one error path. Otherwise all of them go to the constructor, which keeps
 * eighteen.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.gift.audiowave.VideoPlayerView;

/**
 * Every field is final and set once in the constructor, so each call to inflate yields a new
 * instance over a new view tree.
 */
public final class SendGiftPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView audioTimeText;

  @NonNull
  public final AppCompatButton btnGoBack;

  @NonNull
  public final AppCompatButton btnSendGift;

  @NonNull
  public final AppCompatButton btnStartGifting;

  @NonNull
  public final CardView giftingCard;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final LinearLayout linearLayoutAmountCard;

  @NonNull
  public final LinearLayout linearLayoutVoiceMessage;

  /**
   * rightImage and secondIcon are looked up from the root like every other view, not from inside
   * this container.
   */
  @NonNull
  public final ConstraintLayout rightIconCon;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final TextView tvCashAmount;

  @NonNull
  public final TextView tvGreetingMessage;

  @NonNull
  public final TextView tvHi;

  @NonNull
  public final TextView tvMessage;

  /**
   * Typed AppCompatTextView, unlike the plain TextView fields, because its lookup assigns it to
   * that class. txtGiftingDetail and txtstartGifting share that type but are not kept.
   */
  @NonNull
  public final AppCompatTextView txtDetail;

  /**
   * Found under R.id.voicePlayerView and cast to VideoPlayerView on assignment. A view of another
   * class under that id throws ClassCastException during inflate.
   */
  @NonNull
  public final VideoPlayerView voicePlayerView;

  /**
   * Takes the root plus all thirty-one children in lookup order but stores only eighteen. botCard,
   * bubble, cardView, constraintLayout, flow, frameGiftCard, message, recordingCon,
   * relativeLayout, rlCashCardView, scroll, txtGiftingDetail and txtstartGifting are dropped, so
   * code that needs them must call findViewById on getRoot().
   */
  public SendGiftPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView audioTimeText, @NonNull ConstraintLayout botCard,
      @NonNull AppCompatButton btnGoBack, @NonNull AppCompatButton btnSendGift,
      @NonNull AppCompatButton btnStartGifting, @NonNull ImageView bubble,
      @NonNull CardView cardView, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView flow, @NonNull RelativeLayout frameGiftCard, @NonNull CardView giftingCard,
      @NonNull ImageView image, @NonNull ImageView imgLeft,
      @NonNull LinearLayout linearLayoutAmountCard,
      @NonNull LinearLayout linearLayoutVoiceMessage, @NonNull LinearLayout message,
      @NonNull LinearLayout recordingCon, @NonNull RelativeLayout relativeLayout,
      @NonNull ConstraintLayout rightIconCon, @NonNull ImageView rightImage,
      @NonNull RelativeLayout rlCashCardView, @NonNull ScrollView scroll,
      @NonNull AppCompatImageView secondIcon, @NonNull TextView tvCashAmount,
      @NonNull TextView tvGreetingMessage, @NonNull TextView tvHi, @NonNull TextView tvMessage,
      @NonNull AppCompatTextView txtDetail, @NonNull AppCompatTextView txtGiftingDetail,
      @NonNull AppCompatTextView txtstartGifting, @NonNull VideoPlayerView voicePlayerView) {
    this.rootView = rootView;
    this.audioTimeText = audioTimeText;
    this.btnGoBack = btnGoBack;
    this.btnSendGift = btnSendGift;
    this.btnStartGifting = btnStartGifting;
    this.giftingCard = giftingCard;
    this.image = image;
    this.imgLeft = imgLeft;
    this.linearLayoutAmountCard = linearLayoutAmountCard;
    this.linearLayoutVoiceMessage = linearLayoutVoiceMessage;
    this.rightIconCon = rightIconCon;
    this.rightImage = rightImage;
    this.secondIcon = secondIcon;
    this.tvCashAmount = tvCashAmount;
    this.tvGreetingMessage = tvGreetingMessage;
    this.tvHi = tvHi;
    this.tvMessage = tvMessage;
    this.txtDetail = txtDetail;
    this.voicePlayerView = voicePlayerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SendGiftPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root, the layout's top-level layout_ attributes are not applied and the view is
    // attached nowhere. The caller must place getRoot() in a hierarchy itself.
    View rootView = inflater.inflate(R.layout.activity_send_gift_preview, null, false);
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent. For
      // example, if both botCard and scroll are gone, the message names botCard because it is
      // checked first.
      id = R.id.audioTimeText;
      TextView audioTimeText = ViewBindings.findChildViewById(rootView, id);
      if (audioTimeText == null) {
        break missingId;
      }

      id = R.id.botCard;
      ConstraintLayout botCard = ViewBindings.findChildViewById(rootView, id);
      if (botCard == null) {
        break missingId;
      }

      id = R.id.btnGoBack;
      AppCompatButton btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.btnSendGift;
      AppCompatButton btnSendGift = ViewBindings.findChildViewById(rootView, id);
      if (btnSendGift == null) {
        break missingId;
      }

      id = R.id.btnStartGifting;
      AppCompatButton btnStartGifting = ViewBindings.findChildViewById(rootView, id);
      if (btnStartGifting == null) {
        break missingId;
      }

      id = R.id.bubble;
      ImageView bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.flow;
      ImageView flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.frameGiftCard;
      RelativeLayout frameGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (frameGiftCard == null) {
        break missingId;
      }

      id = R.id.giftingCard;
      CardView giftingCard = ViewBindings.findChildViewById(rootView, id);
      if (giftingCard == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      // Ids written with underscores, such as linearLayout_amount_card, map to camel-case locals
      // and fields such as linearLayoutAmountCard. Search for the underscore form when matching
      // against the layout.
      id = R.id.linearLayout_amount_card;
      LinearLayout linearLayoutAmountCard = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAmountCard == null) {
        break missingId;
      }

      id = R.id.linearLayout_voice_message;
      LinearLayout linearLayoutVoiceMessage = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVoiceMessage == null) {
        break missingId;
      }

      id = R.id.message;
      LinearLayout message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.recordingCon;
      LinearLayout recordingCon = ViewBindings.findChildViewById(rootView, id);
      if (recordingCon == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rightIconCon;
      ConstraintLayout rightIconCon = ViewBindings.findChildViewById(rootView, id);
      if (rightIconCon == null) {
        break missingId;
      }

      id = R.id.rightImage;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.rl_cash_card_view;
      RelativeLayout rlCashCardView = ViewBindings.findChildViewById(rootView, id);
      if (rlCashCardView == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.secondIcon;
      AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.tv_cash_amount;
      TextView tvCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAmount == null) {
        break missingId;
      }

      id = R.id.tv_greeting_message;
      TextView tvGreetingMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGreetingMessage == null) {
        break missingId;
      }

      id = R.id.tv_hi;
      TextView tvHi = ViewBindings.findChildViewById(rootView, id);
      if (tvHi == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.txtDetail;
      AppCompatTextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txtGiftingDetail;
      AppCompatTextView txtGiftingDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftingDetail == null) {
        break missingId;
      }

      id = R.id.txtstartGifting;
      AppCompatTextView txtstartGifting = ViewBindings.findChildViewById(rootView, id);
      if (txtstartGifting == null) {
        break missingId;
      }

      // The last lookup; getting past it means every required child was found.
      id = R.id.voicePlayerView;
      VideoPlayerView voicePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (voicePlayerView == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so an absent child is reported
      // before a wrong root type would surface as ClassCastException.
      return new SendGiftPreviewBinding((ConstraintLayout) rootView, audioTimeText, botCard,
          btnGoBack, btnSendGift, btnStartGifting, bubble, cardView, constraintLayout, flow,
          frameGiftCard, giftingCard, image, imgLeft, linearLayoutAmountCard,
          linearLayoutVoiceMessage, message, recordingCon, relativeLayout, rightIconCon, rightImage,
          rlCashCardView, scroll, secondIcon, tvCashAmount, tvGreetingMessage, tvHi, tvMessage,
          txtDetail, txtGiftingDetail, txtstartGifting, voicePlayerView);
    }
    // id still holds the resource of the failed lookup, and getResourceName expands it to a
    // package:id/name string for the message. The NullPointerException then leaves inflate, and
    // the views found so far are discarded with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

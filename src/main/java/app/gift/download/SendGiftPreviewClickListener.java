package app.gift.download;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.io.File;

import androidx.lifecycle.LiveData;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.gift.data.models.InitialGreetingModel;
import com.wellevo.tvamapp.gift.data.models.PaymentMethod;
import com.wellevo.tvamapp.gift.ui.activities.PayscreenActivity;
import com.wellevo.tvamapp.gift.ui.activities.SendGiftPreviewActivity;
import com.wellevo.tvamapp.gift.viewmodals.WriteLogViewModel;

import app.binding.SendGiftPreviewBinding;
import app.prefs.AppPreferences;
import app.ui3.SingleShotObserver;
import app.ui3.ViewUtilsKt;

/**
 * The gift preview's buttons: kind 0 sends the gift (PrivaVioAdapter's case 11), kind 1 goes back
 * without the payment (ViewClickHandler's case 16), kind 2 plays or pauses the voice note (as the
 * recipient's preview does).
 */
public final class SendGiftPreviewClickListener implements View.OnClickListener {
    public final SendGiftPreviewActivity activity;
    public final int kind;
    /** Whether the voice note is loaded into the player. */
    private boolean loaded = false;

    public SendGiftPreviewClickListener(SendGiftPreviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            SendGiftPreviewBinding binding = activity.binding;
            if (Boolean.TRUE.equals(activity.enabled)) {
                binding.secondIcon.setImageResource(R.drawable.gift_ic_play);
                binding.voicePlayerView.pause();
                activity.enabled = false;
                return;
            }
            if (!loaded) {
                String path = activity.initialGreeting == null ? null : activity.initialGreeting.getVoiceNotePath();
                binding.voicePlayerView.getAwv().setRawData(ViewUtilsKt.readFileBytes(new File(String.valueOf(path))), null);
                binding.voicePlayerView.setAudio(path);
                loaded = true;
            }
            binding.secondIcon.setImageResource(R.drawable.gift_ic_pause);
            binding.voicePlayerView.play();
            activity.enabled = true;
            // At the end the icon shows play again, and the next tap plays from the start.
            binding.voicePlayerView.getMediaPlayer().setOnCompletionListener(player -> {
                activity.enabled = false;
                binding.secondIcon.setImageResource(R.drawable.gift_ic_play);
            });
            return;
        }
        if (kind == 1) {
            InitialGreetingModel greeting = activity.initialGreeting;
            // The payment detail is cleared before the model is persisted, so the saved greeting
            // carries none.
            if (greeting != null) {
                greeting.setPaymentDetail(null);
            }
            AppPreferences.instance.saveInitialModel(activity.initialGreeting);
            activity.finish();
            return;
        }
        InitialGreetingModel initialModel = AppPreferences.instance.getInitialModel();
        PaymentMethod paymentDetail;
        Integer giftAmount;
        boolean noCash = false;
        // noCash is true only when the stored model, its payment detail and its gift amount are
        // all non-null and the amount is exactly 0.
        if (initialModel != null && (paymentDetail = initialModel.getPaymentDetail()) != null && (giftAmount = paymentDetail.getGiftAmount()) != null && giftAmount.intValue() == 0) {
            noCash = true;
        }
        // A non-zero or missing amount opens the pay screen, but only when a payment detail
        // exists. With no payment detail, or a zero amount, the gift is sent straight from here.
        if (!noCash && initialModel != null && initialModel.getPaymentDetail() != null) {
            activity.startActivity(new Intent(activity, PayscreenActivity.class));
            return;
        }
        try {
            // Disabled before the request starts, so a second tap cannot send the gift twice.
            activity.binding.btnSendGift.setEnabled(false);
            new Handler(Looper.getMainLooper()).postDelayed(() -> activity.helper.show(activity), 100L);
            LiveData liveData = activity.getSendGiftViewModel().getGiftResult();
            liveData.observeForever(new SingleShotObserver(liveData, new SendGiftResultObserver(activity)));
            activity.requestParams.put("giftID", String.valueOf(initialModel != null ? initialModel.getGiftUUID() : null));
            activity.requestParams.put("recipientMobileNo", String.valueOf(initialModel != null ? initialModel.getRecepientPhone() : null));
            activity.requestParams.put("userID", String.valueOf(AppPreferences.instance.getCustRefId()));
            String language = AppPreferences.instance.getLanguage();
            activity.requestParams.put("locale", ViewUtilsKt.toLocaleTag(language == null ? "" : language));
            activity.getSendGiftViewModel().sendGift(activity.requestParams);
        } catch (Exception e) {
            WriteLogViewModel writeLogViewModel = activity.getWriteLogViewModel();
            String message = e.getMessage();
            ViewUtilsKt.writeErrorLog(activity, writeLogViewModel, String.valueOf(message), 2, activity.requestParams.toString(), "kotlin.Unit",
                    activity.getApplicationContext().getPackageName() + "setListeners().btnSendGift", message == null ? "" : message);
        }
    }
}

package app.gift.wizard;

import android.app.Dialog;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.FragmentKt;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.gift.ui.activities.ImagesDataActivity;
import com.wellevo.tvamapp.gift.ui.fragment.FragmentSelectedGiftCard;

import app.binding.ScrollListBinding2;
import app.common.Resource;
import app.prefs.AppPreferences;
import app.ui3.ViewUtilsKt;
import app.util2.ResponseStatusMapper;
import kotlin.jvm.internal.Intrinsics;

/**
 * The selected card's greeting save result (SubmitVirtualAddressAction's kind 0): on success the
 * model is kept and the recipient step opens; otherwise the reason is shown and logged.
 */
public final class SelectedCardSaveObserver implements Observer {
    public final FragmentSelectedGiftCard fragment;
    public final ImagesDataActivity activity;

    public SelectedCardSaveObserver(FragmentSelectedGiftCard fragment, ImagesDataActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        FragmentSelectedGiftCard fragmentSelectedGiftCard = this.fragment;
        ImagesDataActivity imagesDataActivity = this.activity;
        Resource resource = (Resource) obj;
        ScrollListBinding2 binding = fragmentSelectedGiftCard.binding;
        Intrinsics.checkNotNull(binding);
        // Re-enabled for every status, before the status check, so the button is usable
        // again after any error.
        binding.actionButton.setEnabled(true);
        Dialog dialog = fragmentSelectedGiftCard.helper.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Only codes 0, 1, 3 and 4 are handled. Any other code just re-enables the button
        // and dismisses the dialog.
        int statusCode = ResponseStatusMapper.toStatusCode(resource.status);
        if (statusCode == 0) {
            Dialog progressDialog = fragmentSelectedGiftCard.helper.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            AppPreferences.Companion companion = AppPreferences.Companion;
            // Saved before navigating, so the model is stored even if navigation throws.
            AppPreferences.instance.saveInitialModel(fragmentSelectedGiftCard.initialGreetingModel);
            try {
                // navigate throws IllegalArgumentException when this action is not valid
                // from the current destination, for example on a second delivery after the
                // screen already moved on. It is only printed. isLaunched becomes TRUE
                // only after a successful navigate.
                FragmentKt.findNavController(fragmentSelectedGiftCard).navigate(R.id.sendGiftselected_to_sendGiftrecipient);
                fragmentSelectedGiftCard.isLaunched = Boolean.TRUE;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else if (statusCode == 1) {
            String string = fragmentSelectedGiftCard.getString(R.string.gift_something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.gift_something_went_wrong)");
            ViewUtilsKt.showToast(imagesDataActivity, string);
            // Logged with level 2 and a fixed source tag. The same call is repeated for
            // codes 3 and 4.
            ViewUtilsKt.writeErrorLog(imagesDataActivity, fragmentSelectedGiftCard.getWriteLogViewModel(), String.valueOf(resource.message), 2, String.valueOf(fragmentSelectedGiftCard.initialGreetingModel), String.valueOf(resource.data), "FragmentSelectedGiftCard.setListener().btnSelectedImage", String.valueOf(resource.message));
        } else if (statusCode == 3) {
            ViewUtilsKt.showToast(imagesDataActivity, String.valueOf(resource.message));
            // requireActivity throws IllegalStateException if the fragment is detached
            // when the result arrives.
            ViewUtilsKt.writeErrorLog((ImagesDataActivity) fragmentSelectedGiftCard.requireActivity(), fragmentSelectedGiftCard.getWriteLogViewModel(), String.valueOf(resource.message), 2, String.valueOf(fragmentSelectedGiftCard.initialGreetingModel), String.valueOf(resource.data), "FragmentSelectedGiftCard.setListener().btnSelectedImage", String.valueOf(resource.message));
        } else if (statusCode == 4) {
            // A space separates the message from the suffix, and a null message is left out.
            ViewUtilsKt.showToast(imagesDataActivity, (resource.message != null ? resource.message + " " : "") + "Unauthenticated");
            ViewUtilsKt.writeErrorLog((ImagesDataActivity) fragmentSelectedGiftCard.requireActivity(), fragmentSelectedGiftCard.getWriteLogViewModel(), String.valueOf(resource.message), 2, String.valueOf(fragmentSelectedGiftCard.initialGreetingModel), String.valueOf(resource.data), "FragmentSelectedGiftCard.setListener().btnSelectedImage", String.valueOf(resource.message));
        }
        return;
    }
}

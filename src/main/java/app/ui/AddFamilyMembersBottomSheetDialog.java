/*
 * Dispatches one View click to one of seven unrelated handlers, chosen by the action code fixed at
 * construction. The three Object fields hold whatever that handler needs, and onClick casts them
 * to that case's types, so arguments that do not match the action code only fail, with
 * ClassCastException, when the view is clicked. The handlers cover share popups for two card
 * adapters, a multi-option selection dialog, closing a nudge dialog, opening a payment URL in
 * another app and forwarding a contact tap. Every handler is static and takes the clicked view
 * last, using it only as a popup anchor.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseCardData;
import com.wellevo.tvamapp.mvvm.models.response.NudgeCard;
import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment;
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobilePaymentProcessingActivity;
import com.wellevo.tvamapp.teleMedicineApp.activity.TelemedicinePaymentProcessingActivity;

import app.clicks.MultiOptionDialog;
import app.mobilerecharge.contacts.ContactDataModel;
import app.mobilerecharge.contacts.HomeContactsAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class AddFamilyMembersBottomSheetDialog implements View.OnClickListener {
    // Selects which of the click behaviours below runs
    public final int action;
    /**
     * Object the handler acts on; its type depends on action, e.g. CardListAdapter for 0,
     * HomeFragment for 3, an AppCompatActivity for 4 and for every action above 5.
     */
    public final Object owner;
    /**
     * First payload, cast per action: the card for 0 to 2, the Dialog for 3, the payment activity
     * for 4 and above 5, the contact for 5.
     */
    public final Object firstArg;
    /**
     * Second payload: a view holder for 0, 1, 2 and 5, the NudgeCard for 3, and the URL string for
     * 4 and for every action above 5.
     */
    public final Object secondArg;



    /**
     * General constructor; nothing is checked here, so a wrong owner or payload type is only found
     * when onClick casts it.
     */
    public AddFamilyMembersBottomSheetDialog(Object owner, Object firstArg, Object secondArg, int action) {
        this.action = action;

        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void onClick(View view) {


        // Any code outside 0 to 5 reaches the default, so action 6 or -1 both open a telemedicine
        // payment URL.
        switch (this.action) {
            case 0:
                showListShareMenu((CardListAdapter) this.owner, (CardDetailsResponseCardData) this.firstArg, (CardListAdapter.SchemeInfoViewHolder) this.secondArg, view);
                return;
            case 1:
                showCardShareMenu((CardAdapter) this.owner, (CardDetailsResponseCardData) this.firstArg, (CardAdapter.SchemeViewHolder) this.secondArg, view);
                return;
            case 2:
                showMultiOptionDialog((CardAdapter) this.owner, (CardDetailsResponseCardData) this.firstArg, (CardAdapter.MultiOptionViewHolder) this.secondArg, view);
                return;
            case 3:
                onNudgeClicked((HomeFragment) this.owner, (Dialog) this.firstArg, (NudgeCard) this.secondArg, view);
                return;
            case 4:
                openMobilePaymentUrl((AppCompatActivity) this.owner, (MobilePaymentProcessingActivity) this.firstArg, (String) this.secondArg, view);
                return;
            case 5:
                onContactClicked((HomeContactsAdapter) this.owner, (ContactDataModel) this.firstArg, (HomeContactsAdapter.HomeContactViewHolder) this.secondArg, view);
                return;
            default:
                openTelemedicinePaymentUrl((AppCompatActivity) this.owner, (TelemedicinePaymentProcessingActivity) this.firstArg, (String) this.secondArg, view);
                return;
        }

    }

    /**
     * Shortcut for action 2; holder comes before card in the parameters but is stored in
     * secondArg, which is the slot onClick passes to showMultiOptionDialog as the holder.
     */
    public AddFamilyMembersBottomSheetDialog(CardAdapter owner, CardAdapter.MultiOptionViewHolder holder, CardDetailsResponseCardData card) {
        this.action = 2;
        this.owner = owner;
        this.secondArg = holder;
        this.firstArg = card;
    }


    /**
     * Shows the share popup anchored on the clicked view, and hands the chosen item to
     * ShareMenuItemListener with the adapter, card and holder; a null adapter, card or holder
     * throws before any UI appears.
     */
    private static void showListShareMenu(CardListAdapter adapter, CardDetailsResponseCardData card, CardListAdapter.SchemeInfoViewHolder holder, View b) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(card, "$card");
        Intrinsics.checkNotNullParameter(holder, "this$1");

        PopupMenu popup = new PopupMenu(adapter.context, b);
        popup.setOnMenuItemClickListener(new ShareMenuItemListener(adapter, card, holder));
        // The listener is attached and the menu inflated before show, so the popup opens with its
        // items already wired.
        popup.inflate(R.menu.share_popup);
        popup.show();
    }

    /**
     * Same flow as showListShareMenu, for CardAdapter rows, with ShareCardMenuListener handling
     * the chosen item.
     */
    private static void showCardShareMenu(CardAdapter adapter, CardDetailsResponseCardData card, CardAdapter.SchemeViewHolder holder, View b) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(card, "$card");
        Intrinsics.checkNotNullParameter(holder, "this$1");

        PopupMenu popup = new PopupMenu(adapter.context, b);
        popup.setOnMenuItemClickListener(new ShareCardMenuListener(adapter, card, holder));
        popup.inflate(R.menu.share_popup);
        popup.show();
    }

    /**
     * Opens a selection dialog for the card's option list that the user cannot cancel by touching
     * outside it or pressing back.
     */
    private static void showMultiOptionDialog(CardAdapter adapter, CardDetailsResponseCardData card, CardAdapter.MultiOptionViewHolder holder, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        Intrinsics.checkNotNullParameter(card, "$card");

        // The keyboard is hidden for the select-text view before the dialog opens.
        adapter.helper.hideKeyboard(holder.getSelectText());
        // getMaxSelection is a string parsed here, e.g. "3" passes 3; a value that is not a whole
        // number makes Integer.parseInt throw NumberFormatException and no dialog is shown.
        Dialog dialog = new MultiOptionDialog(adapter.context, card.getListOfOptionList(), adapter, Integer.parseInt(card.getMaxSelection()), holder.getSelectText());
        dialog.show();
        // The window is read after show and then sized; a null window or context makes
        // checkNotNull throw, with the dialog already on screen.
        Window ww = dialog.getWindow();
        Intrinsics.checkNotNull(ww);
        Context context = adapter.context;
        Intrinsics.checkNotNull(context);

        // 90% of the screen width, height wraps the content
        ww.setLayout(adapter.getScreenWidth(context) * 90 / 100, -2);
        // 16 is the adjust-resize soft input mode, so the window resizes when the keyboard opens.
        // With a 1080-pixel screen the width set above is 1080 * 90 / 100 = 972.
        ww.setSoftInputMode(16);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    /**
     * Handles a tap in the nudge dialog: clears the fragment's showing flag, dismisses the dialog,
     * then sends the nudge card response with true.
     */
    private static void onNudgeClicked(HomeFragment fragment, Dialog dialog, NudgeCard nudgePopupobject, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(nudgePopupobject, "$nudgePopupobject");

        // The flag is cleared before dismiss so that by the time the response is sent the fragment
        // no longer counts the dialog as showing.
        fragment.isDialogShowing = false;
        dialog.dismiss();
        fragment.sendCardResponse(nudgePopupobject, true);
    }

    /**
     * Opens the URL in any app that handles ACTION_VIEW for it; the lookup uses activity's package
     * manager while the start goes through paymentActivity.
     */
    private static void openMobilePaymentUrl(AppCompatActivity activity, MobilePaymentProcessingActivity paymentActivity, String url, View it) {
        Intrinsics.checkNotNullParameter(paymentActivity, "this$0");
        Intrinsics.checkNotNullParameter(url, "$url");

        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        // resolveActivity returns null when no installed app handles the URI, and then the click
        // does nothing instead of throwing ActivityNotFoundException.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            paymentActivity.startActivity(intent);
        }
    }

    /**
     * Forwards a contact tap to the adapter's item listener with the binding's root view, the
     * contact and the holder's current adapter position.
     */
    private static void onContactClicked(HomeContactsAdapter adapter, ContactDataModel contactsModels, HomeContactsAdapter.HomeContactViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(contactsModels, "$contactsModels");
        Intrinsics.checkNotNullParameter(holder, "this$1");

        HomeContactsAdapter.HomeItemClickListener listener = adapter.onItemClickListener;
        // A missing listener never reaches onItemClick. The branch ends in throw null unless
        // Intrinsics.throwUninitializedPropertyAccessException throws first.
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onItemClickListener");
            throw null;
        }
        ViewDataBinding binding = adapter.binding;
        // binding must be set or checkNotNull throws; getAdapterPosition returns NO_POSITION (-1)
        // while the row has no position, and that -1 is passed on as is.
        Intrinsics.checkNotNull(binding);
        listener.onItemClick(binding.getRoot(), contactsModels, holder.getAdapterPosition());
    }

    /**
     * Same steps as openMobilePaymentUrl, for the telemedicine payment screen.
     */
    private static void openTelemedicinePaymentUrl(AppCompatActivity activity, TelemedicinePaymentProcessingActivity paymentActivity, String url, View it) {
        Intrinsics.checkNotNullParameter(paymentActivity, "this$0");
        Intrinsics.checkNotNullParameter(url, "$url");

        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            paymentActivity.startActivity(intent);
        }
    }

}

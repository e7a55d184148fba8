/*
 * A single View.OnClickListener class serves several unrelated click handlers. The caseIndex given
 * to the constructor picks one branch of onClick, and that branch casts host, second and third to
 * the types it expects, so the arguments must match the case or the click fails with
 * ClassCastException. The branches open a URL in another app, step a gift-card zoom dialog back
 * one card, open order history for one result code, dismiss a nudge popup, or forward a contact
 * pick.
 */
package app.coroutines;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.activity.ActionDetailsActivity;
import com.wellevo.tvamapp.activity.MyOrderHistoryActivity;
import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.customerHealthInsurance.activity.PaymentProcessingActivity;
import com.wellevo.tvamapp.gift.data.models.Data;
import com.wellevo.tvamapp.gift.ui.fragment.FragmentSelectedGiftCard;
import com.wellevo.tvamapp.gift.util.CustomImageZoom;
import com.wellevo.tvamapp.privaVioApp.fragment.JlgPaymentDetailsFragment;
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseCardData;
import com.wellevo.tvamapp.mvvm.models.response.NudgeCard;
import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment;
import com.bumptech.glide.Glide;

import app.binding.ImageZoomLayoutBinding;
import app.mobilerecharge.contacts.ContactDataModel;
import app.mobilerecharge.contacts.ContactSearchAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Values 0 to 4 select their own branch, and every other value,
     * negative ones included, falls to the contact-search default.
     */
    public final int caseIndex;
    /**
     * What these three slots hold depends on caseIndex: an activity, a binding, a code string, a
     * fragment or an adapter. Nothing is checked until the click happens.
     */
    public final Object host;
    public final Object second;
    public final Object third;

    public ActionClickListener(Object host, Object second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.host = host;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        int flag = 0;
        Integer noIndex = null;
        switch (i) {
            case 0:
                ActionDetailsActivity actionDetailsActivity = (ActionDetailsActivity) this.host;
                ImageView imageView = (ImageView) this.second;
                CardDetailsResponseCardData cardDetailsResponseCardData = (CardDetailsResponseCardData) this.third;
                int actionDefaultIndex = ActionDetailsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(actionDetailsActivity, "this$0");
                Intrinsics.checkNotNullParameter(cardDetailsResponseCardData, "$cardData");
                Glide.with(actionDetailsActivity).load(R.drawable.ic_baseline_bookmark_24).into(imageView);
                Intrinsics.checkNotNull(null);
                throw null;
            // Opens the url in whatever app handles ACTION_VIEW for it. The host's PackageManager
            // is asked first, and when no activity resolves the intent the click does nothing, so
            // startActivity never throws ActivityNotFoundException here.
            case 1:
                AppCompatActivity appCompatActivity = (AppCompatActivity) this.host;
                Activity activity = (PaymentProcessingActivity) this.second;
                String url = (String) this.third;
                int paymentDefaultIndex = PaymentProcessingActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(url, "$url");
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                if (intent.resolveActivity(appCompatActivity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                    return;
                }
                return;
            case 2:
                ImageZoomLayoutBinding imageZoomLayoutBinding = (ImageZoomLayoutBinding) this.host;
                FragmentSelectedGiftCard fragmentSelectedGiftCard = (FragmentSelectedGiftCard) this.second;
                Dialog dialog = (Dialog) this.third;
                int giftCardDefaultIndex = FragmentSelectedGiftCard.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(imageZoomLayoutBinding, "$bind");
                Intrinsics.checkNotNullParameter(fragmentSelectedGiftCard, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Zoom is reset to scale 1 on both axes before the image changes, so the earlier
                // card's zoom does not carry over.
                imageZoomLayoutBinding.zoomImage.setScaleX(1.0f);
                CustomImageZoom customImageZoom = imageZoomLayoutBinding.zoomImage;
                customImageZoom.setScaleY(1.0f);
                // Steps the selection back one card: selectedIndex 3 becomes 2, while 0 stays 0.
                // The first card is the floor.
                if (!fragmentSelectedGiftCard.dataList.isEmpty()) {
                    Integer currentIndex = fragmentSelectedGiftCard.selectedIndex;
                    if ((currentIndex != null ? currentIndex.intValue() : 0) > 0) {
                        Integer previousIndex = fragmentSelectedGiftCard.selectedIndex;
                        fragmentSelectedGiftCard.selectedIndex = previousIndex != null ? Integer.valueOf(previousIndex.intValue() - 1) : noIndex;
                    }
                }
                // A null selectedIndex is read as position 0 here, through flag, which is still 0
                // in this branch.
                Integer selectedPosition = fragmentSelectedGiftCard.selectedIndex;
                Data data = fragmentSelectedGiftCard.dataList.get(selectedPosition != null ? selectedPosition.intValue() : flag);
                String imgLargeURL = data != null ? data.getImgLargeURL() : null;
                // A missing Data entry or large-image URL becomes an empty string, so
                // showZoomDialog always gets a non-null URL.
                if (imgLargeURL == null) {
                    imgLargeURL = "";
                }
                Intrinsics.checkNotNullExpressionValue(customImageZoom, "bind.imageView");
                fragmentSelectedGiftCard.showZoomDialog(imageZoomLayoutBinding, dialog, imgLargeURL, customImageZoom);
                return;
            case 3:
                String code = (String) this.host;
                Activity hostActivity = (AppCompatActivity) this.second;
                Fragment fragment = (JlgPaymentDetailsFragment) this.third;
                int jlgInitialState = JlgPaymentDetailsFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // flag is 1 for a null or empty code. That also keeps the equals call below from
                // running on null.
                if (code == null || code.length() == 0) {
                    flag = 1;
                }
                // Only the exact, case-sensitive code TXT862 navigates. Any other code, or none,
                // leaves the click a no-op.
                if (flag == 0 && code.equals("TXT862")) {
                    try {
                        // The fragment launches order history with isHomeRefreshNeeded set.
                        // Afterwards the host swaps in the fade animations and finishes.
                        // overridePendingTransition is called right after startActivity so that it
                        // applies to this transition.
                        Intent historyIntent = new Intent(hostActivity, MyOrderHistoryActivity.class);
                        historyIntent.putExtra("isHomeRefreshNeeded", true);
                        fragment.startActivity(historyIntent);
                        if (hostActivity != null) {
                            hostActivity.overridePendingTransition(R.anim.fad_in, R.anim.fad_out);
                        }
                        if (hostActivity != null) {
                            hostActivity.finish();
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        TvamCustomerApplication.logException(e);
                        return;
                    }
                } else {
                    return;
                }
            case 4:
                HomeFragment homeFragment = (HomeFragment) this.host;
                Dialog dialog2 = (Dialog) this.second;
                NudgeCard nudgeCard = (NudgeCard) this.third;
                int homeRequestCode = HomeFragment.requestCode;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                Intrinsics.checkNotNullParameter(nudgeCard, "$nudgePopupobject");
                // The fragment's showing flag is cleared before the dismiss, and the card response
                // is then sent with false for this dismissal.
                homeFragment.isDialogShowing = false;
                dialog2.dismiss();
                homeFragment.sendCardResponse(nudgeCard, false);
                return;
            // Every caseIndex outside 0 to 4 comes here. The click, with the same view, goes to a
            // new ContactSearchSelectListener built from the adapter's item listener, the contact
            // and its view holder.
            default:
                ContactSearchAdapter contactSearchAdapter = (ContactSearchAdapter) this.host;
                new app.mobilerecharge.contacts.ContactSearchSelectListener(contactSearchAdapter.onItemClickListener, contactSearchAdapter,
                        (ContactDataModel) this.second, (ContactSearchAdapter.ContactSearchViewHolder) this.third).onClick(view);
                return;
        }
    }
}

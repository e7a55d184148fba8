/*
 * Dispatches a click to one of six screen actions, picked by the type code and three loosely typed
 * objects captured at construction. onClick casts first, second and third to the classes its
 * branch needs. They must be passed in the order and with the classes that type expects, or the
 * first click throws ClassCastException. The branches edit a family member, open a category option
 * dialog, open a web link from two different screens, step a zoomed gift card image forward, and
 * remove a beneficiary after closing a dialog. Types 0 to 4 have their own branch, and every other
 * value takes the beneficiary removal path.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import app.binding.ImageZoomLayoutBinding;
import app.clicks.OptionSelectionDialog;
import app.upi.fragment.RemoveDialogCoroutine;
import app.upi.fragment.SendIfscDetailsFragment;
import app.util.AppUtils;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.fragment.MyLifeFragmentNew;
import com.wellevo.tvamapp.gift.data.models.Data;
import com.wellevo.tvamapp.gift.ui.fragment.FragmentSelectedGiftCard;
import com.wellevo.tvamapp.gift.util.CustomImageZoom;
import com.wellevo.tvamapp.model.response.GetFamilyMemberX;
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseCardData;
import com.wellevo.tvamapp.teleMedicineApp.fragment.BookingDetailsFragment;
import com.wellevo.tvamapp.yblUpiApp.model.response.beneficiary.BeneficiaryObject;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class ClickHandler2 implements View.OnClickListener {

    /**
     * Chooses the branch. Any value outside 0 to 4 runs the beneficiary removal.
     */
    public final int type;
    /**
     * Its meaning depends on type: a callback, an adapter, an activity, a zoom binding or a
     * dialog.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ClickHandler2(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // Passes the family member's details to the edit callback
                FamilyMemberAdapter.FamilyActionListener familyActionListener = (FamilyMemberAdapter.FamilyActionListener) first;

                GetFamilyMemberX getFamilyMemberX = (GetFamilyMemberX) second;
                String mobileNo = (String) third;

                // Every argument is checked for null first, so a missing mobile number throws
                // before the callback runs.
                Intrinsics.checkNotNullParameter(familyActionListener, "$mCallback");
                Intrinsics.checkNotNullParameter(getFamilyMemberX, "$customerFamilyMembers");
                Intrinsics.checkNotNullParameter(mobileNo, "$mobileNo");
                // Name, gender, customer reference, mobile number, date of birth and member ID are
                // read at click time and passed in that order.
                familyActionListener.onEditMember(getFamilyMemberX.getFullName(), getFamilyMemberX.getGender(), getFamilyMemberX.getCustRefID(), mobileNo, getFamilyMemberX.getDob(), getFamilyMemberX.getMemberID());
                return;
            case 1:
                // Opens the option list of a single-option card field
                CardAdapter cardAdapter = (CardAdapter) first;

                CardAdapter.SingleOptionViewHolder singleOptionViewHolder = (CardAdapter.SingleOptionViewHolder) second;

                CardDetailsResponseCardData cardData = (CardDetailsResponseCardData) third;

                int viewType = CardAdapter.VIEW_TYPE_SINGLE_OPTION;
                Intrinsics.checkNotNullParameter(cardAdapter, "this$0");
                Intrinsics.checkNotNullParameter(singleOptionViewHolder, "this$1");
                Intrinsics.checkNotNullParameter(cardData, "$card");
                // Hides the soft keyboard through the select text view before the dialog opens.
                cardAdapter.helper.hideKeyboard(singleOptionViewHolder.getSelectText());
                // The title stays null when the adapter has no context or no resources, and the
                // dialog is then built with a null title.
                String dialogTitle = null;
                Context adapterContext = cardAdapter.context;
                if (adapterContext != null) {
                    Resources resources = adapterContext.getResources();
                    if (resources != null) {
                        dialogTitle = resources.getString(R.string.choose_category);
                    }
                }
                // The dialog gets the card's option list, the adapter itself and the select text
                // view.
                OptionSelectionDialog launchOptionSelectionDialog = new OptionSelectionDialog(cardAdapter.context,
                        cardData.getListOfOptionList(),
                        cardAdapter, singleOptionViewHolder.getSelectText(),
                        dialogTitle);
                launchOptionSelectionDialog.show();

                // The window is read after show(). checkNotNull throws if it is null. The context
                // is also required, because the screen width is measured from it.
                Window window = launchOptionSelectionDialog.getWindow();
                Intrinsics.checkNotNull(window);
                Context screenContext = cardAdapter.context;
                Intrinsics.checkNotNull(screenContext);
                // Multiplying first: a 1080-pixel screen gives 972.
                window.setLayout((cardAdapter.getScreenWidth(screenContext) * 90) / 100,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setSoftInputMode(0x10);
                // The dialog can be closed neither by touching outside it nor with the back key.
                launchOptionSelectionDialog.setCanceledOnTouchOutside(false);
                launchOptionSelectionDialog.setCancelable(false);
                return;
            case 2:
                // Opens the link when an app can handle it
                AppCompatActivity appCompatActivity = (AppCompatActivity) first;

                MyLifeFragmentNew myLifeFragmentNew = (MyLifeFragmentNew) second;

                String url = (String) third;

                int defaultIndex = MyLifeFragmentNew.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(myLifeFragmentNew, "this$0");
                Intrinsics.checkNotNullParameter(url, "$url");
                // An ACTION_VIEW intent carrying the parsed URL lets whichever installed app
                // handles that link open it.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));

                // resolveActivity returns null when no app can handle the intent. The click then
                // does nothing, instead of letting startActivity throw ActivityNotFoundException.
                if (intent.resolveActivity(appCompatActivity.getPackageManager()) != null) {
                    myLifeFragmentNew.startActivity(intent);
                }
                return;
            case 3:
                // Moves the zoomed view on to the next gift card image
                ImageZoomLayoutBinding imageZoomLayoutBinding = (ImageZoomLayoutBinding) first;

                FragmentSelectedGiftCard fragmentSelectedGiftCard = (FragmentSelectedGiftCard) second;

                Dialog zoomDialog = (Dialog) third;

                int defaultIndex2 = FragmentSelectedGiftCard.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(imageZoomLayoutBinding, "$bind");
                Intrinsics.checkNotNullParameter(fragmentSelectedGiftCard, "this$0");
                Intrinsics.checkNotNullParameter(zoomDialog, "$dialog");
                // Resets the zoom scale, so the next image starts unzoomed.
                imageZoomLayoutBinding.zoomImage.setScaleX(1.0f);
                imageZoomLayoutBinding.zoomImage.setScaleY(1.0f);
                // An empty list ends the click here. selectedIndex must be non-null, or
                // checkNotNull throws.
                if (!fragmentSelectedGiftCard.dataList.isEmpty()) {
                    Integer checkedIndex = fragmentSelectedGiftCard.selectedIndex;
                    Intrinsics.checkNotNull(checkedIndex);
                    // Only an index within the list goes on; an index past the end leaves the
                    // click with no effect.
                    if (checkedIndex.intValue() <= fragmentSelectedGiftCard.dataList.size() - 1) {
                        Integer shownIndex = fragmentSelectedGiftCard.selectedIndex;
                        int lastIndex = fragmentSelectedGiftCard.dataList.size() - 1;
                        // The index moves forward by one unless it is already the last, so it
                        // stops at the end instead of wrapping. With three images, index 1 moves
                        // to 2, while index 2 stays at 2 and the same image is shown again.
                        if (shownIndex == null || shownIndex.intValue() != lastIndex) {
                            Integer previousIndex = fragmentSelectedGiftCard.selectedIndex;
                            fragmentSelectedGiftCard.selectedIndex = previousIndex != null ? Integer.valueOf(previousIndex.intValue() + 1) : null;
                        }
                        List<Data> list = fragmentSelectedGiftCard.dataList;
                        Integer newIndex = fragmentSelectedGiftCard.selectedIndex;
                        // A null index falls back to position 0. A null entry and a null URL both
                        // become an empty string.
                        Data data = list.get(newIndex == null ? 0 : newIndex.intValue());
                        String imgLargeURL = data == null ? null : data.getImgLargeURL();
                        if (imgLargeURL == null) {
                            imgLargeURL = "";
                        }
                        CustomImageZoom customImageZoom = imageZoomLayoutBinding.zoomImage;
                        Intrinsics.checkNotNullExpressionValue(customImageZoom, "bind.imageView");
                        // The same binding and dialog are passed back to showZoomDialog together
                        // with the new image URL.
                        fragmentSelectedGiftCard.showZoomDialog(imageZoomLayoutBinding, zoomDialog, imgLargeURL, customImageZoom);
                        return;
                    }
                }
                return;
            case 4:
                // Opens the link when an app can handle it
                Activity activity = (AppCompatActivity) first;

                BookingDetailsFragment bookingDetailsFragment = (BookingDetailsFragment) second;

                String bookingUrl = (String) third;

                int defaultFlag = BookingDetailsFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(bookingDetailsFragment, "this$0");
                Intrinsics.checkNotNullParameter(bookingUrl, "$url");
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.VIEW");
                intent2.setData(Uri.parse(bookingUrl));

                // Same guard as type 2: if no app can handle the link, the click is ignored.
                if (intent2.resolveActivity(activity.getPackageManager()) != null) {
                    bookingDetailsFragment.startActivity(intent2);
                }
                return;
            default:
                // Closes the dialog and removes the beneficiary when online
                Dialog dialog = (Dialog) first;

                SendIfscDetailsFragment sendIfscDetailsFragment = (SendIfscDetailsFragment) second;

                BeneficiaryObject beneficiaryObject = (BeneficiaryObject) third;

                int defaultValue = SendIfscDetailsFragment.defaultValue;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(sendIfscDetailsFragment, "this$0");
                Intrinsics.checkNotNullParameter(beneficiaryObject, "$beneficiaryObject");
                // The dialog is dismissed first, whatever follows.
                dialog.dismiss();

                // requireActivity throws if the fragment is not attached. The work goes on only
                // while the activity is not finishing.
                if (sendIfscDetailsFragment.requireActivity() != null && !sendIfscDetailsFragment.requireActivity().isFinishing()) {
                    // When offline, no request starts and a toast asks the user to check the
                    // connection.
                    if (sendIfscDetailsFragment.appUtils.isNetworkConnected(sendIfscDetailsFragment.requireActivity())) {
                        // toggleProgress is called with false and true before the coroutine is
                        // launched.
                        sendIfscDetailsFragment.toggleProgress(false, true);
                        // The removal runs as a RemoveDialogCoroutine launched in GlobalScope on
                        // the main dispatcher. It is not tied to the fragment's lifecycle, and
                        // onClick returns before it finishes.
                        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                                (scope, continuation) -> new RemoveDialogCoroutine(sendIfscDetailsFragment, beneficiaryObject).run(continuation));
                        return;
                    }
                    AppUtils appUtils = sendIfscDetailsFragment.appUtils;
                    FragmentActivity requireActivity = sendIfscDetailsFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");

                    String string = sendIfscDetailsFragment.requireActivity().getResources().getString(R.string.please_check_your_internet_connection);
                    Intrinsics.checkNotNullExpressionValue(string, "requireActivity().resour…your_internet_connection)");

                    appUtils.showToast(requireActivity, string);
                    return;
                }
                return;
        }
    }
}

/*
 * Sends a view click to one of seventeen actions, picked by the variant number given at
 * construction, so one listener class serves many adapters, activities and fragments. Each
 * instance pairs a target (mostly the owning adapter, activity, fragment, holder or binding) with
 * an item (the clicked row's data or a second binding). onClick casts both to the types its case
 * expects. Variants 0 to 15 have their own cases, and any other value falls to the default case,
 * which treats the pair as a recently-paid adapter and entry.
 */
package app.ui;

import app.activity.coroutines.AddBankProceedClickListener;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.gift.data.models.Data;
import com.wellevo.tvamapp.gift.data.models.FilterOptions;
import com.wellevo.tvamapp.gift.data.models.InitialGreetingModel;
import com.wellevo.tvamapp.gift.data.models.OccasionFestModel;
import com.wellevo.tvamapp.gift.ui.activities.ImagesDataActivity;
import com.wellevo.tvamapp.gift.ui.activities.PersonalisationActivity;
import com.wellevo.tvamapp.gift.ui.activities.WizardActivity;
import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardFour;
import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardThree;
import com.wellevo.tvamapp.gift.viewmodals.SaveInitialGreetingViewModel;
import com.wellevo.tvamapp.model.response.GetFamilyMemberX;
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponsesLoanCardData;
import com.wellevo.tvamapp.model.response.cardDetailsResponse.LoanData;
import com.wellevo.tvamapp.mvvm.models.response.BankBalanceDetailsBySMS;
import com.wellevo.tvamapp.mvvm.ui.activity.AddBankAccountActivity;
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity.HelpSupportContactTvamSubmitActivity;
import com.wellevo.tvamapp.teleMedicineApp.model.response.Consultation;
import com.wellevo.tvamapp.yblUpiApp.activity.RaiseDisputeSelectionActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.ScanPayStatusActivity;
import com.wellevo.tvamapp.yblUpiApp.model.response.CustomerAccounts;
import com.wellevo.tvamapp.yblUpiApp.model.response.RecentlPaidUPI;
import com.wellevo.tvamapp.yblUpiApp.model.response.UPITransactionResposne;

import app.gift.adapter.SimilarGiftAdapter;
import app.binding.AudioRecordingBinding;
import app.binding.AutoCompleteFormBinding;
import app.binding.FragmentHostBinding;
import app.binding.SearchFormBinding;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.clicks.EditFamilyMembersBottomSheetDialog;
import app.collections2.ButtonHolder;
import app.gift.download.MediaCompletionListener;
import app.home2.MenuAdapter;
import app.home2.QuestionCardAdapter;
import app.home2.TextSelectionListener;
import kotlin.jvm.internal.Intrinsics;
import app.menu.MenuItemWithCategory;
import app.prefs.AppPreferences;
import app.telemedicine.ui.BookingAdapter;
import app.transactionhistory.BankAccountAdapter;
import app.transactionhistory.RecentlyPaidAdapter;
import app.ui3.ProgressDialogHelper;
import app.ui3.ViewUtilsKt;
import app.gift.wizard.WizardLiveDataObserver;

import java.util.ArrayList;
import java.util.Calendar;
import kotlin.jvm.functions.Function1;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class ClickHandler implements View.OnClickListener
{

    // selects which captured click action runs
    public final int variant;
    /**
     * Cast in onClick to the owner type the chosen variant expects.
     */
    public final Object target;
    /**
     * Cast in onClick to the data or binding type the chosen variant expects.
     */
    public final Object item;

    /**
     * Nothing is checked here, so a wrong type or a null shows up only when the view is clicked.
     */
    public ClickHandler(Object target, Object item, int variant) {
        this.variant = variant;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        switch (this.variant) {
            case 0:
                BusinessLoanPagerAdapter businessLoanPagerAdapter = (BusinessLoanPagerAdapter) this.target;
                LoanData loanData = (LoanData) this.item;
                Intrinsics.checkNotNullParameter(businessLoanPagerAdapter, "this$0");
                // Anything thrown while invoking the loan listener is caught and logged, so a
                // failing listener does not crash the click.
                try {
                    Function1 onLoanClickListener = businessLoanPagerAdapter.onLoanClickListener;
                    // With no loan listener set, the click does nothing.
                    if (onLoanClickListener != null) {
                        // A null loanData makes this check throw, and the catch below logs that
                        // too instead of passing it on.
                        Intrinsics.checkNotNull(loanData);
                        onLoanClickListener.invoke(loanData);
                    }
                } catch (Exception e) {
                    Log.e("ClickHandler", "Loan click listener failed", e);
                }
                break;
            case 1:
                FamilyMemberAdapter.FamilyActionListener mCallback = (FamilyMemberAdapter.FamilyActionListener) this.target;
                GetFamilyMemberX customerFamilyMembers = (GetFamilyMemberX) this.item;
                int memberViewType = FamilyMemberAdapter.viewType;
                // These checks throw if either captured object is null, before the callback runs.
                Intrinsics.checkNotNullParameter(mCallback, "$mCallback");
                Intrinsics.checkNotNullParameter(customerFamilyMembers, "$customerFamilyMembers");
                // Passes only the customer reference ID and member ID; the callback decides what
                // deleting means.
                mCallback.onDeleteMember(customerFamilyMembers.getCustRefID(), customerFamilyMembers.getMemberID());
                break;
            case 2:
                LoanCardPagerAdapter loanCardPagerAdapter = (LoanCardPagerAdapter) this.target;
                CardDetailsResponsesLoanCardData cardDetailsResponsesLoanCardData = (CardDetailsResponsesLoanCardData) this.item;
                Intrinsics.checkNotNullParameter(loanCardPagerAdapter, "this$0");
                Intrinsics.checkNotNullParameter(cardDetailsResponsesLoanCardData, "$card");
                String cardText = cardDetailsResponsesLoanCardData.getCardText();
                // Example: card text "Gold Loan" stores "6", "Personal Loan" stores "5", and any
                // other text stores an empty string. The match is exact, so "gold loan" gives "".
                loanCardPagerAdapter.placeholder = Intrinsics.areEqual(cardText, "Personal Loan") ? "5" : Intrinsics.areEqual(cardText, "Gold Loan") ? "6" : "";
                LoanCardPagerAdapter.LoanCardActionListener loanCardActionListener = loanCardPagerAdapter.listener;
                // The placeholder is stored on the adapter even when no listener is set and
                // nothing else happens.
                if (loanCardActionListener != null) {
                    Context loanContext = loanCardPagerAdapter.context;
                    Intrinsics.checkNotNull(loanContext);
                    String placeholder = loanCardPagerAdapter.placeholder;
                    // The placeholder was just assigned a string literal above, so this check
                    // cannot fail; the context check can.
                    Intrinsics.checkNotNull(placeholder);
                    loanCardActionListener.onLoanActionSelected(loanContext, placeholder);
                    break;
                }
                break;
            case 3:
                // Builds a new listener on each click from the dialog and calendar and forwards
                // the same view to it.
                new app.clicks.EditFamilyDobClickListener((EditFamilyMembersBottomSheetDialog) this.target, (Calendar) this.item).onClick(v);
                break;
            case 4:
                ImagesDataActivity imagesDataActivity = (ImagesDataActivity) this.target;
                FragmentHostBinding hostBinding = (FragmentHostBinding) this.item;
                int imagesPosition = ImagesDataActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(imagesDataActivity, "this$0");
                Intrinsics.checkNotNullParameter(hostBinding, "$this_apply");
                // The menu is anchored to the top bar's menu button taken from the captured host
                // binding, not from the activity.
                AppCompatImageView btnMenuOption = hostBinding.topBar.menuButton;
                Intrinsics.checkNotNullExpressionValue(btnMenuOption, "this.topBar.btnMenuOption");
                ViewUtilsKt.showToolbarMenu(imagesDataActivity, btnMenuOption);
                break;
            case 5:
                PersonalisationActivity personalisationActivity2 = (PersonalisationActivity) this.target;
                AudioRecordingBinding recordingBinding = (AudioRecordingBinding) this.item;
                int personalisationCode = PersonalisationActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(personalisationActivity2, "this$0");
                Intrinsics.checkNotNullParameter(recordingBinding, "$this_apply");
                Boolean playing = personalisationActivity2.permissionGranted;
                Boolean notPlaying = Boolean.FALSE;
                // permissionGranted works as a play toggle here. FALSE starts playback; TRUE or
                // null go to the else branch and pause, since areEqual(null, FALSE) is false.
                if (Intrinsics.areEqual(playing, notPlaying)) {
                    AudioRecordingBinding iconBinding = personalisationActivity2.binding;
                    Intrinsics.checkNotNull(iconBinding);
                    iconBinding.playIcon.setImageResource(2131231473);
                    AudioRecordingBinding textBinding = personalisationActivity2.binding;
                    Intrinsics.checkNotNull(textBinding);
                    textBinding.elapsedText.setText(personalisationActivity2.getResources().getString(R.string.gift_pause));
                    // The completion listener is set on the captured binding's media player before
                    // playback starts, while play itself goes through the activity's binding.
                    recordingBinding.videoView.getMediaPlayer().setOnCompletionListener(new MediaCompletionListener(personalisationActivity2, 0));
                    AudioRecordingBinding playBinding = personalisationActivity2.binding;
                    Intrinsics.checkNotNull(playBinding);
                    playBinding.videoView.play();
                    // Set after play starts, so the next click takes the pause branch.
                    personalisationActivity2.permissionGranted = Boolean.TRUE;
                } else {
                    AudioRecordingBinding stopIconBinding = personalisationActivity2.binding;
                    Intrinsics.checkNotNull(stopIconBinding);
                    stopIconBinding.playIcon.setImageResource(2131231485);
                    AudioRecordingBinding stopTextBinding = personalisationActivity2.binding;
                    Intrinsics.checkNotNull(stopTextBinding);
                    // The label is a literal here, while the play branch reads a string resource.
                    stopTextBinding.elapsedText.setText("Play");
                    AudioRecordingBinding pauseBinding = personalisationActivity2.binding;
                    Intrinsics.checkNotNull(pauseBinding);
                    pauseBinding.videoView.pause();
                    // Reset to FALSE so the next click starts playback again.
                    personalisationActivity2.permissionGranted = notPlaying;
                }
                break;
            case 6:
                RecyclerView.ViewHolder similarGiftViewHolder = (SimilarGiftAdapter.SimilarGiftViewHolder) this.target;
                Data data = (Data) this.item;
                int giftViewType = SimilarGiftAdapter.SimilarGiftViewHolder.viewType;
                Intrinsics.checkNotNullParameter(similarGiftViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                // A new dialog is built on every click, using the holder's item view context.
                Context dialogContext = similarGiftViewHolder.itemView.getContext();
                Dialog zoomDialog = new Dialog(dialogContext);
                // Each window call is guarded on its own; with no window the dialog is still set
                // up and shown without these tweaks.
                if (zoomDialog.getWindow() != null) {
                    zoomDialog.getWindow().requestFeature(1);
                }
                if (zoomDialog.getWindow() != null) {
                    zoomDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                }
                zoomDialog.setCancelable(true);
                // The layout must be set before findViewById, or the lookup finds no image view
                // and the check below throws.
                zoomDialog.setContentView(R.layout.zoom_image_layout);
                View imageView = zoomDialog.findViewById(R.id.image);
                Intrinsics.checkNotNullExpressionValue(imageView, "dialog.findViewById(R.id.image)");
                ImageView zoomImage = (ImageView) imageView;
                ((RequestBuilder) Glide.with(zoomDialog.getContext()).asBitmap().load(data.getImgThumbURL())
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(zoomImage);
                zoomDialog.show();
                break;
            case 7:
                FragmentWizardFour fragmentWizardFour = (FragmentWizardFour) this.target;
                SearchFormBinding searchFormBinding = (SearchFormBinding) this.item;
                FragmentWizardFour wizardFourCompanion = FragmentWizardFour.Companion.getNONE();
                Intrinsics.checkNotNullParameter(fragmentWizardFour, "this$0");
                Intrinsics.checkNotNullParameter(searchFormBinding, "$this_apply");
                // Keeps occasions whose name exactly equals the search text, case included. For
                // example, a stored "Birthday" does not match typed "birthday", which leads to the
                // toast. The text is read through the fragment's binding, not the captured one.
                Iterable filterOccaisonsList = fragmentWizardFour.shuffledOccasionFests;
                ArrayList destination = new ArrayList<>();
                for (Object occasion : filterOccaisonsList) {
                    String occasionName = ((OccasionFestModel) occasion).getName();
                    SearchFormBinding currentBinding = fragmentWizardFour.binding;
                    Intrinsics.checkNotNull(currentBinding);
                    if (Intrinsics.areEqual(occasionName, currentBinding.searchInput.getText().toString())) {
                        destination.add(occasion);
                    }
                }
                // No exact match means nothing is saved and only a toast is shown.
                if (destination.size() == 0) {
                    Toast.makeText(fragmentWizardFour.requireActivity(),
                            fragmentWizardFour.getString(R.string.gift_select_valid_occasion_or_festival), Toast.LENGTH_SHORT).show();
                } else {
                    AppPreferences.Companion preferencesCompanion = AppPreferences.Companion;
                    AppPreferences appPreferences = AppPreferences.instance;
                    FilterOptions filterOptions2 = fragmentWizardFour.filterOptions;
                    // A null filterOptions throws an uninitialized-property exception below
                    // instead of saving anything.
                    if (filterOptions2 != null) {
                        appPreferences.saveFilterOptions(filterOptions2);
                        // The submit button is disabled and a progress dialog shown before the
                        // save starts, so the form cannot be submitted again meanwhile.
                        searchFormBinding.submitButton.setEnabled(false);
                        ProgressDialogHelper progressHelper = fragmentWizardFour.helper;
                        FragmentActivity requiredActivity = fragmentWizardFour.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requiredActivity, "requireActivity()");
                        progressHelper.show(requiredActivity);
                        InitialGreetingModel initialGreetingModel = fragmentWizardFour.greetingModel;
                        if (initialGreetingModel != null) {
                            // Calling screen and sender name are set only when a greeting model
                            // exists.
                            initialGreetingModel.setCallingScreen(1);
                        }
                        InitialGreetingModel initialGreetingModel2 = fragmentWizardFour.greetingModel;
                        if (initialGreetingModel2 != null) {
                            initialGreetingModel2.setSenderName(AppPreferences.instance.getCustomerName());
                        }
                        WizardActivity wizardActivity = (WizardActivity) fragmentWizardFour.requireActivity();
                        // The observer is launched on the fragment's lifecycle scope before the
                        // save call and runs once the fragment is at least started.
                        LifecycleOwnerKt.getLifecycleScope(fragmentWizardFour).launchWhenStarted((scope, continuation) -> { new WizardLiveDataObserver(wizardActivity, fragmentWizardFour).run(); return kotlin.Unit.INSTANCE; });
                        SaveInitialGreetingViewModel saveInitialGreetingViewModel = wizardActivity.getSaveInitialGreetingViewModel();
                        InitialGreetingModel initialGreetingModel3 = fragmentWizardFour.greetingModel;
                        // A null model is replaced by a fresh empty one, so the save still runs
                        // but without the calling screen and sender name set above.
                        saveInitialGreetingViewModel.saveGreetingsSync(initialGreetingModel3 == null
                                ? new InitialGreetingModel() : initialGreetingModel3);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("filterOptions");
                        throw null;
                    }
                }
                break;
            case 8:
                AutoCompleteFormBinding autoCompleteFormBinding = (AutoCompleteFormBinding) this.target;
                // In this case the binding is the target and the fragment is the item, the reverse
                // of most other cases.
                FragmentWizardThree fragmentWizardThree = (FragmentWizardThree) this.item;
                FragmentWizardThree.Companion wizardThreeCompanion = FragmentWizardThree.Companion;
                Intrinsics.checkNotNullParameter(autoCompleteFormBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(fragmentWizardThree, "this$0");
                // Clears the search text, then lets the fragment toggle its dropdown.
                autoCompleteFormBinding.searchInput.setText((CharSequence) null);
                fragmentWizardThree.toggleDropdownVisibility();
                break;
            case 9:
                // Builds a new listener from the activity and SMS balance details and forwards the
                // same view to it.
                new AddBankProceedClickListener((AddBankAccountActivity) this.target, (BankBalanceDetailsBySMS) this.item).onClick(v);
                break;
            case 10:
                ButtonHolder selectedBtn = (ButtonHolder) this.target;
                QuestionCardAdapter.ButtonViewHolder buttonViewHolder = (QuestionCardAdapter.ButtonViewHolder) this.item;
                int questionViewType = QuestionCardAdapter.ButtonViewHolder.viewType;
                Intrinsics.checkNotNullParameter(selectedBtn, "$selectedBtn");
                Intrinsics.checkNotNullParameter(buttonViewHolder, "this$0");
                // Copies the tapped button's label into the shared holder; nothing else is told of
                // the change.
                selectedBtn.value = buttonViewHolder.getBinding().textView2.getText().toString();
                break;
            case 11:
                MenuAdapter menuAdapter = (MenuAdapter) this.target;
                MenuItemWithCategory menuItemWithCategory = (MenuItemWithCategory) this.item;
                Intrinsics.checkNotNullParameter(menuAdapter, "this$0");
                Intrinsics.checkNotNullParameter(menuItemWithCategory, "$menu");
                TextSelectionListener textSelectionListener = menuAdapter.listener;
                // A missing listener throws an uninitialized-property exception naming
                // "subCategoryOnclickListener" instead of ignoring the click.
                if (textSelectionListener != null) {
                    textSelectionListener.onSelected(menuItemWithCategory.type);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("subCategoryOnclickListener");
                    throw null;
                }
            case 12:
                AlertDialog alertDialog = (AlertDialog) this.target;
                Activity submitActivity = (HelpSupportContactTvamSubmitActivity) this.item;
                int submitRequestCode = HelpSupportContactTvamSubmitActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(submitActivity, "this$0");
                // The dialog is dismissed before the activity finishes; a null dialog would throw
                // here, since only the activity is checked.
                alertDialog.dismiss();
                submitActivity.finish();
                break;
            case 13:
                BookingAdapter bookingAdapter = (BookingAdapter) this.target;
                Consultation consultation = (Consultation) this.item;
                Intrinsics.checkNotNullParameter(bookingAdapter, "this$0");
                Intrinsics.checkNotNullParameter(consultation, "$currentItem");
                BookingAdapter.BookingListener bookingListener = bookingAdapter.listener;
                // With no booking listener set, the click is ignored.
                if (bookingListener != null) {
                    bookingListener.onConsultationSelected(consultation);
                    break;
                }
                break;
            case 14:
                ScanPayStatusActivity scanPayStatusActivity = (ScanPayStatusActivity) this.target;
                UPITransactionResposne tranResponseData = (UPITransactionResposne) this.item;
                int scanPayState = ScanPayStatusActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(scanPayStatusActivity, "this$0");
                Intrinsics.checkNotNullParameter(tranResponseData, "$tranResponseData");
                try {
                    // The activity's stored response only gates the jump; every bundle value comes
                    // from the response captured at construction.
                    if (scanPayStatusActivity.transactionResponse != null) {
                        Intent intent = new Intent(scanPayStatusActivity.activityContext, RaiseDisputeSelectionActivity.class);
                        Bundle mBundle = new Bundle();
                        mBundle.putString("transactionAmount", tranResponseData.getAmount());
                        mBundle.putString("transactionId", tranResponseData.getTransactionId());
                        mBundle.putString("uTRNumber", tranResponseData.getUTRNumber());
                        mBundle.putString("payerBankAccount", tranResponseData.getDebitedFrom());
                        mBundle.putString("payeeName", tranResponseData.getPayeeName());
                        // The payment category comes from the activity's flag, not from the
                        // transaction data.
                        mBundle.putString("PaymentTypeCategory", scanPayStatusActivity.flag);
                        mBundle.putString("payeeMobileNo", tranResponseData.getPayeeMobileNo());
                        mBundle.putString("payerBankIconUrl", tranResponseData.getPayerBankAccountLogo());
                        mBundle.putString("merchantTxnID", tranResponseData.getMerchantTxnID());
                        mBundle.putString("trnRefNo", tranResponseData.getYblTrnxID());
                        mBundle.putString("tvamTransactionId", tranResponseData.getTvamTransactionId());
                        intent.putExtras(mBundle);
                        scanPayStatusActivity.startActivity(intent);
                        // Finishing after startActivity takes this status screen off the back
                        // stack behind the dispute screen.
                        scanPayStatusActivity.finish();
                    }
                } catch (Exception e) {
                    // Any exception while building or starting the intent still finishes the
                    // activity, without opening the dispute screen.
                    scanPayStatusActivity.finish();
                }
                break;
            case 15:
                BankAccountAdapter bankAccountAdapter = (BankAccountAdapter) this.target;
                CustomerAccounts customerAccount = (CustomerAccounts) this.item;
                Intrinsics.checkNotNullParameter(bankAccountAdapter, "this$0");
                Intrinsics.checkNotNullParameter(customerAccount, "$currentItem");
                // The account listener is not null-checked, so a missing one throws here.
                bankAccountAdapter.accountListener.onBankClick(customerAccount.getAccountId(), customerAccount.getFvaddr(), customerAccount.getAccountNumber());
                break;
            default:
                // Reached by every variant outside 0 to 15, so a wrong variant number ends up
                // casting to these types.
                RecentlyPaidAdapter recentlyPaidAdapter = (RecentlyPaidAdapter) this.target;
                RecentlPaidUPI recentlyPaid = (RecentlPaidUPI) this.item;
                int paidViewType = RecentlyPaidAdapter.defaultValue;
                Intrinsics.checkNotNullParameter(recentlyPaidAdapter, "this$0");
                Intrinsics.checkNotNullParameter(recentlyPaid, "$recentlPaidUPI");
                // The listener is not null-checked and gets the whole recently-paid entry.
                recentlyPaidAdapter.listener.onUpiClicked(recentlyPaid);
                break;
        }
    }
}

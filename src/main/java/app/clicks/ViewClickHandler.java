/*
 * Dispatches clicks from many screens through one View.OnClickListener, choosing the action by the
 * integer kind and casting the stored target to the screen type that kind expects. Kind and target
 * are fixed at construction, so callers must pair them; a target of the wrong type throws
 * ClassCastException only when the click arrives. Some kinds forward to other listener classes,
 * and the rest act on the target directly by dismissing dialogs, finishing or starting activities,
 * resetting screen state, saving preferences or launching coroutines.
 */
package app.clicks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.activity.MyOrderHistoryActivity;
import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.customerHealthInsurance.fragment.ZalmeTraFragment;
import com.wellevo.tvamapp.customerHealthInsurance.fragment.PersonalDetailsViewsFragment;
import com.wellevo.tvamapp.customerHealthInsurance.fragment.PolicyPlansFragment;
import com.wellevo.tvamapp.gift.data.models.Data;
import com.wellevo.tvamapp.gift.data.models.InitialGreetingModel;
import com.wellevo.tvamapp.gift.ui.activities.HowItWorksActivity;
import com.wellevo.tvamapp.gift.ui.activities.KnowMoreActivity;
import com.wellevo.tvamapp.gift.ui.activities.LandingScreenActivity;
import app.gift.download.LandingClickListener;
import app.gift.download.MyGiftsClickListener;
import com.wellevo.tvamapp.gift.ui.activities.MyGiftsActivity;
import com.wellevo.tvamapp.gift.ui.activities.PersonalisationActivity;
import com.wellevo.tvamapp.gift.ui.activities.SendGiftMoneyActivity;
import com.wellevo.tvamapp.gift.ui.activities.SendGiftPreviewActivity;
import com.wellevo.tvamapp.gift.ui.activities.SendGiftSuccessActivity;
import com.wellevo.tvamapp.gift.ui.activities.ThankYouActivity;
import com.wellevo.tvamapp.gift.ui.activities.WizardActivity;
import com.wellevo.tvamapp.gift.ui.fragment.FragmentRecipientDetails;
import com.wellevo.tvamapp.gift.ui.fragment.FragmentSelectedGiftCard;
import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardTwo;
import com.wellevo.tvamapp.privaVioApp.activity.PrivaVioMainActivity;
import com.wellevo.tvamapp.privaVioApp.activity.DorlaTorActivity;
import com.wellevo.tvamapp.privaVioApp.fragment.PrivaVioDetailsFragment;
import com.wellevo.tvamapp.privaVioApp.fragment.PrivaVioTransactionsFragment;
import com.wellevo.tvamapp.privaVioApp.fragment.QuestionnaireFragment;
import com.wellevo.tvamapp.privaVioApp.model.request.RelationOccupationType;
import com.wellevo.tvamapp.model.response.FamilyMember;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.binding.CustomerPersonalDetailsBinding;
import bundles.CustomerPersonalDetailsFragment;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import app.zalmetra.InsuranceClickListener;
import app.zalmetra.ZalmeTraToPolicyPlansDirections;
import kotlin.jvm.functions.Function1;
import app.hospital.search.BenefitsWebDialog;
import app.hospital.search.ReferrerDialog;
import app.hospital.search.SearchNetworkHospitalCoroutine;
import app.hospital.search.SearchNetworkHospitalDialogFragment;
import kotlinx.coroutines.Dispatchers;
import ui.module.ModuleDetailsDialog;
import app.prefs.AppPreferences;
import kotlin.Unit;
import kotlin.text.StringsKt;
import app.terms.TermsDialogFragment;
import app.ui3.ViewUtilsKt;
import app.util.AppUtils;
import app.gift.wizard.SendMessageBottomSheet;
import app.gift.wizard.WizardLiveDataCollector;

import java.util.ArrayList;
import kotlinx.coroutines.CoroutineStart;

/**
 * Keeps no mutable state of its own, so every effect of a click lands on the target object, on
 * app-wide preferences or on the navigation stack.
 */
public final class ViewClickHandler implements View.OnClickListener {

    /**
     * Selects the switch branch: values 0 to 28 have explicit cases, and any other value,
     * including a negative one, falls to the default questionnaire branch.
     */
    public final int kind;
    /**
     * Typed as Object because each kind expects a different screen class; the matching cast
     * happens inside each branch at click time.
     */
    public final Object target;

    public ViewClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {

        switch (kind) {
            case 0:
                // The dialog is dismissed first and the callback then receives false; when no
                // callback is set, the click only dismisses.
                ContactCheckedListener callContactDialog = (ContactCheckedListener) target;
                callContactDialog.dismiss();
                Function1<? super Boolean, Unit> function1 = callContactDialog.callback;
                if (function1 != null) {
                    function1.invoke(false);
                    return;
                }
                return;
            case 1:
                EditFamilyMembersBottomSheetDialog fragment1 = (EditFamilyMembersBottomSheetDialog) target;
                int DEFAULT_MODE = EditFamilyMembersBottomSheetDialog.DEFAULT_MODE;
                // The valid flag is a one-shot guard: the first click sets it and launches the
                // handler coroutine on the main dispatcher, and later clicks do nothing until
                // something sets it back to false. GlobalScope means the launched job is not bound
                // to the fragment's lifecycle.
                if (!fragment1.valid) {
                    fragment1.valid = true;
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new EditFamilyMembersClickHandler(fragment1, null));
                    return;
                }
                return;
            case 2:
                BottomSheetDialogFragment editpersonal = (EditPersonalDetailsSheet) target;
                int INITIAL_VALUE = EditPersonalDetailsSheet.INITIAL_VALUE;
                editpersonal.dismiss();
                return;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                // Six kinds share one forwarding listener that receives the same kind value so it
                // can pick its own branch; a new listener object is built on every click.
                new InsuranceClickListener(target, kind).onClick(v);
                return;
            case 9:
                new bundles.EditPersonalDetailsClickListener((CustomerPersonalDetailsFragment) target).onClick(v);
                return;
            case 10:
                Activity editPersonalDetailsSheet2 = (HowItWorksActivity) this.target;
                int mDEFAULT_MODE = HowItWorksActivity.DEFAULT_MODE;
                editPersonalDetailsSheet2.finish();
                return;
            case 11:
                Activity fragment9 = (KnowMoreActivity) target;
                int KM_DEFAULT_INDEX = KnowMoreActivity.DEFAULT_POSITION;
                fragment9.finish();
                return;
            case 12:
                // The forwarded listener gets a fixed sub-kind of 1, independent of this handler's
                // kind.
                new LandingClickListener((LandingScreenActivity) target, 1).onClick(v);
                return;
            case 13:
                // Same forwarding pattern with sub-kind 2.
                new MyGiftsClickListener((MyGiftsActivity) target, 2).onClick(v);
                return;
            case 14:
                // Discards a recorded clip and returns the screen to its pre-recording state: the
                // file is deleted, the recorder reset, the path cleared and the permission flag
                // set false, so a new recording has to start over.
                PersonalisationActivity personalisation = (PersonalisationActivity) target;
                int REQUEST_CODE = PersonalisationActivity.REQUEST_CODE;
                personalisation.deleteAudioFile();
                personalisation.resetRecorder();
                personalisation.audioPath = null;
                personalisation.permissionGranted = Boolean.FALSE;
                personalisation.binding.playIcon.setImageResource(2131231485);
                personalisation.binding.elapsedText.setText(personalisation.getResources().getString(R.string.play));
                // Playback, wave and timer views are hidden and the send button is re-enabled,
                // leaving only the recording controls usable.
                personalisation.binding.videoView.setVisibility(View.GONE);
                personalisation.binding.controlsLayout.setVisibility(View.GONE);
                personalisation.binding.sendIcon.setEnabled(true);
                personalisation.binding.waveLayout.setVisibility(View.GONE);
                personalisation.binding.timerLayout.setVisibility(View.GONE);
                personalisation.binding.timer.setVisibility(View.GONE);
                personalisation.binding.videoView.getMediaPlayer().release();
                // Resetting the chronometer base to the current elapsed time makes a later start
                // count from zero rather than from the old recording.
                personalisation.binding.timer.setBase(SystemClock.elapsedRealtime());
                return;
            case 15:
                Activity sendgiftmoney = (SendGiftMoneyActivity) target;
                int SG_DEFAULT_ZERO = SendGiftMoneyActivity.DEFAULT_ZERO;
                sendgiftmoney.finish();
                return;
            case 16:
                SendGiftPreviewActivity sendgiftpreview = (SendGiftPreviewActivity) target;
                int placeholderCode = SendGiftPreviewActivity.placeholderCode;
                InitialGreetingModel initialGreetingModel = sendgiftpreview.initialGreeting;
                // Payment detail is cleared before saving, so the persisted greeting never carries
                // it; a null greeting is passed to saveInitialModel as is.
                if (initialGreetingModel != null) {
                    initialGreetingModel.setPaymentDetail(null);
                }
                AppPreferences.Companion companion1 = AppPreferences.Companion;
                AppPreferences appPreferences = AppPreferences.instance;
                appPreferences.saveInitialModel(sendgiftpreview.initialGreeting);
                sendgiftpreview.finish();
                return;
            case 17:
                SendGiftSuccessActivity sendgiftsuccess = (SendGiftSuccessActivity) target;
                int defaultCodeSend = SendGiftSuccessActivity.defaultCode;
                // Sizes come from the scroll view's first child, which holds the whole content, so
                // the bitmap covers everything scrollable and not only the visible part. Height is
                // passed before width.
                int scrollViewHeight = sendgiftsuccess.binding.scrollNew.getChildAt(0).getHeight();
                int scrollViewWidth = sendgiftsuccess.binding.scrollNew.getChildAt(0).getWidth();
                ScrollView scrollView = sendgiftsuccess.binding.scrollNew;
                Bitmap viewToBitmap = sendgiftsuccess.viewToBitmap(scrollView, scrollViewHeight, scrollViewWidth);
                String str = sendgiftsuccess.pdfPath;
                // The bitmap is rendered in both branches, but it is written to PDF only when no
                // path is recorded yet; otherwise the click just reports that the gift was already
                // downloaded.
                if (str == null || str.length() == 0) {
                    sendgiftsuccess.saveBitmapAsPdf(viewToBitmap, true);
                    return;
                } else {
                    ViewUtilsKt.showToast(sendgiftsuccess, sendgiftsuccess.getString(R.string.gift_downloaded_successfully));
                    return;
                }
            case 18:
                Activity sendgiftthank = (ThankYouActivity) target;
                int TYA_DEFAULT_FLAG = ThankYouActivity.DEFAULT_FLAG;
                sendgiftthank.finish();
                return;
            case 19:
                TermsDialogFragment termspolicy = (TermsDialogFragment) target;
                int ZERO_LEVEL = TermsDialogFragment.ZERO_LEVEL;
                // The callback runs before the dialog is dismissed, and it is invoked without a
                // null check.
                termspolicy.callback.invoke();
                Dialog dialog3 = termspolicy.getDialog();
                if (dialog3 != null) {
                    dialog3.dismiss();
                    return;
                }
                return;
            case 20:
                FragmentRecipientDetails recipent = (FragmentRecipientDetails) target;
                int RECIPIENT_DEFAULT_FLAG = FragmentRecipientDetails.DEFAULT_FLAG;
                // Details are submitted only after validateInputs returns true; a failed
                // validation leaves the screen unchanged.
                if (recipent.validateInputs()) {
                    recipent.submitDetails(true);
                    return;
                }
                return;
            case 21:
                FragmentSelectedGiftCard gift = (FragmentSelectedGiftCard) target;
                int GIFT_DEFAULT_INDEX = FragmentSelectedGiftCard.DEFAULT_INDEX;
                Integer current = gift.selectedIndex;
                // Steps back one card and needs a non-empty list and a selected index above zero,
                // so index 0 or null does nothing. Example: selectedIndex 3 and pageIndex 3 become
                // 2 and 2, and the large image of dataList[2] is loaded.
                if (!gift.dataList.isEmpty() && current != null && current.intValue() > 0) {
                    Integer num = gift.selectedIndex;
                    gift.selectedIndex = num != null ? Integer.valueOf(num.intValue() - 1) : null;
                    Integer num2 = gift.pageIndex;
                    // pageIndex is decremented on its own; if it was null it stays null while
                    // selectedIndex still moves.
                    gift.pageIndex = num2 != null ? Integer.valueOf(num2.intValue() - 1) : null;
                    Integer index = gift.selectedIndex;
                    Data data = gift.dataList.get(index != null ? index.intValue() : 0);
                    String imgURL = data != null ? data.getImgLargeURL() : null;
                    // A missing entry or URL becomes an empty string, so loadImage always receives
                    // a non-null value.
                    if (imgURL == null) {
                        imgURL = "";
                    }
                    gift.loadImage(imgURL);
                    return;
                }
                return;
            case 22:
                FragmentWizardTwo wizard1 = (FragmentWizardTwo) target;
                int defaultValueInt = FragmentWizardTwo.defaultInt;
                try {
                    // The cast requires the fragment to be hosted by WizardActivity; a failure
                    // there is caught by the handler below.
                    WizardActivity wizardActivity = (WizardActivity) wizard1.requireActivity();
                    wizard1.modelHelper.show(wizard1.requireActivity());
                    InitialGreetingModel initialGreetingModel2 = wizard1.greetingModel;
                    // Calling screen is set to 0 and the sender name is copied from preferences
                    // before the model is saved, so the saved greeting carries both.
                    if (initialGreetingModel2 != null) {
                        initialGreetingModel2.setCallingScreen(0);
                    }
                    InitialGreetingModel initialGreetingModel3 = wizard1.greetingModel;
                    if (initialGreetingModel3 != null) {
                        AppPreferences.Companion companion12 = AppPreferences.Companion;
                        initialGreetingModel3.setSenderName(AppPreferences.instance.getCustomerName());
                    }
                    // launchWhenStarted runs the collector only while the fragment is at least
                    // STARTED; it is registered before the save call.
                    LifecycleCoroutineScope coroutineScope = LifecycleOwnerKt.getLifecycleScope(wizard1);
                    WizardLiveDataCollector wizardLiveDataCollector = new WizardLiveDataCollector(wizardActivity, wizard1, null);
                    coroutineScope.launchWhenStarted(wizardLiveDataCollector);
                    // A null greeting is replaced by a fresh empty model, so saveGreetingsSync
                    // never receives null.
                    wizardActivity.getSaveInitialGreetingViewModel().saveGreetingsSync(wizard1.greetingModel != null ? wizard1.greetingModel : new InitialGreetingModel());
                    return;
                } catch (Exception it) {
                    ViewUtilsKt.writeErrorLog((WizardActivity) wizard1.requireActivity(), wizard1.getWriteLogViewModel(), String.valueOf(it.getMessage()), 2, String.valueOf(wizard1.greetingModel), String.valueOf(it.getMessage()), "FragmentWizardThree.setListener().btnClose", it.getMessage() == null ? "" : it.getMessage());
                    return;
                }
            case 23:
                SendMessageBottomSheet sendgiftmsg = (SendMessageBottomSheet) target;
                int noFlag = SendMessageBottomSheet.NO_FLAGS;
                // The dialog is dismissed, finishAffinity then finishes the host activity and the
                // activities below it with the same affinity, and LandingScreenActivity is started
                // so the landing screen becomes the new entry point.
                Dialog dialog4 = sendgiftmsg.getDialog();
                if (dialog4 != null) {
                    dialog4.dismiss();
                }
                sendgiftmsg.requireActivity().finishAffinity();
                sendgiftmsg.startActivity(new Intent(sendgiftmsg.requireContext(), LandingScreenActivity.class));
                return;
            case 24:
                ComponentActivity policyuser = (PrivaVioMainActivity) target;
                int pDEFAULT_FLAG = PrivaVioMainActivity.DEFAULT_FLAG;
                // Routes through the activity's own back handling instead of finishing it
                // directly.
                policyuser.onBackPressed();
                return;
            case 25:
                DorlaTorActivity policyloanstatus = (DorlaTorActivity) target;
                int s_DEFAULT_VALUE = DorlaTorActivity.DEFAULT_VALUE;
                String str2 = policyloanstatus.fromScreen;
                // Opens order history unless this screen came from it, compared ignoring case,
                // since finishing then already returns there. Example: fromScreen
                // "myorderhistoryactivity" only finishes; null or empty starts order history with
                // isHomeRefreshNeeded true and a fade transition, then finishes.
                if (str2 == null || str2.length() == 0 || !StringsKt.equals(policyloanstatus.fromScreen, "MyOrderHistoryActivity", true)) {
                    Intent intent = new Intent(policyloanstatus, MyOrderHistoryActivity.class);
                    intent.putExtra("isHomeRefreshNeeded", true);
                    policyloanstatus.startActivity(intent);
                    policyloanstatus.overridePendingTransition(R.anim.fad_in, R.anim.fad_out);
                }
                // finish runs on both paths, so this screen never stays on the stack after the
                // click.
                policyloanstatus.finish();
                return;
            case 26:
                ModuleDetailsDialog moduledetail = (ModuleDetailsDialog) target;
                int MODE_NONE = ModuleDetailsDialog.MODE_NONE;
                moduledetail.dismiss();
                return;
            case 27:
                PrivaVioDetailsFragment complaintstatus = (PrivaVioDetailsFragment) target;
                int INITIAL_VALUED = PrivaVioDetailsFragment.initialValue;
                // A null binding skips the hide, so the click does nothing when no view binding is
                // present.
                CardView cardView = complaintstatus.binding != null ? complaintstatus.binding.card : null;
                if (cardView != null) {
                    cardView.setVisibility(View.GONE);
                    return;
                }
                return;
            case 28:
                PrivaVioTransactionsFragment transactionhisory = (PrivaVioTransactionsFragment) target;
                int ZERO_VALUE = PrivaVioTransactionsFragment.ZERO_VALUE;
                // Pops the fragment's navigation back stack rather than finishing the activity.
                transactionhisory.navController.popBackStack();
                return;
            default:
                // Catch-all branch: every kind without its own case is treated as the
                // questionnaire add-member click.
                QuestionnaireFragment tabsclick = (QuestionnaireFragment) target;
                int defaultIndexed = QuestionnaireFragment.INITIAL_INDEX;
                ArrayList<RelationOccupationType> arrayList = tabsclick.relationOccupationList;
                // Caps members at five: with 4 entries a placeholder RelationOccupationType(0, 0)
                // is added, making 5, and setupMemberTabs rebuilds the tabs from the grown list;
                // with 5 or more a long toast is shown instead.
                Integer valueOf = arrayList != null ? Integer.valueOf(arrayList.size()) : null;
                if (valueOf.intValue() < 5) {
                    ArrayList<RelationOccupationType> arrayList2 = tabsclick.relationOccupationList;
                    if (arrayList2 != null) {
                        arrayList2.add(new RelationOccupationType(0, 0));
                    }
                    tabsclick.setupMemberTabs();
                    return;
                }
                Toast.makeText(tabsclick.getContext(), tabsclick.getResources().getString(R.string.only_5_members_can_be_added), Toast.LENGTH_LONG).show();
                return;
        }
    }

}

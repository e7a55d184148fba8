package app.zalmetra;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.FragmentKt;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.customerHealthInsurance.fragment.CustomerHealthInsuranceFragment;
import com.wellevo.tvamapp.gift.data.models.GetGiftingModel;
import com.wellevo.tvamapp.gift.data.models.GiftData;
import com.wellevo.tvamapp.gift.data.models.GiftModel;
import com.wellevo.tvamapp.gift.data.models.InitialGreetingResponseModel;
import com.wellevo.tvamapp.gift.data.models.MasterDataModel;
import com.wellevo.tvamapp.gift.ui.activities.ImagesDataActivity;
import com.wellevo.tvamapp.gift.ui.activities.RecipientGiftPreviewActivity;
import com.wellevo.tvamapp.gift.ui.activities.SendGiftMoneyActivity;
import com.wellevo.tvamapp.gift.ui.activities.SendGiftPreviewActivity;
import com.wellevo.tvamapp.gift.ui.activities.WizardActivity;
import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardTwo;
import com.wellevo.tvamapp.gift.viewmodals.WriteLogViewModel;
import com.wellevo.tvamapp.intentServices.CommonTvamWorkManager;
import com.wellevo.tvamapp.model.response.ValidateMobileResponse;
import com.wellevo.tvamapp.mvvm.models.response.DataHs;
import com.wellevo.tvamapp.mvvm.models.response.GetAllHSServicesResponse;
import com.wellevo.tvamapp.mvvm.models.response.GetHSCategoriesResponse;
import com.wellevo.tvamapp.mvvm.models.response.GetHSFAQDescriptionResponse;
import com.wellevo.tvamapp.mvvm.models.response.GetTicketDetailsResponse;
import com.wellevo.tvamapp.mvvm.models.response.SaveCustomerInterestResponse;
import com.wellevo.tvamapp.mvvm.models.response.TicketData;
import com.wellevo.tvamapp.mvvm.models.response.getAllCategories;
import com.wellevo.tvamapp.mvvm.models.response.getAllservice;
import com.wellevo.tvamapp.mvvm.ui.HomeActivity;
import com.wellevo.tvamapp.mvvm.ui.fragment.EnterOtpFragment;
import com.wellevo.tvamapp.mvvm.ui.fragment.InterestSelectionFragment;
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity.HelpSupportQuestionDescActivity;
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.fragment.HelpSupportCategoryFragment;
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.fragment.HelpSupportHomeFragment;
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.fragment.HelpSupportViewTicketFragment;
import com.wellevo.tvamapp.mvvm.viewmodels.HelpAndSupportViewModel;
import com.google.gson.Gson;

import app.binding.ChipGroupBinding;
import app.binding.EnterOtpBinding;
import app.binding.RadioFormBinding;
import app.helpsupport.tasks.FaqResultObserver;
import app.ui2.LoginResultObserver;

import app.api.ApiResponse;
import kotlin.collections.CollectionsKt;
import app.common.Resource;
import app.gift.wizard.WizardTwoDismissRunnable;
import app.gift.wizard.InvoiceClickListener;
import app.prefs.AppPreferences;
import app.ui3.ViewUtilsKt;
import app.util.AppUtils;
import app.util.ViewUtils;
import app.util2.ResponseStatusMapper;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.util.ArrayList;

/* One observer class shared by several screens; kind selects which screen's handler runs. */
public final class DispatchObserver implements Observer {

    public final int kind;

    public final Object target;

    /**
     * Neither argument is checked here; kind must match the runtime type of target as listed in
     * onChanged.
     */
    public DispatchObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        GiftModel firstOrNull = null;
        DataHs descriptionData = null;
        getAllCategories categories = null;
        getAllservice allservice = null;
        // noMessage is never assigned, so every fallback below that uses it passes null as the message.
        String noMessage = null;
        // Each kind casts target to one screen type: 0 health insurance fragment, 1 recipient
        // preview, 2 send money, 3 wizard step two, 4 OTP, 5 interest selection, 6 FAQ
        // description, 7 category list, 8 help home. Every other value, negative ones included,
        // goes to the ticket view branch. A target of the wrong type for its kind throws
        // ClassCastException on the first line of its branch.
        switch (this.kind) {
            case 0:
                CustomerHealthInsuranceFragment customerHealthInsuranceFragment = (CustomerHealthInsuranceFragment) this.target;
                // obj must be a non-null Boolean, because unboxing null throws
                // NullPointerException. Only true launches anything.
                Boolean bool = (Boolean) obj;
                if (bool.booleanValue()) {
                    // GlobalScope is not bound to the fragment's lifecycle, so the coroutine keeps
                    // running after the fragment is destroyed unless it checks for that itself.
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new OnViewCreatedCoroutine(customerHealthInsuranceFragment).invoke(continuation));
                }
                return;
            case 1:
                RecipientGiftPreviewActivity recipientGiftPreviewActivity = (RecipientGiftPreviewActivity) this.target;
                Resource resource = (Resource) obj;
                // The dialog is dismissed before the status is checked, so it closes on every
                // emission, including codes that do nothing else.
                Dialog previewDialog = recipientGiftPreviewActivity.loadingDialogHolder.dialog;
                if (previewDialog != null) {
                    previewDialog.dismiss();
                }
                // Only codes 0, 1, 3 and 4 get their own handling. Every other code takes the
                // innermost branch, which logs without showing a toast.
                int code = ResponseStatusMapper.getStatusCode(resource.status);
                if (code != 0) {
                    if (code != 1) {
                        if (code != 3) {
                            if (code != 4) {
                                // Reached for every code other than 0, 1, 3 and 4; nothing is
                                // shown to the user and only the log is written.
                                WriteLogViewModel writeLogViewModel = recipientGiftPreviewActivity.getWriteLogViewModel();
                                // String.valueOf turns a null message into the text "null", while
                                // the last log argument below turns it into "".
                                String errorMessage = String.valueOf(resource.message);
                                String giftDataText = recipientGiftPreviewActivity.giftData.toString();
                                String responseText = String.valueOf(resource.data);
                                // This tag has no underscore before getGiftingData, unlike the
                                // tags in the code 0, 1 and 3 branches, so a search by tag must
                                // match both forms.
                                String tag = recipientGiftPreviewActivity.getApplicationContext().getPackageName() + "getGiftingData";
                                String message = resource.message;
                                if (message == null) {
                                    message = "";
                                }
                                ViewUtilsKt.writeErrorLog(recipientGiftPreviewActivity, writeLogViewModel, errorMessage, 2, giftDataText, responseText, tag, message);
                            } else {
                                // The suffix is appended with no separator. A message "Session
                                // expired" shows "Session expiredUnauthenticated", and a null
                                // message shows "nullUnauthenticated".
                                ViewUtilsKt.showToast(recipientGiftPreviewActivity, (resource.message != null ? resource.message + " " : "") + "Unauthenticated");
                                WriteLogViewModel writeLogViewModel = recipientGiftPreviewActivity.getWriteLogViewModel();
                                String errorMessage = String.valueOf(resource.message);
                                String giftDataText = recipientGiftPreviewActivity.giftData.toString();
                                String responseText = String.valueOf(resource.data);
                                String tag = recipientGiftPreviewActivity.getApplicationContext().getPackageName() + "getGiftingData";
                                String message = resource.message;
                                if (message == null) {
                                    message = "";
                                }
                                ViewUtilsKt.writeErrorLog(recipientGiftPreviewActivity, writeLogViewModel, errorMessage, 2, giftDataText, responseText, tag, message);
                            }
                        } else {
                            ViewUtilsKt.showToast(recipientGiftPreviewActivity, String.valueOf(resource.message));
                            WriteLogViewModel writeLogViewModel = recipientGiftPreviewActivity.getWriteLogViewModel();
                            String errorMessage = String.valueOf(resource.message);
                            String giftDataText = recipientGiftPreviewActivity.giftData.toString();
                            String responseText = String.valueOf(resource.data);
                            String tag = recipientGiftPreviewActivity.getApplicationContext().getPackageName() + "_getGiftingData";
                            String message = resource.message;
                            if (message == null) {
                                message = "";
                            }
                            ViewUtilsKt.writeErrorLog(recipientGiftPreviewActivity, writeLogViewModel, errorMessage, 2, giftDataText, responseText, tag, message);
                        }
                    } else {
                        ViewUtilsKt.showToast(recipientGiftPreviewActivity, String.valueOf(resource.message));
                        WriteLogViewModel writeLogViewModel = recipientGiftPreviewActivity.getWriteLogViewModel();
                        String errorMessage = String.valueOf(resource.message);
                        String giftDataText = recipientGiftPreviewActivity.giftData.toString();
                        String responseText = String.valueOf(resource.data);
                        String tag = recipientGiftPreviewActivity.getApplicationContext().getPackageName() + "_getGiftingData";
                        String message = resource.message;
                        if (message == null) {
                            message = "";
                        }
                        ViewUtilsKt.writeErrorLog(recipientGiftPreviewActivity, writeLogViewModel, errorMessage, 2, giftDataText, responseText, tag, message);
                    }
                } else {
                    GetGiftingModel getGiftingModel = (GetGiftingModel) resource.data;
                    if (getGiftingModel != null) {
                        GiftData data = getGiftingModel.getData();
                        if (data != null) {
                            ArrayList<GiftModel> giftSend = data.getGiftSend();
                            if (giftSend != null) {
                                // Only the first gift in the list is used. An empty list or any
                                // null link leaves firstOrNull null, and bindGiftModel is still
                                // called with it.
                                firstOrNull = CollectionsKt.firstOrNull(giftSend);
                            }
                        }
                    }
                    recipientGiftPreviewActivity.giftModel = firstOrNull;
                    recipientGiftPreviewActivity.bindGiftModel();
                    WriteLogViewModel writeLogViewModel = recipientGiftPreviewActivity.getWriteLogViewModel();
                    String errorMessage = String.valueOf(resource.message);
                    String giftDataText = recipientGiftPreviewActivity.giftData.toString();
                    String responseText = String.valueOf(resource.data);
                    String tag = recipientGiftPreviewActivity.getApplicationContext().getPackageName() + "_getGiftingData";
                    String message = resource.message;
                    if (message == null) {
                        message = "";
                    }
                    // The success path logs at level 4; every other path in this branch logs at
                    // level 2.
                    ViewUtilsKt.writeErrorLog(recipientGiftPreviewActivity, writeLogViewModel, errorMessage, 4, giftDataText, responseText, tag, message);
                }
                return;
            case 2:
                SendGiftMoneyActivity sendGiftMoneyActivity = (SendGiftMoneyActivity) this.target;
                Resource sendResource = (Resource) obj;
                // Re-enabled on every emission before the status is checked, so the user can
                // submit again whatever the outcome.
                sendGiftMoneyActivity.getBinding().proceedButton.setEnabled(true);
                Dialog sendDialog = sendGiftMoneyActivity.getScreenHelper().dialog;
                if (sendDialog != null) {
                    sendDialog.dismiss();
                }
                int sendCode = ResponseStatusMapper.getStatusCode(sendResource.status);
                if (sendCode != 0) {
                    if (sendCode != 1) {
                        if (sendCode != 3) {
                            // Codes other than 0, 1, 3 and 4 only re-enable the button and dismiss
                            // the dialog.
                            if (sendCode == 4) {
                                ViewUtilsKt.showToast(sendGiftMoneyActivity, (sendResource.message != null ? sendResource.message + " " : "") + "Unauthenticated");
                                WriteLogViewModel writeLogViewModel = sendGiftMoneyActivity.getWriteLogViewModel();
                                String errorMessage = String.valueOf(sendResource.message);
                                String requestText = String.valueOf(sendGiftMoneyActivity.getInitialGreeting());
                                // These log lines read getData() from sendResource.data. A
                                // resource without a body is logged as the text "null".
                                String responseText = responseDataText(sendResource.data);
                                String tag = sendGiftMoneyActivity.getApplicationContext().getPackageName() + "saveAndProceed";
                                String message = sendResource.message;
                                ViewUtilsKt.writeErrorLog(sendGiftMoneyActivity, writeLogViewModel, errorMessage, 2, requestText, responseText, tag, message != null ? message : "");
                            }
                        } else {
                            ViewUtilsKt.showToast(sendGiftMoneyActivity, String.valueOf(sendResource.message));
                            WriteLogViewModel writeLogViewModel = sendGiftMoneyActivity.getWriteLogViewModel();
                            String errorMessage = String.valueOf(sendResource.message);
                            String requestText = String.valueOf(sendGiftMoneyActivity.getInitialGreeting());
                            String responseText = responseDataText(sendResource.data);
                            String tag = sendGiftMoneyActivity.getApplicationContext().getPackageName() + "saveAndProceed";
                            String message = sendResource.message;
                            ViewUtilsKt.writeErrorLog(sendGiftMoneyActivity, writeLogViewModel, errorMessage, 2, requestText, responseText, tag, message != null ? message : "");
                        }
                    } else {
                        ViewUtilsKt.showToast(sendGiftMoneyActivity, String.valueOf(sendResource.message));
                        WriteLogViewModel writeLogViewModel = sendGiftMoneyActivity.getWriteLogViewModel();
                        String errorMessage = String.valueOf(sendResource.message);
                        String requestText = String.valueOf(sendGiftMoneyActivity.getInitialGreeting());
                        String responseText = responseDataText(sendResource.data);
                        String tag = sendGiftMoneyActivity.getApplicationContext().getPackageName() + "saveAndProceed";
                        String message = sendResource.message;
                        ViewUtilsKt.writeErrorLog(sendGiftMoneyActivity, writeLogViewModel, errorMessage, 2, requestText, responseText, tag, message != null ? message : "");
                    }
                } else {
                    // The model is saved to preferences before the preview activity is started.
                    AppPreferences.instance.saveInitialModel(sendGiftMoneyActivity.getInitialGreeting());
                    try {
                        sendGiftMoneyActivity.startActivity(new Intent(sendGiftMoneyActivity, SendGiftPreviewActivity.class));
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                        WriteLogViewModel writeLogViewModel = sendGiftMoneyActivity.getWriteLogViewModel();
                        String errorMessage = String.valueOf(e.getMessage());
                        String requestText = String.valueOf(sendGiftMoneyActivity.getInitialGreeting());
                        String responseText = ((InitialGreetingResponseModel) sendResource.data).getData().toString();
                        String tag = sendGiftMoneyActivity.getApplicationContext().getPackageName() + "saveAndProceed";
                        String message = sendResource.message;
                        ViewUtilsKt.writeErrorLog(sendGiftMoneyActivity, writeLogViewModel, errorMessage, 2, requestText, responseText, tag, message != null ? message : "");
                    }
                    // Written on every code 0 emission, whether or not the preview started.
                    WriteLogViewModel writeLogViewModel = sendGiftMoneyActivity.getWriteLogViewModel();
                    String errorMessage = String.valueOf(sendResource.message);
                    String requestText = String.valueOf(sendGiftMoneyActivity.getInitialGreeting());
                    String responseText = ((InitialGreetingResponseModel) sendResource.data).getData().toString();
                    String tag = sendGiftMoneyActivity.getApplicationContext().getPackageName() + "saveAndProceed";
                    String message = sendResource.message;
                    ViewUtilsKt.writeErrorLog(sendGiftMoneyActivity, writeLogViewModel, errorMessage, 2, requestText, responseText, tag, message != null ? message : "");
                }
                return;
            case 3:
                final FragmentWizardTwo fragmentWizardTwo = (FragmentWizardTwo) this.target;
                Resource wizardResource = (Resource) obj;
                String language = AppPreferences.instance.getLanguage();
                // Computed once before the status checks so every branch logs the same value; a
                // null language becomes an empty string before conversion.
                String localeTag = ViewUtilsKt.toLocaleTag(language == null ? "" : language);
                int wizardCode = ResponseStatusMapper.getStatusCode(wizardResource.status);
                if (wizardCode == 0) {
                    // Posted to the main looper with a 100 ms delay, so the runnable runs after
                    // this method returns and after the navigation below has started.
                    new Handler(Looper.getMainLooper()).postDelayed(new InvoiceClickListener(fragmentWizardTwo, 1), 100L);
                    AppPreferences appPreferences = AppPreferences.instance;
                    MasterDataModel masterDataModel = (MasterDataModel) wizardResource.data;
                    String json = new Gson().toJson(masterDataModel);
                    SharedPreferences.Editor editor = appPreferences.editor;
                    if (editor != null) {
                        // apply writes asynchronously. With a null editor the master data is not
                        // stored at all, and the flow still navigates on.
                        editor.putString("masterObj", json);
                        editor.apply();
                    }
                    // initialized skips the next wizard step: it opens the images screen
                    // and finishes the wizard activity instead of navigating.
                    if (fragmentWizardTwo.initialized) {
                        fragmentWizardTwo.startActivity(new Intent(fragmentWizardTwo.getContext(), ImagesDataActivity.class));
                        ((WizardActivity) fragmentWizardTwo.requireActivity()).finish();
                    } else {
                        FragmentKt.findNavController(fragmentWizardTwo).navigate(R.id.wizardTwo_to_wizardThree);
                    }
                    WizardActivity wizardActivity = (WizardActivity) fragmentWizardTwo.requireActivity();
                    WriteLogViewModel writeLogViewModel = fragmentWizardTwo.getWriteLogViewModel();
                    String errorMessage = String.valueOf(wizardResource.message);
                    String responseText = String.valueOf(wizardResource.data);
                    String tag = fragmentWizardTwo.requireActivity().getApplicationContext().getPackageName() + ".getMasterDataForSearch";
                    String message = wizardResource.message;
                    ViewUtilsKt.writeErrorLog(wizardActivity, writeLogViewModel, errorMessage, 4, responseText, localeTag, tag, message != null ? message : "");
                    return;
                }
                if (wizardCode == 1) {
                    // Each failure code posts its own runnable with the same 100 ms delay, then
                    // shows a toast and logs at level 2.
                    new Handler(Looper.getMainLooper()).postDelayed(new WizardTwoDismissRunnable(fragmentWizardTwo, 1), 100L);
                    ViewUtilsKt.showToast((WizardActivity) fragmentWizardTwo.requireActivity(), String.valueOf(wizardResource.message));
                    WizardActivity wizardActivity = (WizardActivity) fragmentWizardTwo.requireActivity();
                    WriteLogViewModel writeLogViewModel = fragmentWizardTwo.getWriteLogViewModel();
                    String errorMessage = String.valueOf(wizardResource.message);
                    String responseText = String.valueOf(wizardResource.data);
                    String tag = fragmentWizardTwo.requireActivity().getApplicationContext().getPackageName() + ".getMasterDataForSearch";
                    String message = wizardResource.message;
                    ViewUtilsKt.writeErrorLog(wizardActivity, writeLogViewModel, errorMessage, 2, responseText, localeTag, tag, message != null ? message : "");
                    return;
                }
                if (wizardCode == 3) {
                    new Handler(Looper.getMainLooper()).postDelayed(new InvoiceClickListener(fragmentWizardTwo, 2), 100L);
                    ViewUtilsKt.showToast((WizardActivity) fragmentWizardTwo.requireActivity(), String.valueOf(wizardResource.message));
                    WizardActivity wizardActivity = (WizardActivity) fragmentWizardTwo.requireActivity();
                    WriteLogViewModel writeLogViewModel = fragmentWizardTwo.getWriteLogViewModel();
                    String errorMessage = String.valueOf(wizardResource.message);
                    String responseText = String.valueOf(wizardResource.data);
                    String tag = fragmentWizardTwo.requireActivity().getApplicationContext().getPackageName() + ".getMasterDataForSearch";
                    String message = wizardResource.message;
                    ViewUtilsKt.writeErrorLog(wizardActivity, writeLogViewModel, errorMessage, 2, responseText, localeTag, tag, message != null ? message : "");
                    return;
                }
                // Codes other than 0, 1, 3 and 4 return without posting anything, showing a toast
                // or logging.
                if (wizardCode != 4) {
                    return;
                }
                new Handler(Looper.getMainLooper()).postDelayed(new WizardTwoDismissRunnable(fragmentWizardTwo, 6), 100L);
                ViewUtilsKt.showToast((WizardActivity) fragmentWizardTwo.requireActivity(), (wizardResource.message != null ? wizardResource.message + " " : "") + "Unauthenticated");
                WizardActivity unauthenticatedActivity = (WizardActivity) fragmentWizardTwo.requireActivity();
                WriteLogViewModel unauthenticatedLogViewModel = fragmentWizardTwo.getWriteLogViewModel();
                String unauthenticatedError = String.valueOf(wizardResource.message);
                String unauthenticatedResponse = String.valueOf(wizardResource.data);
                String unauthenticatedTag = fragmentWizardTwo.requireActivity().getApplicationContext().getPackageName() + ".getMasterDataForSearch";
                String unauthenticatedMessage = wizardResource.message;
                ViewUtilsKt.writeErrorLog(unauthenticatedActivity, unauthenticatedLogViewModel, unauthenticatedError, 2, unauthenticatedResponse, localeTag, unauthenticatedTag, unauthenticatedMessage != null ? unauthenticatedMessage : "");
                return;
            case 4:
            case 5:
                new LoginResultObserver(this.target, this.kind).onChanged(obj);
                return;
            case 6:
                if (obj != null) new FaqResultObserver((HelpSupportQuestionDescActivity) this.target, 2).onChanged((ApiResponse.Status) obj);
                return;
            case 7:
                HelpSupportCategoryFragment helpSupportCategoryFragment = (HelpSupportCategoryFragment) this.target;
                ApiResponse.Status categoryStatus = (ApiResponse.Status) obj;
                if (categoryStatus != null) {
                    // Any non-null status closes the dialog before the result is checked.
                    Dialog dialog = helpSupportCategoryFragment.dataHelper.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                // Only a successful response carries the categories.
                if (categoryStatus != null && categoryStatus.ordinal() == 0) {
                    try {
                        // As on the description screen, the categories come from categoriesResult
                        // on the view model and not from the emitted status, so that field has to
                        // be set before the status is posted.
                        ApiResponse categoriesResult = helpSupportCategoryFragment.getViewModel().categoriesResult;
                        GetHSCategoriesResponse getHSCategoriesResponse = categoriesResult != null ? (GetHSCategoriesResponse) categoriesResult.data : null;
                        if (getHSCategoriesResponse != null ? getHSCategoriesResponse.getSuccess() : false) {
                            if (getHSCategoriesResponse != null) {
                                categories = getHSCategoriesResponse.getData();
                            }
                            if (categories != null) {
                                helpSupportCategoryFragment.getMSubBinding().emptyMsg.setText(categories.getServiceTitle());
                                helpSupportCategoryFragment.categories = categories.getAllServices();
                                helpSupportCategoryFragment.setupRecyclerView();
                                helpSupportCategoryFragment.getHelpSupportCategoryAdapter();
                                helpSupportCategoryFragment.getHelpSupportCategoryAdapter().notifyDataSetChanged();
                            } else {
                                // The texts are fixed and do not
                                // come from the response.
                                Toast.makeText(helpSupportCategoryFragment.requireActivity(), "Not data found", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(helpSupportCategoryFragment.requireActivity(), "Not data found,try again later", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                    }
                }
                return;
            case 8:
                HelpSupportHomeFragment helpSupportHomeFragment = (HelpSupportHomeFragment) this.target;
                ApiResponse.Status homeStatus = (ApiResponse.Status) obj;
                if (homeStatus != null) {
                    Dialog dialog = helpSupportHomeFragment.dataHelper.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                // Only a successful response carries the services.
                if (homeStatus != null && homeStatus.ordinal() == 0) {
                    try {
                        // Services are read from allServicesResult on the view model; the emitted
                        // value carries only the status.
                        ApiResponse allServicesResult = helpSupportHomeFragment.getViewModel().allServicesResult;
                        GetAllHSServicesResponse getAllHSServicesResponse = allServicesResult != null ? (GetAllHSServicesResponse) allServicesResult.data : null;
                        if (getAllHSServicesResponse != null ? getAllHSServicesResponse.getSuccess() : false) {
                            if (getAllHSServicesResponse != null) {
                                allservice = getAllHSServicesResponse.getData();
                            }
                            if (allservice != null) {
                                // Cleared first so repeated success emissions replace the list
                                // instead of appending to it.
                                helpSupportHomeFragment.filteredServices.clear();
                                // allServices keeps the list as returned, and displayedServices
                                // receives its elements.
                                ArrayList allServices = helpSupportHomeFragment.services = allservice.getAllServices();
                                helpSupportHomeFragment.filteredServices.addAll(allServices);
                                helpSupportHomeFragment.refreshServices();
                            } else {
                                Toast.makeText(helpSupportHomeFragment.requireActivity(), "Not data found", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(helpSupportHomeFragment.requireActivity(), "Not data found,try again later", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                    }
                }
                return;
            default:
                HelpSupportViewTicketFragment helpSupportViewTicketFragment = (HelpSupportViewTicketFragment) this.target;
                ApiResponse.Status ticketStatus = (ApiResponse.Status) obj;
                if (ticketStatus != null) {
                    Dialog dialog = helpSupportViewTicketFragment.dataHelper.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                // Only a successful response carries the ticket details.
                if (ticketStatus != null && ticketStatus.ordinal() == 0) {
                    try {
                        // Ticket details are read from ticketDetailsResult on the view model; the
                        // emitted value carries only the status.
                        ApiResponse ticketDetailsResult = helpSupportViewTicketFragment.getViewModel().ticketDetailsResult;
                        GetTicketDetailsResponse getTicketDetailsResponse = ticketDetailsResult != null ? (GetTicketDetailsResponse) ticketDetailsResult.data : null;
                        if (getTicketDetailsResponse != null ? getTicketDetailsResponse.getSuccess() : false) {
                            ArrayList<TicketData> arrayList = getTicketDetailsResponse != null ? getTicketDetailsResponse.getData() : null;
                            if (arrayList != null) {
                                helpSupportViewTicketFragment.populateRemarks(arrayList);
                            } else {
                                // When the body is null, noMessage is
                                // null, so the toast carries no server text.
                                Toast.makeText(helpSupportViewTicketFragment.requireActivity(), getTicketDetailsResponse != null ? getTicketDetailsResponse.getMessage() : noMessage, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(helpSupportViewTicketFragment.requireActivity(), getTicketDetailsResponse != null ? getTicketDetailsResponse.getMessage() : noMessage, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                    }
                }
                return;
        }
    }

    private static String responseDataText(Object data) {
        InitialGreetingResponseModel model = (InitialGreetingResponseModel) data;
        return String.valueOf(model != null ? model.getData() : null);
    }
}

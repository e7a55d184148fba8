/*
 * Routes each value emitted to one Observer to one of several screens, picked by the integer kind
 * fixed in the constructor, with the host cast to the screen type that kind expects. Kinds 0 and
 * 3, and every kind not listed, hand the value to separate observer classes; the other kinds
 * handle it inline by closing progress dialogs, filling views, writing preferences, showing toasts
 * or snackbars, or prompting a new login. Kind 1 expects a Resource, kinds 2, 5, 6 and 7 an
 * ApiResponse, and kinds 3 and 4 an ApiResponse.Status. If the host type does not match the kind,
 * the first onChanged call throws ClassCastException.
 */
package app.gift.download;

import app.upi.async.UpiMasterDataObserver;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.gift.data.models.GetGiftingModel;
import com.wellevo.tvamapp.gift.data.models.GiftData;
import com.wellevo.tvamapp.gift.data.models.StaticResponse;
import com.wellevo.tvamapp.gift.ui.activities.MyGiftsActivity;
import com.wellevo.tvamapp.gift.viewmodals.WriteLogViewModel;
import com.wellevo.tvamapp.mvvm.models.response.GetHSQuestionsResponse;
import com.wellevo.tvamapp.mvvm.models.response.GetOperatorCircleResponse;
import com.wellevo.tvamapp.mvvm.models.response.RechargeNumberDetails;
import com.wellevo.tvamapp.mvvm.models.response.SaveQueInfoFeedbackResponse;
import com.wellevo.tvamapp.mvvm.models.response.getAllquestions;
import com.wellevo.tvamapp.mvvm.ui.HomeActivity;
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity.HelpSupportQuestionDescActivity;
import app.helpsupport.tasks.FaqResultObserver;
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.fragment.HelpSupportQuestionFragment;
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRecentRechargePaymentsActivity;
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeHomeActivity;
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargePlanListActivity;
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.models.Data;
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.models.RecentRechargesResponses;
import com.wellevo.tvamapp.tvamDB.AppDatabase;
import com.wellevo.tvamapp.yblUpiApp.activity.DeeplinkActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.PaymentListeningActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.UpiRegistrationTransparentActivity;
import com.wellevo.tvamapp.yblUpiApp.model.response.CustomerAccounts;
import com.wellevo.tvamapp.yblUpiApp.model.response.GetCustomerUpiInfoResponse;
import com.wellevo.tvamapp.yblUpiApp.model.response.GetCustomerUpiInfoResponseDetails;
import com.wellevo.tvamapp.yblUpiApp.model.response.GetUpiMasterDataDetails;
import com.wellevo.tvamapp.yblUpiApp.model.response.GetUpiMasterDataResponse;
import com.wellevo.tvamapp.yblUpiApp.model.response.UpiMasterResponseData;
import com.google.gson.Gson;

import app.binding.FormInputBinding2;
import app.binding.MotionScreenBinding;

import app.upi.async.InsertMasterDataJob;

import app.api.ApiResponse;
import app.common.Resource;
import app.util.AppUtils;
import app.util2.ResponseStatusMapper;
import app.ui3.ViewUtilsKt;
import app.collections2.ButtonHolder;
import app.gift.wizard.SendMessageBottomSheet;
import app.ui.adapters.FaqAdapter;
import app.mobilerecharge.OperatorIconLoader;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;

import java.util.ArrayList;
import kotlinx.coroutines.CoroutineStart;

/**
 * Uses the raw Observer type, so onChanged takes a plain Object and each branch casts it to the
 * type its screen emits.
 */
public final class ResultObserver implements Observer {

    /**
     * Selects the branch in onChanged; it is final, so one instance always serves the same screen.
     */
    public final int kind;
    /**
     * Screen that owns the UI being updated; stored as Object and cast separately in each branch.
     */
    public final Object host;

    /**
     * Both values are only stored here, so a wrong pairing of host and kind shows up only when the
     * first value arrives.
     */
    public ResultObserver(Object host, int kind) {
        this.kind = kind;
        this.host = host;
    }


    @Override
    public final void onChanged(Object object) {
        // Each case returns right after its work, so exactly one branch runs per emission.
        switch(this.kind) {
            case 0: {
                // A new delegate is built on every emission, so it keeps no state between values.
                new MyGiftsResultObserver(this.host).onChanged(object);
                return;
            }
            case 1: {
                // Kind 1 reacts to the result of sending a message from the bottom sheet.
                SendMessageBottomSheet sendMessageBottomSheet = (SendMessageBottomSheet) this.host;

                Resource resource =(Resource) object;

                // The button is re-enabled and the dialog closed before the status is read, so
                // every outcome, including the default one that only logs, leaves the form usable
                // again.
                FormInputBinding2 binding = sendMessageBottomSheet.binding;
                binding.primaryButton.setEnabled(true);
                Dialog dialog = sendMessageBottomSheet.logger.dialog;
                if(dialog!=null)
                dialog.dismiss();

                // The mapper turns the resource status into a plain int; any code other than 0, 1,
                // 3 or 4 takes the default branch, which writes the log and shows no toast.
                int i =  ResponseStatusMapper.toStatusCode(resource.status);

                switch(i) {
                    // Code 0 swaps the form for the button row and toasts the server message; if
                    // the payload is null the ternary gives null and String.valueOf shows the text
                    // "null".
                    case 0: {
                        sendMessageBottomSheet.binding.formLayout.setVisibility(View.GONE);
                        sendMessageBottomSheet.binding.buttonRow.setVisibility(View.VISIBLE);
                        FragmentActivity activity = sendMessageBottomSheet.requireActivity();
                        StaticResponse response = (StaticResponse) resource.data;
                        ViewUtilsKt.showToast(activity, String.valueOf(response != null ? response.getMessage() : null));
                        break;
                    }
                    // Codes 1 and 3 run the same steps: toast the raw message, then write a
                    // level-2 log entry.
                    case 1: {
                        FragmentActivity activity = sendMessageBottomSheet.requireActivity();
                        ViewUtilsKt.showToast(activity, String.valueOf(resource.message));

                        String logMessage = String.valueOf(resource.message);
                        String logData = String.valueOf(resource.data);
                        // The function tag is the package name followed directly by "sendMessage",
                        // with no separator between them.
                        String logFunction = sendMessageBottomSheet.requireActivity().getApplicationContext().getPackageName() + "sendMessage";
                        String pararms= resource.message;
                        // A null message becomes "" here, while logMessage above becomes the
                        // four-letter text "null" through String.valueOf.
                        String logTime = pararms !=null ? pararms : "";

                        sendMessageBottomSheet.writeLog(logMessage, 2, logData, logFunction, logTime);
                        break;
                    }
                    case 3: {
                        FragmentActivity activity = sendMessageBottomSheet.requireActivity();
                        ViewUtilsKt.showToast(activity, String.valueOf(resource.message));

                        String logMessage = String.valueOf(resource.message);
                        String logData = String.valueOf(resource.data);
                        String logFunction = sendMessageBottomSheet.requireActivity().getApplicationContext().getPackageName() + "sendMessage";
                        String pararms= resource.message;
                        String logTime = pararms !=null ? pararms : "";

                        sendMessageBottomSheet.writeLog(logMessage, 2, logData, logFunction, logTime);
                        break;
                    }
                    case 4: {
                        FragmentActivity activity = sendMessageBottomSheet.requireActivity();
                        // A message such as "Expired" gives the toast "Expired Unauthenticated";
                        // with a null message only "Unauthenticated" is shown.
                        ViewUtilsKt.showToast(activity, (resource.message != null ? resource.message + " " : "") + "Unauthenticated");

                        String logMessage = String.valueOf(resource.message);
                        String logData = String.valueOf(resource.data);
                        String logFunction = sendMessageBottomSheet.requireActivity().getApplicationContext().getPackageName() + "sendMessage";
                        String pararms= resource.message;
                        String logTime = pararms !=null ? pararms : "";

                        sendMessageBottomSheet.writeLog(logMessage, 2, logData, logFunction, logTime);
                        break;
                    }
                    // Any other status code writes the same log entry as the error codes but shows
                    // no toast.
                    default:
                        String logMessage = String.valueOf(resource.message);
                        String logData = String.valueOf(resource.data);
                        String logFunction = sendMessageBottomSheet.requireActivity().getApplicationContext().getPackageName() + "sendMessage";
                        String pararms= resource.message;
                        String logTime = pararms !=null ? pararms : "";

                        sendMessageBottomSheet.writeLog(logMessage, 2, logData, logFunction, logTime);
                }

                return;
            }
            // Kind 2 takes the customer's UPI info on the home screen and stores the registration
            // state and accounts.
            case 2: {
                HomeActivity activity = (HomeActivity)this.host;
                // A null response skips everything below, including closing the dialog.
                ApiResponse  apiResponse =(ApiResponse) object;
                if (apiResponse != null) {

                    Dialog dialog = activity.progressDialogHolder.dialog;
                    if(dialog!=null)
                    dialog.dismiss();

                    // Branches on the enum position of the status; only ordinals 0 to 2 do any
                    // work, and every other ordinal returns with only the dialog closed.
                    switch (apiResponse.status.ordinal()) {
                        case 0: {
                            GetCustomerUpiInfoResponseDetails getCustomerUpiInfoResponseDetails;
                            try {

                                // A null payload or a false success flag ends the branch before
                                // refreshHome, with a snackbar only when the message is non-null
                                // and non-empty.
                                if (apiResponse.data == null || !((GetCustomerUpiInfoResponse) apiResponse.data).getSuccess()) {
                                    if (apiResponse.data != null && !(((GetCustomerUpiInfoResponse) apiResponse.data).getMessage() == null ||
                                            ((GetCustomerUpiInfoResponse) apiResponse.data).getMessage().isEmpty())) {

                                        // Without the drawer binding a null view is passed as the
                                        // snackbar anchor.
                                        activity.appUtils.showActivitySnackbar(activity, activity.drawerBinding !=null ? activity.drawerBinding.drawerRoot :null,
                                                ((GetCustomerUpiInfoResponse) apiResponse.data).getMessage());
                                    }
                                    return;

                                }

                                // A failed cast or getter lands in the catch below and returns, so
                                // neither the preferences nor the home refresh are touched.
                                getCustomerUpiInfoResponseDetails = ((GetCustomerUpiInfoResponse) apiResponse.data).getGetCustomerUpiInfoResponseDetails();
                            } catch (Exception exception) {
                                return;
                            }

                            try {
                                // If the details object is null this throws, the empty catch
                                // further down swallows it, and refreshHome still runs.
                                boolean registered = getCustomerUpiInfoResponseDetails.isRegistered();
                                if (registered) {
                                    // The preference holds "1" for registered and "" for not
                                    // registered, so readers must compare against "1" rather than
                                    // parse it.
                                    activity.appUtils.putPrefString(activity, "UPIREGISTEREDNOT", "1");
                                } else {
                                    activity.appUtils.putPrefString(activity, "UPIREGISTEREDNOT", "");
                                    // For an unregistered customer the payment-listening and
                                    // deeplink components are disabled; DONT_KILL_APP keeps the
                                    // process alive, and any failure here is ignored.
                                    try {
                                        PackageManager pm = activity.getPackageManager();
                                        ComponentName receiver = new ComponentName(activity, PaymentListeningActivity.class);
                                        ComponentName activityNew = new ComponentName(activity, DeeplinkActivity.class);
                                        pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                                                PackageManager.DONT_KILL_APP);
                                        pm.setComponentEnabledSetting(activityNew, PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                                                PackageManager.DONT_KILL_APP);
                                    } catch (Exception unused) {
                                    }
                                }
                                ArrayList<CustomerAccounts> customerAccounts = getCustomerUpiInfoResponseDetails.getCustomerAccounts();
                                // The field is overwritten even with null or an empty list, while
                                // the two preferences below are written only for a non-empty list,
                                // so their older values stay in place.
                                activity.customerAccounts = customerAccounts;
                                if (!(customerAccounts == null || customerAccounts.isEmpty())) {
                                    // Only the first account's address is stored; for three
                                    // accounts, index 0 supplies the address and all three go into
                                    // the JSON list.
                                    activity.appUtils.putPrefString(activity, "CUSTOMERVIRTUALADDRESS", activity.customerAccounts.get(0).getFvaddr());
                                    activity.appUtils.putPrefString(activity, "CUSTOMERACCOUNTlIST", new Gson().toJson(activity.customerAccounts));
                                }
                            } catch (Exception e3) {
                            }

                            // Runs after the preference writes whether or not they succeeded,
                            // because their exceptions are swallowed above.
                            try {
                                activity.refreshHome();
                            } catch (Exception exception) {
                            }
                            return;

                        }
                        // Ordinal 1 shows the re-login dialog; any exception from it is ignored.
                        case 1: {
                            try {
                                activity.appUtils.showReLoginDialog(activity);
                            } catch (Exception e) {

                            }

                            return;
                        }
                        // Ordinal 2 shows a generic error snackbar anchored the same way as above.
                        case 2: {
                            try {
                                activity.appUtils.showActivitySnackbar(activity, activity.drawerBinding !=null ? activity.drawerBinding.drawerRoot :null,
                                        activity.getString(R.string.something_went_wrong));
                            } catch (Exception e) {

                            }

                            return;
                        }
                        default: {
                            return;
                        }

                    }

                }

                return;
            }
            case 3: {
                // A null status is skipped; otherwise the FAQ observer is built with the same kind
                // number and given the cast status.
                if (object != null) new FaqResultObserver((HelpSupportQuestionDescActivity) this.host, 3).onChanged((ApiResponse.Status) object);
                return;
            }
            case 4: {
                // Kind 4 fills the FAQ list of the help-and-support fragment.
                HelpSupportQuestionFragment fragment = (HelpSupportQuestionFragment)this.host;
                ApiResponse.Status status = (ApiResponse.Status)object;

                // The dialog closes for every non-null status, but the list is filled only for
                // ordinal 0.
                if (status != null) {
                    Dialog dialog = fragment.dataHelper.dialog;
                    if(dialog!=null)
                    dialog.dismiss();
                }

                if (status != null &&  status.ordinal() == 0) {
                    try {
                        // The emitted status is only a signal; the question data is read from the
                        // view model's stored result.
                        ApiResponse questionsResult = fragment.getViewModel().questionsResult;
                        GetHSQuestionsResponse body = questionsResult != null ? (GetHSQuestionsResponse) questionsResult.data : null;
                        // A null body or a false success flag gives the "try again later" toast; a
                        // missing data object or an empty list gives the shorter toast.
                        if (body !=null && body.getSuccess()) {
                            getAllquestions response = body.getData();

                            if (response !=null) {
                                fragment.faqs = response.getFaqlist();
                                // The list must hold at least one entry; an empty list stays
                                // stored in fragment.faqs but builds no adapter.
                                if (response.getFaqlist() != null && response.getFaqlist().size() > 0) {
                                    fragment.getMSubSetBinding().txtSubHeading.setText(response.getCategoryName());
                                    fragment.getMSubSetBinding().eventRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));

                                    // A fresh adapter is built over fragment.faqs on each
                                    // successful emission, replacing the one set before.
                                    fragment.helpSupportQuestionAdapter = new FaqAdapter(fragment.faqs, fragment);
                                    fragment.getMSubSetBinding().eventRecyclerView.setAdapter(fragment.getHelpSupportQuestionAdapter());
                                    fragment.getHelpSupportQuestionAdapter();
                                    fragment.getHelpSupportQuestionAdapter().notifyDataSetChanged();
                                } else {
                                    Toast.makeText(fragment.requireActivity(),"Not data found", Toast.LENGTH_LONG).show();
                                }
                            } else {
                                Toast.makeText(fragment.requireActivity(),"Not data found", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(fragment.requireActivity(), "Not data found,try again later", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                    }
                }

                return;
            }
            // Kind 5 fills the recent recharge payments screen.
            case 5: {
                MobileRecentRechargePaymentsActivity activity = (MobileRecentRechargePaymentsActivity) this.host;
                ApiResponse apiResponse = (ApiResponse) object;

                if (apiResponse != null) {

                    // Closed once for every non-null response before branching; the branches below
                    // call dismiss again on the same holder.
                    Dialog dialog = activity.progressDialogHolder.dialog;
                    if(dialog!=null)
                        dialog.dismiss();

                    // Ordinals other than 0 to 3 do nothing beyond the dismissal above.
                    switch (apiResponse.status.ordinal()) {
                        case 0:
                            try {
                                // Success with non-null data fills the list; failure shows the
                                // server message only when it is non-empty, and otherwise nothing
                                // is shown.
                                if (apiResponse.data != null && ((RecentRechargesResponses) apiResponse.data).getSuccess()) {
                                    try {
                                        // The payload is checked again so a null data object skips
                                        // the fill without throwing.
                                        if ((RecentRechargesResponses) apiResponse.data !=null &&
                                                        (((RecentRechargesResponses) apiResponse.data).getData())!=null) {
                                            Data recenRechargeList = ((RecentRechargesResponses) apiResponse
                                                    .data).getData();
                                            // Any exception thrown while filling is printed and
                                            // does not reach the outer catch.
                                            MobileRecentRechargePaymentsActivity.populateRecentRecharges(activity, recenRechargeList);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                } else if ((RecentRechargesResponses) apiResponse.data !=null &&
                                    (((RecentRechargesResponses) apiResponse.data).getMessage())!=null
                                    && !((RecentRechargesResponses) apiResponse.data).getMessage().isEmpty()) {

                                    AppUtils appUtils = activity.appUtils;

                                    // Passes a null anchor when the binding is not set.
                                    View constraintLayout = activity.binding !=null ? activity.binding.rootView :null;
                                    String message = ((RecentRechargesResponses) apiResponse.data).getMessage();

                                    appUtils.showActivitySnackbar(activity, constraintLayout, message);
                                }
                            } catch (Exception e) {
                                // A cast or other failure in the success handling closes the
                                // dialog and prints the trace.
                                Dialog dialog1 = activity.progressDialogHolder.dialog;
                                if(dialog1!=null)
                                dialog1.dismiss();
                                e.printStackTrace();
                            }
                            break;
                        // Ordinal 1 asks the user to log in again.
                        case 1:
                            Dialog dialog1 = activity.progressDialogHolder.dialog;
                            if(dialog1!=null)
                            dialog1.dismiss();
                            try {
                                activity.appUtils.showReLoginDialog(activity);
                            } catch (Exception e) {
                            }
                            break;
                        // Ordinal 2 shows the generic error snackbar.
                        case 2:
                            Dialog dialog4 = activity.progressDialogHolder.dialog;
                            if(dialog4!=null)
                            dialog4.dismiss();
                            try {
                                activity.appUtils.showActivitySnackbar(activity, activity.binding !=null ? activity.binding.rootView:null, activity
                                        .getString(R.string.something_went_wrong));
                            } catch (Exception e) {
                            }
                            break;
                        // Ordinal 3 only closes the dialog.
                        case 3:
                            Dialog dialog3 = activity.progressDialogHolder.dialog;
                            if(dialog3!=null)
                            dialog3.dismiss();
                            break;
                    }
                }
                return;
            }
            // Kind 6 fills recent recharges on the mobile recharge home screen and closes its
            // progress dialog through the activity's own method.
            case 6: {
                MobileRechargeHomeActivity activity = (MobileRechargeHomeActivity) this.host;
                ApiResponse apiResponse = (ApiResponse) object;
                // A null response also closes the dialog, in the else branch at the end.
                if (apiResponse != null) {
                    int ordinal = apiResponse.status.ordinal();
                    // Ordinal 0 fills the list when data is present; when data is null, or on
                    // failure, the dialog is closed instead.
                    if(ordinal ==0) {
                        try {
                            // A cast failure or other exception in this block goes to the catch
                            // below, which closes the dialog and prints the trace.
                            if (apiResponse.data != null && ((RecentRechargesResponses) apiResponse.data).getSuccess()) {
                                if (((RecentRechargesResponses) apiResponse.data).getData() != null) {
                                    try {
                                        Data recenRechargeList = ((RecentRechargesResponses) apiResponse.data).getData();
                                        MobileRechargeHomeActivity.populateRecentRecharges(activity, recenRechargeList);
                                    } catch (Exception exception) {
                                        exception.printStackTrace();
                                    }
                                } else {
                                    int defaultIndex = MobileRechargeHomeActivity.DEFAULT_INDEX;
                                    activity.dismissProgressDialog();
                                }
                            } else {
                                int defaultIndex = MobileRechargeHomeActivity.DEFAULT_INDEX;
                                activity.dismissProgressDialog();
                                // The server message is shown only when it is non-empty; the
                                // binding root is read without a null check, and an exception
                                // there is caught below.
                                if (apiResponse.data != null
                                        && ((RecentRechargesResponses) apiResponse.data).getMessage() != null
                                        && !((RecentRechargesResponses) apiResponse.data).getMessage().isEmpty()) {
                                    AppUtils appUtils = activity.appUtils;

                                    MotionScreenBinding binding1 = activity.binding;
                                    MotionLayout root = binding1.root;
                                    String message = ((RecentRechargesResponses) apiResponse.data).getMessage();

                                    appUtils.showActivitySnackbar(activity, root, message);
                                }
                            }

                        } catch (Exception exception) {
                            int defaultIndex = MobileRechargeHomeActivity.DEFAULT_INDEX;
                            activity.dismissProgressDialog();
                            exception.printStackTrace();
                        }

                    }else if (ordinal == 1) {
                        // Ordinal 1 closes the dialog and prompts a new login, sending any failure
                        // to the application's exception reporter.
                        int defaultIndex = MobileRechargeHomeActivity.DEFAULT_INDEX;
                        activity.dismissProgressDialog();

                        try {
                            activity.appUtils.showReLoginDialog(activity);
                        } catch (Exception exception) {
                            TvamCustomerApplication.reportException(exception);
                        }

                    } else  if (ordinal == 3) {
                        // Ordinal 3 only closes the dialog.
                        int defaultIndex = MobileRechargeHomeActivity.DEFAULT_INDEX;

                        activity.dismissProgressDialog();
                    } else  if (ordinal == 2) {
                        // Ordinal 2 closes the dialog and shows the generic error snackbar; this
                        // part sits outside any try block.
                        int defaultIndex = MobileRechargeHomeActivity.DEFAULT_INDEX;

                        activity.dismissProgressDialog();

                        AppUtils appUtils = activity.appUtils;
                        MotionLayout root = activity.binding.root;
                        String errorMsg = activity.getString(R.string.something_went_wrong);

                        appUtils.showActivitySnackbar(activity, root, errorMsg);

                    }

                } else {
                    int defaultIndex = MobileRechargeHomeActivity.DEFAULT_INDEX;
                    activity.dismissProgressDialog();
                }

                return;
            }
            // Kind 7 looks up the operator and circle for a number on the plan list screen.
            case 7: {
                MobileRechargePlanListActivity activity = (MobileRechargePlanListActivity) this.host;
                ApiResponse apiResponse = (ApiResponse) object;
                int defaultIndex = MobileRechargePlanListActivity.DEFAULT_INDEX;

                // A null response, a failed lookup and ordinal 2 all end in the empty state.
                if (apiResponse != null) {
                    switch (apiResponse.status.ordinal()) {
                        case 0:
                            // Boolean.TRUE.equals treats a null success flag as false, so the
                            // lookup counts as successful only when the flag is explicitly true
                            // and data is present.
                            if ((GetOperatorCircleResponse) apiResponse.data != null
                                    && Boolean.TRUE.equals(((GetOperatorCircleResponse) apiResponse.data).getSuccess())
                                    && ((GetOperatorCircleResponse) apiResponse.data).getData() != null
                            ) {
                                RechargeNumberDetails rechargeData = ((GetOperatorCircleResponse) apiResponse.data)
                                        .getData();
                                String circle = rechargeData.getCircle();
                                // Missing values become empty strings, so a null circle is stored
                                // as "".
                                activity.setCircleName(circle== null ? "" : circle);
                                String operator = rechargeData.getOperator();
                                activity.setOperatorName(operator == null ? "" : operator);
                                Dialog dialog = activity.progressDialogHolder.dialog;
                                if(dialog!=null)
                                    dialog.dismiss();

                                // Icon loading runs in a coroutine on the activity's lifecycle
                                // scope, which is cancelled when the activity is destroyed; the
                                // returned Deferred is not kept.
                                BuildersKt.async(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                        (scope, continuation) -> new OperatorIconLoader(activity, rechargeData).load(continuation));
                            } else {
                                activity.showEmptyState();
                            }
                            break;
                        case 1:
                            // This branch closes the progress dialog before asking to log in again.
                            Dialog dialog1 = activity.progressDialogHolder.dialog;
                            if(dialog1!=null)
                                dialog1.dismiss();
                            // Unlike kinds 2, 5 and 6, an exception from this call is not caught
                            // and leaves onChanged.
                            activity.appUtils.showReLoginDialog(activity);
                            return;
                        case 3:
                            // With a working connection ordinal 3 shows the empty state; without
                            // one it closes the dialog and shows a snackbar anchored to the view
                            // with id fab.
                            if (activity.appUtils.isNetworkConnected(activity.context)) {
                                activity.showEmptyState();
                            } else {
                                Dialog dialog = activity.progressDialogHolder.dialog;
                                if(dialog!=null)
                                dialog.dismiss();

                                AppUtils appUtils = activity.appUtils;
                                String message = activity.getString(R.string.please_check_your_internet_connection);
                                appUtils.showSnackbarWithAnchor(activity.context, activity.getBinding().getRoot(), message, R.id.fab);

                            }
                            return;
                        // Ordinal 2 goes straight to the empty state.
                        case 2:
                            activity.showEmptyState();
                            return;
                    }
                } else {
                    activity.showEmptyState();
                }
                return;
            }
            // Every kind not listed above, including negative numbers and numbers above 7, treats
            // the host as the UPI registration screen.
            default:
                new UpiMasterDataObserver((UpiRegistrationTransparentActivity) this.host).onChanged(object);
                return;
        }
    }
}

package com.wellevo.tvamapp.sdk;

import static com.wellevo.tvamapp.mvvm.ui.HomeHubKt.findText;
import static com.wellevo.tvamapp.sdk.SdkBankTest.child;
import static com.wellevo.tvamapp.sdk.SdkBankTest.finishChild;
import static com.wellevo.tvamapp.sdk.SdkBankTest.phoneWithSim;
import static com.wellevo.tvamapp.sdk.SdkBankTest.pressPositive;
import static com.wellevo.tvamapp.sdk.SdkBankTest.runChild;
import static com.wellevo.tvamapp.sdk.SdkBankTest.sdkIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belretec.modules.accounts.accountlist.SubmitRegistrationActivity;
import com.belretec.modules.accounts.addvpa.RegisterVPAActivity;
import com.belretec.modules.accounts.addvpa.SuccessVpaActivity;
import com.belretec.modules.accounts.management.AccountManagementActivity;
import com.belretec.modules.accounts.management.AccountsManagementRecyclerAdapter;
import com.belretec.modules.accounts.selection.AccountSelectionActivity;
import com.belretec.modules.addaccount.AddAccountActivity;
import com.belretec.modules.addaccount.accountlist.SubmitAccountActivity;
import com.belretec.modules.collect.approval.CollectApprovalActivity;
import com.belretec.modules.collect.approval.CollectApprovalRecyclerAdapter;
import com.belretec.modules.initial.verify.VerifyActivity;
import com.belretec.modules.setmpin.SetMpinBankActivity;
import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.mvvm.ui.HomeHub;
import com.wellevo.tvamapp.yblUpiApp.activity.ManageAccountsActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.UpiHomePageActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.UpiRegistrationTransparentActivity;
import com.wellevo.tvamapp.yblUpiApp.model.response.CustomerAccounts;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.npci.upi.security.services.CLServices;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.time.Duration;
import java.util.List;

import app.home.Screens;
import app.util.AppUtils;
import app.util.SessionStore;
import standin.backend.UpiEndpoints;
import standin.bank.BankStandIn;

/**
 * A new customer's UPI registration from home (SMS binding, the UPI ID they choose, the account list),
 * adding an account and approving a collect request with the UPI PIN, against the bank stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkRegistrationTest {
    static final String MOBILE = SdkBankTest.MOBILE;

    BankStandIn bank;
    BankStandIn.Account account;
    BankStandIn.Account second;

    @Before
    public void startBank() throws Exception {
        URI base = URI.create(RuntimeEnvironment.getApplication().getString(R.string.upiBankBaseUrl));
        bank = new BankStandIn(base.getPort()).start();
        bank.addMerchant(SdkBankTest.MERCHANT, SdkBankTest.KEY);
        // a customer new to UPI: the bank holds an account for the mobile number, no VPA
        account = bank.openAccount(MOBILE, "YESB", "Yes Bank", "001234567890", "YESB0000001", "Asha Rao",
                "123456", "1229", 150000);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "dev-1");
        phoneWithSim();
    }

    @After
    public void stopBank() {
        bank.stop();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** UPI registration as home starts it (UPI01), for a customer just logged in, with the merchant of the master data. */
    @Test
    public void aNewCustomerRegistersFromHomeWithTheUpiIdTheyChose() throws Exception {
        HomeHub hub = new HomeHub(MOBILE, "Asha Rao", List.of("INT03")).logIn();
        try {
            registerFromHome(hub);
        } finally {
            hub.stop();
            SessionStore.setPreferences(null);
        }
    }

    void registerFromHome(HomeHub hub) throws Exception {
        UpiEndpoints upi = UpiEndpoints.of(hub.getBackend());
        bank.addMerchant(upi.merchantId, upi.merchantKey);
        Activity app = Robolectric.buildActivity(UpiRegistrationTransparentActivity.class,
                Screens.intent(hub.getContext(), Screens.UPI_REGISTRATION_TRANSPARENT)).setup().get();
        ShadowActivity.IntentForResult[] toRegistration = new ShadowActivity.IntentForResult[1];
        Activity registration = child(app, toRegistration);
        runChild(registration);
        ShadowActivity.IntentForResult[] toVerify = new ShadowActivity.IntentForResult[1];
        VerifyActivity verify = (VerifyActivity) child(registration, toVerify);
        verify.submitImageView.performClick();
        org.robolectric.shadows.ShadowSmsManager.TextSmsParams sent =
                shadowOf(SmsManager.getSmsManagerForSubscriptionId(1)).getLastSentTextMessageParams();
        bank.receiveSms(MOBILE, sent.getText());
        sent.getSentIntent().send(RuntimeEnvironment.getApplication(), Activity.RESULT_OK, null);
        idle(11000);

        // the mobile number is verified; the customer is asked to create a UPI ID
        Bundle check = runChild(verify);
        assertEquals("DN", check.getString("deviceStatus"));
        assertEquals("SNN", check.getString("simStatus"));
        pressPositive();
        ShadowActivity.IntentForResult[] toVpa = new ShadowActivity.IntentForResult[1];
        RegisterVPAActivity vpa = (RegisterVPAActivity) child(verify, toVpa);
        runChild(vpa);
        assertEquals(1, vpa.allBankListAdapter.getItemCount());
        vpa.editTxVPA.setText("asha.rao");
        tapBank(vpa.bankRecyclerView, "Yes Bank");
        assertEquals("F", runChild(vpa).getString("status"));

        ShadowActivity.IntentForResult[] toSubmit = new ShadowActivity.IntentForResult[1];
        SubmitRegistrationActivity submit = (SubmitRegistrationActivity) child(vpa, toSubmit);
        assertEquals("S", runChild(submit).getString("status"));
        assertEquals("S", runChild(submit).getString("status"));
        submit.secQuestionSpinner.setSelection(2);
        submit.securityAnswerEditText.setText("Bruno");
        submit.proceedButton.performClick();
        assertEquals("S", runChild(submit).getString("status"));

        ShadowActivity.IntentForResult[] toSuccess = new ShadowActivity.IntentForResult[1];
        SuccessVpaActivity success = (SuccessVpaActivity) child(submit, toSuccess);
        assertEquals("asha.rao@tvam", success.upiIdTextView.getText().toString());
        success.noButton.performClick();
        finishChild(submit, success, toSuccess[0]);
        finishChild(vpa, submit, toSubmit[0]);
        finishChild(verify, vpa, toVpa[0]);
        finishChild(registration, verify, toVerify[0]);
        finishChild(app, registration, toRegistration[0]);

        // the app asks the bank for the customer's accounts, sealed with the merchant's key
        Bundle accounts = runChild(app);
        assertEquals("S", accounts.getString("status"));
        hub.waitUntil("the profile", () -> "1".equals(AppUtils.INSTANCE.getPrefString(hub.getContext(), "UPIREGISTEREDNOT")));
        assertEquals("asha.rao@tvam", AppUtils.INSTANCE.getPrefString(hub.getContext(), "CUSTOMERVIRTUALADDRESS"));
        assertEquals("asha.rao@tvam", upi.profiles.get(hub.getCustRefID()).virtualAddress);
        assertEquals("XXXX7890", upi.profiles.get(hub.getCustRefID()).accounts.get(0).get("AccountNumber"));

        // the bank holds the VPA and the secret: the device is registered with it
        Bundle again = SdkBankTest.run(com.belretec.api.CheckDevice.class,
                SdkBankTest.extras("merchantId", upi.merchantId, "enckey", upi.merchantKey));
        assertEquals("DR", again.getString("deviceStatus"));
        assertEquals("asha.rao@tvam", again.getString("virtualAddress"));
    }

    /** Binds the device and gives the customer the VPA asha@tvam on the first account, as registration leaves it. */
    void registered() throws Exception {
        bank.addVpa("asha@tvam", account);
        Bundle first = SdkBankTest.run(com.belretec.api.CheckDevice.class, SdkBankTest.extras());
        bank.receiveSms(MOBILE, first.getString("smsContent"));
    }

    /** The customer sets the UPI PIN of the first account with the debit card and the bank's OTP. */
    void withPin(String pin) throws Exception {
        SdkBankTest sdk = new SdkBankTest();
        sdk.bank = bank;
        sdk.account = account;
        sdk.setPin(pin);
    }

    interface InManageAccounts {
        void then(HomeHub hub, ManageAccountsActivity manage) throws Exception;
    }

    @Test
    public void addAccountLinksTheOtherAccountTheBankHoldsForTheMobileNumber() throws Exception {
        addTheOtherAccount((hub, manage) -> { });
    }

    @Test
    public void makeDefaultOnTheOtherAccountMakesItPrimaryAtTheBankAndInTheApp() throws Exception {
        addTheOtherAccount((hub, manage) -> {
            View hdfc = manageAccounts(manage).getChildAt(1);
            assertEquals(View.VISIBLE, manageAccounts(manage).getChildAt(0).findViewById(R.id.defaultYesLayout).getVisibility());
            assertEquals("Make default", ((TextView) hdfc.findViewById(R.id.makeDefaultTv)).getText().toString());
            shadowOf(manage).clearNextStartedActivities();
            hdfc.findViewById(R.id.makeDefaultTv).performClick();

            // the bank's account management: the customer taps the other account's primary mark
            ShadowActivity.IntentForResult[] toBank = new ShadowActivity.IntentForResult[1];
            AccountManagementActivity atBank = (AccountManagementActivity) child(manage, toBank);
            assertEquals("DR", runChild(atBank).getString("deviceStatus"));
            runChild(atBank);
            onPhoneScreen(atBank.accountsRecyclerView);
            AccountsManagementRecyclerAdapter.ViewHolder row =
                    (AccountsManagementRecyclerAdapter.ViewHolder) atBank.accountsRecyclerView.findViewHolderForAdapterPosition(1);
            assertEquals("HDFC Bank", row.bankNameTextView.getText().toString());
            row.primaryIndicatorImageView.performClick();
            assertEquals("S", runChild(atBank).getString("status"));
            assertEquals(second.id, bank.defaultAccountId(MOBILE));
            pressPositive();
            assertEquals("DR", runChild(atBank).getString("deviceStatus"));
            runChild(atBank);
            atBank.onBackPressed();
            finishChild(manage, atBank, toBank[0]);

            // the app fetches the accounts from the bank again and shows the other one as primary
            assertEquals("S", runChild(manage).getString("status"));
            hub.waitUntil("the accounts kept", () -> new Gson().fromJson(AppUtils.INSTANCE.getPrefString(hub.getContext(),
                    "CUSTOMERACCOUNTlIST"), CustomerAccounts[].class)[1].isPrimaryAccount());
            RecyclerView reloaded = manageAccounts(manage);
            assertEquals(View.VISIBLE, reloaded.getChildAt(0).findViewById(R.id.makeDefaultTv).getVisibility());
            assertEquals(View.VISIBLE, reloaded.getChildAt(1).findViewById(R.id.defaultYesLayout).getVisibility());
            assertEquals(View.GONE, reloaded.getChildAt(1).findViewById(R.id.makeDefaultTv).getVisibility());
        });
    }

    @Test
    public void resetUpiPinOnTheOtherAccountSetsItsPinWithTheCardAndTheBanksOtp() throws Exception {
        addTheOtherAccount((hub, manage) -> {
            withPin("246810");
            shadowOf(manage).clearNextStartedActivities();
            manageAccounts(manage).getChildAt(1).findViewById(R.id.resetPinTv).performClick();
            ShadowActivity.IntentForResult[] toBank = new ShadowActivity.IntentForResult[1];
            SetMpinBankActivity atBank = (SetMpinBankActivity) child(manage, toBank);
            SdkBankTest.setPinOnTheCardForm(atBank, bank, second, "135790");
            finishChild(manage, atBank, toBank[0]);
            assertTrue(bank.pinMatches(second, "135790"));
            hub.waitUntil("the backend's word", () -> ShadowDialog.getLatestDialog() != null
                    && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Your UPI PIN is set") != null);
        });
    }

    /** The customer registered on the first account adds, from UPI home, the other account the bank holds for the mobile number. */
    void addTheOtherAccount(InManageAccounts steps) throws Exception {
        registered();
        second = bank.openAccount(MOBILE, "HDFC", "HDFC Bank", "5550002222", "HDFC0000001", "Asha Rao",
                "654321", "0130", 50000);
        second.linked = false;
        HomeHub hub = new HomeHub(MOBILE, "Asha Rao", List.of("INT03")).logIn();
        try {
            UpiEndpoints upi = UpiEndpoints.of(hub.getBackend());
            bank.addMerchant(upi.merchantId, upi.merchantKey);
            for (String[] p : new String[][]{{"MerchantID", upi.merchantId}, {"MerchantKey", upi.merchantKey}, {"UPIREGISTEREDNOT", "1"},
                    {"REGISTRATIONCAPTURED", "1"}, {"CUSTOMERVIRTUALADDRESS", "asha@tvam"}}) AppUtils.INSTANCE.putPrefString(hub.getContext(), p[0], p[1]);
            steps.then(hub, addAccountFromUpiHome(hub, second));
        } finally {
            hub.stop();
            SessionStore.setPreferences(null);
        }
    }

    /** Lays the view out on a phone's screen. */
    static void onPhoneScreen(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Taps the row of the bank's list that shows the bank's name. */
    static void tapBank(RecyclerView banks, String name) {
        onPhoneScreen(banks);
        for (int i = 0; i < banks.getChildCount(); i++) {
            View row = banks.getChildAt(i);
            if (((TextView) row.findViewById(R.id.nameTextView)).getText().toString().equals(name)) {
                assertTrue(row.getHeight() > 0);
                row.performClick();
                return;
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    /** Manage accounts as UPI home opens it, laid out on a phone's screen: its list of the stored accounts. */
    static RecyclerView manageAccounts(ManageAccountsActivity manage) {
        onPhoneScreen(manage.getWindow().getDecorView());
        return manage.findViewById(R.id.accountsRv);
    }

    /** UPI home's add-account card, the bank's screens, then the app's refreshed accounts in manage accounts. */
    ManageAccountsActivity addAccountFromUpiHome(HomeHub hub, BankStandIn.Account second) throws Exception {
        ConnectivityManager connectivity = hub.getContext().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity.getNetworkCapabilities(connectivity.getActiveNetwork())).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        UpiHomePageActivity home = Robolectric.buildActivity(UpiHomePageActivity.class,
                Screens.intent(hub.getContext(), Screens.UPI_HOME_PAGE)).setup().get();
        home.binding.secondCard.performClick();
        ShadowActivity.IntentForResult[] toAdd = new ShadowActivity.IntentForResult[1];
        AddAccountActivity add = (AddAccountActivity) child(home, toAdd);
        assertEquals("DR", runChild(add).getString("deviceStatus"));
        assertEquals("S", runChild(add).getString("status"));
        tapBank(add.bankRecyclerView, "HDFC Bank");
        ShadowActivity.IntentForResult[] toSubmit = new ShadowActivity.IntentForResult[1];
        SubmitAccountActivity submit = (SubmitAccountActivity) child(add, toSubmit);
        assertEquals("S", runChild(submit).getString("status"));
        assertEquals(1, submit.accountsAdapter.getItemCount());
        submit.proceedButton.performClick();
        assertEquals("S", runChild(submit).getString("status"));
        assertTrue(second.linked);
        finishChild(add, submit, toSubmit[0]);
        assertEquals("S", finishChild(home, add, toAdd[0]).getString("status"));

        // the app logs the bank's answer, asks the bank for the accounts again and keeps them
        assertEquals("S", runChild(home).getString("status"));
        hub.waitUntil("the accounts kept", () -> AppUtils.INSTANCE.getPrefString(hub.getContext(), "CUSTOMERACCOUNTlIST").contains("HDFC"));
        ManageAccountsActivity manage = Robolectric.buildActivity(ManageAccountsActivity.class,
                new Intent(hub.getContext(), ManageAccountsActivity.class).putExtra("mainFlag", "1")).setup().visible().get();
        RecyclerView list = manageAccounts(manage);
        assertEquals(2, list.getChildCount());
        assertEquals("HDFC Bank", ((TextView) list.getChildAt(1).findViewById(R.id.bankNameTv)).getText().toString());
        assertEquals("Check balance", ((TextView) list.getChildAt(1).findViewById(R.id.viewBalTv)).getText().toString());
        return manage;
    }

    /** The collect inbox as UPI home opens it, with the customer's pending request from the shop. */
    CollectApprovalActivity inbox(BankStandIn.Account shop) throws Exception {
        registered();
        withPin("246810");
        bank.addVpa("kiran@hdfc", shop);
        CollectApprovalActivity screen = Robolectric.buildActivity(CollectApprovalActivity.class,
                sdkIntent(CollectApprovalActivity.class, "virtualAddress", "asha@tvam")).setup().get();
        assertEquals("DR", runChild(screen).getString("deviceStatus"));
        assertEquals("S", runChild(screen).getString("status"));
        int exactly = View.MeasureSpec.EXACTLY;
        screen.collectRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly));
        screen.collectRecyclerView.layout(0, 0, 1080, 1920);
        return screen;
    }

    /** Approves the first request with the PIN typed on the pad, paying from the first account listed. */
    Bundle approve(CollectApprovalActivity screen, String pin) throws Exception {
        ShadowActivity.IntentForResult[] toSelection = new ShadowActivity.IntentForResult[1];
        AccountSelectionActivity selection = accountChosen(screen, toSelection);
        CLServices.enter("MPIN", pin);
        Bundle paid = runChild(selection);
        finishChild(screen, selection, toSelection[0]);
        return paid;
    }

    /** The first request's Approve tapped and the first account listed chosen: the selection screen asks the PIN pad next. */
    AccountSelectionActivity accountChosen(CollectApprovalActivity screen, ShadowActivity.IntentForResult[] toSelection) throws Exception {
        ((CollectApprovalRecyclerAdapter.ViewHolder) screen.collectRecyclerView.findViewHolderForAdapterPosition(0)).approveTextView.performClick();
        AccountSelectionActivity selection = (AccountSelectionActivity) child(screen, toSelection);
        assertEquals("S", runChild(selection).getString("status"));
        selection.proceedButton.performClick();
        return selection;
    }

    @Test
    public void approvingACollectRequestWithTheUpiPinPaysTheRequester() throws Exception {
        BankStandIn.Account shop = bank.openAccount("9000000001", "HDFC", "HDFC Bank", "5550001111", "HDFC0000001",
                "Kiran Stores", "000000", "0130", 0);
        BankStandIn.CollectRequest request = bank.requestCollect("kiran@hdfc", "asha@tvam", 30000, "Milk bill");
        Bundle paid = approve(inbox(shop), "246810");
        assertEquals(paid.getString("statusDesc"), "S", paid.getString("status"));
        assertEquals("APPROVED", request.state);
        assertEquals(120000, account.balancePaise);
        assertEquals(30000, shop.balancePaise);
        assertEquals("kiran@hdfc", bank.payments().get(0).payeeVpa);
    }

    @Test
    public void aWrongUpiPinPaysNothing() throws Exception {
        BankStandIn.Account shop = bank.openAccount("9000000001", "HDFC", "HDFC Bank", "5550001111", "HDFC0000001",
                "Kiran Stores", "000000", "0130", 0);
        BankStandIn.CollectRequest request = bank.requestCollect("kiran@hdfc", "asha@tvam", 30000, "Milk bill");
        Bundle refused = approve(inbox(shop), "111111");
        assertEquals("F", refused.getString("status"));
        assertEquals("Incorrect UPI PIN", refused.getString("statusDesc"));
        assertEquals("PENDING", request.state);
        assertEquals(150000, account.balancePaise);
        assertFalse(bank.payments().stream().anyMatch(p -> p.payeeVpa.equals("kiran@hdfc")));
    }

    @Test
    public void leavingWhileTheApprovalIsAskedCancelsItAndPaysNothing() throws Exception {
        BankStandIn.Account shop = bank.openAccount("9000000001", "HDFC", "HDFC Bank", "5550001111", "HDFC0000001",
                "Kiran Stores", "000000", "0130", 0);
        BankStandIn.CollectRequest request = bank.requestCollect("kiran@hdfc", "asha@tvam", 30000, "Milk bill");
        AccountSelectionActivity selection = accountChosen(inbox(shop), new ShadowActivity.IntentForResult[1]);
        // what the user would type on a PIN pad, were one to open
        CLServices.enter("MPIN", "246810");
        assertEquals("MC07", SdkBankTest.leaveWhileTheBankIsAsked(selection, bank).getString("status"));
        assertEquals("PENDING", request.state);
        assertEquals(150000, account.balancePaise);
        assertEquals(0, shop.balancePaise);
    }
}

package com.wellevo.tvamapp.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;
import android.widget.TextView;

import com.belretec.api.BalanceEnquiry;
import com.belretec.api.CheckDevice;
import com.belretec.api.SetMpin;
import com.belretec.modules.initial.verify.VerifyActivity;
import com.belretec.modules.register.RegistrationActivity;
import com.belretec.modules.changempin.ChangeMpinActivity;
import com.belretec.modules.spamblock.blocklist.SpamVPAList;
import com.belretec.modules.collect.approval.CollectApprovalActivity;
import com.belretec.modules.collect.approval.CollectApprovalRecyclerAdapter;
import com.belretec.modules.accounts.management.AccountManagementActivity;
import com.belretec.modules.accounts.management.AccountsManagementRecyclerAdapter;
import com.belretec.modules.balanceenquiry.BalanceEnquiryActivity;
import com.belretec.modules.deregister.DeRegisterActivity;
import com.belretec.modules.accounts.selection.AccountSelectionActivity;
import com.belretec.modules.initial.appselection.TransactionActivity;
import com.belretec.modules.setmpin.SetMpinBankActivity;
import com.wellevo.tvamapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.npci.upi.security.services.CLServices;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSubscriptionManager;

import java.net.URI;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import standin.bank.BankStandIn;

/** The bank SDK's jobs against the bank stand-in at R.string.upiBankBaseUrl. */
@RunWith(RobolectricTestRunner.class)
public class SdkBankTest {
    static final String MERCHANT = "TVAM001";
    static final String KEY = "00112233445566778899AABBCCDDEEFF";
    static final String MOBILE = "9876543210";

    public BankStandIn bank;
    BankStandIn.Account account;

    @Before
    public void startBank() throws Exception {
        URI base = URI.create(RuntimeEnvironment.getApplication().getString(R.string.upiBankBaseUrl));
        bank = new BankStandIn(base.getPort()).start();
        bank.addMerchant(MERCHANT, KEY);
        account = bank.openAccount(MOBILE, "YESB", "Yes Bank", "001234567890", "YESB0000001", "Asha Rao",
                "123456", "1229", 150000);
        // a customer who registered for UPI before: the bank holds their VPA
        bank.addVpa("asha@yesb", account);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "dev-1");
    }

    @After
    public void stopBank() {
        bank.stop();
    }

    static Bundle extras(String... pairs) {
        Bundle b = new Bundle();
        b.putString("merchantId", MERCHANT);
        b.putString("merchantTxnId", "TXN" + System.nanoTime());
        b.putString("enckey", KEY);
        for (int i = 0; i < pairs.length; i += 2) b.putString(pairs[i], pairs[i + 1]);
        return b;
    }

    /** Starts an SDK screen as the app does and returns its result once it finishes. */
    static Bundle run(Class<? extends Activity> screen, Bundle extras) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        for (int i = 0; i < 300 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(screen.getSimpleName() + " did not finish", activity.isFinishing());
        return shadowOf(activity).getResultIntent().getExtras();
    }

    /** Device binding: the device check hands out an SMS; once the bank has it from the phone, the device is registered. */
    void register() throws Exception {
        Bundle first = run(CheckDevice.class, extras());
        assertEquals("DN", first.getString("deviceStatus"));
        assertEquals(BankStandIn.SMS_GATEWAY, first.getString("smsGateWayNo"));
        bank.receiveSms(MOBILE, first.getString("smsContent"));
    }

    void setPin(String pin) throws Exception {
        setPin(pin, account);
    }

    /** The PIN for one of the customer's accounts, set on the bank's card form with that account's debit card. */
    void setPin(String pin, BankStandIn.Account on) throws Exception {
        // the customer lets the form send SMS and read the phone state, as it asks before its device check
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.SEND_SMS, android.Manifest.permission.READ_PHONE_STATE);
        SetMpinBankActivity form = Robolectric.buildActivity(SetMpinBankActivity.class,
                sdkIntent(SetMpinBankActivity.class, "accountId", on.id, "virtualAddress", "asha@yesb")).setup().get();
        setPinOnTheCardForm(form, bank, on, pin);
        assertEquals("S", result(form).getString("status"));
    }

    /**
     * On the bank's card form, once its device check is done, the customer taps the card row, types the card's last
     * six digits and then its expiry month and year where the form puts the cursor, and taps Proceed; the PIN pad
     * takes the new PIN, and the bank's OTP once its SMS is read. The bank sets the PIN.
     */
    public static void setPinOnTheCardForm(SetMpinBankActivity form, BankStandIn bank, BankStandIn.Account card, String pin) throws InterruptedException {
        typeTheCard(form, card);
        typeTheOtpOnceSent(bank);
        CLServices.enter("MPIN", pin);
        Bundle result = runChild(form);
        assertEquals(result.getString("statusDesc"), "S", result.getString("status"));
    }

    /** Once the card form's device check is done: the card row tapped, the card's digits and expiry typed, Proceed tapped. */
    static void typeTheCard(SetMpinBankActivity form, BankStandIn.Account card) throws InterruptedException {
        assertEquals("DR", runChild(form).getString("deviceStatus"));
        form.debitCardHintTextView.performClick();
        // each digit goes to the field with the cursor (the window's focus: Robolectric's Activity.getCurrentFocus does not follow it)
        for (char digit : (card.cardLastSix + card.cardExpiry).toCharArray()) ((TextView) form.getWindow().getCurrentFocus()).append(String.valueOf(digit));
        form.proceedButton.performClick();
    }

    /** The customer reads the bank's OTP in its SMS and types it on the PIN pad, which waits for it. */
    static void typeTheOtpOnceSent(BankStandIn bank) {
        new Thread(() -> {
            for (int i = 0; i < 200 && bank.lastOtp(MOBILE) == null; i++) sleep();
            for (int i = 0; i < 10; i++) sleep(); // the time it takes to read and type it
            CLServices.enter("OTP", bank.lastOtp(MOBILE));
        }).start();
    }

    static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException ignored) {
        }
    }

    @Test
    public void deviceRegistrationBySms() throws Exception {
        register();
        Bundle second = run(CheckDevice.class, extras());
        assertEquals("DR", second.getString("deviceStatus"));
        assertEquals("SNM", second.getString("simStatus"));
        assertEquals(MOBILE, second.getString("mobileNo"));
        assertTrue(bank.isBound("dev-1"));
    }

    @Test
    public void setPinWithCardAndOtp() throws Exception {
        register();
        setPin("246810");
        assertTrue(bank.pinMatches(account, "246810"));
    }

    @Test
    public void setPinRefusesWrongCard() throws Exception {
        register();
        Bundle result = run(SetMpin.class, extras("PCI", "Y", "accountId", account.id, "lastSixDigitNo", "654321", "expDate", "1229"));
        assertEquals("F", result.getString("status"));
        assertFalse(account.hasPin());
    }

    @Test
    public void balanceEnquiryWithPin() throws Exception {
        register();
        setPin("246810");
        CLServices.enter("MPIN", "246810");
        Bundle result = run(BalanceEnquiry.class, extras("accId", account.id, "virtualAddress", "asha@yesb"));
        assertEquals("S", result.getString("status"));
        assertEquals("1500.00", result.getString("accBalance"));
        assertEquals("XXXX7890", result.getString("accNo"));
    }

    @Test
    public void balanceEnquiryWrongPin() throws Exception {
        register();
        setPin("246810");
        CLServices.enter("MPIN", "111111");
        Bundle result = run(BalanceEnquiry.class, extras("accId", account.id));
        assertEquals("F", result.getString("status"));
        assertEquals("Incorrect UPI PIN", result.getString("statusDesc"));
    }

    @Test
    public void balanceEnquiryOnUnregisteredDevice() throws Exception {
        Bundle result = run(BalanceEnquiry.class, extras("accId", account.id));
        assertNotEquals("S", result.getString("status"));
        assertEquals("Device or account not registered", result.getString("statusDesc"));
    }

    /** The phone: SMS and phone-state permissions granted, one SIM in slot 1. */
    static void phoneWithSim() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.SEND_SMS, android.Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY_MESSAGING, true);
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfoList(java.util.List.of(
                ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0)
                        .setCarrierName("Jio").setIccId("8991000000000000001").buildSubscriptionInfo()));
    }

    /** Waits until the screen starts another one for a result and starts it as Android would. */
    static Activity child(Activity parent, ShadowActivity.IntentForResult[] started) throws InterruptedException {
        for (int i = 0; i < 300 && shadowOf(parent).peekNextStartedActivityForResult() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        started[0] = shadowOf(parent).getNextStartedActivityForResult();
        assertTrue(parent.getClass().getSimpleName() + " started nothing", started[0] != null);
        return Robolectric.buildActivity(classOf(started[0].intent), started[0].intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the screen the parent started until it finishes and hands its result back to the parent. */
    static Bundle finishChild(Activity parent, Activity child, ShadowActivity.IntentForResult started) throws InterruptedException {
        for (int i = 0; i < 300 && !child.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(child.getClass().getSimpleName() + " did not finish", child.isFinishing());
        Intent result = shadowOf(child).getResultIntent();
        shadowOf(parent).receiveResult(started.intent, shadowOf(child).getResultCode(), result);
        shadowOf(Looper.getMainLooper()).idle();
        return result == null ? null : result.getExtras();
    }

    /** Starts the screen the parent opened, runs it to its end and gives the parent its result. */
    static Bundle runChild(Activity parent) throws InterruptedException {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        Activity child = child(parent, started);
        return finishChild(parent, child, started[0]);
    }

    static Bundle result(Activity activity) throws InterruptedException {
        for (int i = 0; i < 300 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(activity.getClass().getSimpleName() + " did not finish", activity.isFinishing());
        return shadowOf(activity).getResultIntent().getExtras();
    }

    /** What the app sends to start an SDK screen (ResultObserver2 and the UPI screens). */
    static Intent sdkIntent(Class<? extends Activity> screen, String... pairs) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("mid", MERCHANT).putExtra("merchantKey", KEY).putExtra("merchantTxnID", "TVAM" + System.nanoTime());
        for (int i = 1; i <= 10; i++) intent.putExtra("add" + i, i < 9 ? "" : "NA");
        for (int i = 0; i < pairs.length; i += 2) intent.putExtra(pairs[i], pairs[i + 1]);
        return intent;
    }

    @Test
    public void registrationBindsTheDeviceBySmsFromTheChosenSim() throws Exception {
        phoneWithSim();
        Activity registration = Robolectric.buildActivity(RegistrationActivity.class, sdkIntent(RegistrationActivity.class)).setup().get();
        Bundle check = runChild(registration);
        assertEquals("DN", check.getString("deviceStatus"));
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        VerifyActivity verify = (VerifyActivity) child(registration, started);
        assertEquals("Jio", verify.primaryProviderTextView.getText().toString());

        verify.submitImageView.performClick();
        SmsManager sms = SmsManager.getSmsManagerForSubscriptionId(1);
        org.robolectric.shadows.ShadowSmsManager.TextSmsParams sent = shadowOf(sms).getLastSentTextMessageParams();
        assertEquals(BankStandIn.SMS_GATEWAY, sent.getDestinationAddress());
        assertFalse(bank.isBound("dev-1"));
        bank.receiveSms(MOBILE, sent.getText());
        sent.getSentIntent().send(RuntimeEnvironment.getApplication(), Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));

        Bundle recheck = runChild(verify);
        assertEquals("DR", recheck.getString("deviceStatus"));
        finishChild(registration, verify, started[0]);
        Bundle result = result(registration);
        assertEquals("S", result.getString("status"));
        assertEquals(MOBILE, result.getString("mobileNo"));
        assertTrue(bank.isBound("dev-1"));
    }

    @Test
    public void anSmsTheCarrierRefusesToSendShowsTheFailureAndGivesTheFormBack() throws Exception {
        phoneWithSim();
        Activity registration = Robolectric.buildActivity(RegistrationActivity.class, sdkIntent(RegistrationActivity.class)).setup().get();
        runChild(registration);
        VerifyActivity verify = (VerifyActivity) child(registration, new ShadowActivity.IntentForResult[1]);
        verify.submitImageView.performClick();
        org.robolectric.shadows.ShadowSmsManager.TextSmsParams sent =
                shadowOf(SmsManager.getSmsManagerForSubscriptionId(1)).getLastSentTextMessageParams();
        sent.getSentIntent().send(RuntimeEnvironment.getApplication(), SmsManager.RESULT_ERROR_LIMIT_EXCEEDED, null);
        shadowOf(Looper.getMainLooper()).idle();

        // the "unable to send" alert; its OK brings the form back to try again
        pressPositive();
        assertEquals(android.view.View.VISIBLE, verify.contentRelativeLayout.getVisibility());
        assertFalse(bank.isBound("dev-1"));
    }

    @Test
    public void registrationWithoutSimShowsNoSimCard() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.SEND_SMS, android.Manifest.permission.READ_PHONE_STATE);
        Activity registration = Robolectric.buildActivity(RegistrationActivity.class, sdkIntent(RegistrationActivity.class)).setup().get();
        runChild(registration);
        VerifyActivity verify = (VerifyActivity) child(registration, new ShadowActivity.IntentForResult[1]);
        assertEquals(android.view.View.VISIBLE, verify.noSimCardLayout.getVisibility());
        assertEquals(android.view.View.GONE, verify.contentRelativeLayout.getVisibility());
    }

    /** A registered customer with a PIN pays a payee's VPA from the account the bank lists. */
    Bundle pay(String pin) throws Exception {
        Activity transaction = payment();
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        AccountSelectionActivity selection = payeeChecked(transaction, started);
        CLServices.enter("MPIN", pin);
        runChild(selection);
        finishChild(transaction, selection, started[0]);
        return result(transaction);
    }

    /** From a registered phone with its PIN set, the payment of 250.00 to Kiran Stores, past its device check. */
    Activity payment() throws Exception {
        phoneWithSim();
        register();
        setPin("246810");
        bank.addVpa("asha@yesb", account);
        Activity transaction = Robolectric.buildActivity(TransactionActivity.class, sdkIntent(TransactionActivity.class,
                "paymentType", "P2P", "transactionType", "PAY", "payeePayAddress", "kiran@hdfc", "payeeName", "Kiran Stores",
                "amount", "250.00", "currency", "INR", "transactionDesc", "Groceries", "merchantCatCode", "0000", "refurl", "")).setup().get();
        assertEquals("DR", runChild(transaction).getString("deviceStatus"));
        return transaction;
    }

    /** The payment's account chosen and its payee checked: the selection screen asks the PIN pad next. */
    AccountSelectionActivity payeeChecked(Activity transaction, ShadowActivity.IntentForResult[] started) throws Exception {
        AccountSelectionActivity selection = (AccountSelectionActivity) child(transaction, started);
        assertEquals("S", runChild(selection).getString("status"));
        assertEquals(0, selection.presenter.selectedIndex);
        selection.proceedButton.performClick();
        assertEquals("VE", runChild(selection).getString("status"));
        return selection;
    }

    @Test
    public void theAccountListShowsTheAmountToPayToThePaisa() throws Exception {
        phoneWithSim();
        register();
        Activity transaction = Robolectric.buildActivity(TransactionActivity.class, sdkIntent(TransactionActivity.class,
                "paymentType", "P2P", "transactionType", "PAY", "payeePayAddress", "kiran@hdfc", "payeeName", "Kiran Stores",
                "amount", "19.99", "currency", "INR", "transactionDesc", "Groceries", "merchantCatCode", "0000", "refurl", "")).setup().get();
        assertEquals("DR", runChild(transaction).getString("deviceStatus"));
        AccountSelectionActivity selection = (AccountSelectionActivity) child(transaction, new ShadowActivity.IntentForResult[1]);
        assertEquals("\u20b9 19.99", selection.transactionAmountTextView.getText().toString());
    }

    BankStandIn.Account payee() {
        BankStandIn.Account shop = bank.openAccount("9000000001", "HDFC", "HDFC Bank", "5550001111", "HDFC0000001",
                "Kiran Stores", "000000", "0130", 0);
        bank.addVpa("kiran@hdfc", shop);
        return shop;
    }

    @Test
    public void payDebitsThePayerAndCreditsThePayeeVpa() throws Exception {
        BankStandIn.Account shop = payee();
        Bundle result = pay("246810");
        assertEquals(result.getString("statusDesc"), "S", result.getString("status"));
        assertEquals("250.00", result.getString("txnAmount"));
        assertEquals(125000, account.balancePaise);
        assertEquals(25000, shop.balancePaise);
        assertEquals(1, bank.payments().size());
        assertEquals("kiran@hdfc", bank.payments().get(0).payeeVpa);
    }

    @Test
    public void payWithWrongPinMovesNoMoney() throws Exception {
        BankStandIn.Account shop = payee();
        Bundle result = pay("111111");
        assertEquals("F", result.getString("status"));
        assertEquals("Incorrect UPI PIN", result.getString("statusDesc"));
        assertEquals(150000, account.balancePaise);
        assertEquals(0, shop.balancePaise);
        assertTrue(bank.payments().isEmpty());
    }

    @Test
    public void balanceScreenShowsTheBalanceAfterTheDeviceCheck() throws Exception {
        phoneWithSim();
        register();
        setPin("246810");
        CLServices.enter("MPIN", "246810");
        Activity balance = Robolectric.buildActivity(BalanceEnquiryActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                BalanceEnquiryActivity.class).putExtras(extras("accId", account.id, "virtualAddress", "asha@yesb"))).setup().get();
        assertEquals("DR", runChild(balance).getString("deviceStatus"));
        assertEquals("1500.00", runChild(balance).getString("accBalance"));
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().endsWith("1500.00"));
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(balance.isFinishing());
    }

    /** The deregistration screen as the account screens open it: the secret question, then the answer. */
    Bundle deregister(String answer) throws Exception {
        phoneWithSim();
        register();
        bank.setSecret(MOBILE, "3", "Your first school?", "Little Flower");
        Intent intent = sdkIntent(DeRegisterActivity.class, "merchantId", MERCHANT, "enckey", KEY,
                "virtualAddress", "asha@yesb", "mobileNo", MOBILE);
        DeRegisterActivity screen = Robolectric.buildActivity(DeRegisterActivity.class, intent).setup().get();
        assertEquals("S", runChild(screen).getString("status"));
        assertEquals("Your first school?", screen.securityQuestionTitleTextView.getText().toString());
        screen.securityAnswerEditText.setText(answer);
        screen.proceedButton.performClick();
        runChild(screen);
        return result(screen);
    }

    @Test
    public void deregisterWithTheSecretAnswerUnbindsTheDevice() throws Exception {
        assertEquals("S", deregister("little flower").getString("status"));
        assertFalse(bank.isBound("dev-1"));
    }

    @Test
    public void deregisterWithAWrongAnswerKeepsTheDevice() throws Exception {
        Bundle result = deregister("St. Mary's");
        assertEquals("F", result.getString("status"));
        assertTrue(bank.isBound("dev-1"));
    }

    static void pressPositive() {
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog();
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void accountManagementRemovesTheChosenAccount() throws Exception {
        phoneWithSim();
        register();
        BankStandIn.Account second = bank.openAccount(MOBILE, "HDFC", "HDFC Bank", "5550002222", "HDFC0000001", "Asha Rao",
                "654321", "0130", 50000);
        AccountManagementActivity screen = Robolectric.buildActivity(AccountManagementActivity.class,
                sdkIntent(AccountManagementActivity.class)).setup().get();
        assertEquals("DR", runChild(screen).getString("deviceStatus"));
        runChild(screen);
        assertEquals(2, screen.accountsAdapter.getItemCount());
        assertFalse("Try again shows though nothing failed", screen.tryAgainTextView.isShown());
        int exactly = android.view.View.MeasureSpec.EXACTLY;
        screen.accountsRecyclerView.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, exactly),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, exactly));
        screen.accountsRecyclerView.layout(0, 0, 1080, 1920);
        AccountsManagementRecyclerAdapter.ViewHolder row =
                (AccountsManagementRecyclerAdapter.ViewHolder) screen.accountsRecyclerView.findViewHolderForAdapterPosition(0);
        assertTrue(row.removeAccountImageView.getWidth() > 0 && row.removeAccountImageView.getHeight() > 0);
        row.removeAccountImageView.performClick();
        pressPositive();
        assertEquals("S", runChild(screen).getString("status"));
        assertFalse(account.linked);
        assertTrue(second.linked);
        assertEquals(second.id, bank.defaultAccountId(MOBILE));
        pressPositive();
        assertEquals("DR", runChild(screen).getString("deviceStatus"));
        runChild(screen);
        assertEquals(1, screen.accountsAdapter.getItemCount());
    }

    @Test
    public void collectInboxListsThePendingRequestAndDeclinesIt() throws Exception {
        phoneWithSim();
        register();
        bank.addVpa("asha@yesb", account);
        payee();
        BankStandIn.CollectRequest request = bank.requestCollect("kiran@hdfc", "asha@yesb", 30000, "Milk bill");
        CollectApprovalActivity screen = Robolectric.buildActivity(CollectApprovalActivity.class,
                sdkIntent(CollectApprovalActivity.class, "virtualAddress", "asha@yesb")).setup().get();
        assertEquals("DR", runChild(screen).getString("deviceStatus"));
        assertEquals("S", runChild(screen).getString("status"));
        int exactly = android.view.View.MeasureSpec.EXACTLY;
        screen.collectRecyclerView.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, exactly),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, exactly));
        screen.collectRecyclerView.layout(0, 0, 1080, 1920);
        CollectApprovalRecyclerAdapter.ViewHolder row =
                (CollectApprovalRecyclerAdapter.ViewHolder) screen.collectRecyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("kiran@hdfc", row.payeeVpaTextView.getText().toString());
        assertEquals("Milk bill", row.remarksTextView.getText().toString());
        row.declineTextView.performClick();
        assertEquals("S", runChild(screen).getString("status"));
        assertEquals("DECLINED", request.state);
        pressPositive();
        assertEquals("Collect request declined", result(screen).getString("statusDesc"));
    }

    @Test
    public void spamListShowsTheBlockedVpaAndUnblocksIt() throws Exception {
        phoneWithSim();
        register();
        bank.blockVpa(MOBILE, "lucky.draw@okbank");
        SpamVPAList screen = Robolectric.buildActivity(SpamVPAList.class,
                sdkIntent(SpamVPAList.class, "merchantId", MERCHANT, "enckey", KEY)).setup().get();
        for (int i = 0; i < 300 && screen.spamListView.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        android.view.View row = screen.spamListView.getAdapter().getView(0, null, screen.spamListView);
        assertEquals("lucky.draw@okbank", ((android.widget.TextView) row.findViewById(R.id.spamVpaTextView)).getText().toString());
        row.findViewById(R.id.unblockTextView).performClick();
        assertEquals("S", runChild(screen).getString("status"));
        assertFalse(bank.isBlocked(MOBILE, "lucky.draw@okbank"));
        pressPositive();
        assertEquals("S", result(screen).getString("status"));
    }

    Bundle changePin(String oldPin) throws Exception {
        phoneWithSim();
        register();
        setPin("246810");
        Activity screen = Robolectric.buildActivity(ChangeMpinActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ChangeMpinActivity.class).putExtras(extras("accId", account.id, "virtualAddress", "asha@yesb"))).setup().get();
        assertEquals("DR", runChild(screen).getString("deviceStatus"));
        CLServices.enter("MPIN", oldPin);
        CLServices.enter("NMPIN", "135790");
        runChild(screen);
        return result(screen);
    }

    @Test
    public void changePinWithTheOldPinSetsTheNewOne() throws Exception {
        assertEquals("S", changePin("246810").getString("status"));
        assertTrue(bank.pinMatches(account, "135790"));
    }

    @Test
    public void changePinWithAWrongOldPinKeepsThePin() throws Exception {
        assertEquals("F", changePin("000000").getString("status"));
        assertTrue(bank.pinMatches(account, "246810"));
    }

    @Test
    public void leavingWhileTheBankIsAskedCancelsTheChangeAndKeepsThePin() throws Exception {
        phoneWithSim();
        register();
        setPin("246810");
        Activity screen = Robolectric.buildActivity(ChangeMpinActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ChangeMpinActivity.class).putExtras(extras("accId", account.id, "virtualAddress", "asha@yesb"))).setup().get();
        assertEquals("DR", runChild(screen).getString("deviceStatus"));
        // what the user would type on a PIN pad, were one to open
        CLServices.enter("MPIN", "246810");
        CLServices.enter("NMPIN", "135790");
        assertEquals("MC07", leaveWhileTheBankIsAsked(screen, bank).getString("status"));
        assertTrue(bank.pinMatches(account, "246810"));
    }

    /**
     * The bank is slow to answer (its books are busy): the user leaves the app while the screen the parent just started
     * asks it, and comes back. Returns what the parent gets, once the bank's late answer has had time to come; fails
     * if a PIN pad opened for it.
     */
    static Bundle leaveWhileTheBankIsAsked(Activity parent, BankStandIn bank) throws InterruptedException {
        Set<Thread> pads = pinPads();
        ShadowActivity.IntentForResult started = shadowOf(parent).getNextStartedActivityForResult();
        ActivityController<? extends Activity> screen;
        synchronized (bank) {
            screen = Robolectric.buildActivity(classOf(started.intent), started.intent).setup();
            screen.pause().stop().restart().start().resume();
        }
        Bundle result = finishChild(parent, screen.get(), started);
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue("a PIN pad opened after the cancel", pads.containsAll(pinPads()));
        return result;
    }

    /** The PIN pads open now: the stand-in's pad waits on a thread of that name for what the user types. */
    static Set<Thread> pinPads() {
        Set<Thread> pads = new HashSet<>(Thread.getAllStackTraces().keySet());
        pads.removeIf(t -> !t.getName().equals("PIN pad"));
        return pads;
    }

    @Test
    public void leavingWhileThePaymentIsAskedCancelsItAndDebitsNothing() throws Exception {
        BankStandIn.Account shop = payee();
        AccountSelectionActivity selection = payeeChecked(payment(), new ShadowActivity.IntentForResult[1]);
        // what the user would type on a PIN pad, were one to open
        CLServices.enter("MPIN", "246810");
        assertEquals("MC07", leaveWhileTheBankIsAsked(selection, bank).getString("status"));
        assertEquals(150000, account.balancePaise);
        assertEquals(0, shop.balancePaise);
        assertTrue(bank.payments().isEmpty());
    }

    @Test
    public void leavingWhileTheBalanceIsAskedCancelsItAndOpensNoPinPad() throws Exception {
        phoneWithSim();
        register();
        setPin("246810");
        Activity balance = Robolectric.buildActivity(BalanceEnquiryActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                BalanceEnquiryActivity.class).putExtras(extras("accId", account.id, "virtualAddress", "asha@yesb"))).setup().get();
        assertEquals("DR", runChild(balance).getString("deviceStatus"));
        assertEquals("MC07", leaveWhileTheBankIsAsked(balance, bank).getString("status"));
    }

    @Test
    public void leavingWhileTheCardIsCheckedCancelsThePinSetAndOpensNoPinPad() throws Exception {
        phoneWithSim();
        register();
        SetMpinBankActivity form = Robolectric.buildActivity(SetMpinBankActivity.class,
                sdkIntent(SetMpinBankActivity.class, "accountId", account.id, "virtualAddress", "asha@yesb")).setup().get();
        typeTheCard(form, account);
        assertEquals("MC07", leaveWhileTheBankIsAsked(form, bank).getString("status"));
        assertFalse(account.hasPin());
    }
}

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
import android.provider.Settings;

import com.belretec.api.BalanceEnquiry;
import com.belretec.api.CheckDevice;
import com.belretec.api.SetMpin;
import com.wellevo.tvamapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.npci.upi.security.services.CLServices;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.time.Duration;

import standin.bank.BankStandIn;

/** The bank SDK's jobs against the bank stand-in at R.string.upiBankBaseUrl. */
@RunWith(RobolectricTestRunner.class)
public class SdkBankTest {
    static final String MERCHANT = "TVAM001";
    static final String KEY = "00112233445566778899AABBCCDDEEFF";
    static final String MOBILE = "9876543210";

    BankStandIn bank;
    BankStandIn.Account account;

    @Before
    public void startBank() throws Exception {
        URI base = URI.create(RuntimeEnvironment.getApplication().getString(R.string.upiBankBaseUrl));
        bank = new BankStandIn(base.getPort()).start();
        bank.addMerchant(MERCHANT, KEY);
        account = bank.openAccount(MOBILE, "YESB", "Yes Bank", "001234567890", "YESB0000001", "Asha Rao",
                "123456", "1229", 150000);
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
        // The bank sends its OTP while the SDK asks for card details; the PIN pad then takes OTP and new PIN.
        Bundle request = extras("PCI", "Y", "accountId", account.id, "virtualAddress", "asha@yesb", "lastSixDigitNo", "123456", "expDate", "1229");
        new Thread(() -> {
            for (int i = 0; i < 200 && bank.lastOtp(MOBILE) == null; i++) sleep();
            CLServices.enter("OTP", bank.lastOtp(MOBILE));
        }).start();
        CLServices.enter("MPIN", pin);
        Bundle result = run(SetMpin.class, request);
        assertEquals(result.getString("statusDesc"), "S", result.getString("status"));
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
}

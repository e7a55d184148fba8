package com.belretec.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;

import com.belretec.common.data.models.AppLocalData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The results a UPI SDK screen hands back to the screen that started it. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    public static class SdkScreen extends BaseActivity {
    }

    private SdkScreen start() {
        return Robolectric.buildActivity(SdkScreen.class).setup().get();
    }

    @Test
    public void pinningFailureEndsTheScreenWithStatusMc12() {
        SdkScreen screen = start();
        screen.sendSslPinningErrorResult();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Bundle result = shadowOf(screen).getResultIntent().getExtras();
        assertEquals("MC12", result.getString("status"));
        assertEquals("", result.getString("add10"));
    }

    @Test
    public void userCancelAfterSuccessCarriesTheTransactionAndTheSuccessFlag() {
        SdkScreen screen = start();
        AppLocalData data = new AppLocalData();
        data.merchantTxnId = "TXN42";
        data.add1 = "kept";
        screen.sendCancelledByUserResult(data);

        Bundle result = shadowOf(screen).getResultIntent().getExtras();
        assertEquals("MC07", result.getString("status"));
        assertEquals("MC07-S", result.getString("sFlag"));
        assertEquals("TXN42", result.getString("merchantTxnId"));
        assertEquals("kept", result.getString("add1"));
    }

    @Test
    public void appLocalDataCrossesToTheNextScreenUnchanged() {
        SdkScreen screen = start();
        AppLocalData data = new AppLocalData();
        data.merchantTxnId = "TXN7";
        data.virtualAddress = "ravi@bank";
        data.amount = "150.00";

        AppLocalData read = screen.toAppLocalData(screen.toBundle(data));

        assertEquals("TXN7", read.merchantTxnId);
        assertEquals("ravi@bank", read.virtualAddress);
        assertEquals("150.00", read.amount);
    }
}

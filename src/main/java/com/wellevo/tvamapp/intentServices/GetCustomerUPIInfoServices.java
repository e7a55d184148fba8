package com.wellevo.tvamapp.intentServices;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.wellevo.tvamapp.model.response.GetSimInfoDetails;
import com.wellevo.tvamapp.yblUpiApp.model.response.CustomerAccounts;

import java.util.ArrayList;
import java.util.List;

import app.sync.GetCustomerUpiInfoCoroutineKt;
import kotlin.Unit;

/**
 * Fetches the customer's UPI info for the stored customer and the device's SIMs, and stores the
 * answer (app.sync.GetCustomerUpiInfoCallback): the registration flag UPIREGISTEREDNOT, the first
 * account's address CUSTOMERVIRTUALADDRESS and the account list CUSTOMERACCOUNTlIST; a customer not
 * registered gets the UPI payment entry points turned off.
 */
public class GetCustomerUPIInfoServices extends JobIntentService {

    /** The device's SIMs, read when the request is built. */
    public List<GetSimInfoDetails> simInfoList = new ArrayList<>();
    /** The accounts of the last answer. */
    public ArrayList<CustomerAccounts> accounts = new ArrayList<>();

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        fetchCustomerUpiInfo(this);
    }

    /** Sends the request; the answer arrives through GetCustomerUpiInfoCallback. */
    public Unit fetchCustomerUpiInfo(GetCustomerUPIInfoServices services) {
        GetCustomerUpiInfoCoroutineKt.getCustomerUpiInfoCoroutine(services);
        return Unit.INSTANCE;
    }
}

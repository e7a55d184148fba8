/*
 * Captures List of BankDetails as a full generic type for Gson deserialization.
 */
package vpa.ui;

import com.google.gson.reflect.TypeToken;
import com.belretec.common.data.models.BankDetails;

import java.util.List;

class BankDetailsListToken extends TypeToken<List<BankDetails>> {
    public BankDetailsListToken() {}
}

/*
 * Captures List of AccountDetails as a full generic type for Gson deserialization.
 */
package vpa.ui;

import com.google.gson.reflect.TypeToken;
import com.belretec.common.data.models.AccountDetails;

import java.util.List;

class AccountDetailsListToken extends TypeToken<List<AccountDetails>> {
    public AccountDetailsListToken() {}
}

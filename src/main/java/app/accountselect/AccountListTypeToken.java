package app.accountselect;

import com.google.gson.reflect.TypeToken;
import com.belretec.common.data.models.AccountDetails;

import java.util.List;

/**
 * Type token for decoding the account list from the result extras.
 */
class AccountListTypeToken extends TypeToken<List<AccountDetails>> {
    public AccountListTypeToken() {}
}

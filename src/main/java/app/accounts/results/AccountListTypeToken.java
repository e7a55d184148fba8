/*
 * Gson type token that captures List<AccountDetails>, so a JSON array deserializes into typed
 * account objects.
 */
package app.accounts.results;

import com.google.gson.reflect.TypeToken;
import com.belretec.common.data.models.AccountDetails;

import java.util.List;

class AccountListTypeToken extends TypeToken<List<AccountDetails>> {
    public AccountListTypeToken() {
    }
}

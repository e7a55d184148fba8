/*
 * Gson type token that captures the generic type List<AccountDetails>, so Gson can read JSON into
 * that list type.
 */
package app.verify;

import com.google.gson.reflect.TypeToken;
import com.belretec.common.data.models.AccountDetails;

import java.util.List;

class AccountListTypeToken extends TypeToken<List<AccountDetails>> {
    public AccountListTypeToken() {
    }
}

/*
 * Captures the generic List<AccountDetails> type so Gson can deserialize a JSON account list.
 */
package transaction.callbacks;

import com.google.gson.reflect.TypeToken;
import com.belretec.common.data.models.AccountDetails;

import java.util.List;

class AccountListTypeToken extends TypeToken<List<AccountDetails>> {
    public AccountListTypeToken() {}
}

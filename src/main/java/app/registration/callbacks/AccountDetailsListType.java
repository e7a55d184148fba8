/*
 * Captures List<AccountDetails> as a Type so Gson can parse account-list JSON.
 */
package app.registration.callbacks;

import com.google.gson.reflect.TypeToken;
import com.belretec.common.data.models.AccountDetails;

import java.util.List;

class AccountDetailsListType extends TypeToken<List<AccountDetails>> {
}

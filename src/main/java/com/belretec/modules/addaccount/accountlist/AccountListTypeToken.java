/*
 * Captures List<AccountDetails> as a runtime type so that Gson can parse accList into that list.
 */
package com.belretec.modules.addaccount.accountlist;

import com.google.gson.reflect.TypeToken;
import com.belretec.common.data.models.AccountDetails;

import java.util.List;

class AccountListTypeToken extends TypeToken<List<AccountDetails>> {
}

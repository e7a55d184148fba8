/*
 * Gson type token that describes Array<Accounts>, for deserializing a JSON array of accounts.
 */
package app.upi.fragment

import com.wellevo.tvamapp.yblUpiApp.model.request.Accounts
import com.google.gson.reflect.TypeToken

class AccountsListType : TypeToken<Array<Accounts>>()

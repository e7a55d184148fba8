/*
 * Gives Gson the full Array<CustomerAccounts> type for deserializing account lists.
 */
package app.upi.async

import com.wellevo.tvamapp.yblUpiApp.model.response.CustomerAccounts
import com.google.gson.reflect.TypeToken

class CustomerAccountsTypeToken: TypeToken<Array<CustomerAccounts>>() {


}

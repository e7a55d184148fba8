/*
 * A Gson type token that describes a nullable array of nullable CustomerAccounts.
 */
package app.upi.fragment

import com.wellevo.tvamapp.yblUpiApp.model.response.CustomerAccounts
import com.google.gson.reflect.TypeToken

class CustomerAccountsTypeToken : TypeToken<Array<CustomerAccounts?>?>()

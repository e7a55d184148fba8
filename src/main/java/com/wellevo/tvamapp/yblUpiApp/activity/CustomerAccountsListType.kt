/*
 * Gson type token that lets JSON arrays deserialize into Array<CustomerAccounts>.
 */
package com.wellevo.tvamapp.yblUpiApp.activity

import com.wellevo.tvamapp.yblUpiApp.model.response.CustomerAccounts
import com.google.gson.reflect.TypeToken

class CustomerAccountsListType : TypeToken<Array<CustomerAccounts>>()

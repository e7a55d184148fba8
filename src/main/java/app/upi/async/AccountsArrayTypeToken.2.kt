package app.upi.async

import com.wellevo.tvamapp.yblUpiApp.model.request.Accounts
import com.google.gson.reflect.TypeToken

// Gson type token for an array of Accounts.
class AccountsArrayTypeToken : TypeToken<Array<Accounts>>()

package app.upi.async

import com.wellevo.tvamapp.yblUpiApp.model.request.Accounts
import com.google.gson.reflect.TypeToken

/** Simple subclass used to create a Type token for Gson deserialization. */
class AccountsArrayTypeToken : TypeToken<Array<Accounts>>()

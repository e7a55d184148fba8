package app.util

import android.content.Intent

/**
 * The login flow's source of results that arrive as an Intent (the login view model holds one);
 * ResultCallback is how they are handed on.
 */
class LoginObservable {

    interface ResultCallback {
        fun onSuccess(data: Intent?)
        fun onError()
    }
}

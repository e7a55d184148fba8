package network

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.auth.TokenRefreshInterceptor
import app.network.AuthInterceptor
import app.util.AppUtils
import com.wellevo.tvamapp.R
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit clients for the app's backend, at the base URL R.string.baseUrl, with Gson
 * bodies. The main client sends the bearer token on every call (AuthInterceptor) and, on a 401,
 * refreshes the token and retries once (TokenRefreshInterceptor). Callbacks of enqueued calls run
 * on the main thread. The context must be non-null once a client is used: it reads the base URL
 * and the stored tokens.
 */
class ApiClientBuilder(private val context: Context?) {

    /** The main client: bearer token on every call, token refresh on a 401. Built on first use. */
    val retrofit: Retrofit by lazy { build(withAuth = true) }

    /** The same main client, under the other names callers use. */
    val client: Retrofit
        @JvmName("client") get() = retrofit
    val apiFactory: Retrofit get() = retrofit
    val apiClient: Retrofit get() = retrofit
    val instance: ApiClientBuilder get() = this

    fun getClient(): Retrofit? = retrofit

    fun <T> createService(service: Class<T>): T = retrofit.create(service)

    /**
     * No interceptor and no authenticator: for the token refresh call itself, so that a 401 on it
     * does not start another refresh.
     */
    val clientWithoutChain: Retrofit by lazy { build(withAuth = false) }
    val refreshRetrofit: Retrofit get() = clientWithoutChain

    private fun build(withAuth: Boolean): Retrofit {
        val appContext = context!!
        val okHttp = OkHttpClient.Builder()
        if (withAuth) {
            val authInterceptor = AuthInterceptor(AppUtils, appContext)
            okHttp.addInterceptor(authInterceptor)
            okHttp.authenticator(TokenRefreshInterceptor(authInterceptor, AppUtils))
        }
        val mainThread = Handler(Looper.getMainLooper())
        return Retrofit.Builder()
            .baseUrl(appContext.getString(R.string.baseUrl))
            .client(okHttp.build())
            .callbackExecutor { mainThread.post(it) }
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}

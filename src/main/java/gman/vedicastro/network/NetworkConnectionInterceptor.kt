package gman.vedicastro.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import gman.vedicastro.retrofit.NoInternetException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a request before it is sent when the device has no network, with NoInternetException
 * (an IOException, so Retrofit hands it to onFailure or throws it from a suspend call).
 */
class NetworkConnectionInterceptor(context: Context) : Interceptor {

    private val applicationContext = context.applicationContext

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isInternetAvailable())
            throw NoInternetException("Make sure you have an active data connection")
        return chain.proceed(chain.request())
    }

    private fun isInternetAvailable(): Boolean {
        val connectivityManager =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}

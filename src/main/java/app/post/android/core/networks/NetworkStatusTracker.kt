/*
 * Exposes connectivity changes as a cold Flow of NetworkStatus. Each collector registers its own
 * ConnectivityManager callback, which sends Available or Unavailable as networks appear or are
 * lost. awaitClose unregisters the callback when collection is cancelled. If the connectivity
 * service lookup returns null, nothing is registered and the flow emits nothing.
 */
package app.post.android.core.networks

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class NetworkStatusTracker(context: Context) {

    @Suppress("DEPRECATION")
    private val connectivityManager = context.getSystemService(
        Context.CONNECTIVITY_SERVICE
    ) as ConnectivityManager?

    val networkStatus: Flow<NetworkStatus> = callbackFlow {

        val networkStatusCallback = object : ConnectivityManager.NetworkCallback() {

            override fun onUnavailable() {
                println("onUnavailable")
                trySend(NetworkStatus.Unavailable)
            }

            override fun onAvailable(network: Network) {
                println("onAvailable")
                trySend(NetworkStatus.Available)
            }

            override fun onLost(network: Network) {
                println("onLost")
                trySend(NetworkStatus.Unavailable)
            }

        }

        // From API 24 the callback follows the default network. Below that it hears every network
        // with internet capability, so losing one network sends Unavailable even while another is
        // still up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager?.registerDefaultNetworkCallback(networkStatusCallback)
        } else {

            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()

            connectivityManager?.registerNetworkCallback(request, networkStatusCallback)
        }

        awaitClose {
            connectivityManager?.unregisterNetworkCallback(networkStatusCallback)
        }
    }

}

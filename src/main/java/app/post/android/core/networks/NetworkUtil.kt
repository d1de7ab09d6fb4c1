/*
 * One-off online check: false when the connectivity service or an active network is missing,
 * otherwise whether that network reports connected.
 */
package app.post.android.core.networks

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager

class NetworkUtil(private val application: Application) {
    fun isOnline(): Boolean {
        val connectivityManager =
            application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetwork = connectivityManager?.activeNetworkInfo ?: return false
        return activeNetwork.isConnected
    }
}

/*
 * Two-state network status, emitted by NetworkStatusTracker.
 */
package app.post.android.core.networks

sealed class NetworkStatus {
    object Available : NetworkStatus()
    object Unavailable : NetworkStatus()
}

/*
 * Maps a NetworkStatus flow to any result type by running one of two suspend callbacks for each
 * emission.
 */
@file:JvmName("NetworkViewModelKt")

package app.post.android.core.viewmodel

import app.post.android.core.networks.NetworkStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

public inline fun <Result> Flow<NetworkStatus>.map(
        crossinline onUnavailable: suspend () -> Result,
        crossinline onAvailable: suspend () -> Result
): Flow<Result> = map {
    // Used as the lambda's value, this when must cover every status, so it has no else branch.
    when (it) {
        NetworkStatus.Unavailable -> onUnavailable()
        NetworkStatus.Available -> onAvailable()
    }
}

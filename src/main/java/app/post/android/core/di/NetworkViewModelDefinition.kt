/*
 * Builds NetworkViewModel around the NetworkStatusTracker single, so every view model instance
 * shares the same tracker.
 */
package app.post.android.core.di

import app.post.android.core.networks.NetworkStatusTracker
import app.post.android.core.viewmodel.NetworkViewModel
import org.koin.core.definition.Definition

internal val NetworkViewModelDefinition: Definition<NetworkViewModel> = {
  val networkStatusTracker = get<NetworkStatusTracker>()
  NetworkViewModel(networkStatusTracker)
}

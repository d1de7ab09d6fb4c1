/*
 * Creates a NetworkStatusTracker from the application context. netModule keeps it as a single, and
 * NetworkViewModelDefinition reads that instance.
 */
package app.post.android.core.di

import app.post.android.core.networks.NetworkStatusTracker
import org.koin.android.ext.koin.androidApplication
import org.koin.core.definition.Definition

internal val NetworkStatusTrackerDefinition: Definition<NetworkStatusTracker> = {
  val application = androidApplication().applicationContext
  NetworkStatusTracker(application)
}

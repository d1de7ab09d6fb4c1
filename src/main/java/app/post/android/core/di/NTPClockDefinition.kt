/*
 * Builds an NTPClock from the firebaseConfig and session objects that Koin resolves.
 */
package app.post.android.core.di

import app.post.data.core.ntp.NTPClock
import org.koin.core.definition.Definition

internal val NTPClockDefinition: Definition<NTPClock> = {
  NTPClock(
    firebaseConfig = get(),
    session = get()
  )
}

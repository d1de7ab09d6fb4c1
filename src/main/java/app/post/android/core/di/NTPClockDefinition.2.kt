package app.post.android.core.di

import app.post.data.core.ntp.NTPClock
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NTPClockDefinition : (Scope, DefinitionParameters) -> NTPClock {
    /**
     * One shared clock instance, built with no injected dependencies.
     */
    override fun invoke(`$this$single`: Scope, it: DefinitionParameters): NTPClock = NTPClock()
}

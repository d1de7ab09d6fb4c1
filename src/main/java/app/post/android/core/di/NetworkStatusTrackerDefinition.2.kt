package app.post.android.core.di

import app.post.android.core.networks.NetworkStatusTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NetworkStatusTrackerDefinition : (Scope, DefinitionParameters) -> NetworkStatusTracker {
    /**
     * One tracker shared by all its users, built on its first injection.
     */
    override fun invoke(`$this$single`: Scope, it: DefinitionParameters): NetworkStatusTracker =
        NetworkStatusTracker()
}

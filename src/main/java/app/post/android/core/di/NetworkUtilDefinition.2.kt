package app.post.android.core.di

import app.post.android.core.networks.NetworkUtil
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NetworkUtilDefinition : (Scope, DefinitionParameters) -> NetworkUtil {
    /**
     * Built on its first get, then shared app-wide as a single.
     */
    override fun invoke(`$this$single`: Scope, it: DefinitionParameters): NetworkUtil =
        NetworkUtil()
}

package app.post.android.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BaseUrlDefinition : (Scope, DefinitionParameters) -> String {
    /**
     * Registered only under POST_KEY_BASE_URL, so a plain String lookup won't find it.
     */
    override fun invoke(`$this$single`: Scope, it: DefinitionParameters): String = "https://backend.shop-service.example/"
}

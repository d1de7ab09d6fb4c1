/*
 * Creates the SubsAPI client for Koin by having the scope's default Retrofit implement that
 * interface.
 */
package app.post.android.core.di

import app.post.data.subscription.api.SubsAPI
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object SubsAPIProvider : (Scope, DefinitionParameters) -> SubsAPI {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SubsAPI {
        // The proxy uses that Retrofit's converters and HTTP client.
        return scope.get<Retrofit>().create(SubsAPI::class.java)
    }
}

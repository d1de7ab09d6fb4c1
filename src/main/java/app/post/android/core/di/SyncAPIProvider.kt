/*
 * Hands Koin a SyncAPI built by the default Retrofit found in the current scope.
 */
package app.post.android.core.di

import app.post.data.sync.api.SyncAPI
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object SyncAPIProvider : (Scope, DefinitionParameters) -> SyncAPI {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SyncAPI {
        // Resolution throws if that Retrofit is missing.
        return scope.get<Retrofit>().create(SyncAPI::class.java)
    }
}

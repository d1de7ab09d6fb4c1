/*
 * Produces the UserAPI client for Koin by resolving the unqualified Retrofit and generating the
 * interface implementation.
 */
package app.post.android.core.di

import app.post.data.user.api.UserAPI
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object UserAPIProvider : (Scope, DefinitionParameters) -> UserAPI {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UserAPI {
        // Whether the proxy is reused depends on how this definition is registered.
        return scope.get<Retrofit>().create(UserAPI::class.java)
    }
}

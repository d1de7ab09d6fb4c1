/*
 * Resolves the default Retrofit from the Koin scope and returns its generated ManageAPI
 * implementation.
 */
package app.post.android.core.di

import app.post.data.manage_shop.api.ManageAPI
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object ManageAPIProvider : (Scope, DefinitionParameters) -> ManageAPI {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ManageAPI {
        // Request settings such as base URL and converters come from that Retrofit.
        return scope.get<Retrofit>().create(ManageAPI::class.java)
    }
}

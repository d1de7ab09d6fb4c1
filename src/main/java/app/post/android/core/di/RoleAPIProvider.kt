/*
 * Supplies RoleAPI to Koin as a Retrofit proxy built from the scope's default, unqualified
 * Retrofit.
 */
package app.post.android.core.di

import app.post.data.manage_shop.role.api.RoleAPI
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object RoleAPIProvider : (Scope, DefinitionParameters) -> RoleAPI {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RoleAPI {
        // Every call yields a new proxy instance.
        return scope.get<Retrofit>().create(RoleAPI::class.java)
    }
}

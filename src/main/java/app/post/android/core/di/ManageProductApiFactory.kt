/*
 * Builds ManageProductAPI by taking Retrofit from the scope and having it generate the interface
 * implementation; the parameters are ignored.
 */
package app.post.android.core.di

import app.post.data.manage_product.api.ManageProductAPI

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import retrofit2.Retrofit

object ManageProductApiFactory : (Scope, DefinitionParameters) -> ManageProductAPI {
    override fun invoke(scope: Scope, param: DefinitionParameters): ManageProductAPI {
        return scope.get<Retrofit>().create(ManageProductAPI::class.java)
    }
}

/*
 * Builds EasyOrderAPI by taking Retrofit from the scope and having it generate the interface
 * implementation; the parameters are ignored.
 */
package app.post.android.core.di

import app.post.data.easy_order.api.EasyOrderAPI

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import retrofit2.Retrofit

object EasyOrderApiFactory : (Scope, DefinitionParameters) -> EasyOrderAPI {
    override fun invoke(scope: Scope, param: DefinitionParameters): EasyOrderAPI {
        return scope.get<Retrofit>().create(EasyOrderAPI::class.java)
    }
}

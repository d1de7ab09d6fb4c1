/*
 * Gives Koin a creation function for OrderAPI, implemented by Retrofit from the scope's default
 * instance.
 */
package app.post.android.core.di

import app.post.data.cashier.order.api.OrderAPI
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object OrderAPIProvider : (Scope, DefinitionParameters) -> OrderAPI {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OrderAPI {
        // Endpoints resolve against that Retrofit's base URL.
        return scope.get<Retrofit>().create(OrderAPI::class.java)
    }
}

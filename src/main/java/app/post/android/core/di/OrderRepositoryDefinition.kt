/*
 * Supplies an OrderRepository: resolves POSTDatabase from the Koin scope, builds a new
 * OrderRepositoryFactory around it and returns its get() result, ignoring the definition
 * parameters.
 */
package app.post.android.core.di

import app.post.data.cashier.order.OrderRepository
import app.post.data.cashier.order.OrderRepositoryFactory
import app.post.data.core.db.POSTDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrderRepositoryDefinition : (Scope, DefinitionParameters) -> OrderRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OrderRepository =
        OrderRepositoryFactory(scope.get<POSTDatabase>()).get()
}

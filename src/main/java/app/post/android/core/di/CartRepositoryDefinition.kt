/*
 * Supplies a CartRepository by wrapping the scope's POSTDatabase in a new CartRepositoryFactory
 * and returning its get() result; the definition parameters are ignored.
 */
package app.post.android.core.di

import app.post.data.cashier.cart.CartRepository
import app.post.data.cashier.cart.CartRepositoryFactory
import app.post.data.core.db.POSTDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CartRepositoryDefinition : (Scope, DefinitionParameters) -> CartRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CartRepository =
        CartRepositoryFactory(scope.get<POSTDatabase>()).get()
}

package app.post.android.core.di

import app.post.data.cashier.cart.CartRepository
import app.post.data.cashier.cart.CartRepositoryFactory
import app.post.data.core.db.POSTDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CartRepositoryDefinition : (Scope, DefinitionParameters) -> CartRepository {
    /**
     * Needs a POSTDatabase definition. The factory is built here and dropped, and only its product
     * is returned.
     */
    override fun invoke(`$this$single`: Scope, it: DefinitionParameters): CartRepository =
        CartRepositoryFactory(`$this$single`.get<POSTDatabase>()).get()
}

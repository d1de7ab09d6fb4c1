/*
 * Supplies Koin with a ReceiptRepository. It fetches the factory's dependency from the scope by
 * type, and the caller's DefinitionParameters are ignored.
 */
package app.post.android.core.di

import app.post.data.manage_shop.print_receipt.ReceiptRepository
import app.post.data.manage_shop.print_receipt.ReceiptRepositoryFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReceiptRepositoryDefinition : Function2<Scope, DefinitionParameters, ReceiptRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReceiptRepository {
        return ReceiptRepositoryFactory(scope.get()).get()
    }
}

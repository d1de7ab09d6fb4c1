/*
 * Koin definition for ManageProductRepository that resolves the factory's dependency from the
 * scope and returns the factory's product.
 */
package app.post.android.core.di

import app.post.data.manage_product.ManageProductRepository
import app.post.data.manage_product.ManageProductRepositoryFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ManageProductRepositoryDefinition : Function2<Scope, DefinitionParameters, ManageProductRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ManageProductRepository {
        // The parameters argument is never read, so any values passed at injection time have no
        // effect.
        return ManageProductRepositoryFactory(scope.get()).get()
    }
}

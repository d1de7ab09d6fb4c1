/*
 * Supplies a ManageRepository: resolves POSTDatabase from the Koin scope, builds a fresh
 * ManageRepositoryFactory around it and returns its get() result, ignoring the definition
 * parameters.
 */
package app.post.android.core.di

import app.post.data.core.db.POSTDatabase
import app.post.data.manage_shop.ManageRepository
import app.post.data.manage_shop.ManageRepositoryFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ManageRepositoryDefinition : (Scope, DefinitionParameters) -> ManageRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ManageRepository =
        ManageRepositoryFactory(scope.get<POSTDatabase>()).get()
}

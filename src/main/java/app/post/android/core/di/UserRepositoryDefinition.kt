/*
 * Supplies a UserRepository by wrapping the scope's POSTDatabase in a new UserRepositoryFactory
 * and returning its get() result; parameters are unused.
 */
package app.post.android.core.di

import app.post.data.core.db.POSTDatabase
import app.post.data.user.UserRepository
import app.post.data.user.UserRepositoryFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserRepositoryDefinition : (Scope, DefinitionParameters) -> UserRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UserRepository =
        UserRepositoryFactory(scope.get<POSTDatabase>()).get()
}

/*
 * Supplies a ShiftRepository by wrapping the scope's POSTDatabase in a new ShiftRepositoryFactory
 * and returning its get() result; the definition parameters go unused.
 */
package app.post.android.core.di

import app.post.data.core.db.POSTDatabase
import app.post.data.shift.ShiftRepository
import app.post.data.shift.ShiftRepositoryFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShiftRepositoryDefinition : (Scope, DefinitionParameters) -> ShiftRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShiftRepository =
        ShiftRepositoryFactory(scope.get<POSTDatabase>()).get()
}

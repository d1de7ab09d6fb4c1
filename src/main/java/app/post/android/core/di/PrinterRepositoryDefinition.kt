/*
 * Supplies a PrinterRepository: resolves POSTDatabase from the Koin scope, builds a new
 * PrinterRepositoryFactory around it and returns its get() result, ignoring the definition
 * parameters.
 */
package app.post.android.core.di

import app.post.data.core.db.POSTDatabase
import app.post.data.printer.PrinterRepository
import app.post.data.printer.PrinterRepositoryFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PrinterRepositoryDefinition : (Scope, DefinitionParameters) -> PrinterRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PrinterRepository =
        PrinterRepositoryFactory(scope.get<POSTDatabase>()).get()
}

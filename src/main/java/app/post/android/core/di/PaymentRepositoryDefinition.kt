/*
 * Supplies a PaymentRepository: resolves POSTDatabase from the Koin scope, builds a new
 * PaymentRepositoryFactory around it and returns its get() result, ignoring the definition
 * parameters.
 */
package app.post.android.core.di

import app.post.data.core.db.POSTDatabase
import app.post.data.payment.PaymentRepository
import app.post.data.payment.PaymentRepositoryFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PaymentRepositoryDefinition : (Scope, DefinitionParameters) -> PaymentRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PaymentRepository =
        PaymentRepositoryFactory(scope.get<POSTDatabase>()).get()
}

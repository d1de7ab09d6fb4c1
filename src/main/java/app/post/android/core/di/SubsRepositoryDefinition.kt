/*
 * Produces the Koin SubsRepository by building SubsRepositoryFactory with a dependency taken from
 * the scope, ignoring definition parameters.
 */
package app.post.android.core.di

import app.post.data.subscription.SubsRepository
import app.post.data.subscription.SubsRepositoryFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SubsRepositoryDefinition : Function2<Scope, DefinitionParameters, SubsRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SubsRepository {
        return SubsRepositoryFactory(scope.get()).get()
    }
}

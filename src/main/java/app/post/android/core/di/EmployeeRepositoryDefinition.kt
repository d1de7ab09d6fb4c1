/*
 * Builds the EmployeeRepository for Koin by resolving the factory's single constructor argument
 * from the scope by its inferred type, then returning what the factory produces.
 */
package app.post.android.core.di

import app.post.data.manage_shop.employee.EmployeeRepository
import app.post.data.manage_shop.employee.EmployeeRepositoryFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EmployeeRepositoryDefinition : Function2<Scope, DefinitionParameters, EmployeeRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EmployeeRepository {
        return EmployeeRepositoryFactory(scope.get()).get()
    }
}

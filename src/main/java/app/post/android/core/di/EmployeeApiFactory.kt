/*
 * Builds EmployeeAPI by taking Retrofit from the scope and having it generate the interface
 * implementation; the parameters are ignored.
 */
package app.post.android.core.di

import app.post.data.manage_shop.employee.api.EmployeeAPI

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import retrofit2.Retrofit

object EmployeeApiFactory : (Scope, DefinitionParameters) -> EmployeeAPI {
    override fun invoke(scope: Scope, param: DefinitionParameters): EmployeeAPI {
        return scope.get<Retrofit>().create(EmployeeAPI::class.java)
    }
}

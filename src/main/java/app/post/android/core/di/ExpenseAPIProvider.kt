/*
 * Acts as a Koin definition function that turns the scope's default Retrofit into an ExpenseAPI
 * implementation.
 */
package app.post.android.core.di

import app.post.data.report.expense.api.ExpenseAPI
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object ExpenseAPIProvider : (Scope, DefinitionParameters) -> ExpenseAPI {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ExpenseAPI {
        // Each call creates a fresh proxy.
        return scope.get<Retrofit>().create(ExpenseAPI::class.java)
    }
}

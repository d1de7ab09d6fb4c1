/*
 * Lets Koin build the bank API client as a Retrofit-generated proxy of the BankAPI interface.
 */
package app.post.android.core.di

import app.post.data.bank.api.BankAPI
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object BankAPIProvider : (Scope, DefinitionParameters) -> BankAPI {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BankAPI {
        // The unqualified lookup picks the default Retrofit binding.
        return scope.get<Retrofit>().create(BankAPI::class.java)
    }
}

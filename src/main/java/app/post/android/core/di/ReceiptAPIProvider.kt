/*
 * Builds the ReceiptAPI client for Koin from the default Retrofit through a runtime-generated
 * proxy.
 */
package app.post.android.core.di

import app.post.data.manage_shop.print_receipt.api.ReceiptAPI
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object ReceiptAPIProvider : (Scope, DefinitionParameters) -> ReceiptAPI {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReceiptAPI {
        // Retrofit rejects the call here if ReceiptAPI is not an interface.
        return scope.get<Retrofit>().create(ReceiptAPI::class.java)
    }
}

/*
 * Turns the scope's unqualified Retrofit into a PaymentAPI client for Koin to inject.
 */
package app.post.android.core.di

import app.post.data.payment.api.PaymentAPI
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object PaymentAPIProvider : (Scope, DefinitionParameters) -> PaymentAPI {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PaymentAPI {
        // Retrofit checks method annotations lazily by default, so a bad declaration surfaces on
        // its first call.
        return scope.get<Retrofit>().create(PaymentAPI::class.java)
    }
}

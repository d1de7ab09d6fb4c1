/*
 * Implements a Koin definition that resolves the default Retrofit and returns a generated ShiftAPI
 * client.
 */
package app.post.android.core.di

import app.post.data.shift.api.ShiftAPI
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object ShiftAPIProvider : (Scope, DefinitionParameters) -> ShiftAPI {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShiftAPI {
        // No qualifier is given, so the default binding is used.
        return scope.get<Retrofit>().create(ShiftAPI::class.java)
    }
}

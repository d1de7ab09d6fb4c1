/*
 * Provides FileAPI to Koin by asking the scope's default Retrofit to implement the interface at
 * runtime.
 */
package app.post.android.core.di

import app.post.data.file.api.FileAPI
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object FileAPIProvider : (Scope, DefinitionParameters) -> FileAPI {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FileAPI {
        // Koin throws here if no unqualified Retrofit is registered.
        return scope.get<Retrofit>().create(FileAPI::class.java)
    }
}

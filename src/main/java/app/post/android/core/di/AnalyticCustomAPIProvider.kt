/*
 * Supplies Koin with the analytics client by resolving a name-qualified Retrofit from the scope
 * and letting it generate the interface proxy.
 */
package app.post.android.core.di

import app.post.data.analytics.api.AnalyticCustomAPI
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/* Uses the separately configured analytics Retrofit instance */
internal object AnalyticCustomAPIProvider : (Scope, DefinitionParameters) -> AnalyticCustomAPI {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AnalyticCustomAPI {
        // The qualifier must match the name that Retrofit was registered under, or Koin cannot
        // resolve it.
        return scope.get<Retrofit>(named("ANALYTIC_RETROFIT")).create(AnalyticCustomAPI::class.java)
    }
}

/*
 * Builds the analytics Retrofit from the analytics base URL, the unqualified gson definition and
 * the client qualified as "ANALYTIC_OKHTTP".
 */
package app.post.android.core.di

import app.post.android.core.config.BaseUrl
import app.post.data.core.extension.initRetrofit
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object AnalyticRetrofitDefinition : (Scope, DefinitionParameters) -> Retrofit {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Retrofit = initRetrofit(
        url = BaseUrl(scope.androidApplication()).getAnalytic(),
        gson = scope.get(),
        client = scope.get(named("ANALYTIC_OKHTTP"))
    )
}

/*
 * Builds ReportAPI by taking Retrofit from the scope and having it generate the interface
 * implementation; the parameters are ignored.
 */
package app.post.android.core.di

import app.post.data.report.api.ReportAPI

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import retrofit2.Retrofit

object ReportApiFactory : (Scope, DefinitionParameters) -> ReportAPI {
    override fun invoke(scope: Scope, param: DefinitionParameters): ReportAPI {
        return scope.get<Retrofit>().create(ReportAPI::class.java)
    }
}

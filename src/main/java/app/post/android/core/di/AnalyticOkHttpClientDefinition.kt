/*
 * Builds the OkHttpClient for analytics traffic, which NetworkAnalyticModuleBlock registers as
 * "ANALYTIC_OKHTTP". It pulls two interceptor sets and the Config from the Koin scope and passes
 * them to initOkHttpClient, so those three definitions must be resolvable when the client is first
 * requested.
 */
package app.post.android.core.di

import app.post.data.core.config.Config
import app.post.data.core.extension.initOkHttpClient
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object AnalyticOkHttpClientDefinition : (Scope, DefinitionParameters) -> OkHttpClient {
    /**
     * Koin matches on the erased Set type, so only the qualifier names pick which interceptor set
     * is injected; isDebug is fixed at false here.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OkHttpClient =
        initOkHttpClient(
            isDebug = false,
            interceptors = scope.get<Set<@JvmSuppressWildcards Interceptor>>(
                named(
                    "INTERCEPTOR_POST_CUSTOM_ANALYTIC"
                )
            ),
            debugInterceptors = scope.get<Set<@JvmSuppressWildcards Interceptor>>(
                named(
                    "DEBUG_INTERCEPTOR"
                )
            ),
            config = scope.get<Config>()
        )
}

package app.post.android.core.di

import app.post.data.core.config.Config
import app.post.data.core.extension.initOkHttpClient
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object OkHttpClientDefinition : (Scope, DefinitionParameters) -> OkHttpClient {
    /**
     * Both interceptor sets have the same type, so only the qualifier tells them apart.
     * DEBUG_INTERCEPTOR must still be registered even with isDebug false, or this throws.
     */
    override fun invoke(`$this$single`: Scope, it: DefinitionParameters): OkHttpClient =
        initOkHttpClient(
            isDebug = false,
            interceptors = `$this$single`.get<Set<@JvmSuppressWildcards Interceptor>>(),
            debugInterceptors = `$this$single`.get<Set<@JvmSuppressWildcards Interceptor>>(
                named(
                    "DEBUG_INTERCEPTOR"
                )
            ),
            config = `$this$single`.get<Config>()
        )
}

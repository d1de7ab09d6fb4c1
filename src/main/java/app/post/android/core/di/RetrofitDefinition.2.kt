package app.post.android.core.di

import app.post.data.core.extension.initRetrofit
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object RetrofitDefinition : (Scope, DefinitionParameters) -> Retrofit {
    /**
     * Uses the unqualified OkHttpClient, not ANALYTIC_OKHTTP. The URL is its own literal, not the
     * POST_KEY_BASE_URL value.
     */
    override fun invoke(`$this$single`: Scope, it: DefinitionParameters): Retrofit = initRetrofit(
        baseUrl = "https://backend.shop-service.example/",
        gson = `$this$single`.get(),
        okHttpClient = `$this$single`.get()
    )
}

/*
 * Registers the analytics Retrofit and OkHttpClient under qualifiers, keeping them apart from the
 * unqualified definitions NetModuleBlock registers for the same types.
 */
package app.post.android.core.di

import org.koin.core.module.Module
import org.koin.core.qualifier.named

internal object NetworkAnalyticModuleBlock : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single(named("ANALYTIC_RETROFIT")) { AnalyticRetrofitDefinition(this, it) }
        module.single(named("ANALYTIC_OKHTTP")) { AnalyticOkHttpClientDefinition(this, it) }
    }
}

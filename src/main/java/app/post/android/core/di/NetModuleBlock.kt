/*
 * Registers the core networking definitions into a Koin module, each lambda handing its scope and
 * parameters straight to a Definition object.
 */
package app.post.android.core.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named

internal object NetModuleBlock : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Koin creates singles when they are first requested, so the declaration order below does
        // not limit which definitions may depend on each other.
        module.single { GsonDefinition(this, it) }
        module.single { RetrofitDefinition(this, it) }
        module.single { OkHttpClientDefinition(this, it) }
        module.single { NetworkUtilDefinition(this, it) }
        module.single { NetworkStatusTrackerDefinition(this, it) }
        module.single { NTPClockDefinition(this, it) }
        // Only lookups naming "POST_KEY_BASE_URL" reach this instance.
        module.single(named("POST_KEY_BASE_URL")) { BaseUrlDefinition(this, it) }
        module.viewModel { NetworkViewModelDefinition(this, it) }
    }
}

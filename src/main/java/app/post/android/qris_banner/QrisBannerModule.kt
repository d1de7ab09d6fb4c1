/*
 * Registers a Koin view-model factory for QrisBannerViewModel and fills its three constructor
 * arguments from the container.
 */
package app.post.android.qris_banner

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val qrisBannerModule = module {
    viewModel { QrisBannerViewModel(get(), get(), get()) }
}

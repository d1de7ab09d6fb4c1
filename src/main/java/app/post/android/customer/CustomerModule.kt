/*
 * Registers the customer view models with Koin, and each one is built from constructor arguments
 * that Koin resolves through get().
 */
package app.post.android.customer

import app.post.android.customer.detail.CustomerDetailViewModel
import app.post.android.customer.preview.CustomerPreviewViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val customerModule = module {
    // The three get() calls are resolved by type for the preview view model's constructor.
    viewModel {
        CustomerPreviewViewModel(
            get(),
            get(),
            get()
        )
    }
    viewModel { CustomerDetailViewModel(get()) }
    viewModel { CustomerViewModel(get(), get()) }
}

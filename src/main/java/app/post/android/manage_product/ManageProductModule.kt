/*
 * A Koin module for the manage-product feature. It provides one shared ManageProductInteractor and
 * three view models whose parameters Koin resolves by type. Every get() must find a matching
 * definition in some loaded module, or creating the object fails.
 */
package app.post.android.manage_product

import app.post.android.manage_product.product.ProductViewModel
import app.post.android.manage_product.product.detail.ProductDetailViewModel
import app.post.data.manage_product.ManageProductInteractor
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val manageProductModule = module {
    // With single, every consumer receives this same interactor instance.
    single {
        ManageProductInteractor(get(), get(), get())
    }

    // Positional get() calls resolve each constructor parameter by its type.
    viewModel {
        ManageProductViewModel(get(), get(), get(), get())
    }

    // Named arguments keep each resolved dependency tied to its parameter.
    viewModel {
        ProductViewModel(
            interactor = get(),
            subsInteractor = get(),
            analyticManager = get(),
            outletInteractor = get(),
            session = get(),
            firebaseConfig = get(),
        )
    }

    viewModel {
        ProductDetailViewModel(
            manageInteractor = get(),
            interactor = get(),
            analyticManager = get(),
            outletInteractor = get(),
            session = get(),
            firebaseConfig = get()
        )
    }
}

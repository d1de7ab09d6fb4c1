/*
 * Declares for Koin how the cashier feature's objects are built: one cart interactor and one order
 * interactor, plus the screens' view models for each owner. Nothing is built when the module
 * loads. Each get() is resolved when its object is first asked for, so a type that no loaded
 * module provides fails only at that point.
 */
package app.post.android.cashier

import app.post.android.cashier.add_to_cart.AddToCartViewModel
import app.post.android.cashier.cart.detail.CartDetailViewModel
import app.post.android.cashier.cart.item.CartItemViewModel
import app.post.android.cashier.catalog.CatalogViewModel
import app.post.android.cashier.catalog.choosevariant.ChooseVariantViewModel
import app.post.android.cashier.catalog.favorite.FavoriteViewModel
import app.post.android.cashier.order.detail.OrderDetailContentViewModel
import app.post.android.cashier.order.detail.item.OrderItemViewModel
import app.post.android.cashier.order.online_receipt.OnlineReceiptViewModel
import app.post.android.cashier.order.saved.OrderSavedViewModel
import app.post.data.cashier.cart.CartInteractor
import app.post.data.cashier.order.OrderInteractor
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The cart and the orders, and the view models of the cashier screens. Each get() resolves a
 * constructor argument by type from the loaded modules.
 */
val cashierModule = module {
    // single keeps one CartInteractor in the container, so each view model here that takes one
    // gets the same instance.
    single { CartInteractor(get(), get(), get(), get(), get()) }
    single { OrderInteractor(get(), get(), get(), get(), get(), get(), get(), get(), get()) }

    // viewModel keeps one instance per activity or fragment owner, and that instance survives
    // configuration changes until the owner is finished.
    viewModel { CashierViewModel(get(), get(), get(), get()) }
    viewModel { CatalogViewModel(get(), get(), get(), get(), get()) }
    viewModel { ChooseVariantViewModel() }
    viewModel { FavoriteViewModel(get(), get()) }
    // Each get() takes its type from the parameter in its position, so two parameters of one type
    // receive the same definition.
    viewModel { AddToCartViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { CartDetailViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { CartItemViewModel(get(), get(), get(), get()) }
    viewModel { OrderSavedViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { OrderDetailContentViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { OrderItemViewModel(get(), get()) }
    viewModel { OnlineReceiptViewModel(get(), get(), get()) }
}

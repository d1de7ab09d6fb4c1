package app.post.android.order_history

import app.post.android.order_history.detail.OrderHistoryContentViewModel
import app.post.android.order_history.refund.OrderHistoryRefundViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The view models of the transaction history screens: list, detail and refund.
 */
val orderHistoryModule = module {
    viewModel { OrderHistoryViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { OrderHistoryContentViewModel(get(), get(), get(), get(), get()) }
    viewModel { OrderHistoryRefundViewModel(get()) }
}

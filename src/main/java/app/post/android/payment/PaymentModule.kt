package app.post.android.payment

import app.post.android.payment.success.PaymentSuccessViewModel
import app.post.android.payment.tab.cash.PaymentCashViewModel
import app.post.android.payment.tab.cashless.PaymentCashlessViewModel
import app.post.data.payment.PaymentInteractor
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Payments and the view models of the checkout screens. Each get() resolves a constructor argument
 * by type from the loaded modules.
 */
val paymentModule = module {
    single { PaymentInteractor(get(), get(), get(), get(), get(), get(), get(), get()) }

    viewModel { PaymentCheckoutViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { PaymentCheckoutViewModelV2(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { PaymentCashViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { PaymentCashlessViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { PaymentSuccessViewModel(get(), get(), get(), get(), get()) }
}

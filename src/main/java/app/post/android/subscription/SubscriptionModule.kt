/*
 * Registers the subscription feature with Koin: one shared interactor and five view models, each
 * built from dependencies that Koin resolves by type when first requested.
 */
package app.post.android.subscription

import app.post.android.subscription.history.SubsHistoryViewModel
import app.post.android.subscription.history.detail.SubsHistoryDetailViewModel
import app.post.android.subscription.payment.SubsPaymentViewModel
import app.post.android.subscription.subs_form.SubsFormViewModel
import app.post.data.subscription.SubsInteractor
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val subscriptionModule = module {

    // Declared with single, so every view model asking for a SubsInteractor receives this same
    // instance.
    single { SubsInteractor(get(), get(), get(), get(), get()) }

    // Each viewModel entry creates a fresh instance tied to the Android ViewModel lifecycle of its
    // owner.
    viewModel { SubscriptionViewModel(get()) }
    viewModel { SubsFormViewModel(get(), get(), get(), get()) }
    viewModel { SubsPaymentViewModel(get(), get(), get()) }
    viewModel { SubsHistoryViewModel(get(), get()) }
    viewModel { SubsHistoryDetailViewModel(get(), get()) }

}

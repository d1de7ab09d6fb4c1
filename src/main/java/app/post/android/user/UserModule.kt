/*
 * Registers the user feature with Koin. The two interactors are singles, built once on first
 * request and then reused. Each view model is a viewModel factory, so every screen that asks for
 * one gets its own instance tied to that screen.
 */
package app.post.android.user

import app.post.android.user.login.LoginViewModel
import app.post.android.user.login.cashier.LoginCashierViewModel
import app.post.android.user.login.cashier.device_activation.LoginDeviceActivationViewModel
import app.post.android.user.login.cashier.input_pin.LoginCashierPINViewModel
import app.post.android.user.login.forgot_pass.ForgotPassViewModel
import app.post.android.user.login.owner_staff.LoginOwnerViewModel
import app.post.android.user.logout.LogoutViewModel
import app.post.android.user.register.RegisterViewModel
import app.post.android.user.register.businesss_info.RegisterBusinessViewModel
import app.post.data.user.UserInteractor
import app.post.data.user.login.LoginInteractor
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Sign-up, login and logout. Each get() is resolved by the constructor parameter's type when the
 * instance is first created; the interactors are singles shared with Splash, Home and the other
 * features that ask for them.
 */
val userModule = module {
    // Each get() fills one constructor parameter, in order. A new UserInteractor parameter needs
    // another get() here and a binding for its type in some loaded module.
    single {
        UserInteractor(
            get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get()
        )
    }
    // Ten get() calls, one for each LoginInteractor constructor parameter.
    single { LoginInteractor(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }

    viewModel { UserViewModel(get(), get()) }
    viewModel {
        // Also requested by screens outside this feature, such as the shift end print screen. Each
        // of them receives its own instance.
        LogoutViewModel(
            get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get()
        )
    }
    viewModel { LoginViewModel(get(), get(), get()) }
    viewModel { LoginOwnerViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { ForgotPassViewModel(get()) }
    viewModel { LoginDeviceActivationViewModel(get(), get()) }
    viewModel { LoginCashierViewModel(get(), get()) }
    viewModel {
        // Fifteen arguments. The count and the parameter types must match the constructor, or
        // resolving fails when the screen first asks for it.
        LoginCashierPINViewModel(
            get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get()
        )
    }
    viewModel { RegisterViewModel(get(), get()) }
    viewModel { RegisterBusinessViewModel(get(), get(), get(), get(), get(), get()) }
}

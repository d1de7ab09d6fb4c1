/*
 * Registers SplashViewModel with Koin, resolving all eight constructor dependencies from the
 * container.
 */
package app.post.android.splash

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val splashModule = module {

    viewModel<SplashViewModel> {
        SplashViewModel(get(), get(), get(), get(), get(), get(), get(), get())
    }
}

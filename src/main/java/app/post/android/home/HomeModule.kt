/*
 * Registers home screen dependencies with Koin: a new FastItemAdapter for each injection, plus the
 * HomeViewModel.
 */
package app.post.android.home

import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val homeModule = module {
    factory { FastItemAdapter<IItem<*>>() }
    // Each of the 17 get() calls is resolved by the type at its position, so the calls must match
    // HomeViewModel's constructor.
    viewModel { HomeViewModel(
        get(),get(),get(),get(),get(),get(),get(),get(),get(),get(),get(),get(),get(),get(), get(), get(), get()
    ) }
}

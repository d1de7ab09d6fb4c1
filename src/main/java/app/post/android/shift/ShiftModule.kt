/*
 * Koin module for the shift screens: one shared ShiftInteractor plus a ViewModel factory for each
 * shift screen, with every get() resolved by its constructor parameter's type from the loaded Koin
 * graph.
 */
package app.post.android.shift

import app.post.android.shift.cashflow.add.ShiftAddCashflowViewModel
import app.post.android.shift.cashflow.edit.ShiftEditCashFlowViewModel
import app.post.android.shift.cashflow.list.ShiftCashflowViewModel
import app.post.android.shift.cashflow.preview.ShiftPreviewCashFlowViewModel
import app.post.android.shift.detail.ShiftDetailViewModel
import app.post.android.shift.end.ShiftEndViewModel
import app.post.android.shift.history.ShiftHistoryViewModel
import app.post.android.shift.manage.ShiftManageViewModel
import app.post.android.shift.start.ShiftStartViewModel
import app.post.data.shift.ShiftInteractor
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val shiftModule = module {
    // single keeps one instance for the container, so any ViewModel requesting ShiftInteractor
    // shares it.
    single { ShiftInteractor(get(), get(), get(), get(), get(), get()) }

    // Each get() is resolved only when this ViewModel is first requested, so a missing binding
    // fails then, not at startup.
    viewModel { ShiftStartViewModel(get(), get(), get(), get()) }
    viewModel { ShiftHistoryViewModel(get(), get(), get()) }
    viewModel { ShiftEndViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { ShiftCashflowViewModel(get()) }
    viewModel { ShiftViewModel(get(), get(), get()) }
    viewModel { ShiftAddCashflowViewModel(get(), get(), get(), get(), get()) }
    viewModel { ShiftPreviewCashFlowViewModel(get(), get()) }
    viewModel { ShiftEditCashFlowViewModel(get(), get(), get()) }
    viewModel { ShiftManageViewModel(get()) }
    viewModel { ShiftDetailViewModel(get(), get()) }
}

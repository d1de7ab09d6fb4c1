package app.post.android.report

import app.post.android.report.category.ExpenseCategoryChooseViewModel
import app.post.android.report.category.detail.ExpenseCategoryDetailViewModel
import app.post.android.report.detail.ReportDetailViewModel
import app.post.android.report.expense.ExpenseViewModel
import app.post.android.report.expense.detail.ExpenseDetailViewModel
import app.post.data.report.ReportInteractor
import app.post.data.report.expense.ExpenseInteractor
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Report and expense screens. The APIs, SubsInteractor, OutletInteractor, Session, Config,
 * NTPClock and AnalyticManager are bound by other modules; each get() resolves by type.
 */
val reportModule = module {
    single { ReportInteractor(get(), get()) }
    single { ExpenseInteractor(get(), get()) }

    viewModel { ReportViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { ReportDetailViewModel(get(), get(), get(), get()) }
    viewModel { ExpenseViewModel(get(), get(), get(), get()) }
    viewModel { ExpenseDetailViewModel(get()) }
    viewModel { ExpenseCategoryChooseViewModel(get()) }
    viewModel { ExpenseCategoryDetailViewModel(get()) }
}

/*
 * Wires the easy order screens into Koin dependency injection. Two interactors are registered as
 * shared singletons and nine view models as view-model-scoped factories, and each get() is
 * resolved by parameter type when the instance is first created.
 */
package app.post.android.easy_order

import app.post.android.easy_order.bank_account.BankAccountEasyOrderViewModel
import app.post.android.easy_order.bank_account.detail.BankAccountDetailEasyOrderViewModel
import app.post.android.easy_order.bank_account.detail.edit.EditBankAccountViewModel
import app.post.android.easy_order.bank_account.detail.edit.otp.EditBankAccountOTPViewModel
import app.post.android.easy_order.bank_account.list_bank.ListBankEasyOrderViewModel
import app.post.android.easy_order.barcode.BarcodeEasyOrderViewModel
import app.post.android.easy_order.create.CreateEasyOrderViewModel
import app.post.android.easy_order.list_outlet_setting.ListOutletSettingEasyOrderViewModel
import app.post.android.easy_order.preview.PreviewEasyOrderViewModel
import app.post.data.bank.BankInteractor
import app.post.data.easy_order.EasyOrderInteractor
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val easyOrderModule = module {
    // One EasyOrderInteractor instance is shared by every view model below that asks for it, and
    // its five arguments must be registered in a loaded module or resolution fails on first
    // request.
    single { EasyOrderInteractor(get(), get(), get(), get(), get()) }
    single { BankInteractor(get()) }
    // viewModel builds a fresh instance per owner, which the androidx ViewModel store keeps across
    // configuration changes.
    viewModel { CreateEasyOrderViewModel(get(), get(), get(), get()) }
    viewModel { ListBankEasyOrderViewModel(get()) }
    viewModel { BankAccountEasyOrderViewModel(get(), get(), get()) }
    viewModel { BankAccountDetailEasyOrderViewModel(get(), get(), get()) }
    viewModel { PreviewEasyOrderViewModel(get(), get()) }
    viewModel { ListOutletSettingEasyOrderViewModel(get()) }
    viewModel { BarcodeEasyOrderViewModel(get()) }
    viewModel { EditBankAccountViewModel(get()) }
    viewModel { EditBankAccountOTPViewModel(get(), get(), get()) }
}

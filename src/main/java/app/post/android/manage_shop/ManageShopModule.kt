/*
 * Registers the shop-management feature with Koin: interactors are declared as `single`, so one
 * instance per Koin context is built on first request, and each view model is declared with
 * `viewModel`, so it is created per ViewModelStoreOwner. Data flows from APIs, prefs and
 * repositories into the interactors, and from the interactors into the view models. Several
 * interactors depend on one another: EmployeeInteractor feeds OutletInteractor, and
 * OutletInteractor and ReceiptInteractor feed ManageInteractor. Koin resolves each `get` lazily,
 * so the order of declarations inside this block does not matter.
 */
package app.post.android.manage_shop

import app.post.android.analytics.AnalyticManager
import app.post.android.manage_shop.device.DevicesViewModel
import app.post.android.manage_shop.employee.EmployeeViewModel
import app.post.android.manage_shop.employee.detail.EmployeeDetailViewModel
import app.post.android.manage_shop.outlet.OutletViewModel
import app.post.android.manage_shop.outlet.detail.OutletDetailViewModel
import app.post.android.manage_shop.payment_method.ManagePaymentMethodViewModel
import app.post.android.manage_shop.payment_method.list_bank.ListBankViewModel
import app.post.android.manage_shop.payment_method.qris.AutoFilledQrisActivationViewModel
import app.post.android.manage_shop.payment_method.qris.QrisActivationViewModel
import app.post.android.manage_shop.payment_method.qris_otp.QrisOtpViewModel
import app.post.android.manage_shop.role.RoleViewModel
import app.post.android.manage_shop.role.detail.RoleDetailViewModel
import app.post.data.bank.BankInteractor
import app.post.data.cashier.order.OrderInteractor
import app.post.data.core.config.Config
import app.post.data.core.ntp.NTPClock
import app.post.data.core.session.Session
import app.post.data.core.shared_pref.ActiveDevicePref
import app.post.data.core.shared_pref.ManagePref
import app.post.data.file.FileInteractor
import app.post.data.manage_product.ManageProductInteractor
import app.post.data.manage_product.ManageProductRepository
import app.post.data.manage_shop.ManageInteractor
import app.post.data.manage_shop.ManageRepository
import app.post.data.manage_shop.api.ManageAPI
import app.post.data.manage_shop.employee.EmployeeInteractor
import app.post.data.manage_shop.employee.EmployeeRepository
import app.post.data.manage_shop.employee.api.EmployeeAPI
import app.post.data.manage_shop.outlet.OutletInteractor
import app.post.data.manage_shop.payment_method.PaymentMethodRepository
import app.post.data.manage_shop.print_receipt.ReceiptInteractor
import app.post.data.manage_shop.print_receipt.ReceiptRepository
import app.post.data.manage_shop.print_receipt.api.ReceiptAPI
import app.post.data.manage_shop.role.RoleInteractor
import app.post.data.manage_shop.role.api.RoleAPI
import app.post.data.payment.PaymentInteractor
import app.post.data.payment.api.PaymentAPI
import app.post.data.shift.ShiftInteractor
import app.post.data.subscription.SubsInteractor
import app.post.data.user.UserInteractor
import app.post.data.user.UserRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Types such as RoleAPI, Config, Session and the repositories are not declared here, so the
 * modules that declare them must be loaded together with this one. Otherwise the lookup fails at
 * runtime when the definition is first requested.
 */
val manageShopModule = module {
    // Role
    single { RoleInteractor(get<RoleAPI>(), get<Config>()) }
    // RoleViewModel and RoleDetailViewModel receive the same RoleInteractor singleton, so any
    // state it keeps is shared between both screens.
    viewModel { RoleViewModel(get<RoleInteractor>(), get<Config>()) }
    viewModel { RoleDetailViewModel(get<RoleInteractor>(), get<AnalyticManager>()) }

    // Employee
    single {
        // Because this is a single, the three employee-related view models and OutletInteractor
        // all receive this same instance.
        EmployeeInteractor(
            get<ManageAPI>(),
            get<EmployeeAPI>(),
            get<ActiveDevicePref>(),
            get<Config>(),
            get<EmployeeRepository>()
        )
    }
    // Resolving this view model builds the whole chain on first use: ManageInteractor needs
    // OutletInteractor, which in turn needs EmployeeInteractor.
    viewModel {
        EmployeeViewModel(
            get<EmployeeInteractor>(),
            get<ManageInteractor>(),
            get<OutletInteractor>(),
            get<Config>()
        )
    }
    viewModel { DevicesViewModel(get<EmployeeInteractor>(), get<Config>()) }
    viewModel {
        EmployeeDetailViewModel(
            get<EmployeeInteractor>(),
            get<RoleInteractor>(),
            get<Config>()
        )
    }

    // Outlet
    single {
        // This depends on EmployeeInteractor, and EmployeeInteractor does not depend on
        // OutletInteractor, so resolution has no cycle.
        OutletInteractor(
            get<ManageAPI>(),
            get<Config>(),
            get<EmployeeInteractor>(),
            get<Session>(),
            get<ManageRepository>()
        )
    }
    viewModel { OutletViewModel(get<OutletInteractor>(), get<Config>()) }
    viewModel { OutletDetailViewModel(get<OutletInteractor>()) }

    // Print Receipt
    single {
        // No view model in this module takes ReceiptInteractor directly except ManageViewModel;
        // ManageInteractor also receives this same singleton.
        ReceiptInteractor(
            get<ManageAPI>(),
            get<ReceiptAPI>(),
            get<NTPClock>(),
            get<Session>(),
            get<Config>(),
            get<ReceiptRepository>()
        )
    }

    // Manage Shop
    single {
        // The sixteen arguments are positional, so their order must follow the constructor's
        // parameter order. Each `get` names its type explicitly, so a reordering that mixes types
        // shows up as a compile error rather than a wrong injection.
        ManageInteractor(
            get<ManageAPI>(),
            get<PaymentAPI>(),
            get<ManagePref>(),
            get<FileInteractor>(),
            get<UserInteractor>(),
            get<ManageProductInteractor>(),
            get<OrderInteractor>(),
            get<OutletInteractor>(),
            get<ActiveDevicePref>(),
            get<ReceiptInteractor>(),
            get<Config>(),
            get<Session>(),
            get<UserRepository>(),
            get<PaymentMethodRepository>(),
            get<ManageProductRepository>(),
            get<ManageRepository>()
        )
    }
    // ManageViewModel and ManageShopViewModel live in this package, which is why neither has an
    // import.
    viewModel {
        ManageViewModel(
            get<ManageInteractor>(),
            get<UserInteractor>(),
            get<SubsInteractor>(),
            get<OutletInteractor>(),
            get<ReceiptInteractor>(),
            get<ManageProductInteractor>(),
            get<AnalyticManager>(),
            get<Session>(),
            get<Config>()
        )
    }

    viewModel {
        ManageShopViewModel(
            get<UserInteractor>(),
            get<ManageInteractor>(),
            get<OutletInteractor>(),
            get<AnalyticManager>(),
            get<Config>(),
            get<ShiftInteractor>()
        )
    }
    // The payment-method and QRIS view models share the PaymentInteractor and BankInteractor
    // singletons, which come from other modules.
    viewModel {
        ManagePaymentMethodViewModel(
            get<ManageInteractor>(),
            get<PaymentInteractor>(),
            get<Session>(),
            get<Config>(),
            get<AnalyticManager>()
        )
    }
    viewModel {
        QrisActivationViewModel(
            get<BankInteractor>(),
            get<ManageInteractor>(),
            get<PaymentInteractor>()
        )
    }
    viewModel { ListBankViewModel(get<BankInteractor>()) }
    // QrisOtpViewModel gets the same NTPClock instance that is injected into ReceiptInteractor.
    viewModel { QrisOtpViewModel(get<Session>(), get<PaymentInteractor>(), get<NTPClock>()) }
    // This view model takes the same interactors as QrisActivationViewModel, in a different order,
    // and adds AnalyticManager.
    viewModel {
        AutoFilledQrisActivationViewModel(
            get<PaymentInteractor>(),
            get<BankInteractor>(),
            get<ManageInteractor>(),
            get<AnalyticManager>()
        )
    }

}

/*
 * Applied to a Koin Module, this fills it with one singleton definition per service interface,
 * seventeen in all. Each definition lambda passes its Scope and the caller's DefinitionParameters
 * to a separate factory object. The module therefore decides only the binding type and lifetime,
 * while each factory decides how the instance is built.
 */
package app.post.android.core.di

import app.post.data.analytics.api.AnalyticCustomAPI
import app.post.data.bank.api.BankAPI
import app.post.data.cashier.order.api.OrderAPI
import app.post.data.easy_order.api.EasyOrderAPI
import app.post.data.file.api.FileAPI
import app.post.data.manage_product.api.ManageProductAPI
import app.post.data.manage_shop.api.ManageAPI
import app.post.data.manage_shop.employee.api.EmployeeAPI
import app.post.data.manage_shop.print_receipt.api.ReceiptAPI
import app.post.data.manage_shop.role.api.RoleAPI
import app.post.data.payment.api.PaymentAPI
import app.post.data.report.api.ReportAPI
import app.post.data.report.expense.api.ExpenseAPI
import app.post.data.shift.api.ShiftAPI
import app.post.data.subscription.api.SubsAPI
import app.post.data.sync.api.SyncAPI
import app.post.data.user.api.UserAPI

import org.koin.core.module.Module

// Registers every Retrofit service interface as a singleton in the root scope.
object ApiModuleDefinition : (Module) -> Unit {
    /**
     * Because single definitions are created lazily, no factory runs during this call. Each runs
     * the first time its interface is requested, and that instance is reused for every later
     * request.
     */
    override fun invoke(module: Module) {
        module.single<ManageAPI> { ManageAPIProvider.invoke(this, it) }
        module.single<UserAPI> { UserAPIProvider.invoke(this, it) }
        module.single<SubsAPI> { SubsAPIProvider.invoke(this, it) }
        module.single<FileAPI> { FileAPIProvider.invoke(this, it) }
        module.single<ShiftAPI> { ShiftAPIProvider.invoke(this, it) }
        // The report, employee, easy-order and product-management factories shown all pull
        // Retrofit from the scope. A Retrofit definition must therefore be resolvable before any
        // of those interfaces is first requested.
        module.single<ReportAPI> { ReportApiFactory.invoke(this, it) }
        module.single<EmployeeAPI> { EmployeeApiFactory.invoke(this, it) }
        module.single<EasyOrderAPI> { EasyOrderApiFactory.invoke(this, it) }
        module.single<ManageProductAPI> { ManageProductApiFactory.invoke(this, it) }
        module.single<BankAPI> { BankAPIProvider.invoke(this, it) }
        module.single<OrderAPI> { OrderAPIProvider.invoke(this, it) }
        module.single<PaymentAPI> { PaymentAPIProvider.invoke(this, it) }
        module.single<ExpenseAPI> { ExpenseAPIProvider.invoke(this, it) }
        module.single<ReceiptAPI> { ReceiptAPIProvider.invoke(this, it) }
        module.single<RoleAPI> { RoleAPIProvider.invoke(this, it) }
        module.single<SyncAPI> { SyncAPIProvider.invoke(this, it) }
        module.single<AnalyticCustomAPI> { AnalyticCustomAPIProvider.invoke(this, it) }
    }
}

/*
 * Binds each of the twelve repository interfaces to its definition object as a Koin singleton, so
 * every consumer asking for that interface shares one instance. The object is itself a (Module) ->
 * Unit, so it runs against whichever Koin module it is handed.
 */
package app.post.android.core.di

import app.post.data.cashier.cart.CartRepository
import app.post.data.cashier.order.OrderRepository
import app.post.data.manage_product.ManageProductRepository
import app.post.data.manage_shop.ManageRepository
import app.post.data.manage_shop.employee.EmployeeRepository
import app.post.data.manage_shop.payment_method.PaymentMethodRepository
import app.post.data.manage_shop.print_receipt.ReceiptRepository
import app.post.data.payment.PaymentRepository
import app.post.data.printer.PrinterRepository
import app.post.data.shift.ShiftRepository
import app.post.data.subscription.SubsRepository
import app.post.data.user.UserRepository
import org.koin.core.module.Module

internal object RepositoryModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Each type argument is the key callers must request, and a single is built on first
        // request, so a missing dependency only shows up when that repository is first injected.
        // Binding the same interface twice would clash.
        with(module) {
            single<CartRepository>(definition = CartRepositoryDefinition)
            single<OrderRepository>(definition = OrderRepositoryDefinition)
            single<UserRepository>(definition = UserRepositoryDefinition)
            single<PaymentRepository>(definition = PaymentRepositoryDefinition)
            single<PaymentMethodRepository>(definition = PaymentMethodRepositoryDefinition)
            single<ReceiptRepository>(definition = ReceiptRepositoryDefinition)
            single<SubsRepository>(definition = SubsRepositoryDefinition)
            single<ManageProductRepository>(definition = ManageProductRepositoryDefinition)
            single<EmployeeRepository>(definition = EmployeeRepositoryDefinition)
            single<ManageRepository>(definition = ManageRepositoryDefinition)
            single<PrinterRepository>(definition = PrinterRepositoryDefinition)
            single<ShiftRepository>(definition = ShiftRepositoryDefinition)
        }
    }
}

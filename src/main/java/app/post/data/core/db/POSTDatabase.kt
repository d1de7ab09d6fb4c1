/*
 * Declares the app's Room SQLite database: every class in the entities list becomes a table, and
 * Room generates the code behind each abstract DAO accessor. The companion's init builds the
 * database under a fixed file name and registers the migrations from listMigration, so a device
 * holding an older schema is upgraded to DATABASE_VERSION when the database is first opened.
 * Room's builder opens nothing until first use, and each init call returns a new object over the
 * same file, so callers should create it once and share it. Raising the version without a
 * migration path makes Room throw on open.
 */
package app.post.data.core.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec

import app.post.data.cashier.cart.db.CartDAO
import app.post.data.cashier.order.db.OrderDAO
import app.post.data.core.db.migration.listMigration
import app.post.data.manage_product.product.db.ProductDAO
import app.post.data.manage_shop.db.ManageDAO
import app.post.data.manage_shop.employee.db.EmployeeDAO
import app.post.data.manage_shop.payment_method.db.PaymentMethodDAO
import app.post.data.manage_shop.print_receipt.db.ReceiptDAO
import app.post.data.payment.db.PaymentDAO
import app.post.data.printer.db.PrinterDAO
import app.post.data.shift.db.ShiftDAO
import app.post.data.subscription.db.SubsDAO
import app.post.data.user.db.UserDAO

/**
 * Adding, removing or changing any entity here changes the schema, so DATABASE_VERSION must go up
 * and a migration must cover the step; exportSchema false means Room writes no schema JSON at
 * build time.
 */
@Database(
    entities = [
        app.post.data.printer.obsolete.cache.PrinterDetalSpecCache::class,
        app.post.data.user.db.cache.UserCache::class,
        app.post.data.manage_product.product.db.cache.ProductCache::class,
        app.post.data.manage_product.category.db.cache.CategoryCache::class,
        app.post.data.manage_product.service_type.db.cache.ServiceTypeCache::class,
        app.post.data.manage_product.discount.db.cache.DiscountCache::class,
        app.post.data.manage_shop.payment_method.db.cache.PaymentMethodGroupCache::class,
        app.post.data.shift.db.cache.ShiftCache::class,
        app.post.data.shift.cashflow.db.cache.ShiftCashFlowCache::class,
        app.post.data.shift.db.cache.ShiftEmployeeCache::class,
        app.post.data.printer.obsolete.cache.PrinterCache::class,
        app.post.data.printer.obsolete.cache.PrintingTypeCache::class,
        app.post.data.manage_shop.extra_charge.db.cache.TaxAndServiceChargeGroupCache::class,
        app.post.data.cashier.favorite.db.cache.FavoriteCache::class,
        app.post.data.manage_shop.device.db.cache.DeviceCache::class,
        app.post.data.manage_shop.outlet.db.cache.OutletCache::class,
        app.post.data.manage_shop.obsolete.cache.EmployeeCache::class,
        app.post.data.manage_shop.customer.db.cache.CustomerCache::class,
        app.post.data.manage_shop.print_receipt.db.cache.ReceiptCache::class,
        app.post.data.cashier.order.db.cache.OrderCache::class,
        app.post.data.cashier.order.db.cache.OrderItemCache::class,
        app.post.data.manage_product.product.db.cache.ProductPricingCache::class,
        app.post.data.shift.db.cache.ShiftAutoCache::class,
        app.post.data.user.district.db.cache.DistrictCache::class,
        app.post.data.user.db.cache.UserInfoCache::class,
        app.post.data.user.db.cache.SyncCache::class,
        app.post.data.subscription.db.cache.SubsCheckCache::class,
        app.post.data.subscription.obsolete.cache.SubsCache::class,
        app.post.data.cashier.order.db.cache.OrderDiscountPaymentCache::class,
        app.post.data.cashier.order.db.cache.OrderDiscountProductCache::class,
        app.post.data.cashier.order.db.cache.OrderExtraChargeCache::class,
        app.post.data.cashier.order.db.cache.OrderComboCache::class,
        app.post.data.user.db.cache.BusinessCategoryCache::class,
        app.post.data.manage_product.product.db.cache.ProductOutletCache::class,
        app.post.data.cashier.cart.db.cache.CartCache::class,
        app.post.data.cashier.cart.db.cache.CartServiceTypeCache::class,
        app.post.data.cashier.cart.db.cache.CartDiscountCache::class,
        app.post.data.cashier.cart.db.cache.CartCustomerCache::class,
        app.post.data.cashier.cart.db.cache.CartChargeCache::class,
        app.post.data.cashier.cart.db.cache.CartItemCache::class,
        app.post.data.cashier.cart.db.cache.CartItemServiceTypeCache::class,
        app.post.data.cashier.cart.db.cache.CartItemDiscountCache::class,
        app.post.data.cashier.cart.db.cache.CartItemProductPriceCache::class,
        app.post.data.cashier.cart.obsolete.cache.CartQueueCache::class,
        app.post.data.user.db.cache.ActiveDeviceCache::class,
        app.post.data.manage_shop.employee.db.cache.EmployeeCache::class,
        app.post.data.manage_shop.employee.db.cache.EmployeeOutletCache::class,
        app.post.data.shift.obsolete.cache.ShiftTrxCache::class,
        app.post.data.shift.obsolete.cache.ShiftTrxCashlessCache::class,
        app.post.data.payment.db.cache.PaymentCache::class,
        app.post.data.cashier.order.obsolete.cache.OrderCalculationCache::class,
        app.post.data.cashier.order.obsolete.cache.DebitBreakdownCalculationCache::class,
        app.post.data.manage_shop.print_receipt.db.cache.ReceiptQueueCache::class,
        app.post.data.cashier.order.db.cache.OrderItemChangedCache::class,
        app.post.data.manage_product.product.db.cache.VariantOption::class,
        app.post.data.manage_product.product.db.cache.CrossedVariantOption::class,
        app.post.data.printer.db.cache.PrintingTypeCache::class,
        app.post.data.printer.db.cache.PrinterCache::class,
        app.post.data.shift.db.cache.ShiftDetailCache::class,
        app.post.data.shift.db.cache.ShiftOrderCalculationCache::class,
        app.post.data.shift.db.cache.ShiftTotalOrderCalculationCache::class,
        app.post.data.shift.db.cache.ShiftPaymentCache::class,
        app.post.data.shift.db.cache.ShiftPaymentMethodCache::class,
        app.post.data.shift.db.cache.ShiftDetailEmployeeCache::class,
        app.post.data.shift.cashflow.db.cache.ShiftDetailCashflowCache::class,
        app.post.data.manage_shop.payment_method.db.cache.PaymentMethodOptionCache::class,
        app.post.data.core.db.test.TestCache::class
    ],
    version = POSTDatabase.DATABASE_VERSION,
    exportSchema = false
)
/**
 * Room generates the concrete subclass, so instances come from init and are never built directly.
 */
abstract class POSTDatabase : RoomDatabase() {

    // Each accessor returns a Room-generated DAO that runs its queries on this same database
    // instance.
    abstract fun cartDAO(): CartDAO
    abstract fun orderDAO(): OrderDAO
    abstract fun productDAO(): ProductDAO
    abstract fun manageDAO(): ManageDAO
    abstract fun employeeDAO(): EmployeeDAO
    abstract fun userDAO(): UserDAO
    abstract fun paymentDAO(): PaymentDAO
    abstract fun paymentMethodDAO(): PaymentMethodDAO
    abstract fun shiftDAO(): ShiftDAO
    abstract fun subsDAO(): SubsDAO
    abstract fun receiptDAO(): ReceiptDAO
    abstract fun printerDAO(): PrinterDAO

    companion object {
        private const val DATABASE_NAME = "POSTDatabase"
        /**
         * The spread operator in init requires an array, so listMigration must be an Array of
         * migrations and not a List.
         */
        private val MIGRATIONS = listMigration

        /**
         * Room compares this value with the version stored in the file and chains migrations up to
         * it; for example, a file at 34 needs migrations covering 34 to 35 and 35 to 36, or one
         * covering 34 to 36.
         */
        const val DATABASE_VERSION = 36

        /**
         * No instance is cached here, and every call builds a new database object; migrations run
         * when Room first opens the file, not inside this call.
         */
        fun init(context: Context): POSTDatabase {
            return Room.databaseBuilder(
                context,
                POSTDatabase::class.java,
                DATABASE_NAME
            ).addMigrations(
                *MIGRATIONS
            ).build()
        }
    }

    // Neither empty spec carries any Room annotation here, so on its own neither describes a
    // schema change.
    class MigrateDiscountDescriptionDeleted : AutoMigrationSpec

    class MigrateReceiptImageBitmapDeleted : AutoMigrationSpec
}

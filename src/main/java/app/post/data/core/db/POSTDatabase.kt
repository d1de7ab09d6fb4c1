package app.post.data.core.db

import android.content.Context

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
 * Each DAO accessor is backed by Room. init registers every entry of listMigration, and Room
 * throws on open when it finds no migration path from an installed version.
 */
abstract class POSTDatabase : RoomDatabase() {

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
        private val MIGRATIONS = listMigration

        /**
         * Raising this needs a migration path from every older installed version, either in
         * MIGRATIONS or as an auto migration.
         */
        const val DATABASE_VERSION = 36

        /**
         * Each call builds a new database object over the same file name.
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

    /**
     * Auto migration specs with no callbacks of their own.
     */
    class MigrateDiscountDescriptionDeleted : AutoMigrationSpec

    class MigrateReceiptImageBitmapDeleted : AutoMigrationSpec
}

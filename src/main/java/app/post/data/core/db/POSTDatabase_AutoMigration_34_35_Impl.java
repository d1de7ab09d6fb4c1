/*
 * Moves the database schema from version 34 to 35: seven text columns are added to cart_v2, then
 * orders is rebuilt under a new definition with all 39 of its columns copied across. No
 * post-migration hook is called.
 */
package app.post.data.core.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class POSTDatabase_AutoMigration_34_35_Impl extends Migration {
  public POSTDatabase_AutoMigration_34_35_Impl() {
    // The two numbers are the start and end schema versions Room matches when choosing a migration
    // path.
    super(34, 35);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    // SQLite only accepts a NOT NULL column in ADD COLUMN if it has a non-null default, so each
    // new cart_v2 column carries DEFAULT '' and existing carts read the empty string.
    db.execSQL("ALTER TABLE `cart_v2` ADD COLUMN `order_no` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `cart_v2` ADD COLUMN `refund_by` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `cart_v2` ADD COLUMN `refund_at` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `cart_v2` ADD COLUMN `refund_by_id` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `cart_v2` ADD COLUMN `shift_id` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `cart_v2` ADD COLUMN `refund_reason` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `cart_v2` ADD COLUMN `status` TEXT NOT NULL DEFAULT ''");
    // SQLite's ALTER TABLE cannot change existing column constraints or defaults, so orders is
    // recreated under a temporary name with the target definition; shift_id is its one nullable
    // column.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_orders` (`id` TEXT NOT NULL, `employee_id` TEXT NOT NULL, `employee_name` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `customer_name` TEXT NOT NULL, `customer_phone` TEXT NOT NULL, `customer_email` TEXT NOT NULL, `customer_address` TEXT NOT NULL, `delivery_address` TEXT NOT NULL, `amount` REAL NOT NULL, `order_no` TEXT NOT NULL, `order_name` TEXT NOT NULL, `status` TEXT NOT NULL, `notes` TEXT NOT NULL, `created_at` TEXT NOT NULL, `outlet_id` TEXT NOT NULL, `outlet_name` TEXT NOT NULL, `sync` INTEGER NOT NULL, `cart_id` TEXT NOT NULL, `order_source` TEXT NOT NULL, `service_id` TEXT NOT NULL, `service_type` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `cancellation_note` TEXT NOT NULL, `shift_id` TEXT, `payment_method_category` TEXT NOT NULL, `payment_method_id` TEXT NOT NULL, `payment_method_option_id` TEXT NOT NULL, `payment_method_name` TEXT NOT NULL, `payment_method_option_name` TEXT NOT NULL, `payment_reference_no` TEXT NOT NULL, `payment_amount` REAL NOT NULL, `payment_paid_amount` REAL NOT NULL, `order_repayments` TEXT NOT NULL, `integrator_id` TEXT NOT NULL, `refund_reason` TEXT NOT NULL DEFAULT '', `refund_by_id` TEXT NOT NULL DEFAULT '', `refund_by` TEXT NOT NULL DEFAULT '', `refund_at` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))");
    // Insert and select lists are in the same order, so each value lands in the column of the same
    // name; the DEFAULT '' on the refund columns applies only to omitted columns, so copied rows
    // keep their old values.
    db.execSQL("INSERT INTO `_new_orders` (`order_no`,`payment_paid_amount`,`delivery_address`,`notes`,`created_at`,`outlet_name`,`order_name`,`order_repayments`,`cart_id`,`refund_by`,`updated_at`,`service_id`,`shift_id`,`payment_method_option_name`,`refund_reason`,`id`,`customer_address`,`amount`,`cancellation_note`,`payment_method_option_id`,`customer_phone`,`payment_amount`,`employee_name`,`payment_method_name`,`sync`,`payment_reference_no`,`payment_method_category`,`service_type`,`payment_method_id`,`outlet_id`,`refund_at`,`refund_by_id`,`employee_id`,`customer_email`,`order_source`,`customer_name`,`customer_id`,`status`,`integrator_id`) SELECT `order_no`,`payment_paid_amount`,`delivery_address`,`notes`,`created_at`,`outlet_name`,`order_name`,`order_repayments`,`cart_id`,`refund_by`,`updated_at`,`service_id`,`shift_id`,`payment_method_option_name`,`refund_reason`,`id`,`customer_address`,`amount`,`cancellation_note`,`payment_method_option_id`,`customer_phone`,`payment_amount`,`employee_name`,`payment_method_name`,`sync`,`payment_reference_no`,`payment_method_category`,`service_type`,`payment_method_id`,`outlet_id`,`refund_at`,`refund_by_id`,`employee_id`,`customer_email`,`order_source`,`customer_name`,`customer_id`,`status`,`integrator_id` FROM `orders`");
    // The old table must be dropped before the rename, because the name orders is still taken
    // until then.
    db.execSQL("DROP TABLE `orders`");
    db.execSQL("ALTER TABLE `_new_orders` RENAME TO `orders`");
  }
}

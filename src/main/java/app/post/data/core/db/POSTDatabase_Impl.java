/*
 * Defines the SQLite schema behind POSTDatabase through Room's open-helper machinery, and hands
 * out one lazily built implementation per DAO interface. createOpenHelper wraps an anonymous
 * delegate at schema version 36 that creates, drops, opens and validates the tables. A fresh file
 * gets createAllTables, and a file at an older version is offered the four auto migrations from 32
 * up to 36. After a migration, onValidateSchema and onValidateSchema2 compare each live table with
 * its expected columns, foreign keys and indices. onOpen turns on foreign-key enforcement and
 * prepares the invalidation tracker, and clearAllTables empties the entity tables inside one
 * transaction.
 */
package app.post.data.core.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.post.data.cashier.cart.db.CartDAO;
import app.post.data.cashier.order.db.OrderDAO;
import app.post.data.manage_product.product.db.ProductDAO;
import app.post.data.manage_shop.db.ManageDAO;
import app.post.data.manage_shop.employee.db.EmployeeDAO;
import app.post.data.manage_shop.payment_method.db.PaymentMethodDAO;
import app.post.data.manage_shop.print_receipt.db.ReceiptDAO;
import app.post.data.payment.db.PaymentDAO;
import app.post.data.printer.db.PrinterDAO;
import app.post.data.shift.db.ShiftDAO;
import app.post.data.subscription.db.SubsDAO;
import app.post.data.user.db.UserDAO;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import android.os.Build;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import app.post.data.cashier.cart.db.CartDAO_Impl;
import app.post.data.cashier.order.db.OrderDAO_Impl;
import app.post.data.manage_product.product.db.ProductDAO_Impl;
import app.post.data.manage_shop.db.ManageDAO_Impl;
import app.post.data.manage_shop.employee.db.EmployeeDAO_Impl;
import app.post.data.manage_shop.payment_method.db.PaymentMethodDAO_Impl;
import app.post.data.manage_shop.print_receipt.db.ReceiptDAO_Impl;
import app.post.data.payment.db.PaymentDAO_Impl;
import app.post.data.printer.db.PrinterDAO_Impl;
import app.post.data.shift.db.ShiftDAO_Impl;
import app.post.data.subscription.db.SubsDAO_Impl;
import app.post.data.user.db.UserDAO_Impl;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete Room database class. The fields cache one DAO object each, and createOpenHelper
 * supplies the SQL lifecycle. The remaining overrides report tables, type converters and
 * migrations to the RoomDatabase base class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class POSTDatabase_Impl extends POSTDatabase {
  // Holds the UserDAO built by the first call to userDAO() and is null until then. Because it is
  // volatile, the unlocked null check in the getter sees a fully constructed instance written by
  // another thread.
  private volatile UserDAO _userDAO;

  // Cached ProductDAO for productDAO(). It is created at most once per database object, under the
  // lock on this instance, and later calls return it without locking.
  private volatile ProductDAO _productDAO;

  // Cached ManageDAO, which stays null until manageDAO() runs. A database that never asks for it
  // never constructs ManageDAO_Impl.
  private volatile ManageDAO _manageDAO;

  // Cached PaymentMethodDAO filled by paymentMethodDAO(). It is written only inside the
  // synchronized block but read both inside and outside it, which is why it is volatile.
  private volatile PaymentMethodDAO _paymentMethodDAO;

  // Cached ShiftDAO returned by shiftDAO(). Once set it never changes, so every caller shares the
  // same object.
  private volatile ShiftDAO _shiftDAO;

  // Cached PrinterDAO set lazily by printerDAO(), using the same double-checked pattern as the
  // other DAO fields.
  private volatile PrinterDAO _printerDAO;

  // Cached EmployeeDAO for employeeDAO(). It is null until the first request and the same instance
  // afterwards.
  private volatile EmployeeDAO _employeeDAO;

  // Cached ReceiptDAO for receiptDAO(). It is written once under the lock on this object.
  private volatile ReceiptDAO _receiptDAO;

  // Cached OrderDAO for orderDAO(). It is published through the volatile write so that the
  // unlocked fast path can return it.
  private volatile OrderDAO _orderDAO;

  // Cached SubsDAO for subsDAO(). It is created only when that getter is first called.
  private volatile SubsDAO _subsDAO;

  // Cached CartDAO for cartDAO(). It follows the same lazy, single-instance rule as the fields
  // above.
  private volatile CartDAO _cartDAO;

  // Cached PaymentDAO for paymentDAO(). It is constructed once with this database and then reused.
  private volatile PaymentDAO _paymentDAO;

  // Builds the SupportSQLiteOpenHelper that the RoomDatabase base uses for its connections. The
  // callback is a RoomOpenHelper wrapping the anonymous delegate below, which holds the SQL for
  // create, drop, open and validation. The configuration supplies the context, the file name and
  // the helper factory, so the concrete SQLite binding comes from whoever built that
  // configuration.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(36) declares schema version 36. RoomOpenHelper compares this with the version
    // stored in the file to choose between creating the schema, migrating it or simply opening it.
    // The two strings after the delegate are the identity hashes that RoomOpenHelper checks
    // against room_master_table. The first of them must stay identical to the value inserted at
    // the end of createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(36) {
      // Creates every entity table, its indices and the master table in a fresh database, in the
      // order written. RoomOpenHelper calls it when the file has no schema yet. It is also called
      // after dropAllTables when a destructive fallback replaces the schema.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS turns each statement into a no-op when the table is already present, so a
        // partly created file does not make this method throw. printer_detail_spec is keyed by the
        // text id and all five of its columns are NOT NULL. The validation block for this table
        // mirrors that with notNull true on every column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `printer_detail_spec` (`id` TEXT NOT NULL, `id_type` TEXT NOT NULL, `label` TEXT NOT NULL, `printer_name` TEXT NOT NULL, `selected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // user uses an INTEGER primary key without AUTOINCREMENT, so SQLite treats id as the rowid
        // and picks a value if none is supplied. id, access_token, access_type, save_order and
        // refund_config are required, and the other eight columns accept null. The validation
        // block for user expects exactly that split of 5 and 8.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `access_token` TEXT NOT NULL, `access_type` TEXT NOT NULL, `device_id` TEXT, `employee_id` TEXT, `outlet_id` TEXT, `employee_name` TEXT, `outlet_name` TEXT, `phone` TEXT, `email` TEXT, `save_order` INTEGER NOT NULL, `refund_config` INTEGER NOT NULL, `permission_list` TEXT, PRIMARY KEY(`id`))");
        // product is the parent of product_outlet, product_variant_option and
        // crossed_product_variant_option, all of which declare ON DELETE CASCADE. Deleting one
        // product therefore also deletes those rows while foreign keys are enforced. Among its 15
        // columns, only length, width, height and weight may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `category_id` TEXT NOT NULL, `category_name` TEXT NOT NULL, `picture_url` TEXT NOT NULL, `type` TEXT NOT NULL, `active` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `apply_on_new_outlet` INTEGER NOT NULL, `length` INTEGER, `width` INTEGER, `height` INTEGER, `weight` INTEGER, `is_having_variants` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // category has a text key and a required is_default INTEGER column. All three columns are
        // NOT NULL, so an insert must set each of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `is_default` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // service_type holds only an id and a name, both required. No table here declares a
        // foreign key to it, so the service_id and service_type text copies elsewhere are not
        // checked by SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `service_type` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // discount stores percentage, amount and max_amount as REAL, so these values pass through
        // 8-byte floating point. For example, 0.1 plus 0.2 summed in Java gives
        // 0.30000000000000004, not 0.3.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `discount` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `percentage` REAL NOT NULL, `amount` REAL NOT NULL, `max_amount` REAL NOT NULL, PRIMARY KEY(`id`))");
        // payment_method_group is referenced by payment_method_option.group_id with cascades on
        // update and delete. Changing a group id rewrites the group_id of its options, and
        // deleting a group removes its options.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `payment_method_group` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // shift declares INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite records the highest id used
        // in sqlite_sequence and never reuses an id, even after rows are deleted. The text
        // shift_id is a separate ordinary column. Of its 27 columns, only ended_by_employee_id,
        // ended_by_employee_name, ended_at and employee_id may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shift` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shift_id` TEXT NOT NULL, `outlet_id` TEXT NOT NULL, `device_id` TEXT NOT NULL, `outlet_name` TEXT NOT NULL, `device_name` TEXT NOT NULL, `initial_cash` REAL NOT NULL, `total_cash_amount` REAL NOT NULL, `total_non_cash_amount` REAL NOT NULL, `actual_income_amount` REAL NOT NULL, `system_income_amount` REAL NOT NULL, `started_by_employee_id` TEXT NOT NULL, `started_by_employee_name` TEXT NOT NULL, `ended_by_employee_id` TEXT, `ended_by_employee_name` TEXT, `started_at` TEXT NOT NULL, `ended_at` TEXT, `is_on_going` INTEGER NOT NULL, `sync` INTEGER NOT NULL, `is_sync_ended` INTEGER NOT NULL, `ended_by_system` INTEGER NOT NULL, `end_shift` INTEGER NOT NULL, `employee_id` TEXT, `total_active_order` INTEGER NOT NULL, `total_order` INTEGER NOT NULL, `total_order_amount` REAL NOT NULL, `total_refunded_order` INTEGER NOT NULL)");
        // shift_cashflow is keyed by a text id and has 14 columns, of which type is the only
        // nullable one. picture_1 to picture_3 therefore need a non-null value even on a row with
        // no picture. No foreign key ties shift_id to shift, so SQLite does not check that value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shift_cashflow` (`id` TEXT NOT NULL, `shift_id` TEXT NOT NULL, `device_id` TEXT NOT NULL, `outlet_id` TEXT NOT NULL, `employee_id` TEXT NOT NULL, `employee_name` TEXT NOT NULL, `cash_amount` REAL NOT NULL, `notes` TEXT NOT NULL, `client_created_at` TEXT NOT NULL, `type` TEXT, `is_sync` INTEGER NOT NULL, `picture_1` TEXT NOT NULL, `picture_2` TEXT NOT NULL, `picture_3` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // shift_employee gets an autoincrement integer key. shift_id and employee_id are plain
        // required text with no foreign keys, and type may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shift_employee` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shift_id` TEXT NOT NULL, `employee_id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT)");
        // printer_device is the parent of printing_type. While foreign keys are enforced, every
        // printing_type.deviceId must match one of its text ids.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `printer_device` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `connected` INTEGER NOT NULL, `paper_type_id` TEXT NOT NULL, `paper_type_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // printing_type links deviceId to printer_device.id with ON UPDATE CASCADE and ON DELETE
        // CASCADE. Changing a printer_device id rewrites the matching deviceId values, and
        // deleting a printer deletes its printing_type rows. The column keeps the camel-case
        // spelling deviceId, and both the index and the validation block use that exact spelling.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `printing_type` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId` TEXT NOT NULL, `type_id` TEXT NOT NULL, `name` TEXT NOT NULL, FOREIGN KEY(`deviceId`) REFERENCES `printer_device`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // SQLite does not index the child side of a foreign key on its own. This index lets a
        // change to printer_device find the matching printing_type rows without a full scan. Its
        // name and column are checked during validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_printing_type_deviceId` ON `printing_type` (`deviceId`)");
        // tax_and_service_charge_group stores tax_value as REAL, plus active and calculation_order
        // as required integers. All five of its columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tax_and_service_charge_group` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `tax_value` REAL NOT NULL, `active` INTEGER NOT NULL, `calculation_order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // favorite is keyed by product_id rather than id, so a second row for the same product
        // conflicts with the first. id is an ordinary required INTEGER. This is why the validation
        // block gives product_id primary-key position 1 and id position 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite` (`id` INTEGER NOT NULL, `product_id` TEXT NOT NULL, PRIMARY KEY(`product_id`))");
        // device is keyed by device_id, and all ten of its columns are required text. This
        // includes synchronized_at, which is stored as TEXT rather than as a number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `device` (`device_id` TEXT NOT NULL, `device_name` TEXT NOT NULL, `activation_code` TEXT NOT NULL, `imei` TEXT NOT NULL, `synchronized_at` TEXT NOT NULL, `outlet_id` TEXT NOT NULL, `outlet_name` TEXT NOT NULL, `address` TEXT NOT NULL, `phone` TEXT NOT NULL, `whatsapp` TEXT NOT NULL, PRIMARY KEY(`device_id`))");
        // outlet has its own table keyed by outlet_id, with the same address, phone and whatsapp
        // columns that device carries. No foreign key connects outlet and device.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `outlet` (`outlet_id` TEXT NOT NULL, `outlet_name` TEXT NOT NULL, `address` TEXT NOT NULL, `phone` TEXT NOT NULL, `whatsapp` TEXT NOT NULL, PRIMARY KEY(`outlet_id`))");
        // employee keeps pin as required text and pin_required as a required integer. employee_v2
        // further down is a separate table with a different column set, and no key links the two.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `employee` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `pin` TEXT NOT NULL, `pin_required` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // customer has eight required columns, including area_id. area_id is plain text with no
        // foreign key to area, so SQLite accepts any value there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `customer` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `phone` TEXT NOT NULL, `email` TEXT NOT NULL, `picture_url` TEXT NOT NULL, `area_id` TEXT NOT NULL, `is_default` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // receipt uses an autoincrement integer key. It stores its logo, queue, address and
        // phone-number switches as required INTEGER columns next to the text fields for the logo
        // URL and footer notes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `receipt` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `image_logo_url` TEXT NOT NULL, `footer_notes` TEXT NOT NULL, `is_print_logo` INTEGER NOT NULL, `is_sellfazz_logo_footer` INTEGER NOT NULL, `is_queue` INTEGER NOT NULL, `is_show_address` INTEGER NOT NULL, `is_show_phone_number` INTEGER NOT NULL)");
        // orders is the widest table, with 39 columns, and its validation map is sized for exactly
        // that. The four refund columns carry DEFAULT '', so an insert that leaves them out stores
        // an empty string instead of breaking NOT NULL. shift_id is the only nullable column.
        // order_item, orders_discount_payment and orders_extra_charge all reference orders.id with
        // cascades.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `orders` (`id` TEXT NOT NULL, `employee_id` TEXT NOT NULL, `employee_name` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `customer_name` TEXT NOT NULL, `customer_phone` TEXT NOT NULL, `customer_email` TEXT NOT NULL, `customer_address` TEXT NOT NULL, `delivery_address` TEXT NOT NULL, `amount` REAL NOT NULL, `order_no` TEXT NOT NULL, `order_name` TEXT NOT NULL, `status` TEXT NOT NULL, `notes` TEXT NOT NULL, `created_at` TEXT NOT NULL, `outlet_id` TEXT NOT NULL, `outlet_name` TEXT NOT NULL, `sync` INTEGER NOT NULL, `cart_id` TEXT NOT NULL, `order_source` TEXT NOT NULL, `service_id` TEXT NOT NULL, `service_type` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `cancellation_note` TEXT NOT NULL, `shift_id` TEXT, `payment_method_category` TEXT NOT NULL, `payment_method_id` TEXT NOT NULL, `payment_method_option_id` TEXT NOT NULL, `payment_method_name` TEXT NOT NULL, `payment_method_option_name` TEXT NOT NULL, `payment_reference_no` TEXT NOT NULL, `payment_amount` REAL NOT NULL, `payment_paid_amount` REAL NOT NULL, `order_repayments` TEXT NOT NULL, `integrator_id` TEXT NOT NULL, `refund_reason` TEXT NOT NULL DEFAULT '', `refund_by_id` TEXT NOT NULL DEFAULT '', `refund_by` TEXT NOT NULL DEFAULT '', `refund_at` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))");
        // order_item points trx_id at orders.id with cascades on update and delete, and is itself
        // the parent of orders_discount_product and orders_combo. Deleting one order therefore
        // removes its items. A second cascade then removes the discounts and combos of those
        // items, as long as foreign keys are on for the connection.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_item` (`order_item_id` TEXT NOT NULL, `trx_id` TEXT NOT NULL, `product_id` TEXT NOT NULL, `product_name` TEXT NOT NULL, `picture_url` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `price` REAL NOT NULL, `price_unit` REAL NOT NULL, `service_id` TEXT NOT NULL, `service_type` TEXT NOT NULL, `category` TEXT NOT NULL, `notes` TEXT NOT NULL, `crossed_variant_id` TEXT NOT NULL, `crossed_variant_name` TEXT NOT NULL, PRIMARY KEY(`order_item_id`), FOREIGN KEY(`trx_id`) REFERENCES `orders`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index on the foreign-key column trx_id. The cascade from orders and any lookup of an
        // order's items can then use the index instead of scanning order_item.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_order_item_trx_id` ON `order_item` (`trx_id`)");
        // product_pricing refers to crossed_product_variant_option, which is created further down.
        // SQLite looks up the parent table only when rows are written, so this creation order is
        // accepted. Deleting a crossed variant removes its pricing rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_pricing` (`pricing_id` TEXT NOT NULL, `crossed_variant_id` TEXT NOT NULL, `service_id` TEXT NOT NULL, `service_name` TEXT NOT NULL, `price` REAL NOT NULL, PRIMARY KEY(`pricing_id`), FOREIGN KEY(`crossed_variant_id`) REFERENCES `crossed_product_variant_option`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index on crossed_variant_id backing that foreign key. Validation expects it under this
        // name, as non-unique and in ascending order.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_pricing_crossed_variant_id` ON `product_pricing` (`crossed_variant_id`)");
        // shift_auto has a text key, a REAL initial_cash and five required INTEGER switches, seven
        // columns in all.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shift_auto` (`id` TEXT NOT NULL, `is_auto` INTEGER NOT NULL, `initial_cash` REAL NOT NULL, `is_show_product` INTEGER NOT NULL, `is_show_payment` INTEGER NOT NULL, `is_show_actual_income` INTEGER NOT NULL, `is_show_system_income` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // area keeps province, regency, district, village and postal_code as required text under a
        // text id. customer.area_id and user_info.area_id are not tied to it by any foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `area` (`id` TEXT NOT NULL, `province` TEXT NOT NULL, `regency` TEXT NOT NULL, `district` TEXT NOT NULL, `village` TEXT NOT NULL, `postal_code` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // user_info has 17 required columns and none that may be null. An insert must supply every
        // field, even if the value is an empty string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_info` (`id` TEXT NOT NULL, `owner_name` TEXT NOT NULL, `business_name` TEXT NOT NULL, `employee_size` TEXT NOT NULL, `outlet_size` TEXT NOT NULL, `website` TEXT NOT NULL, `business_icon` TEXT NOT NULL, `business_category_id` TEXT NOT NULL, `business_category` TEXT NOT NULL, `business_phone` TEXT NOT NULL, `area_id` TEXT NOT NULL, `postal_code` TEXT NOT NULL, `address` TEXT NOT NULL, `phone` TEXT NOT NULL, `email` TEXT NOT NULL, `picture_url` TEXT NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // sync has an autoincrement integer key and last_sync as a required INTEGER, which SQLite
        // stores as a signed value of up to 64 bits.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sync` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `last_sync` INTEGER NOT NULL)");
        // subscription_check uses an INTEGER primary key without AUTOINCREMENT. start_date and
        // end_date are TEXT, so any ordering on them is a string comparison in which, for example,
        // '9' sorts after '10'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subscription_check` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `start_date` TEXT NOT NULL, `end_date` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // subscription is keyed by subscription_id. It keeps package_pricing and payment as
        // required TEXT columns next to a REAL price.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subscription` (`subscription_id` TEXT NOT NULL, `start_date` TEXT NOT NULL, `end_date` TEXT NOT NULL, `price` REAL NOT NULL, `package_pricing` TEXT NOT NULL, `payment` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`subscription_id`))");
        // orders_discount_payment ties order_id to orders.id with cascades. A discount row follows
        // its order when the order key changes and disappears when the order is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `orders_discount_payment` (`orders_discount_id` TEXT NOT NULL, `order_id` TEXT NOT NULL, `name` TEXT NOT NULL, `percent` REAL NOT NULL, `amount` REAL NOT NULL, `original_percent` REAL NOT NULL, `original_amount` REAL NOT NULL, `max_amount` REAL NOT NULL, PRIMARY KEY(`orders_discount_id`), FOREIGN KEY(`order_id`) REFERENCES `orders`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Non-unique index on order_id for that foreign key, so one order may hold several
        // discount rows.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_orders_discount_payment_order_id` ON `orders_discount_payment` (`order_id`)");
        // orders_discount_product hangs off order_item rather than orders. Its order_item_id
        // references order_item.order_item_id, which makes it the grandchild in the chain orders,
        // order_item, discount.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `orders_discount_product` (`orders_discount_id` TEXT NOT NULL, `order_item_id` TEXT NOT NULL, `name` TEXT NOT NULL, `percent` REAL NOT NULL, `amount` REAL NOT NULL, `original_percent` REAL NOT NULL, `original_amount` REAL NOT NULL, `max_amount` REAL NOT NULL, PRIMARY KEY(`orders_discount_id`), FOREIGN KEY(`order_item_id`) REFERENCES `order_item`(`order_item_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Non-unique index on order_item_id. It serves both the cascade from order_item and
        // lookups by item.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_orders_discount_product_order_item_id` ON `orders_discount_product` (`order_item_id`)");
        // orders_extra_charge references orders.id through order_id with cascades. addition is a
        // required INTEGER, and amount and percentage are REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `orders_extra_charge` (`orders_extra_charge_id` TEXT NOT NULL, `order_id` TEXT NOT NULL, `charge_id` TEXT NOT NULL, `name` TEXT NOT NULL, `amount` REAL NOT NULL, `percentage` REAL NOT NULL, `addition` INTEGER NOT NULL, PRIMARY KEY(`orders_extra_charge_id`), FOREIGN KEY(`order_id`) REFERENCES `orders`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index for the order_id foreign key of orders_extra_charge. Validation requires it under
        // this exact name.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_orders_extra_charge_order_id` ON `orders_extra_charge` (`order_id`)");
        // orders_combo is a second child of order_item, with cascades on update and delete, and is
        // keyed by its own orders_combo_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `orders_combo` (`orders_combo_id` TEXT NOT NULL, `order_item_id` TEXT NOT NULL, `category` TEXT NOT NULL, `name` TEXT NOT NULL, `notes` TEXT NOT NULL, PRIMARY KEY(`orders_combo_id`), FOREIGN KEY(`order_item_id`) REFERENCES `order_item`(`order_item_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index on order_item_id for orders_combo. It matches the Index entry in that table's
        // validation block.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_orders_combo_order_item_id` ON `orders_combo` (`order_item_id`)");
        // business_categories stores group_category next to id and name, and all three are
        // required text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `business_categories` (`id` TEXT NOT NULL, `group_category` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // product_outlet declares INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL. As an alias
        // of the rowid, the key still cannot hold NULL: inserting NULL makes SQLite assign the
        // next id. The validation block therefore expects notNull false for product_outlet_id.
        // product_id cascades from product, and product_outlet_address and product_outlet_phone
        // may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_outlet` (`product_outlet_id` INTEGER PRIMARY KEY AUTOINCREMENT, `outlet_id` TEXT NOT NULL, `product_id` TEXT NOT NULL, `product_outlet_name` TEXT NOT NULL, `product_outlet_address` TEXT, `product_outlet_phone` TEXT, FOREIGN KEY(`product_id`) REFERENCES `product`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index on product_id, used by the cascade from product and by per-product lookups.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_outlet_product_id` ON `product_outlet` (`product_id`)");
        // cart_v2 gives shift_id, status, order_no and the four refund columns a default of '', so
        // an insert that omits them still meets NOT NULL. It is the parent of
        // cart_v2_service_type, cart_v2_discount, cart_v2_customer, cart_v2_charge and
        // cart_item_v2. Each of those children declares ON DELETE CASCADE but ON UPDATE NO ACTION.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cart_v2` (`cart_id` TEXT NOT NULL, `title` TEXT NOT NULL, `cashier_id` TEXT NOT NULL, `cashier_name` TEXT NOT NULL, `outlet_id` TEXT NOT NULL, `outlet_name` TEXT NOT NULL, `shift_id` TEXT NOT NULL DEFAULT '', `status` TEXT NOT NULL DEFAULT '', `order_no` TEXT NOT NULL DEFAULT '', `is_active` INTEGER NOT NULL, `sub_total` REAL NOT NULL, `total` REAL NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `order_source` TEXT NOT NULL, `include_charges` INTEGER NOT NULL, `refund_reason` TEXT NOT NULL DEFAULT '', `refund_by_id` TEXT NOT NULL DEFAULT '', `refund_by` TEXT NOT NULL DEFAULT '', `refund_at` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`cart_id`))");
        // Non-unique index on cart_id, which is also the primary key. The validation block lists
        // this index, so removing it here without also changing validation makes the schema check
        // fail.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_v2_cart_id` ON `cart_v2` (`cart_id`)");
        // cart_v2_service_type is deleted with its cart but uses ON UPDATE NO ACTION. Changing a
        // cart_v2.cart_id that still has service-type rows is reported as a foreign-key violation
        // instead of being copied into the child rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cart_v2_service_type` (`id` TEXT NOT NULL, `service_type_id` TEXT NOT NULL, `service_name` TEXT NOT NULL, `cart_id` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`cart_id`) REFERENCES `cart_v2`(`cart_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on cart_id, so deleting a cart finds its service-type rows through the index.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_v2_service_type_cart_id` ON `cart_v2_service_type` (`cart_id`)");
        // cart_v2_discount follows the same cart rule: cascade on delete, no action on update. Its
        // disc amounts and disc_percentage are REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cart_v2_discount` (`id` TEXT NOT NULL, `disc_id` TEXT NOT NULL, `disc_name` TEXT NOT NULL, `disc_original_amount` REAL NOT NULL, `disc_amount` REAL NOT NULL, `disc_max_amount` REAL NOT NULL, `disc_percentage` REAL NOT NULL, `cart_id` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`cart_id`) REFERENCES `cart_v2`(`cart_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_v2_discount_cart_id` ON `cart_v2_discount` (`cart_id`)");
        // cart_v2_customer copies the customer fields (cust_name, cust_phone and so on) into the
        // cart instead of referencing customer. Later edits to a customer row therefore do not
        // change these copies.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cart_v2_customer` (`id` TEXT NOT NULL, `cust_id` TEXT NOT NULL, `cust_name` TEXT NOT NULL, `cust_address` TEXT NOT NULL, `cust_phone` TEXT NOT NULL, `cust_email` TEXT NOT NULL, `cart_id` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`cart_id`) REFERENCES `cart_v2`(`cart_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_v2_customer_cart_id` ON `cart_v2_customer` (`cart_id`)");
        // cart_v2_charge stores charge_include as a required INTEGER. It has the same link to
        // cart_v2 as its siblings: cascade on delete, no action on update.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cart_v2_charge` (`id` TEXT NOT NULL, `charge_id` TEXT NOT NULL, `charge_name` TEXT NOT NULL, `charge_amount` REAL NOT NULL, `charge_percentage` REAL NOT NULL, `charge_include` INTEGER NOT NULL, `cart_id` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`cart_id`) REFERENCES `cart_v2`(`cart_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_v2_charge_cart_id` ON `cart_v2_charge` (`cart_id`)");
        // cart_item_v2 is both a child of cart_v2 and the parent of cart_item_service_type,
        // cart_item_discount and cart_item_product_price. Deleting a cart removes its items, and
        // each removed item takes its own child rows with it in the same statement.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cart_item_v2` (`cart_item_id` TEXT NOT NULL, `cart_id` TEXT NOT NULL, `note` TEXT NOT NULL, `sell_price` REAL NOT NULL, `quantity` INTEGER NOT NULL, `product_id` TEXT NOT NULL, `product_name` TEXT NOT NULL, `product_category` TEXT NOT NULL, `product_image` TEXT NOT NULL, `product_price` REAL NOT NULL, `product_cogs_price` REAL NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `crossed_variant_id` TEXT NOT NULL, `crossed_variant_name` TEXT NOT NULL, PRIMARY KEY(`cart_item_id`), FOREIGN KEY(`cart_id`) REFERENCES `cart_v2`(`cart_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on cart_id so that the cart cascade and per-cart item lookups avoid a full scan of
        // cart_item_v2.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_item_v2_cart_id` ON `cart_item_v2` (`cart_id`)");
        // cart_item_service_type has a cart_id column, but only cart_item_id carries a foreign
        // key, so SQLite does not check the cart_id value. is_override is a required INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cart_item_service_type` (`id` TEXT NOT NULL, `service_type_id` TEXT NOT NULL, `service_name` TEXT NOT NULL, `is_override` INTEGER NOT NULL, `cart_item_id` TEXT NOT NULL, `cart_id` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`cart_item_id`) REFERENCES `cart_item_v2`(`cart_item_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_item_service_type_cart_item_id` ON `cart_item_service_type` (`cart_item_id`)");
        // cart_item_discount has the same disc columns as cart_v2_discount but hangs off
        // cart_item_v2.cart_item_id instead of the cart.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cart_item_discount` (`id` TEXT NOT NULL, `disc_id` TEXT NOT NULL, `disc_name` TEXT NOT NULL, `disc_original_amount` REAL NOT NULL, `disc_amount` REAL NOT NULL, `disc_max_amount` REAL NOT NULL, `disc_percentage` REAL NOT NULL, `cart_item_id` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`cart_item_id`) REFERENCES `cart_item_v2`(`cart_item_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_item_discount_cart_item_id` ON `cart_item_discount` (`cart_item_id`)");
        // cart_item_product_price keeps product_id as plain text without a foreign key. Only
        // cart_item_id links it to its item.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cart_item_product_price` (`id` TEXT NOT NULL, `service_type_id` TEXT NOT NULL, `name` TEXT NOT NULL, `price` REAL NOT NULL, `product_id` TEXT NOT NULL, `cart_item_id` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`cart_item_id`) REFERENCES `cart_item_v2`(`cart_item_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_item_product_price_cart_item_id` ON `cart_item_product_price` (`cart_item_id`)");
        // cart_queue_v2 declares no foreign keys. Its rows stay in place when the cart or item
        // they name is deleted. counter is a required INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cart_queue_v2` (`queue_id` TEXT NOT NULL, `cart_id` TEXT NOT NULL, `counter` INTEGER NOT NULL, `created_date` TEXT NOT NULL, `cart_item_id` TEXT NOT NULL, PRIMARY KEY(`queue_id`))");
        // active_device requires only device_id. device_name, activation_code and imei may be
        // null, unlike the columns of the same names in device.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `active_device` (`device_id` TEXT NOT NULL, `device_name` TEXT, `activation_code` TEXT, `imei` TEXT, PRIMARY KEY(`device_id`))");
        // employee_v2 has a text key and a separate non-unique index on that same id column.
        // email, pin and both permission_set columns may be null, while role_id, name and
        // is_active are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `employee_v2` (`id` TEXT NOT NULL, `role_id` TEXT NOT NULL, `name` TEXT NOT NULL, `email` TEXT, `pin` TEXT, `is_active` INTEGER NOT NULL, `permission_set_id` TEXT, `permission_set_name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_employee_v2_id` ON `employee_v2` (`id`)");
        // employee_v2_outlet links employee_id to employee_v2.id with cascades, so deleting an
        // employee deletes that employee's outlet rows. outlet_id is unchecked text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `employee_v2_outlet` (`id` TEXT NOT NULL, `employee_id` TEXT NOT NULL, `outlet_id` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`employee_id`) REFERENCES `employee_v2`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index on employee_id that backs the cascade from employee_v2.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_employee_v2_outlet_employee_id` ON `employee_v2_outlet` (`employee_id`)");
        // shift_trx stores twelve required columns, eight of them REAL sales and cash figures, and
        // has no foreign key to shift.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shift_trx` (`id` TEXT NOT NULL, `shift_id` TEXT NOT NULL, `employee_id` TEXT NOT NULL, `employee_name` TEXT NOT NULL, `sales_gross` REAL NOT NULL, `sales_nett` REAL NOT NULL, `cash_collected` REAL NOT NULL, `discount` REAL NOT NULL, `tax_amount` REAL NOT NULL, `refund_amount` REAL NOT NULL, `service_charge_amount` REAL NOT NULL, `cash_amount` REAL NOT NULL, PRIMARY KEY(`id`))");
        // shift_trx_cashless keeps both shift_id and shift_local_id as required text, alongside
        // the payment method identifiers and a REAL amount.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shift_trx_cashless` (`id` TEXT NOT NULL, `shift_id` TEXT NOT NULL, `shift_local_id` TEXT NOT NULL, `payment_method_id` TEXT NOT NULL, `payment_method_name` TEXT NOT NULL, `payment_method_option_id` TEXT NOT NULL, `payment_method_option_name` TEXT NOT NULL, `amount` REAL NOT NULL, PRIMARY KEY(`id`))");
        // payment has 15 columns, and shift_id is the only nullable one. It has a separate
        // non-unique index on its primary key id, and order_id is not tied to orders by a foreign
        // key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `payment` (`id` TEXT NOT NULL, `order_id` TEXT NOT NULL, `status` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `paid_amount` REAL NOT NULL, `method_id` TEXT NOT NULL, `method_category` TEXT NOT NULL, `integrator_id` TEXT NOT NULL, `method_name` TEXT NOT NULL, `method_option_id` TEXT NOT NULL, `method_option_name` TEXT NOT NULL, `method_reference_no` TEXT NOT NULL, `sync` INTEGER NOT NULL, `shift_id` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_payment_id` ON `payment` (`id`)");
        // order_calculation holds twenty required columns, fourteen of them REAL totals and six
        // text. It is the parent of debit_breakdown_calculation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_calculation` (`id` TEXT NOT NULL, `employee_id` TEXT NOT NULL, `employee_name` TEXT NOT NULL, `outlet_id` TEXT NOT NULL, `amount` REAL NOT NULL, `paid_amount` REAL NOT NULL, `subtotal` REAL NOT NULL, `gross` REAL NOT NULL, `net` REAL NOT NULL, `total_refund` REAL NOT NULL, `refund` REAL NOT NULL, `discount` REAL NOT NULL, `discount_order` REAL NOT NULL, `service` REAL NOT NULL, `tax` REAL NOT NULL, `total_cash` REAL NOT NULL, `total_debit` REAL NOT NULL, `cash_collected` REAL NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_order_calculation_id` ON `order_calculation` (`id`)");
        // debit_breakdown_calculation's order_id refers to order_calculation.id, not to orders,
        // with cascades on update and delete.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `debit_breakdown_calculation` (`id` TEXT NOT NULL, `order_id` TEXT NOT NULL, `amount` REAL NOT NULL, `label` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`order_id`) REFERENCES `order_calculation`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index on order_id backing that cascade from order_calculation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_debit_breakdown_calculation_order_id` ON `debit_breakdown_calculation` (`order_id`)");
        // receipt_queue keeps a required INTEGER count per row and a nullable user_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `receipt_queue` (`id` TEXT NOT NULL, `outlet_id` TEXT NOT NULL, `device_id` TEXT NOT NULL, `count` INTEGER NOT NULL, `updated_at` TEXT NOT NULL, `user_id` TEXT, PRIMARY KEY(`id`))");
        // order_item_changed repeats the order item fields with a status and a qty. Its order_id
        // has no foreign key, so these rows remain after the named order is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_item_changed` (`id` TEXT NOT NULL, `product_id` TEXT NOT NULL, `product_name` TEXT NOT NULL, `order_id` TEXT NOT NULL, `status` TEXT NOT NULL, `qty` INTEGER NOT NULL, `price` REAL NOT NULL, `price_unit` REAL NOT NULL, `service_id` TEXT NOT NULL, `service_type` TEXT NOT NULL, `notes` TEXT NOT NULL, `crossed_variant_id` TEXT NOT NULL, `crossed_variant_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // product_variant_option is keyed by pricing_id and cascades from product through
        // product_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_variant_option` (`pricing_id` TEXT NOT NULL, `product_id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`pricing_id`), FOREIGN KEY(`product_id`) REFERENCES `product`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_variant_option_product_id` ON `product_variant_option` (`product_id`)");
        // crossed_product_variant_option cascades from product and is the parent of
        // product_pricing. Deleting a product therefore reaches product_pricing through two
        // cascades: product, then crossed_product_variant_option, then product_pricing.
        // variant_ids is required text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `crossed_product_variant_option` (`id` TEXT NOT NULL, `product_id` TEXT NOT NULL, `barcode` TEXT NOT NULL, `unit_cost` REAL NOT NULL, `track_stock` INTEGER NOT NULL, `stock` INTEGER NOT NULL, `min_stock` INTEGER NOT NULL, `sku` TEXT NOT NULL, `is_default` INTEGER NOT NULL, `price` REAL NOT NULL, `variant_ids` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`product_id`) REFERENCES `product`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_crossed_product_variant_option_product_id` ON `crossed_product_variant_option` (`product_id`)");
        // printing_type_v2 is the parent that printer_v2.printing_type must point into.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `printing_type_v2` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // printer_v2's printing_type column holds a printing_type_v2 id, with cascades on update
        // and delete. cutpaper_active, cashdrawer_active and connected are required INTEGER
        // columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `printer_v2` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `printer_id` TEXT NOT NULL, `printer_type` TEXT NOT NULL, `printing_type` TEXT NOT NULL, `cutpaper_active` INTEGER NOT NULL, `cashdrawer_active` INTEGER NOT NULL, `paper_size` TEXT NOT NULL, `connected` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`printing_type`) REFERENCES `printing_type_v2`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index on the printing_type foreign-key column, expected by the printer_v2 validation
        // block.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_printer_v2_printing_type` ON `printer_v2` (`printing_type`)");
        // shift_detail has a text key and twelve columns, with ended_at as the only nullable one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shift_detail` (`id` TEXT NOT NULL, `outlet_name` TEXT NOT NULL, `outlet_id` TEXT NOT NULL, `device_name` TEXT NOT NULL, `cash_amount` REAL NOT NULL, `cashless_amount` REAL NOT NULL, `cashflow_summarize` REAL NOT NULL, `system_income_amount` REAL NOT NULL, `actual_income_amount` REAL NOT NULL, `end_shift` INTEGER NOT NULL, `started_at` TEXT NOT NULL, `ended_at` TEXT, PRIMARY KEY(`id`))");
        // shift_order_calculation has the same ten columns as shift_total_order_calculation below.
        // The two tables are independent, and neither declares foreign keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shift_order_calculation` (`id` TEXT NOT NULL, `discount_amount` REAL NOT NULL, `employee_id` TEXT NOT NULL, `employee_name` TEXT NOT NULL, `refund_amount` REAL NOT NULL, `sales_gross` REAL NOT NULL, `sales_net` REAL NOT NULL, `service_charge_amount` REAL NOT NULL, `shift_id` TEXT NOT NULL, `tax_amount` REAL NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shift_total_order_calculation` (`id` TEXT NOT NULL, `discount_amount` REAL NOT NULL, `employee_id` TEXT NOT NULL, `employee_name` TEXT NOT NULL, `refund_amount` REAL NOT NULL, `sales_gross` REAL NOT NULL, `sales_net` REAL NOT NULL, `service_charge_amount` REAL NOT NULL, `shift_id` TEXT NOT NULL, `tax_amount` REAL NOT NULL, PRIMARY KEY(`id`))");
        // shift_payment stores 17 required columns, combining payment amounts with method details
        // such as option_id and reference_no.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shift_payment` (`id` TEXT NOT NULL, `created_at` TEXT NOT NULL, `delivery_fee` REAL NOT NULL, `order_id` TEXT NOT NULL, `paid_amount` REAL NOT NULL, `amount` REAL NOT NULL, `status` TEXT NOT NULL, `shift_id` TEXT NOT NULL, `order_calculation_id` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `method_id` TEXT NOT NULL, `category` TEXT NOT NULL, `integration_id` TEXT NOT NULL, `name` TEXT NOT NULL, `option_id` TEXT NOT NULL, `option_name` TEXT NOT NULL, `reference_no` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // shift_payment_method is keyed by method_id, so two rows with the same method id conflict
        // on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shift_payment_method` (`method_id` TEXT NOT NULL, `category` TEXT NOT NULL, `integration_id` TEXT NOT NULL, `name` TEXT NOT NULL, `option_id` TEXT NOT NULL, `option_name` TEXT NOT NULL, `reference_no` TEXT NOT NULL, PRIMARY KEY(`method_id`))");
        // shift_detail_employee uses a text key, unlike the autoincrement integer key of
        // shift_employee. type may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shift_detail_employee` (`id` TEXT NOT NULL, `shift_id` TEXT NOT NULL, `employee_id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT, PRIMARY KEY(`id`))");
        // shift_detail_cashflow has the shift_cashflow columns except is_sync, thirteen in total.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shift_detail_cashflow` (`id` TEXT NOT NULL, `shift_id` TEXT NOT NULL, `device_id` TEXT NOT NULL, `outlet_id` TEXT NOT NULL, `employee_id` TEXT NOT NULL, `employee_name` TEXT NOT NULL, `cash_amount` REAL NOT NULL, `notes` TEXT NOT NULL, `client_created_at` TEXT NOT NULL, `type` TEXT, `picture_1` TEXT NOT NULL, `picture_2` TEXT NOT NULL, `picture_3` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // payment_method_option cascades from payment_method_group through group_id. status,
        // image_url and can_integrated may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `payment_method_option` (`id` TEXT NOT NULL, `id_from_api` TEXT NOT NULL, `name` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `status` TEXT, `image_url` TEXT, `group_id` TEXT NOT NULL, `can_integrated` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`group_id`) REFERENCES `payment_method_group`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_payment_method_option_group_id` ON `payment_method_option` (`group_id`)");
        // test has an INTEGER primary key and a required random_string column. It appears in the
        // drop, clear and invalidation lists like the other tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `test` (`id` INTEGER NOT NULL, `random_string` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table sits outside the entity tables. dropAllTables, clearAllTables and the
        // invalidation tracker do not touch it, so the stored identity survives a clear.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key 42 keeps exactly one row. The stored hash must equal
        // the first hash passed to RoomOpenHelper, which compares the two when the database is
        // opened and refuses to proceed on a mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '90a6bd06fbd697d83f4fbd769cd325ec')");
      }

      // Drops the entity tables in the listed order, then notifies each registered callback
      // through onDestructiveMigration. RoomOpenHelper uses this when a version change has no
      // migration path and destructive fallback is allowed, and runs createAllTables afterwards.
      // DROP TABLE removes a table's indices with it, so no DROP INDEX statements are needed.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS keeps the drop from failing on a table that is missing from the file.
        _db.execSQL("DROP TABLE IF EXISTS `printer_detail_spec`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `product`");
        _db.execSQL("DROP TABLE IF EXISTS `category`");
        _db.execSQL("DROP TABLE IF EXISTS `service_type`");
        _db.execSQL("DROP TABLE IF EXISTS `discount`");
        _db.execSQL("DROP TABLE IF EXISTS `payment_method_group`");
        _db.execSQL("DROP TABLE IF EXISTS `shift`");
        _db.execSQL("DROP TABLE IF EXISTS `shift_cashflow`");
        _db.execSQL("DROP TABLE IF EXISTS `shift_employee`");
        _db.execSQL("DROP TABLE IF EXISTS `printer_device`");
        _db.execSQL("DROP TABLE IF EXISTS `printing_type`");
        _db.execSQL("DROP TABLE IF EXISTS `tax_and_service_charge_group`");
        _db.execSQL("DROP TABLE IF EXISTS `favorite`");
        _db.execSQL("DROP TABLE IF EXISTS `device`");
        _db.execSQL("DROP TABLE IF EXISTS `outlet`");
        _db.execSQL("DROP TABLE IF EXISTS `employee`");
        _db.execSQL("DROP TABLE IF EXISTS `customer`");
        _db.execSQL("DROP TABLE IF EXISTS `receipt`");
        _db.execSQL("DROP TABLE IF EXISTS `orders`");
        _db.execSQL("DROP TABLE IF EXISTS `order_item`");
        _db.execSQL("DROP TABLE IF EXISTS `product_pricing`");
        _db.execSQL("DROP TABLE IF EXISTS `shift_auto`");
        _db.execSQL("DROP TABLE IF EXISTS `area`");
        _db.execSQL("DROP TABLE IF EXISTS `user_info`");
        _db.execSQL("DROP TABLE IF EXISTS `sync`");
        _db.execSQL("DROP TABLE IF EXISTS `subscription_check`");
        _db.execSQL("DROP TABLE IF EXISTS `subscription`");
        _db.execSQL("DROP TABLE IF EXISTS `orders_discount_payment`");
        _db.execSQL("DROP TABLE IF EXISTS `orders_discount_product`");
        _db.execSQL("DROP TABLE IF EXISTS `orders_extra_charge`");
        _db.execSQL("DROP TABLE IF EXISTS `orders_combo`");
        _db.execSQL("DROP TABLE IF EXISTS `business_categories`");
        _db.execSQL("DROP TABLE IF EXISTS `product_outlet`");
        _db.execSQL("DROP TABLE IF EXISTS `cart_v2`");
        _db.execSQL("DROP TABLE IF EXISTS `cart_v2_service_type`");
        _db.execSQL("DROP TABLE IF EXISTS `cart_v2_discount`");
        _db.execSQL("DROP TABLE IF EXISTS `cart_v2_customer`");
        _db.execSQL("DROP TABLE IF EXISTS `cart_v2_charge`");
        _db.execSQL("DROP TABLE IF EXISTS `cart_item_v2`");
        _db.execSQL("DROP TABLE IF EXISTS `cart_item_service_type`");
        _db.execSQL("DROP TABLE IF EXISTS `cart_item_discount`");
        _db.execSQL("DROP TABLE IF EXISTS `cart_item_product_price`");
        _db.execSQL("DROP TABLE IF EXISTS `cart_queue_v2`");
        _db.execSQL("DROP TABLE IF EXISTS `active_device`");
        _db.execSQL("DROP TABLE IF EXISTS `employee_v2`");
        _db.execSQL("DROP TABLE IF EXISTS `employee_v2_outlet`");
        _db.execSQL("DROP TABLE IF EXISTS `shift_trx`");
        _db.execSQL("DROP TABLE IF EXISTS `shift_trx_cashless`");
        _db.execSQL("DROP TABLE IF EXISTS `payment`");
        _db.execSQL("DROP TABLE IF EXISTS `order_calculation`");
        _db.execSQL("DROP TABLE IF EXISTS `debit_breakdown_calculation`");
        _db.execSQL("DROP TABLE IF EXISTS `receipt_queue`");
        _db.execSQL("DROP TABLE IF EXISTS `order_item_changed`");
        _db.execSQL("DROP TABLE IF EXISTS `product_variant_option`");
        _db.execSQL("DROP TABLE IF EXISTS `crossed_product_variant_option`");
        _db.execSQL("DROP TABLE IF EXISTS `printing_type_v2`");
        _db.execSQL("DROP TABLE IF EXISTS `printer_v2`");
        _db.execSQL("DROP TABLE IF EXISTS `shift_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `shift_order_calculation`");
        _db.execSQL("DROP TABLE IF EXISTS `shift_total_order_calculation`");
        _db.execSQL("DROP TABLE IF EXISTS `shift_payment`");
        _db.execSQL("DROP TABLE IF EXISTS `shift_payment_method`");
        _db.execSQL("DROP TABLE IF EXISTS `shift_detail_employee`");
        _db.execSQL("DROP TABLE IF EXISTS `shift_detail_cashflow`");
        _db.execSQL("DROP TABLE IF EXISTS `payment_method_option`");
        _db.execSQL("DROP TABLE IF EXISTS `test`");
        // mCallbacks is the RoomDatabase field holding the callbacks the database was built with.
        // It may be null, so it is checked before the indexed loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new database and forwards the event to each registered
      // callback in list order. A callback can insert seed rows here because the tables already
      // exist.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // A null callback list means no callbacks were registered, and the method then does
        // nothing.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time a connection is opened, after any create or migration work has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection in the base-class field mDatabase first, so the tracker setup and
        // the callbacks that follow work with an open database.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection before the user callbacks run.
        internalInitInvalidationTracker(_db);
        // User onOpen callbacks run last, after foreign keys are on, so any writes they make obey
        // the cascades.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes the triggers Room keeps for full-text-search content syncing before a migration
      // runs. createInvalidationTracker declares no FTS shadow tables for this schema.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks each table against its expected shape, one block per table in the same order as
      // createAllTables. It returns at the first mismatch with a failed result naming the table,
      // the class it maps to, and the expected and found descriptions. RoomOpenHelper turns a
      // failed result into an exception, so the database is not used with a mismatched schema.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity equals the column count, 5 here. Each Column takes the name, the
        // declared type, the notNull flag, the primary-key position (1 for the single key column,
        // 0 for the rest), the default-value SQL or null, and the origin marker.
        final HashMap<String, TableInfo.Column> _columnsPrinterDetailSpec = new HashMap<String, TableInfo.Column>(5);
        _columnsPrinterDetailSpec.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterDetailSpec.put("id_type", new TableInfo.Column("id_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterDetailSpec.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterDetailSpec.put("printer_name", new TableInfo.Column("printer_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterDetailSpec.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the live table must have none either.
        // TableInfo.read lists both from the database, so an index added by hand outside this code
        // would fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrinterDetailSpec = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrinterDetailSpec = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrinterDetailSpec = new TableInfo("printer_detail_spec", _columnsPrinterDetailSpec, _foreignKeysPrinterDetailSpec, _indicesPrinterDetailSpec);
        // TableInfo.read queries SQLite's table, foreign-key and index information for the named
        // table. A table that is missing reads back with no columns and so never equals the
        // expected description.
        final TableInfo _existingPrinterDetailSpec = TableInfo.read(_db, "printer_detail_spec");
        if (! _infoPrinterDetailSpec.equals(_existingPrinterDetailSpec)) {
          // The message gives the table name and mapped class, then the expected and found
          // descriptions on separate lines. This text is what appears in the exception when
          // validation fails.
          return new RoomOpenHelper.ValidationResult(false, "printer_detail_spec(app.post.data.printer.obsolete.cache.PrinterDetalSpecCache).\n"
                  + " Expected:\n" + _infoPrinterDetailSpec + "\n"
                  + " Found:\n" + _existingPrinterDetailSpec);
        }
        // Sized for the 13 columns of user. id is INTEGER at key position 1, and the eight
        // nullable columns use notNull false to mirror the CREATE statement. Changing nullability
        // in one place without the other makes this block fail.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(13);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("access_token", new TableInfo.Column("access_token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("access_type", new TableInfo.Column("access_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("employee_id", new TableInfo.Column("employee_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("outlet_id", new TableInfo.Column("outlet_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("employee_name", new TableInfo.Column("employee_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("outlet_name", new TableInfo.Column("outlet_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("save_order", new TableInfo.Column("save_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("refund_config", new TableInfo.Column("refund_config", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("permission_list", new TableInfo.Column("permission_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(app.post.data.user.db.cache.UserCache).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Fifteen columns, where length, width, height and weight are the only notNull false
        // entries. The expected foreign-key set is empty because product refers to no other table.
        // The cascades pointing at product are checked in the child tables' blocks.
        final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(15);
        _columnsProduct.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("picture_url", new TableInfo.Column("picture_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("apply_on_new_outlet", new TableInfo.Column("apply_on_new_outlet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("length", new TableInfo.Column("length", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("width", new TableInfo.Column("width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("weight", new TableInfo.Column("weight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("is_having_variants", new TableInfo.Column("is_having_variants", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProduct = new TableInfo("product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        final TableInfo _existingProduct = TableInfo.read(_db, "product");
        if (! _infoProduct.equals(_existingProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "product(app.post.data.manage_product.product.db.cache.ProductCache).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        // Three columns, with id at key position 1. A CREATE change to category, such as a new
        // column, needs a matching put here or validation reports the extra column.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(3);
        _columnsCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("is_default", new TableInfo.Column("is_default", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(_db, "category");
        if (! _infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "category(app.post.data.manage_product.category.db.cache.CategoryCache).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // Two required text columns. The expected sets stay empty because service_type has neither
        // foreign keys nor indices.
        final HashMap<String, TableInfo.Column> _columnsServiceType = new HashMap<String, TableInfo.Column>(2);
        _columnsServiceType.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServiceType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceType = new TableInfo("service_type", _columnsServiceType, _foreignKeysServiceType, _indicesServiceType);
        final TableInfo _existingServiceType = TableInfo.read(_db, "service_type");
        if (! _infoServiceType.equals(_existingServiceType)) {
          return new RoomOpenHelper.ValidationResult(false, "service_type(app.post.data.manage_product.service_type.db.cache.ServiceTypeCache).\n"
                  + " Expected:\n" + _infoServiceType + "\n"
                  + " Found:\n" + _existingServiceType);
        }
        // Five columns, three of them REAL. A declared type of REAL must read back as REAL
        // affinity, so a column recreated as INTEGER would not match.
        final HashMap<String, TableInfo.Column> _columnsDiscount = new HashMap<String, TableInfo.Column>(5);
        _columnsDiscount.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("percentage", new TableInfo.Column("percentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("max_amount", new TableInfo.Column("max_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiscount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiscount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiscount = new TableInfo("discount", _columnsDiscount, _foreignKeysDiscount, _indicesDiscount);
        final TableInfo _existingDiscount = TableInfo.read(_db, "discount");
        if (! _infoDiscount.equals(_existingDiscount)) {
          return new RoomOpenHelper.ValidationResult(false, "discount(app.post.data.manage_product.discount.db.cache.DiscountCache).\n"
                  + " Expected:\n" + _infoDiscount + "\n"
                  + " Found:\n" + _existingDiscount);
        }
        // Two columns and no keys of its own. The cascade from this table to payment_method_option
        // is verified in onValidateSchema2.
        final HashMap<String, TableInfo.Column> _columnsPaymentMethodGroup = new HashMap<String, TableInfo.Column>(2);
        _columnsPaymentMethodGroup.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethodGroup.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentMethodGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentMethodGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentMethodGroup = new TableInfo("payment_method_group", _columnsPaymentMethodGroup, _foreignKeysPaymentMethodGroup, _indicesPaymentMethodGroup);
        final TableInfo _existingPaymentMethodGroup = TableInfo.read(_db, "payment_method_group");
        if (! _infoPaymentMethodGroup.equals(_existingPaymentMethodGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "payment_method_group(app.post.data.manage_shop.payment_method.db.cache.PaymentMethodGroupCache).\n"
                  + " Expected:\n" + _infoPaymentMethodGroup + "\n"
                  + " Found:\n" + _existingPaymentMethodGroup);
        }
        // Sized for 27 columns. id is INTEGER at key position 1; AUTOINCREMENT is not part of the
        // compared column data. ended_by_employee_id, ended_by_employee_name, ended_at and
        // employee_id carry notNull false.
        final HashMap<String, TableInfo.Column> _columnsShift = new HashMap<String, TableInfo.Column>(27);
        _columnsShift.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("shift_id", new TableInfo.Column("shift_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("outlet_id", new TableInfo.Column("outlet_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("device_id", new TableInfo.Column("device_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("outlet_name", new TableInfo.Column("outlet_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("device_name", new TableInfo.Column("device_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("initial_cash", new TableInfo.Column("initial_cash", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("total_cash_amount", new TableInfo.Column("total_cash_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("total_non_cash_amount", new TableInfo.Column("total_non_cash_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("actual_income_amount", new TableInfo.Column("actual_income_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("system_income_amount", new TableInfo.Column("system_income_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("started_by_employee_id", new TableInfo.Column("started_by_employee_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("started_by_employee_name", new TableInfo.Column("started_by_employee_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("ended_by_employee_id", new TableInfo.Column("ended_by_employee_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("ended_by_employee_name", new TableInfo.Column("ended_by_employee_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("started_at", new TableInfo.Column("started_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("ended_at", new TableInfo.Column("ended_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("is_on_going", new TableInfo.Column("is_on_going", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("is_sync_ended", new TableInfo.Column("is_sync_ended", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("ended_by_system", new TableInfo.Column("ended_by_system", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("end_shift", new TableInfo.Column("end_shift", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("employee_id", new TableInfo.Column("employee_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("total_active_order", new TableInfo.Column("total_active_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("total_order", new TableInfo.Column("total_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("total_order_amount", new TableInfo.Column("total_order_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShift.put("total_refunded_order", new TableInfo.Column("total_refunded_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShift = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShift = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShift = new TableInfo("shift", _columnsShift, _foreignKeysShift, _indicesShift);
        final TableInfo _existingShift = TableInfo.read(_db, "shift");
        if (! _infoShift.equals(_existingShift)) {
          return new RoomOpenHelper.ValidationResult(false, "shift(app.post.data.shift.db.cache.ShiftCache).\n"
                  + " Expected:\n" + _infoShift + "\n"
                  + " Found:\n" + _existingShift);
        }
        // Fourteen columns. type is the single notNull false entry, and is_sync is the INTEGER
        // column that shift_detail_cashflow lacks.
        final HashMap<String, TableInfo.Column> _columnsShiftCashflow = new HashMap<String, TableInfo.Column>(14);
        _columnsShiftCashflow.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftCashflow.put("shift_id", new TableInfo.Column("shift_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftCashflow.put("device_id", new TableInfo.Column("device_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftCashflow.put("outlet_id", new TableInfo.Column("outlet_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftCashflow.put("employee_id", new TableInfo.Column("employee_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftCashflow.put("employee_name", new TableInfo.Column("employee_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftCashflow.put("cash_amount", new TableInfo.Column("cash_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftCashflow.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftCashflow.put("client_created_at", new TableInfo.Column("client_created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftCashflow.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftCashflow.put("is_sync", new TableInfo.Column("is_sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftCashflow.put("picture_1", new TableInfo.Column("picture_1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftCashflow.put("picture_2", new TableInfo.Column("picture_2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftCashflow.put("picture_3", new TableInfo.Column("picture_3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShiftCashflow = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShiftCashflow = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShiftCashflow = new TableInfo("shift_cashflow", _columnsShiftCashflow, _foreignKeysShiftCashflow, _indicesShiftCashflow);
        final TableInfo _existingShiftCashflow = TableInfo.read(_db, "shift_cashflow");
        if (! _infoShiftCashflow.equals(_existingShiftCashflow)) {
          return new RoomOpenHelper.ValidationResult(false, "shift_cashflow(app.post.data.shift.cashflow.db.cache.ShiftCashFlowCache).\n"
                  + " Expected:\n" + _infoShiftCashflow + "\n"
                  + " Found:\n" + _existingShiftCashflow);
        }
        // Five columns, with the integer id as key and type as the only nullable entry.
        final HashMap<String, TableInfo.Column> _columnsShiftEmployee = new HashMap<String, TableInfo.Column>(5);
        _columnsShiftEmployee.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftEmployee.put("shift_id", new TableInfo.Column("shift_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftEmployee.put("employee_id", new TableInfo.Column("employee_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftEmployee.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftEmployee.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShiftEmployee = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShiftEmployee = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShiftEmployee = new TableInfo("shift_employee", _columnsShiftEmployee, _foreignKeysShiftEmployee, _indicesShiftEmployee);
        final TableInfo _existingShiftEmployee = TableInfo.read(_db, "shift_employee");
        if (! _infoShiftEmployee.equals(_existingShiftEmployee)) {
          return new RoomOpenHelper.ValidationResult(false, "shift_employee(app.post.data.shift.db.cache.ShiftEmployeeCache).\n"
                  + " Expected:\n" + _infoShiftEmployee + "\n"
                  + " Found:\n" + _existingShiftEmployee);
        }
        // Six required columns. The expected foreign-key set is empty because printer_device is
        // only referenced, never referencing.
        final HashMap<String, TableInfo.Column> _columnsPrinterDevice = new HashMap<String, TableInfo.Column>(6);
        _columnsPrinterDevice.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterDevice.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterDevice.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterDevice.put("connected", new TableInfo.Column("connected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterDevice.put("paper_type_id", new TableInfo.Column("paper_type_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterDevice.put("paper_type_name", new TableInfo.Column("paper_type_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrinterDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrinterDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrinterDevice = new TableInfo("printer_device", _columnsPrinterDevice, _foreignKeysPrinterDevice, _indicesPrinterDevice);
        final TableInfo _existingPrinterDevice = TableInfo.read(_db, "printer_device");
        if (! _infoPrinterDevice.equals(_existingPrinterDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "printer_device(app.post.data.printer.obsolete.cache.PrinterCache).\n"
                  + " Expected:\n" + _infoPrinterDevice + "\n"
                  + " Found:\n" + _existingPrinterDevice);
        }
        // Four columns, with deviceId spelled in camel case exactly as in the CREATE statement.
        // The column name is part of the comparison, so renaming it in one place only breaks
        // validation.
        final HashMap<String, TableInfo.Column> _columnsPrintingType = new HashMap<String, TableInfo.Column>(4);
        _columnsPrintingType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintingType.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintingType.put("type_id", new TableInfo.Column("type_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintingType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrintingType = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey takes the referenced table, the ON DELETE action, the ON UPDATE action, then
        // the child and parent column lists. ("printer_device", "CASCADE", "CASCADE", [deviceId],
        // [id]) therefore matches the CREATE clause.
        _foreignKeysPrintingType.add(new TableInfo.ForeignKey("printer_device", "CASCADE", "CASCADE", Arrays.asList("deviceId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPrintingType = new HashSet<TableInfo.Index>(1);
        // Index takes the name, the unique flag, the column list and the sort orders. false and
        // ASC match the plain CREATE INDEX statement.
        _indicesPrintingType.add(new TableInfo.Index("index_printing_type_deviceId", false, Arrays.asList("deviceId"), Arrays.asList("ASC")));
        final TableInfo _infoPrintingType = new TableInfo("printing_type", _columnsPrintingType, _foreignKeysPrintingType, _indicesPrintingType);
        final TableInfo _existingPrintingType = TableInfo.read(_db, "printing_type");
        if (! _infoPrintingType.equals(_existingPrintingType)) {
          return new RoomOpenHelper.ValidationResult(false, "printing_type(app.post.data.printer.obsolete.cache.PrintingTypeCache).\n"
                  + " Expected:\n" + _infoPrintingType + "\n"
                  + " Found:\n" + _existingPrintingType);
        }
        // Five required columns, including the REAL tax_value and the INTEGER calculation_order.
        final HashMap<String, TableInfo.Column> _columnsTaxAndServiceChargeGroup = new HashMap<String, TableInfo.Column>(5);
        _columnsTaxAndServiceChargeGroup.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxAndServiceChargeGroup.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxAndServiceChargeGroup.put("tax_value", new TableInfo.Column("tax_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxAndServiceChargeGroup.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxAndServiceChargeGroup.put("calculation_order", new TableInfo.Column("calculation_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaxAndServiceChargeGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaxAndServiceChargeGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaxAndServiceChargeGroup = new TableInfo("tax_and_service_charge_group", _columnsTaxAndServiceChargeGroup, _foreignKeysTaxAndServiceChargeGroup, _indicesTaxAndServiceChargeGroup);
        final TableInfo _existingTaxAndServiceChargeGroup = TableInfo.read(_db, "tax_and_service_charge_group");
        if (! _infoTaxAndServiceChargeGroup.equals(_existingTaxAndServiceChargeGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "tax_and_service_charge_group(app.post.data.manage_shop.extra_charge.db.cache.TaxAndServiceChargeGroupCache).\n"
                  + " Expected:\n" + _infoTaxAndServiceChargeGroup + "\n"
                  + " Found:\n" + _existingTaxAndServiceChargeGroup);
        }
        // Here product_id gets key position 1 and id gets 0, the reverse of most tables. This
        // matches PRIMARY KEY(product_id) in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsFavorite = new HashMap<String, TableInfo.Column>(2);
        _columnsFavorite.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorite.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavorite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavorite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavorite = new TableInfo("favorite", _columnsFavorite, _foreignKeysFavorite, _indicesFavorite);
        final TableInfo _existingFavorite = TableInfo.read(_db, "favorite");
        if (! _infoFavorite.equals(_existingFavorite)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite(app.post.data.cashier.favorite.db.cache.FavoriteCache).\n"
                  + " Expected:\n" + _infoFavorite + "\n"
                  + " Found:\n" + _existingFavorite);
        }
        // Ten required text columns, with device_id as the key.
        final HashMap<String, TableInfo.Column> _columnsDevice = new HashMap<String, TableInfo.Column>(10);
        _columnsDevice.put("device_id", new TableInfo.Column("device_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("device_name", new TableInfo.Column("device_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("activation_code", new TableInfo.Column("activation_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("imei", new TableInfo.Column("imei", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("synchronized_at", new TableInfo.Column("synchronized_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("outlet_id", new TableInfo.Column("outlet_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("outlet_name", new TableInfo.Column("outlet_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("whatsapp", new TableInfo.Column("whatsapp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDevice = new TableInfo("device", _columnsDevice, _foreignKeysDevice, _indicesDevice);
        final TableInfo _existingDevice = TableInfo.read(_db, "device");
        if (! _infoDevice.equals(_existingDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "device(app.post.data.manage_shop.device.db.cache.DeviceCache).\n"
                  + " Expected:\n" + _infoDevice + "\n"
                  + " Found:\n" + _existingDevice);
        }
        // Five required text columns, keyed by outlet_id.
        final HashMap<String, TableInfo.Column> _columnsOutlet = new HashMap<String, TableInfo.Column>(5);
        _columnsOutlet.put("outlet_id", new TableInfo.Column("outlet_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutlet.put("outlet_name", new TableInfo.Column("outlet_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutlet.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutlet.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutlet.put("whatsapp", new TableInfo.Column("whatsapp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOutlet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOutlet = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOutlet = new TableInfo("outlet", _columnsOutlet, _foreignKeysOutlet, _indicesOutlet);
        final TableInfo _existingOutlet = TableInfo.read(_db, "outlet");
        if (! _infoOutlet.equals(_existingOutlet)) {
          return new RoomOpenHelper.ValidationResult(false, "outlet(app.post.data.manage_shop.outlet.db.cache.OutletCache).\n"
                  + " Expected:\n" + _infoOutlet + "\n"
                  + " Found:\n" + _existingOutlet);
        }
        // Four required columns, where pin is TEXT and pin_required is INTEGER.
        final HashMap<String, TableInfo.Column> _columnsEmployee = new HashMap<String, TableInfo.Column>(4);
        _columnsEmployee.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployee.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployee.put("pin", new TableInfo.Column("pin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployee.put("pin_required", new TableInfo.Column("pin_required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmployee = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmployee = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmployee = new TableInfo("employee", _columnsEmployee, _foreignKeysEmployee, _indicesEmployee);
        final TableInfo _existingEmployee = TableInfo.read(_db, "employee");
        if (! _infoEmployee.equals(_existingEmployee)) {
          return new RoomOpenHelper.ValidationResult(false, "employee(app.post.data.manage_shop.obsolete.cache.EmployeeCache).\n"
                  + " Expected:\n" + _infoEmployee + "\n"
                  + " Found:\n" + _existingEmployee);
        }
        // Eight required columns, with no expected foreign key from area_id to area.
        final HashMap<String, TableInfo.Column> _columnsCustomer = new HashMap<String, TableInfo.Column>(8);
        _columnsCustomer.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("picture_url", new TableInfo.Column("picture_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("area_id", new TableInfo.Column("area_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("is_default", new TableInfo.Column("is_default", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomer = new TableInfo("customer", _columnsCustomer, _foreignKeysCustomer, _indicesCustomer);
        final TableInfo _existingCustomer = TableInfo.read(_db, "customer");
        if (! _infoCustomer.equals(_existingCustomer)) {
          return new RoomOpenHelper.ValidationResult(false, "customer(app.post.data.manage_shop.customer.db.cache.CustomerCache).\n"
                  + " Expected:\n" + _infoCustomer + "\n"
                  + " Found:\n" + _existingCustomer);
        }
        // Eight columns, with the autoincrement integer id at key position 1 and seven required
        // flags and text fields.
        final HashMap<String, TableInfo.Column> _columnsReceipt = new HashMap<String, TableInfo.Column>(8);
        _columnsReceipt.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("image_logo_url", new TableInfo.Column("image_logo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("footer_notes", new TableInfo.Column("footer_notes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("is_print_logo", new TableInfo.Column("is_print_logo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("is_sellfazz_logo_footer", new TableInfo.Column("is_sellfazz_logo_footer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("is_queue", new TableInfo.Column("is_queue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("is_show_address", new TableInfo.Column("is_show_address", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("is_show_phone_number", new TableInfo.Column("is_show_phone_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReceipt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReceipt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReceipt = new TableInfo("receipt", _columnsReceipt, _foreignKeysReceipt, _indicesReceipt);
        final TableInfo _existingReceipt = TableInfo.read(_db, "receipt");
        if (! _infoReceipt.equals(_existingReceipt)) {
          return new RoomOpenHelper.ValidationResult(false, "receipt(app.post.data.manage_shop.print_receipt.db.cache.ReceiptCache).\n"
                  + " Expected:\n" + _infoReceipt + "\n"
                  + " Found:\n" + _existingReceipt);
        }
        // Capacity 39 for the orders columns. shift_id is the one notNull false entry, and the
        // other 38 columns are required.
        final HashMap<String, TableInfo.Column> _columnsOrders = new HashMap<String, TableInfo.Column>(39);
        _columnsOrders.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("employee_id", new TableInfo.Column("employee_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("employee_name", new TableInfo.Column("employee_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("customer_name", new TableInfo.Column("customer_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("customer_phone", new TableInfo.Column("customer_phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("customer_email", new TableInfo.Column("customer_email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("customer_address", new TableInfo.Column("customer_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("delivery_address", new TableInfo.Column("delivery_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("order_no", new TableInfo.Column("order_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("order_name", new TableInfo.Column("order_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("outlet_id", new TableInfo.Column("outlet_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("outlet_name", new TableInfo.Column("outlet_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("cart_id", new TableInfo.Column("cart_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("order_source", new TableInfo.Column("order_source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("service_id", new TableInfo.Column("service_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("service_type", new TableInfo.Column("service_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("cancellation_note", new TableInfo.Column("cancellation_note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("shift_id", new TableInfo.Column("shift_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("payment_method_category", new TableInfo.Column("payment_method_category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("payment_method_id", new TableInfo.Column("payment_method_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("payment_method_option_id", new TableInfo.Column("payment_method_option_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("payment_method_name", new TableInfo.Column("payment_method_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("payment_method_option_name", new TableInfo.Column("payment_method_option_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("payment_reference_no", new TableInfo.Column("payment_reference_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("payment_amount", new TableInfo.Column("payment_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("payment_paid_amount", new TableInfo.Column("payment_paid_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("order_repayments", new TableInfo.Column("order_repayments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("integrator_id", new TableInfo.Column("integrator_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The four refund entries pass "''" as the default value, which is the SQL text of an
        // empty-string literal. The live default must read back as '' rather than null, so a table
        // whose refund columns lack DEFAULT would fail here.
        _columnsOrders.put("refund_reason", new TableInfo.Column("refund_reason", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("refund_by_id", new TableInfo.Column("refund_by_id", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("refund_by", new TableInfo.Column("refund_by", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("refund_at", new TableInfo.Column("refund_at", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrders = new TableInfo("orders", _columnsOrders, _foreignKeysOrders, _indicesOrders);
        final TableInfo _existingOrders = TableInfo.read(_db, "orders");
        if (! _infoOrders.equals(_existingOrders)) {
          return new RoomOpenHelper.ValidationResult(false, "orders(app.post.data.cashier.order.db.cache.OrderCache).\n"
                  + " Expected:\n" + _infoOrders + "\n"
                  + " Found:\n" + _existingOrders);
        }
        // Fourteen required columns keyed by order_item_id, plus one foreign key and one index.
        final HashMap<String, TableInfo.Column> _columnsOrderItem = new HashMap<String, TableInfo.Column>(14);
        _columnsOrderItem.put("order_item_id", new TableInfo.Column("order_item_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("trx_id", new TableInfo.Column("trx_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("product_name", new TableInfo.Column("product_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("picture_url", new TableInfo.Column("picture_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("price_unit", new TableInfo.Column("price_unit", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("service_id", new TableInfo.Column("service_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("service_type", new TableInfo.Column("service_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("crossed_variant_id", new TableInfo.Column("crossed_variant_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("crossed_variant_name", new TableInfo.Column("crossed_variant_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderItem = new HashSet<TableInfo.ForeignKey>(1);
        // The foreign key expects cascade for both delete and update. A table created with ON
        // UPDATE NO ACTION would read back differently and fail validation.
        _foreignKeysOrderItem.add(new TableInfo.ForeignKey("orders", "CASCADE", "CASCADE", Arrays.asList("trx_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesOrderItem = new HashSet<TableInfo.Index>(1);
        _indicesOrderItem.add(new TableInfo.Index("index_order_item_trx_id", false, Arrays.asList("trx_id"), Arrays.asList("ASC")));
        final TableInfo _infoOrderItem = new TableInfo("order_item", _columnsOrderItem, _foreignKeysOrderItem, _indicesOrderItem);
        final TableInfo _existingOrderItem = TableInfo.read(_db, "order_item");
        if (! _infoOrderItem.equals(_existingOrderItem)) {
          return new RoomOpenHelper.ValidationResult(false, "order_item(app.post.data.cashier.order.db.cache.OrderItemCache).\n"
                  + " Expected:\n" + _infoOrderItem + "\n"
                  + " Found:\n" + _existingOrderItem);
        }
        // Five columns. The foreign key points at crossed_product_variant_option.id, with both
        // actions set to cascade.
        final HashMap<String, TableInfo.Column> _columnsProductPricing = new HashMap<String, TableInfo.Column>(5);
        _columnsProductPricing.put("pricing_id", new TableInfo.Column("pricing_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPricing.put("crossed_variant_id", new TableInfo.Column("crossed_variant_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPricing.put("service_id", new TableInfo.Column("service_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPricing.put("service_name", new TableInfo.Column("service_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPricing.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductPricing = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysProductPricing.add(new TableInfo.ForeignKey("crossed_product_variant_option", "CASCADE", "CASCADE", Arrays.asList("crossed_variant_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesProductPricing = new HashSet<TableInfo.Index>(1);
        _indicesProductPricing.add(new TableInfo.Index("index_product_pricing_crossed_variant_id", false, Arrays.asList("crossed_variant_id"), Arrays.asList("ASC")));
        final TableInfo _infoProductPricing = new TableInfo("product_pricing", _columnsProductPricing, _foreignKeysProductPricing, _indicesProductPricing);
        final TableInfo _existingProductPricing = TableInfo.read(_db, "product_pricing");
        if (! _infoProductPricing.equals(_existingProductPricing)) {
          return new RoomOpenHelper.ValidationResult(false, "product_pricing(app.post.data.manage_product.product.db.cache.ProductPricingCache).\n"
                  + " Expected:\n" + _infoProductPricing + "\n"
                  + " Found:\n" + _existingProductPricing);
        }
        // Seven required columns keyed by the text id.
        final HashMap<String, TableInfo.Column> _columnsShiftAuto = new HashMap<String, TableInfo.Column>(7);
        _columnsShiftAuto.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftAuto.put("is_auto", new TableInfo.Column("is_auto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftAuto.put("initial_cash", new TableInfo.Column("initial_cash", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftAuto.put("is_show_product", new TableInfo.Column("is_show_product", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftAuto.put("is_show_payment", new TableInfo.Column("is_show_payment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftAuto.put("is_show_actual_income", new TableInfo.Column("is_show_actual_income", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftAuto.put("is_show_system_income", new TableInfo.Column("is_show_system_income", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShiftAuto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShiftAuto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShiftAuto = new TableInfo("shift_auto", _columnsShiftAuto, _foreignKeysShiftAuto, _indicesShiftAuto);
        final TableInfo _existingShiftAuto = TableInfo.read(_db, "shift_auto");
        if (! _infoShiftAuto.equals(_existingShiftAuto)) {
          return new RoomOpenHelper.ValidationResult(false, "shift_auto(app.post.data.shift.db.cache.ShiftAutoCache).\n"
                  + " Expected:\n" + _infoShiftAuto + "\n"
                  + " Found:\n" + _existingShiftAuto);
        }
        // Six required text columns keyed by the text id.
        final HashMap<String, TableInfo.Column> _columnsArea = new HashMap<String, TableInfo.Column>(6);
        _columnsArea.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArea.put("province", new TableInfo.Column("province", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArea.put("regency", new TableInfo.Column("regency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArea.put("district", new TableInfo.Column("district", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArea.put("village", new TableInfo.Column("village", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArea.put("postal_code", new TableInfo.Column("postal_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArea = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArea = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArea = new TableInfo("area", _columnsArea, _foreignKeysArea, _indicesArea);
        final TableInfo _existingArea = TableInfo.read(_db, "area");
        if (! _infoArea.equals(_existingArea)) {
          return new RoomOpenHelper.ValidationResult(false, "area(app.post.data.user.district.db.cache.DistrictCache).\n"
                  + " Expected:\n" + _infoArea + "\n"
                  + " Found:\n" + _existingArea);
        }
        // Seventeen columns, all with notNull true, matching a CREATE statement with no nullable
        // columns.
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(17);
        _columnsUserInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("owner_name", new TableInfo.Column("owner_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("business_name", new TableInfo.Column("business_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("employee_size", new TableInfo.Column("employee_size", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("outlet_size", new TableInfo.Column("outlet_size", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("website", new TableInfo.Column("website", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("business_icon", new TableInfo.Column("business_icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("business_category_id", new TableInfo.Column("business_category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("business_category", new TableInfo.Column("business_category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("business_phone", new TableInfo.Column("business_phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("area_id", new TableInfo.Column("area_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("postal_code", new TableInfo.Column("postal_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("picture_url", new TableInfo.Column("picture_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("user_info", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        final TableInfo _existingUserInfo = TableInfo.read(_db, "user_info");
        if (! _infoUserInfo.equals(_existingUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "user_info(app.post.data.user.db.cache.UserInfoCache).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        // Two integer columns, with id at key position 1.
        final HashMap<String, TableInfo.Column> _columnsSync = new HashMap<String, TableInfo.Column>(2);
        _columnsSync.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSync.put("last_sync", new TableInfo.Column("last_sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSync = new TableInfo("sync", _columnsSync, _foreignKeysSync, _indicesSync);
        final TableInfo _existingSync = TableInfo.read(_db, "sync");
        if (! _infoSync.equals(_existingSync)) {
          return new RoomOpenHelper.ValidationResult(false, "sync(app.post.data.user.db.cache.SyncCache).\n"
                  + " Expected:\n" + _infoSync + "\n"
                  + " Found:\n" + _existingSync);
        }
        // Five columns with an INTEGER key; type, start_date, end_date and status are required
        // text.
        final HashMap<String, TableInfo.Column> _columnsSubscriptionCheck = new HashMap<String, TableInfo.Column>(5);
        _columnsSubscriptionCheck.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionCheck.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionCheck.put("start_date", new TableInfo.Column("start_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionCheck.put("end_date", new TableInfo.Column("end_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionCheck.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscriptionCheck = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscriptionCheck = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscriptionCheck = new TableInfo("subscription_check", _columnsSubscriptionCheck, _foreignKeysSubscriptionCheck, _indicesSubscriptionCheck);
        final TableInfo _existingSubscriptionCheck = TableInfo.read(_db, "subscription_check");
        if (! _infoSubscriptionCheck.equals(_existingSubscriptionCheck)) {
          return new RoomOpenHelper.ValidationResult(false, "subscription_check(app.post.data.subscription.db.cache.SubsCheckCache).\n"
                  + " Expected:\n" + _infoSubscriptionCheck + "\n"
                  + " Found:\n" + _existingSubscriptionCheck);
        }
        // Seven required columns keyed by subscription_id.
        final HashMap<String, TableInfo.Column> _columnsSubscription = new HashMap<String, TableInfo.Column>(7);
        _columnsSubscription.put("subscription_id", new TableInfo.Column("subscription_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("start_date", new TableInfo.Column("start_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("end_date", new TableInfo.Column("end_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("package_pricing", new TableInfo.Column("package_pricing", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("payment", new TableInfo.Column("payment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscription = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscription = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscription = new TableInfo("subscription", _columnsSubscription, _foreignKeysSubscription, _indicesSubscription);
        final TableInfo _existingSubscription = TableInfo.read(_db, "subscription");
        if (! _infoSubscription.equals(_existingSubscription)) {
          return new RoomOpenHelper.ValidationResult(false, "subscription(app.post.data.subscription.obsolete.cache.SubsCache).\n"
                  + " Expected:\n" + _infoSubscription + "\n"
                  + " Found:\n" + _existingSubscription);
        }
        // Eight columns plus the cascade to orders and the order_id index.
        final HashMap<String, TableInfo.Column> _columnsOrdersDiscountPayment = new HashMap<String, TableInfo.Column>(8);
        _columnsOrdersDiscountPayment.put("orders_discount_id", new TableInfo.Column("orders_discount_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersDiscountPayment.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersDiscountPayment.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersDiscountPayment.put("percent", new TableInfo.Column("percent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersDiscountPayment.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersDiscountPayment.put("original_percent", new TableInfo.Column("original_percent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersDiscountPayment.put("original_amount", new TableInfo.Column("original_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersDiscountPayment.put("max_amount", new TableInfo.Column("max_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrdersDiscountPayment = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysOrdersDiscountPayment.add(new TableInfo.ForeignKey("orders", "CASCADE", "CASCADE", Arrays.asList("order_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesOrdersDiscountPayment = new HashSet<TableInfo.Index>(1);
        _indicesOrdersDiscountPayment.add(new TableInfo.Index("index_orders_discount_payment_order_id", false, Arrays.asList("order_id"), Arrays.asList("ASC")));
        final TableInfo _infoOrdersDiscountPayment = new TableInfo("orders_discount_payment", _columnsOrdersDiscountPayment, _foreignKeysOrdersDiscountPayment, _indicesOrdersDiscountPayment);
        final TableInfo _existingOrdersDiscountPayment = TableInfo.read(_db, "orders_discount_payment");
        if (! _infoOrdersDiscountPayment.equals(_existingOrdersDiscountPayment)) {
          return new RoomOpenHelper.ValidationResult(false, "orders_discount_payment(app.post.data.cashier.order.db.cache.OrderDiscountPaymentCache).\n"
                  + " Expected:\n" + _infoOrdersDiscountPayment + "\n"
                  + " Found:\n" + _existingOrdersDiscountPayment);
        }
        // The parent column in this foreign key is order_item_id on both sides, because
        // order_item's primary key has that name.
        final HashMap<String, TableInfo.Column> _columnsOrdersDiscountProduct = new HashMap<String, TableInfo.Column>(8);
        _columnsOrdersDiscountProduct.put("orders_discount_id", new TableInfo.Column("orders_discount_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersDiscountProduct.put("order_item_id", new TableInfo.Column("order_item_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersDiscountProduct.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersDiscountProduct.put("percent", new TableInfo.Column("percent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersDiscountProduct.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersDiscountProduct.put("original_percent", new TableInfo.Column("original_percent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersDiscountProduct.put("original_amount", new TableInfo.Column("original_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersDiscountProduct.put("max_amount", new TableInfo.Column("max_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrdersDiscountProduct = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysOrdersDiscountProduct.add(new TableInfo.ForeignKey("order_item", "CASCADE", "CASCADE", Arrays.asList("order_item_id"), Arrays.asList("order_item_id")));
        final HashSet<TableInfo.Index> _indicesOrdersDiscountProduct = new HashSet<TableInfo.Index>(1);
        _indicesOrdersDiscountProduct.add(new TableInfo.Index("index_orders_discount_product_order_item_id", false, Arrays.asList("order_item_id"), Arrays.asList("ASC")));
        final TableInfo _infoOrdersDiscountProduct = new TableInfo("orders_discount_product", _columnsOrdersDiscountProduct, _foreignKeysOrdersDiscountProduct, _indicesOrdersDiscountProduct);
        final TableInfo _existingOrdersDiscountProduct = TableInfo.read(_db, "orders_discount_product");
        if (! _infoOrdersDiscountProduct.equals(_existingOrdersDiscountProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "orders_discount_product(app.post.data.cashier.order.db.cache.OrderDiscountProductCache).\n"
                  + " Expected:\n" + _infoOrdersDiscountProduct + "\n"
                  + " Found:\n" + _existingOrdersDiscountProduct);
        }
        // Seven columns, a cascade to orders and the order_id index. addition is expected as
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsOrdersExtraCharge = new HashMap<String, TableInfo.Column>(7);
        _columnsOrdersExtraCharge.put("orders_extra_charge_id", new TableInfo.Column("orders_extra_charge_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersExtraCharge.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersExtraCharge.put("charge_id", new TableInfo.Column("charge_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersExtraCharge.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersExtraCharge.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersExtraCharge.put("percentage", new TableInfo.Column("percentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersExtraCharge.put("addition", new TableInfo.Column("addition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrdersExtraCharge = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysOrdersExtraCharge.add(new TableInfo.ForeignKey("orders", "CASCADE", "CASCADE", Arrays.asList("order_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesOrdersExtraCharge = new HashSet<TableInfo.Index>(1);
        _indicesOrdersExtraCharge.add(new TableInfo.Index("index_orders_extra_charge_order_id", false, Arrays.asList("order_id"), Arrays.asList("ASC")));
        final TableInfo _infoOrdersExtraCharge = new TableInfo("orders_extra_charge", _columnsOrdersExtraCharge, _foreignKeysOrdersExtraCharge, _indicesOrdersExtraCharge);
        final TableInfo _existingOrdersExtraCharge = TableInfo.read(_db, "orders_extra_charge");
        if (! _infoOrdersExtraCharge.equals(_existingOrdersExtraCharge)) {
          return new RoomOpenHelper.ValidationResult(false, "orders_extra_charge(app.post.data.cashier.order.db.cache.OrderExtraChargeCache).\n"
                  + " Expected:\n" + _infoOrdersExtraCharge + "\n"
                  + " Found:\n" + _existingOrdersExtraCharge);
        }
        // Five required text columns, with the cascade to order_item and its index.
        final HashMap<String, TableInfo.Column> _columnsOrdersCombo = new HashMap<String, TableInfo.Column>(5);
        _columnsOrdersCombo.put("orders_combo_id", new TableInfo.Column("orders_combo_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersCombo.put("order_item_id", new TableInfo.Column("order_item_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersCombo.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersCombo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersCombo.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrdersCombo = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysOrdersCombo.add(new TableInfo.ForeignKey("order_item", "CASCADE", "CASCADE", Arrays.asList("order_item_id"), Arrays.asList("order_item_id")));
        final HashSet<TableInfo.Index> _indicesOrdersCombo = new HashSet<TableInfo.Index>(1);
        _indicesOrdersCombo.add(new TableInfo.Index("index_orders_combo_order_item_id", false, Arrays.asList("order_item_id"), Arrays.asList("ASC")));
        final TableInfo _infoOrdersCombo = new TableInfo("orders_combo", _columnsOrdersCombo, _foreignKeysOrdersCombo, _indicesOrdersCombo);
        final TableInfo _existingOrdersCombo = TableInfo.read(_db, "orders_combo");
        if (! _infoOrdersCombo.equals(_existingOrdersCombo)) {
          return new RoomOpenHelper.ValidationResult(false, "orders_combo(app.post.data.cashier.order.db.cache.OrderComboCache).\n"
                  + " Expected:\n" + _infoOrdersCombo + "\n"
                  + " Found:\n" + _existingOrdersCombo);
        }
        // Three required text columns keyed by id.
        final HashMap<String, TableInfo.Column> _columnsBusinessCategories = new HashMap<String, TableInfo.Column>(3);
        _columnsBusinessCategories.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessCategories.put("group_category", new TableInfo.Column("group_category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessCategories.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBusinessCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBusinessCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBusinessCategories = new TableInfo("business_categories", _columnsBusinessCategories, _foreignKeysBusinessCategories, _indicesBusinessCategories);
        final TableInfo _existingBusinessCategories = TableInfo.read(_db, "business_categories");
        if (! _infoBusinessCategories.equals(_existingBusinessCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "business_categories(app.post.data.user.db.cache.BusinessCategoryCache).\n"
                  + " Expected:\n" + _infoBusinessCategories + "\n"
                  + " Found:\n" + _existingBusinessCategories);
        }
        // product_outlet_id has notNull false and key position 1, matching the key declared
        // without NOT NULL. The foreign key to product and the product_id index are also compared.
        final HashMap<String, TableInfo.Column> _columnsProductOutlet = new HashMap<String, TableInfo.Column>(6);
        _columnsProductOutlet.put("product_outlet_id", new TableInfo.Column("product_outlet_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductOutlet.put("outlet_id", new TableInfo.Column("outlet_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductOutlet.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductOutlet.put("product_outlet_name", new TableInfo.Column("product_outlet_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductOutlet.put("product_outlet_address", new TableInfo.Column("product_outlet_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductOutlet.put("product_outlet_phone", new TableInfo.Column("product_outlet_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductOutlet = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysProductOutlet.add(new TableInfo.ForeignKey("product", "CASCADE", "CASCADE", Arrays.asList("product_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesProductOutlet = new HashSet<TableInfo.Index>(1);
        _indicesProductOutlet.add(new TableInfo.Index("index_product_outlet_product_id", false, Arrays.asList("product_id"), Arrays.asList("ASC")));
        final TableInfo _infoProductOutlet = new TableInfo("product_outlet", _columnsProductOutlet, _foreignKeysProductOutlet, _indicesProductOutlet);
        final TableInfo _existingProductOutlet = TableInfo.read(_db, "product_outlet");
        if (! _infoProductOutlet.equals(_existingProductOutlet)) {
          return new RoomOpenHelper.ValidationResult(false, "product_outlet(app.post.data.manage_product.product.db.cache.ProductOutletCache).\n"
                  + " Expected:\n" + _infoProductOutlet + "\n"
                  + " Found:\n" + _existingProductOutlet);
        }
        // Twenty columns, seven of them with "''" defaults: shift_id, status, order_no and the
        // four refund columns. The expected sets contain the non-unique index on cart_id and no
        // foreign keys.
        final HashMap<String, TableInfo.Column> _columnsCartV2 = new HashMap<String, TableInfo.Column>(20);
        _columnsCartV2.put("cart_id", new TableInfo.Column("cart_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartV2.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartV2.put("cashier_id", new TableInfo.Column("cashier_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartV2.put("cashier_name", new TableInfo.Column("cashier_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartV2.put("outlet_id", new TableInfo.Column("outlet_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartV2.put("outlet_name", new TableInfo.Column("outlet_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartV2.put("shift_id", new TableInfo.Column("shift_id", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCartV2.put("status", new TableInfo.Column("status", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCartV2.put("order_no", new TableInfo.Column("order_no", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCartV2.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartV2.put("sub_total", new TableInfo.Column("sub_total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartV2.put("total", new TableInfo.Column("total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartV2.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartV2.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartV2.put("order_source", new TableInfo.Column("order_source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartV2.put("include_charges", new TableInfo.Column("include_charges", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartV2.put("refund_reason", new TableInfo.Column("refund_reason", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCartV2.put("refund_by_id", new TableInfo.Column("refund_by_id", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCartV2.put("refund_by", new TableInfo.Column("refund_by", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCartV2.put("refund_at", new TableInfo.Column("refund_at", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCartV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCartV2 = new HashSet<TableInfo.Index>(1);
        _indicesCartV2.add(new TableInfo.Index("index_cart_v2_cart_id", false, Arrays.asList("cart_id"), Arrays.asList("ASC")));
        final TableInfo _infoCartV2 = new TableInfo("cart_v2", _columnsCartV2, _foreignKeysCartV2, _indicesCartV2);
        final TableInfo _existingCartV2 = TableInfo.read(_db, "cart_v2");
        if (! _infoCartV2.equals(_existingCartV2)) {
          return new RoomOpenHelper.ValidationResult(false, "cart_v2(app.post.data.cashier.cart.db.cache.CartCache).\n"
                  + " Expected:\n" + _infoCartV2 + "\n"
                  + " Found:\n" + _existingCartV2);
        }
        // Four columns keyed by id, plus the link to cart_v2 and its cart_id index.
        final HashMap<String, TableInfo.Column> _columnsCartV2ServiceType = new HashMap<String, TableInfo.Column>(4);
        _columnsCartV2ServiceType.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartV2ServiceType.put("service_type_id", new TableInfo.Column("service_type_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartV2ServiceType.put("service_name", new TableInfo.Column("service_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartV2ServiceType.put("cart_id", new TableInfo.Column("cart_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCartV2ServiceType = new HashSet<TableInfo.ForeignKey>(1);
        // The argument order matters here. "CASCADE" is the ON DELETE action and "NO ACTION" is
        // the ON UPDATE action, which matches ON UPDATE NO ACTION ON DELETE CASCADE even though
        // the SQL lists the update action first.
        _foreignKeysCartV2ServiceType.add(new TableInfo.ForeignKey("cart_v2", "CASCADE", "NO ACTION", Arrays.asList("cart_id"), Arrays.asList("cart_id")));
        final HashSet<TableInfo.Index> _indicesCartV2ServiceType = new HashSet<TableInfo.Index>(1);
        _indicesCartV2ServiceType.add(new TableInfo.Index("index_cart_v2_service_type_cart_id", false, Arrays.asList("cart_id"), Arrays.asList("ASC")));
        final TableInfo _infoCartV2ServiceType = new TableInfo("cart_v2_service_type", _columnsCartV2ServiceType, _foreignKeysCartV2ServiceType, _indicesCartV2ServiceType);
        final TableInfo _existingCartV2ServiceType = TableInfo.read(_db, "cart_v2_service_type");
        if (! _infoCartV2ServiceType.equals(_existingCartV2ServiceType)) {
          return new RoomOpenHelper.ValidationResult(false, "cart_v2_service_type(app.post.data.cashier.cart.db.cache.CartServiceTypeCache).\n"
                  + " Expected:\n" + _infoCartV2ServiceType + "\n"
                  + " Found:\n" + _existingCartV2ServiceType);
        }
        // Eight columns and the same delete-cascade, update-no-action link to cart_v2.
        final HashMap<String, TableInfo.Column> _columnsCartV2Discount = new HashMap<String, TableInfo.Column>(8);
        _columnsCartV2Discount.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartV2Discount.put("disc_id", new TableInfo.Column("disc_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartV2Discount.put("disc_name", new TableInfo.Column("disc_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartV2Discount.put("disc_original_amount", new TableInfo.Column("disc_original_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartV2Discount.put("disc_amount", new TableInfo.Column("disc_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartV2Discount.put("disc_max_amount", new TableInfo.Column("disc_max_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartV2Discount.put("disc_percentage", new TableInfo.Column("disc_percentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartV2Discount.put("cart_id", new TableInfo.Column("cart_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCartV2Discount = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCartV2Discount.add(new TableInfo.ForeignKey("cart_v2", "CASCADE", "NO ACTION", Arrays.asList("cart_id"), Arrays.asList("cart_id")));
        final HashSet<TableInfo.Index> _indicesCartV2Discount = new HashSet<TableInfo.Index>(1);
        _indicesCartV2Discount.add(new TableInfo.Index("index_cart_v2_discount_cart_id", false, Arrays.asList("cart_id"), Arrays.asList("ASC")));
        final TableInfo _infoCartV2Discount = new TableInfo("cart_v2_discount", _columnsCartV2Discount, _foreignKeysCartV2Discount, _indicesCartV2Discount);
        final TableInfo _existingCartV2Discount = TableInfo.read(_db, "cart_v2_discount");
        if (! _infoCartV2Discount.equals(_existingCartV2Discount)) {
          return new RoomOpenHelper.ValidationResult(false, "cart_v2_discount(app.post.data.cashier.cart.db.cache.CartDiscountCache).\n"
                  + " Expected:\n" + _infoCartV2Discount + "\n"
                  + " Found:\n" + _existingCartV2Discount);
        }
        // Seven required text columns and the same link to cart_v2.
        final HashMap<String, TableInfo.Column> _columnsCartV2Customer = new HashMap<String, TableInfo.Column>(7);
        _columnsCartV2Customer.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartV2Customer.put("cust_id", new TableInfo.Column("cust_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartV2Customer.put("cust_name", new TableInfo.Column("cust_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartV2Customer.put("cust_address", new TableInfo.Column("cust_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartV2Customer.put("cust_phone", new TableInfo.Column("cust_phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartV2Customer.put("cust_email", new TableInfo.Column("cust_email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartV2Customer.put("cart_id", new TableInfo.Column("cart_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCartV2Customer = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCartV2Customer.add(new TableInfo.ForeignKey("cart_v2", "CASCADE", "NO ACTION", Arrays.asList("cart_id"), Arrays.asList("cart_id")));
        final HashSet<TableInfo.Index> _indicesCartV2Customer = new HashSet<TableInfo.Index>(1);
        _indicesCartV2Customer.add(new TableInfo.Index("index_cart_v2_customer_cart_id", false, Arrays.asList("cart_id"), Arrays.asList("ASC")));
        final TableInfo _infoCartV2Customer = new TableInfo("cart_v2_customer", _columnsCartV2Customer, _foreignKeysCartV2Customer, _indicesCartV2Customer);
        final TableInfo _existingCartV2Customer = TableInfo.read(_db, "cart_v2_customer");
        if (! _infoCartV2Customer.equals(_existingCartV2Customer)) {
          return new RoomOpenHelper.ValidationResult(false, "cart_v2_customer(app.post.data.cashier.cart.db.cache.CartCustomerCache).\n"
                  + " Expected:\n" + _infoCartV2Customer + "\n"
                  + " Found:\n" + _existingCartV2Customer);
        }
        // Seven columns, with charge_include expected as INTEGER, and the cart_v2 link.
        final HashMap<String, TableInfo.Column> _columnsCartV2Charge = new HashMap<String, TableInfo.Column>(7);
        _columnsCartV2Charge.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartV2Charge.put("charge_id", new TableInfo.Column("charge_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartV2Charge.put("charge_name", new TableInfo.Column("charge_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartV2Charge.put("charge_amount", new TableInfo.Column("charge_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartV2Charge.put("charge_percentage", new TableInfo.Column("charge_percentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartV2Charge.put("charge_include", new TableInfo.Column("charge_include", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartV2Charge.put("cart_id", new TableInfo.Column("cart_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCartV2Charge = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCartV2Charge.add(new TableInfo.ForeignKey("cart_v2", "CASCADE", "NO ACTION", Arrays.asList("cart_id"), Arrays.asList("cart_id")));
        final HashSet<TableInfo.Index> _indicesCartV2Charge = new HashSet<TableInfo.Index>(1);
        _indicesCartV2Charge.add(new TableInfo.Index("index_cart_v2_charge_cart_id", false, Arrays.asList("cart_id"), Arrays.asList("ASC")));
        final TableInfo _infoCartV2Charge = new TableInfo("cart_v2_charge", _columnsCartV2Charge, _foreignKeysCartV2Charge, _indicesCartV2Charge);
        final TableInfo _existingCartV2Charge = TableInfo.read(_db, "cart_v2_charge");
        if (! _infoCartV2Charge.equals(_existingCartV2Charge)) {
          return new RoomOpenHelper.ValidationResult(false, "cart_v2_charge(app.post.data.cashier.cart.db.cache.CartChargeCache).\n"
                  + " Expected:\n" + _infoCartV2Charge + "\n"
                  + " Found:\n" + _existingCartV2Charge);
        }
        // Fifteen required columns. The foreign key to cart_v2 is compared here; the three
        // item-child tables that reference cart_item_v2 are checked in their own blocks.
        final HashMap<String, TableInfo.Column> _columnsCartItemV2 = new HashMap<String, TableInfo.Column>(15);
        _columnsCartItemV2.put("cart_item_id", new TableInfo.Column("cart_item_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemV2.put("cart_id", new TableInfo.Column("cart_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemV2.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemV2.put("sell_price", new TableInfo.Column("sell_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemV2.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemV2.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemV2.put("product_name", new TableInfo.Column("product_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemV2.put("product_category", new TableInfo.Column("product_category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemV2.put("product_image", new TableInfo.Column("product_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemV2.put("product_price", new TableInfo.Column("product_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemV2.put("product_cogs_price", new TableInfo.Column("product_cogs_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemV2.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemV2.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemV2.put("crossed_variant_id", new TableInfo.Column("crossed_variant_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemV2.put("crossed_variant_name", new TableInfo.Column("crossed_variant_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCartItemV2 = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCartItemV2.add(new TableInfo.ForeignKey("cart_v2", "CASCADE", "NO ACTION", Arrays.asList("cart_id"), Arrays.asList("cart_id")));
        final HashSet<TableInfo.Index> _indicesCartItemV2 = new HashSet<TableInfo.Index>(1);
        _indicesCartItemV2.add(new TableInfo.Index("index_cart_item_v2_cart_id", false, Arrays.asList("cart_id"), Arrays.asList("ASC")));
        final TableInfo _infoCartItemV2 = new TableInfo("cart_item_v2", _columnsCartItemV2, _foreignKeysCartItemV2, _indicesCartItemV2);
        final TableInfo _existingCartItemV2 = TableInfo.read(_db, "cart_item_v2");
        if (! _infoCartItemV2.equals(_existingCartItemV2)) {
          return new RoomOpenHelper.ValidationResult(false, "cart_item_v2(app.post.data.cashier.cart.db.cache.CartItemCache).\n"
                  + " Expected:\n" + _infoCartItemV2 + "\n"
                  + " Found:\n" + _existingCartItemV2);
        }
        // Six columns. Only cart_item_id appears in the foreign-key set, so cart_id is expected
        // without one.
        final HashMap<String, TableInfo.Column> _columnsCartItemServiceType = new HashMap<String, TableInfo.Column>(6);
        _columnsCartItemServiceType.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemServiceType.put("service_type_id", new TableInfo.Column("service_type_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemServiceType.put("service_name", new TableInfo.Column("service_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemServiceType.put("is_override", new TableInfo.Column("is_override", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemServiceType.put("cart_item_id", new TableInfo.Column("cart_item_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemServiceType.put("cart_id", new TableInfo.Column("cart_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCartItemServiceType = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCartItemServiceType.add(new TableInfo.ForeignKey("cart_item_v2", "CASCADE", "NO ACTION", Arrays.asList("cart_item_id"), Arrays.asList("cart_item_id")));
        final HashSet<TableInfo.Index> _indicesCartItemServiceType = new HashSet<TableInfo.Index>(1);
        _indicesCartItemServiceType.add(new TableInfo.Index("index_cart_item_service_type_cart_item_id", false, Arrays.asList("cart_item_id"), Arrays.asList("ASC")));
        final TableInfo _infoCartItemServiceType = new TableInfo("cart_item_service_type", _columnsCartItemServiceType, _foreignKeysCartItemServiceType, _indicesCartItemServiceType);
        final TableInfo _existingCartItemServiceType = TableInfo.read(_db, "cart_item_service_type");
        if (! _infoCartItemServiceType.equals(_existingCartItemServiceType)) {
          return new RoomOpenHelper.ValidationResult(false, "cart_item_service_type(app.post.data.cashier.cart.db.cache.CartItemServiceTypeCache).\n"
                  + " Expected:\n" + _infoCartItemServiceType + "\n"
                  + " Found:\n" + _existingCartItemServiceType);
        }
        // Eight columns linked to cart_item_v2 with cascade on delete and no action on update.
        final HashMap<String, TableInfo.Column> _columnsCartItemDiscount = new HashMap<String, TableInfo.Column>(8);
        _columnsCartItemDiscount.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemDiscount.put("disc_id", new TableInfo.Column("disc_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemDiscount.put("disc_name", new TableInfo.Column("disc_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemDiscount.put("disc_original_amount", new TableInfo.Column("disc_original_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemDiscount.put("disc_amount", new TableInfo.Column("disc_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemDiscount.put("disc_max_amount", new TableInfo.Column("disc_max_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemDiscount.put("disc_percentage", new TableInfo.Column("disc_percentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemDiscount.put("cart_item_id", new TableInfo.Column("cart_item_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCartItemDiscount = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCartItemDiscount.add(new TableInfo.ForeignKey("cart_item_v2", "CASCADE", "NO ACTION", Arrays.asList("cart_item_id"), Arrays.asList("cart_item_id")));
        final HashSet<TableInfo.Index> _indicesCartItemDiscount = new HashSet<TableInfo.Index>(1);
        _indicesCartItemDiscount.add(new TableInfo.Index("index_cart_item_discount_cart_item_id", false, Arrays.asList("cart_item_id"), Arrays.asList("ASC")));
        final TableInfo _infoCartItemDiscount = new TableInfo("cart_item_discount", _columnsCartItemDiscount, _foreignKeysCartItemDiscount, _indicesCartItemDiscount);
        final TableInfo _existingCartItemDiscount = TableInfo.read(_db, "cart_item_discount");
        if (! _infoCartItemDiscount.equals(_existingCartItemDiscount)) {
          return new RoomOpenHelper.ValidationResult(false, "cart_item_discount(app.post.data.cashier.cart.db.cache.CartItemDiscountCache).\n"
                  + " Expected:\n" + _infoCartItemDiscount + "\n"
                  + " Found:\n" + _existingCartItemDiscount);
        }
        // Six columns. The only expected foreign key is the cart_item_id link, so product_id is
        // expected unconstrained.
        final HashMap<String, TableInfo.Column> _columnsCartItemProductPrice = new HashMap<String, TableInfo.Column>(6);
        _columnsCartItemProductPrice.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemProductPrice.put("service_type_id", new TableInfo.Column("service_type_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemProductPrice.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemProductPrice.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemProductPrice.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemProductPrice.put("cart_item_id", new TableInfo.Column("cart_item_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCartItemProductPrice = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCartItemProductPrice.add(new TableInfo.ForeignKey("cart_item_v2", "CASCADE", "NO ACTION", Arrays.asList("cart_item_id"), Arrays.asList("cart_item_id")));
        final HashSet<TableInfo.Index> _indicesCartItemProductPrice = new HashSet<TableInfo.Index>(1);
        _indicesCartItemProductPrice.add(new TableInfo.Index("index_cart_item_product_price_cart_item_id", false, Arrays.asList("cart_item_id"), Arrays.asList("ASC")));
        final TableInfo _infoCartItemProductPrice = new TableInfo("cart_item_product_price", _columnsCartItemProductPrice, _foreignKeysCartItemProductPrice, _indicesCartItemProductPrice);
        final TableInfo _existingCartItemProductPrice = TableInfo.read(_db, "cart_item_product_price");
        if (! _infoCartItemProductPrice.equals(_existingCartItemProductPrice)) {
          return new RoomOpenHelper.ValidationResult(false, "cart_item_product_price(app.post.data.cashier.cart.db.cache.CartItemProductPriceCache).\n"
                  + " Expected:\n" + _infoCartItemProductPrice + "\n"
                  + " Found:\n" + _existingCartItemProductPrice);
        }
        // Five required columns, with empty foreign-key and index sets.
        final HashMap<String, TableInfo.Column> _columnsCartQueueV2 = new HashMap<String, TableInfo.Column>(5);
        _columnsCartQueueV2.put("queue_id", new TableInfo.Column("queue_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartQueueV2.put("cart_id", new TableInfo.Column("cart_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartQueueV2.put("counter", new TableInfo.Column("counter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartQueueV2.put("created_date", new TableInfo.Column("created_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartQueueV2.put("cart_item_id", new TableInfo.Column("cart_item_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCartQueueV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCartQueueV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCartQueueV2 = new TableInfo("cart_queue_v2", _columnsCartQueueV2, _foreignKeysCartQueueV2, _indicesCartQueueV2);
        final TableInfo _existingCartQueueV2 = TableInfo.read(_db, "cart_queue_v2");
        if (! _infoCartQueueV2.equals(_existingCartQueueV2)) {
          return new RoomOpenHelper.ValidationResult(false, "cart_queue_v2(app.post.data.cashier.cart.obsolete.cache.CartQueueCache).\n"
                  + " Expected:\n" + _infoCartQueueV2 + "\n"
                  + " Found:\n" + _existingCartQueueV2);
        }
        // device_id is the only notNull true entry; the other three columns are expected to allow
        // null.
        final HashMap<String, TableInfo.Column> _columnsActiveDevice = new HashMap<String, TableInfo.Column>(4);
        _columnsActiveDevice.put("device_id", new TableInfo.Column("device_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveDevice.put("device_name", new TableInfo.Column("device_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveDevice.put("activation_code", new TableInfo.Column("activation_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveDevice.put("imei", new TableInfo.Column("imei", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActiveDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActiveDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActiveDevice = new TableInfo("active_device", _columnsActiveDevice, _foreignKeysActiveDevice, _indicesActiveDevice);
        final TableInfo _existingActiveDevice = TableInfo.read(_db, "active_device");
        if (! _infoActiveDevice.equals(_existingActiveDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "active_device(app.post.data.user.db.cache.ActiveDeviceCache).\n"
                  + " Expected:\n" + _infoActiveDevice + "\n"
                  + " Found:\n" + _existingActiveDevice);
        }
        // Eight columns plus the non-unique index on id. email, pin and both permission_set
        // columns have notNull false.
        final HashMap<String, TableInfo.Column> _columnsEmployeeV2 = new HashMap<String, TableInfo.Column>(8);
        _columnsEmployeeV2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeV2.put("role_id", new TableInfo.Column("role_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeV2.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeV2.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeV2.put("pin", new TableInfo.Column("pin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeV2.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeV2.put("permission_set_id", new TableInfo.Column("permission_set_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeV2.put("permission_set_name", new TableInfo.Column("permission_set_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmployeeV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmployeeV2 = new HashSet<TableInfo.Index>(1);
        _indicesEmployeeV2.add(new TableInfo.Index("index_employee_v2_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoEmployeeV2 = new TableInfo("employee_v2", _columnsEmployeeV2, _foreignKeysEmployeeV2, _indicesEmployeeV2);
        final TableInfo _existingEmployeeV2 = TableInfo.read(_db, "employee_v2");
        if (! _infoEmployeeV2.equals(_existingEmployeeV2)) {
          return new RoomOpenHelper.ValidationResult(false, "employee_v2(app.post.data.manage_shop.employee.db.cache.EmployeeCache).\n"
                  + " Expected:\n" + _infoEmployeeV2 + "\n"
                  + " Found:\n" + _existingEmployeeV2);
        }
        // Three columns, the cascade to employee_v2.id and the employee_id index.
        final HashMap<String, TableInfo.Column> _columnsEmployeeV2Outlet = new HashMap<String, TableInfo.Column>(3);
        _columnsEmployeeV2Outlet.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeV2Outlet.put("employee_id", new TableInfo.Column("employee_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeV2Outlet.put("outlet_id", new TableInfo.Column("outlet_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmployeeV2Outlet = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysEmployeeV2Outlet.add(new TableInfo.ForeignKey("employee_v2", "CASCADE", "CASCADE", Arrays.asList("employee_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesEmployeeV2Outlet = new HashSet<TableInfo.Index>(1);
        _indicesEmployeeV2Outlet.add(new TableInfo.Index("index_employee_v2_outlet_employee_id", false, Arrays.asList("employee_id"), Arrays.asList("ASC")));
        final TableInfo _infoEmployeeV2Outlet = new TableInfo("employee_v2_outlet", _columnsEmployeeV2Outlet, _foreignKeysEmployeeV2Outlet, _indicesEmployeeV2Outlet);
        final TableInfo _existingEmployeeV2Outlet = TableInfo.read(_db, "employee_v2_outlet");
        if (! _infoEmployeeV2Outlet.equals(_existingEmployeeV2Outlet)) {
          return new RoomOpenHelper.ValidationResult(false, "employee_v2_outlet(app.post.data.manage_shop.employee.db.cache.EmployeeOutletCache).\n"
                  + " Expected:\n" + _infoEmployeeV2Outlet + "\n"
                  + " Found:\n" + _existingEmployeeV2Outlet);
        }
        // Twelve required columns; note the column name sales_nett here against sales_net in the
        // shift calculation tables.
        final HashMap<String, TableInfo.Column> _columnsShiftTrx = new HashMap<String, TableInfo.Column>(12);
        _columnsShiftTrx.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftTrx.put("shift_id", new TableInfo.Column("shift_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftTrx.put("employee_id", new TableInfo.Column("employee_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftTrx.put("employee_name", new TableInfo.Column("employee_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftTrx.put("sales_gross", new TableInfo.Column("sales_gross", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftTrx.put("sales_nett", new TableInfo.Column("sales_nett", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftTrx.put("cash_collected", new TableInfo.Column("cash_collected", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftTrx.put("discount", new TableInfo.Column("discount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftTrx.put("tax_amount", new TableInfo.Column("tax_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftTrx.put("refund_amount", new TableInfo.Column("refund_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftTrx.put("service_charge_amount", new TableInfo.Column("service_charge_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftTrx.put("cash_amount", new TableInfo.Column("cash_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShiftTrx = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShiftTrx = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShiftTrx = new TableInfo("shift_trx", _columnsShiftTrx, _foreignKeysShiftTrx, _indicesShiftTrx);
        final TableInfo _existingShiftTrx = TableInfo.read(_db, "shift_trx");
        if (! _infoShiftTrx.equals(_existingShiftTrx)) {
          return new RoomOpenHelper.ValidationResult(false, "shift_trx(app.post.data.shift.obsolete.cache.ShiftTrxCache).\n"
                  + " Expected:\n" + _infoShiftTrx + "\n"
                  + " Found:\n" + _existingShiftTrx);
        }
        // Eight required columns with no keys beyond the text id.
        final HashMap<String, TableInfo.Column> _columnsShiftTrxCashless = new HashMap<String, TableInfo.Column>(8);
        _columnsShiftTrxCashless.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftTrxCashless.put("shift_id", new TableInfo.Column("shift_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftTrxCashless.put("shift_local_id", new TableInfo.Column("shift_local_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftTrxCashless.put("payment_method_id", new TableInfo.Column("payment_method_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftTrxCashless.put("payment_method_name", new TableInfo.Column("payment_method_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftTrxCashless.put("payment_method_option_id", new TableInfo.Column("payment_method_option_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftTrxCashless.put("payment_method_option_name", new TableInfo.Column("payment_method_option_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftTrxCashless.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShiftTrxCashless = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShiftTrxCashless = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShiftTrxCashless = new TableInfo("shift_trx_cashless", _columnsShiftTrxCashless, _foreignKeysShiftTrxCashless, _indicesShiftTrxCashless);
        final TableInfo _existingShiftTrxCashless = TableInfo.read(_db, "shift_trx_cashless");
        if (! _infoShiftTrxCashless.equals(_existingShiftTrxCashless)) {
          return new RoomOpenHelper.ValidationResult(false, "shift_trx_cashless(app.post.data.shift.obsolete.cache.ShiftTrxCashlessCache).\n"
                  + " Expected:\n" + _infoShiftTrxCashless + "\n"
                  + " Found:\n" + _existingShiftTrxCashless);
        }
        // Fifteen columns, where shift_id is notNull false, and the non-unique index on id.
        final HashMap<String, TableInfo.Column> _columnsPayment = new HashMap<String, TableInfo.Column>(15);
        _columnsPayment.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("paid_amount", new TableInfo.Column("paid_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("method_id", new TableInfo.Column("method_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("method_category", new TableInfo.Column("method_category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("integrator_id", new TableInfo.Column("integrator_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("method_name", new TableInfo.Column("method_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("method_option_id", new TableInfo.Column("method_option_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("method_option_name", new TableInfo.Column("method_option_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("method_reference_no", new TableInfo.Column("method_reference_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("shift_id", new TableInfo.Column("shift_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPayment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPayment = new HashSet<TableInfo.Index>(1);
        _indicesPayment.add(new TableInfo.Index("index_payment_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoPayment = new TableInfo("payment", _columnsPayment, _foreignKeysPayment, _indicesPayment);
        final TableInfo _existingPayment = TableInfo.read(_db, "payment");
        if (! _infoPayment.equals(_existingPayment)) {
          return new RoomOpenHelper.ValidationResult(false, "payment(app.post.data.payment.db.cache.PaymentCache).\n"
                  + " Expected:\n" + _infoPayment + "\n"
                  + " Found:\n" + _existingPayment);
        }
        // Twenty required columns and the index on id. The foreign key pointing here is verified
        // in the next block.
        final HashMap<String, TableInfo.Column> _columnsOrderCalculation = new HashMap<String, TableInfo.Column>(20);
        _columnsOrderCalculation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCalculation.put("employee_id", new TableInfo.Column("employee_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCalculation.put("employee_name", new TableInfo.Column("employee_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCalculation.put("outlet_id", new TableInfo.Column("outlet_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCalculation.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCalculation.put("paid_amount", new TableInfo.Column("paid_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCalculation.put("subtotal", new TableInfo.Column("subtotal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCalculation.put("gross", new TableInfo.Column("gross", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCalculation.put("net", new TableInfo.Column("net", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCalculation.put("total_refund", new TableInfo.Column("total_refund", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCalculation.put("refund", new TableInfo.Column("refund", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCalculation.put("discount", new TableInfo.Column("discount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCalculation.put("discount_order", new TableInfo.Column("discount_order", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCalculation.put("service", new TableInfo.Column("service", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCalculation.put("tax", new TableInfo.Column("tax", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCalculation.put("total_cash", new TableInfo.Column("total_cash", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCalculation.put("total_debit", new TableInfo.Column("total_debit", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCalculation.put("cash_collected", new TableInfo.Column("cash_collected", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCalculation.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCalculation.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderCalculation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderCalculation = new HashSet<TableInfo.Index>(1);
        _indicesOrderCalculation.add(new TableInfo.Index("index_order_calculation_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoOrderCalculation = new TableInfo("order_calculation", _columnsOrderCalculation, _foreignKeysOrderCalculation, _indicesOrderCalculation);
        final TableInfo _existingOrderCalculation = TableInfo.read(_db, "order_calculation");
        if (! _infoOrderCalculation.equals(_existingOrderCalculation)) {
          return new RoomOpenHelper.ValidationResult(false, "order_calculation(app.post.data.cashier.order.obsolete.cache.OrderCalculationCache).\n"
                  + " Expected:\n" + _infoOrderCalculation + "\n"
                  + " Found:\n" + _existingOrderCalculation);
        }
        // Four columns and the cascade to order_calculation.id through order_id.
        final HashMap<String, TableInfo.Column> _columnsDebitBreakdownCalculation = new HashMap<String, TableInfo.Column>(4);
        _columnsDebitBreakdownCalculation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebitBreakdownCalculation.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebitBreakdownCalculation.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebitBreakdownCalculation.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDebitBreakdownCalculation = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDebitBreakdownCalculation.add(new TableInfo.ForeignKey("order_calculation", "CASCADE", "CASCADE", Arrays.asList("order_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDebitBreakdownCalculation = new HashSet<TableInfo.Index>(1);
        _indicesDebitBreakdownCalculation.add(new TableInfo.Index("index_debit_breakdown_calculation_order_id", false, Arrays.asList("order_id"), Arrays.asList("ASC")));
        final TableInfo _infoDebitBreakdownCalculation = new TableInfo("debit_breakdown_calculation", _columnsDebitBreakdownCalculation, _foreignKeysDebitBreakdownCalculation, _indicesDebitBreakdownCalculation);
        final TableInfo _existingDebitBreakdownCalculation = TableInfo.read(_db, "debit_breakdown_calculation");
        if (! _infoDebitBreakdownCalculation.equals(_existingDebitBreakdownCalculation)) {
          return new RoomOpenHelper.ValidationResult(false, "debit_breakdown_calculation(app.post.data.cashier.order.obsolete.cache.DebitBreakdownCalculationCache).\n"
                  + " Expected:\n" + _infoDebitBreakdownCalculation + "\n"
                  + " Found:\n" + _existingDebitBreakdownCalculation);
        }
        // Six columns, where user_id is the only notNull false entry.
        final HashMap<String, TableInfo.Column> _columnsReceiptQueue = new HashMap<String, TableInfo.Column>(6);
        _columnsReceiptQueue.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptQueue.put("outlet_id", new TableInfo.Column("outlet_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptQueue.put("device_id", new TableInfo.Column("device_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptQueue.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptQueue.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptQueue.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReceiptQueue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReceiptQueue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReceiptQueue = new TableInfo("receipt_queue", _columnsReceiptQueue, _foreignKeysReceiptQueue, _indicesReceiptQueue);
        final TableInfo _existingReceiptQueue = TableInfo.read(_db, "receipt_queue");
        if (! _infoReceiptQueue.equals(_existingReceiptQueue)) {
          return new RoomOpenHelper.ValidationResult(false, "receipt_queue(app.post.data.manage_shop.print_receipt.db.cache.ReceiptQueueCache).\n"
                  + " Expected:\n" + _infoReceiptQueue + "\n"
                  + " Found:\n" + _existingReceiptQueue);
        }
        // Thirteen required columns with no foreign key for order_id.
        final HashMap<String, TableInfo.Column> _columnsOrderItemChanged = new HashMap<String, TableInfo.Column>(13);
        _columnsOrderItemChanged.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemChanged.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemChanged.put("product_name", new TableInfo.Column("product_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemChanged.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemChanged.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemChanged.put("qty", new TableInfo.Column("qty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemChanged.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemChanged.put("price_unit", new TableInfo.Column("price_unit", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemChanged.put("service_id", new TableInfo.Column("service_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemChanged.put("service_type", new TableInfo.Column("service_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemChanged.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemChanged.put("crossed_variant_id", new TableInfo.Column("crossed_variant_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemChanged.put("crossed_variant_name", new TableInfo.Column("crossed_variant_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderItemChanged = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderItemChanged = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderItemChanged = new TableInfo("order_item_changed", _columnsOrderItemChanged, _foreignKeysOrderItemChanged, _indicesOrderItemChanged);
        final TableInfo _existingOrderItemChanged = TableInfo.read(_db, "order_item_changed");
        if (! _infoOrderItemChanged.equals(_existingOrderItemChanged)) {
          return new RoomOpenHelper.ValidationResult(false, "order_item_changed(app.post.data.cashier.order.db.cache.OrderItemChangedCache).\n"
                  + " Expected:\n" + _infoOrderItemChanged + "\n"
                  + " Found:\n" + _existingOrderItemChanged);
        }
        // Three columns keyed by pricing_id, the cascade to product and the product_id index.
        final HashMap<String, TableInfo.Column> _columnsVariantOption = new HashMap<String, TableInfo.Column>(3);
        _columnsVariantOption.put("pricing_id", new TableInfo.Column("pricing_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariantOption.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariantOption.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVariantOption = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysVariantOption.add(new TableInfo.ForeignKey("product", "CASCADE", "CASCADE", Arrays.asList("product_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesVariantOption = new HashSet<TableInfo.Index>(1);
        _indicesVariantOption.add(new TableInfo.Index("index_product_variant_option_product_id", false, Arrays.asList("product_id"), Arrays.asList("ASC")));
        final TableInfo _infoVariantOption = new TableInfo("product_variant_option", _columnsVariantOption, _foreignKeysVariantOption, _indicesVariantOption);
        final TableInfo _existingVariantOption = TableInfo.read(_db, "product_variant_option");
        if (! _infoVariantOption.equals(_existingVariantOption)) {
          return new RoomOpenHelper.ValidationResult(false, "product_variant_option(app.post.data.manage_product.product.db.cache.VariantOption).\n"
                  + " Expected:\n" + _infoVariantOption + "\n"
                  + " Found:\n" + _existingVariantOption);
        }
        // Eleven required columns, the cascade to product and the product_id index.
        final HashMap<String, TableInfo.Column> _columnsCrossedVariantOption = new HashMap<String, TableInfo.Column>(11);
        _columnsCrossedVariantOption.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossedVariantOption.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossedVariantOption.put("barcode", new TableInfo.Column("barcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossedVariantOption.put("unit_cost", new TableInfo.Column("unit_cost", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossedVariantOption.put("track_stock", new TableInfo.Column("track_stock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossedVariantOption.put("stock", new TableInfo.Column("stock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossedVariantOption.put("min_stock", new TableInfo.Column("min_stock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossedVariantOption.put("sku", new TableInfo.Column("sku", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossedVariantOption.put("is_default", new TableInfo.Column("is_default", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossedVariantOption.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossedVariantOption.put("variant_ids", new TableInfo.Column("variant_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrossedVariantOption = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCrossedVariantOption.add(new TableInfo.ForeignKey("product", "CASCADE", "CASCADE", Arrays.asList("product_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCrossedVariantOption = new HashSet<TableInfo.Index>(1);
        _indicesCrossedVariantOption.add(new TableInfo.Index("index_crossed_product_variant_option_product_id", false, Arrays.asList("product_id"), Arrays.asList("ASC")));
        final TableInfo _infoCrossedVariantOption = new TableInfo("crossed_product_variant_option", _columnsCrossedVariantOption, _foreignKeysCrossedVariantOption, _indicesCrossedVariantOption);
        final TableInfo _existingCrossedVariantOption = TableInfo.read(_db, "crossed_product_variant_option");
        if (! _infoCrossedVariantOption.equals(_existingCrossedVariantOption)) {
          return new RoomOpenHelper.ValidationResult(false, "crossed_product_variant_option(app.post.data.manage_product.product.db.cache.CrossedVariantOption).\n"
                  + " Expected:\n" + _infoCrossedVariantOption + "\n"
                  + " Found:\n" + _existingCrossedVariantOption);
        }
        // Two required text columns; the table is referenced by printer_v2 and has no keys of its
        // own.
        final HashMap<String, TableInfo.Column> _columnsPrintingTypeV2 = new HashMap<String, TableInfo.Column>(2);
        _columnsPrintingTypeV2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintingTypeV2.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrintingTypeV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrintingTypeV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrintingTypeV2 = new TableInfo("printing_type_v2", _columnsPrintingTypeV2, _foreignKeysPrintingTypeV2, _indicesPrintingTypeV2);
        final TableInfo _existingPrintingTypeV2 = TableInfo.read(_db, "printing_type_v2");
        if (! _infoPrintingTypeV2.equals(_existingPrintingTypeV2)) {
          return new RoomOpenHelper.ValidationResult(false, "printing_type_v2(app.post.data.printer.db.cache.PrintingTypeCache).\n"
                  + " Expected:\n" + _infoPrintingTypeV2 + "\n"
                  + " Found:\n" + _existingPrintingTypeV2);
        }
        // Nine columns, with the printing_type column as the child side of the cascade to
        // printing_type_v2.
        final HashMap<String, TableInfo.Column> _columnsPrinterV2 = new HashMap<String, TableInfo.Column>(9);
        _columnsPrinterV2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterV2.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterV2.put("printer_id", new TableInfo.Column("printer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterV2.put("printer_type", new TableInfo.Column("printer_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterV2.put("printing_type", new TableInfo.Column("printing_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterV2.put("cutpaper_active", new TableInfo.Column("cutpaper_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterV2.put("cashdrawer_active", new TableInfo.Column("cashdrawer_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterV2.put("paper_size", new TableInfo.Column("paper_size", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterV2.put("connected", new TableInfo.Column("connected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrinterV2 = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPrinterV2.add(new TableInfo.ForeignKey("printing_type_v2", "CASCADE", "CASCADE", Arrays.asList("printing_type"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPrinterV2 = new HashSet<TableInfo.Index>(1);
        _indicesPrinterV2.add(new TableInfo.Index("index_printer_v2_printing_type", false, Arrays.asList("printing_type"), Arrays.asList("ASC")));
        final TableInfo _infoPrinterV2 = new TableInfo("printer_v2", _columnsPrinterV2, _foreignKeysPrinterV2, _indicesPrinterV2);
        final TableInfo _existingPrinterV2 = TableInfo.read(_db, "printer_v2");
        if (! _infoPrinterV2.equals(_existingPrinterV2)) {
          return new RoomOpenHelper.ValidationResult(false, "printer_v2(app.post.data.printer.db.cache.PrinterCache).\n"
                  + " Expected:\n" + _infoPrinterV2 + "\n"
                  + " Found:\n" + _existingPrinterV2);
        }
        // Twelve columns, where ended_at is the single notNull false entry.
        final HashMap<String, TableInfo.Column> _columnsShiftDetail = new HashMap<String, TableInfo.Column>(12);
        _columnsShiftDetail.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftDetail.put("outlet_name", new TableInfo.Column("outlet_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftDetail.put("outlet_id", new TableInfo.Column("outlet_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftDetail.put("device_name", new TableInfo.Column("device_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftDetail.put("cash_amount", new TableInfo.Column("cash_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftDetail.put("cashless_amount", new TableInfo.Column("cashless_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftDetail.put("cashflow_summarize", new TableInfo.Column("cashflow_summarize", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftDetail.put("system_income_amount", new TableInfo.Column("system_income_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftDetail.put("actual_income_amount", new TableInfo.Column("actual_income_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftDetail.put("end_shift", new TableInfo.Column("end_shift", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftDetail.put("started_at", new TableInfo.Column("started_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftDetail.put("ended_at", new TableInfo.Column("ended_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShiftDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShiftDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShiftDetail = new TableInfo("shift_detail", _columnsShiftDetail, _foreignKeysShiftDetail, _indicesShiftDetail);
        final TableInfo _existingShiftDetail = TableInfo.read(_db, "shift_detail");
        if (! _infoShiftDetail.equals(_existingShiftDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "shift_detail(app.post.data.shift.db.cache.ShiftDetailCache).\n"
                  + " Expected:\n" + _infoShiftDetail + "\n"
                  + " Found:\n" + _existingShiftDetail);
        }
        // Ten required columns with no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsShiftOrderCalculation = new HashMap<String, TableInfo.Column>(10);
        _columnsShiftOrderCalculation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftOrderCalculation.put("discount_amount", new TableInfo.Column("discount_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftOrderCalculation.put("employee_id", new TableInfo.Column("employee_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftOrderCalculation.put("employee_name", new TableInfo.Column("employee_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftOrderCalculation.put("refund_amount", new TableInfo.Column("refund_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftOrderCalculation.put("sales_gross", new TableInfo.Column("sales_gross", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftOrderCalculation.put("sales_net", new TableInfo.Column("sales_net", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftOrderCalculation.put("service_charge_amount", new TableInfo.Column("service_charge_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftOrderCalculation.put("shift_id", new TableInfo.Column("shift_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftOrderCalculation.put("tax_amount", new TableInfo.Column("tax_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShiftOrderCalculation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShiftOrderCalculation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShiftOrderCalculation = new TableInfo("shift_order_calculation", _columnsShiftOrderCalculation, _foreignKeysShiftOrderCalculation, _indicesShiftOrderCalculation);
        final TableInfo _existingShiftOrderCalculation = TableInfo.read(_db, "shift_order_calculation");
        if (! _infoShiftOrderCalculation.equals(_existingShiftOrderCalculation)) {
          return new RoomOpenHelper.ValidationResult(false, "shift_order_calculation(app.post.data.shift.db.cache.ShiftOrderCalculationCache).\n"
                  + " Expected:\n" + _infoShiftOrderCalculation + "\n"
                  + " Found:\n" + _existingShiftOrderCalculation);
        }
        // The same ten columns as shift_order_calculation, compared against a separate table name.
        final HashMap<String, TableInfo.Column> _columnsShiftTotalOrderCalculation = new HashMap<String, TableInfo.Column>(10);
        _columnsShiftTotalOrderCalculation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftTotalOrderCalculation.put("discount_amount", new TableInfo.Column("discount_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftTotalOrderCalculation.put("employee_id", new TableInfo.Column("employee_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftTotalOrderCalculation.put("employee_name", new TableInfo.Column("employee_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftTotalOrderCalculation.put("refund_amount", new TableInfo.Column("refund_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftTotalOrderCalculation.put("sales_gross", new TableInfo.Column("sales_gross", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftTotalOrderCalculation.put("sales_net", new TableInfo.Column("sales_net", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftTotalOrderCalculation.put("service_charge_amount", new TableInfo.Column("service_charge_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftTotalOrderCalculation.put("shift_id", new TableInfo.Column("shift_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftTotalOrderCalculation.put("tax_amount", new TableInfo.Column("tax_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShiftTotalOrderCalculation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShiftTotalOrderCalculation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShiftTotalOrderCalculation = new TableInfo("shift_total_order_calculation", _columnsShiftTotalOrderCalculation, _foreignKeysShiftTotalOrderCalculation, _indicesShiftTotalOrderCalculation);
        final TableInfo _existingShiftTotalOrderCalculation = TableInfo.read(_db, "shift_total_order_calculation");
        if (! _infoShiftTotalOrderCalculation.equals(_existingShiftTotalOrderCalculation)) {
          return new RoomOpenHelper.ValidationResult(false, "shift_total_order_calculation(app.post.data.shift.db.cache.ShiftTotalOrderCalculationCache).\n"
                  + " Expected:\n" + _infoShiftTotalOrderCalculation + "\n"
                  + " Found:\n" + _existingShiftTotalOrderCalculation);
        }
        // Seventeen required columns with empty key and index sets.
        final HashMap<String, TableInfo.Column> _columnsShiftPayment = new HashMap<String, TableInfo.Column>(17);
        _columnsShiftPayment.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftPayment.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftPayment.put("delivery_fee", new TableInfo.Column("delivery_fee", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftPayment.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftPayment.put("paid_amount", new TableInfo.Column("paid_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftPayment.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftPayment.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftPayment.put("shift_id", new TableInfo.Column("shift_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftPayment.put("order_calculation_id", new TableInfo.Column("order_calculation_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftPayment.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftPayment.put("method_id", new TableInfo.Column("method_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftPayment.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftPayment.put("integration_id", new TableInfo.Column("integration_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftPayment.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftPayment.put("option_id", new TableInfo.Column("option_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftPayment.put("option_name", new TableInfo.Column("option_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftPayment.put("reference_no", new TableInfo.Column("reference_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShiftPayment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShiftPayment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShiftPayment = new TableInfo("shift_payment", _columnsShiftPayment, _foreignKeysShiftPayment, _indicesShiftPayment);
        final TableInfo _existingShiftPayment = TableInfo.read(_db, "shift_payment");
        if (! _infoShiftPayment.equals(_existingShiftPayment)) {
          return new RoomOpenHelper.ValidationResult(false, "shift_payment(app.post.data.shift.db.cache.ShiftPaymentCache).\n"
                  + " Expected:\n" + _infoShiftPayment + "\n"
                  + " Found:\n" + _existingShiftPayment);
        }
        // The remaining tables are checked in onValidateSchema2, and its result becomes the result
        // here. A table added to the schema must be put into one of the two halves, or it is never
        // validated.
        return onValidateSchema2(_db);
      }

      // Checks the last five tables, shift_payment_method through test, with the same per-table
      // pattern. It returns a successful result only if all five match, and it runs only after
      // every block in onValidateSchema has matched.
      private RoomOpenHelper.ValidationResult onValidateSchema2(SupportSQLiteDatabase _db) {
        // Seven required columns keyed by method_id, with no keys or indices.
        final HashMap<String, TableInfo.Column> _columnsShiftPaymentMethod = new HashMap<String, TableInfo.Column>(7);
        _columnsShiftPaymentMethod.put("method_id", new TableInfo.Column("method_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftPaymentMethod.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftPaymentMethod.put("integration_id", new TableInfo.Column("integration_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftPaymentMethod.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftPaymentMethod.put("option_id", new TableInfo.Column("option_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftPaymentMethod.put("option_name", new TableInfo.Column("option_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftPaymentMethod.put("reference_no", new TableInfo.Column("reference_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShiftPaymentMethod = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShiftPaymentMethod = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShiftPaymentMethod = new TableInfo("shift_payment_method", _columnsShiftPaymentMethod, _foreignKeysShiftPaymentMethod, _indicesShiftPaymentMethod);
        final TableInfo _existingShiftPaymentMethod = TableInfo.read(_db, "shift_payment_method");
        if (! _infoShiftPaymentMethod.equals(_existingShiftPaymentMethod)) {
          return new RoomOpenHelper.ValidationResult(false, "shift_payment_method(app.post.data.shift.db.cache.ShiftPaymentMethodCache).\n"
                  + " Expected:\n" + _infoShiftPaymentMethod + "\n"
                  + " Found:\n" + _existingShiftPaymentMethod);
        }
        // Five columns with a text id key; type is the only nullable entry.
        final HashMap<String, TableInfo.Column> _columnsShiftDetailEmployee = new HashMap<String, TableInfo.Column>(5);
        _columnsShiftDetailEmployee.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftDetailEmployee.put("shift_id", new TableInfo.Column("shift_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftDetailEmployee.put("employee_id", new TableInfo.Column("employee_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftDetailEmployee.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftDetailEmployee.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShiftDetailEmployee = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShiftDetailEmployee = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShiftDetailEmployee = new TableInfo("shift_detail_employee", _columnsShiftDetailEmployee, _foreignKeysShiftDetailEmployee, _indicesShiftDetailEmployee);
        final TableInfo _existingShiftDetailEmployee = TableInfo.read(_db, "shift_detail_employee");
        if (! _infoShiftDetailEmployee.equals(_existingShiftDetailEmployee)) {
          return new RoomOpenHelper.ValidationResult(false, "shift_detail_employee(app.post.data.shift.db.cache.ShiftDetailEmployeeCache).\n"
                  + " Expected:\n" + _infoShiftDetailEmployee + "\n"
                  + " Found:\n" + _existingShiftDetailEmployee);
        }
        // Thirteen columns, with type nullable and no is_sync entry.
        final HashMap<String, TableInfo.Column> _columnsShiftDetailCashflow = new HashMap<String, TableInfo.Column>(13);
        _columnsShiftDetailCashflow.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftDetailCashflow.put("shift_id", new TableInfo.Column("shift_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftDetailCashflow.put("device_id", new TableInfo.Column("device_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftDetailCashflow.put("outlet_id", new TableInfo.Column("outlet_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftDetailCashflow.put("employee_id", new TableInfo.Column("employee_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftDetailCashflow.put("employee_name", new TableInfo.Column("employee_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftDetailCashflow.put("cash_amount", new TableInfo.Column("cash_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftDetailCashflow.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftDetailCashflow.put("client_created_at", new TableInfo.Column("client_created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftDetailCashflow.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftDetailCashflow.put("picture_1", new TableInfo.Column("picture_1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftDetailCashflow.put("picture_2", new TableInfo.Column("picture_2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftDetailCashflow.put("picture_3", new TableInfo.Column("picture_3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShiftDetailCashflow = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShiftDetailCashflow = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShiftDetailCashflow = new TableInfo("shift_detail_cashflow", _columnsShiftDetailCashflow, _foreignKeysShiftDetailCashflow, _indicesShiftDetailCashflow);
        final TableInfo _existingShiftDetailCashflow = TableInfo.read(_db, "shift_detail_cashflow");
        if (! _infoShiftDetailCashflow.equals(_existingShiftDetailCashflow)) {
          return new RoomOpenHelper.ValidationResult(false, "shift_detail_cashflow(app.post.data.shift.cashflow.db.cache.ShiftDetailCashflowCache).\n"
                  + " Expected:\n" + _infoShiftDetailCashflow + "\n"
                  + " Found:\n" + _existingShiftDetailCashflow);
        }
        // Eight columns, where status, image_url and can_integrated have notNull false. The
        // cascade to payment_method_group and its index are compared as well.
        final HashMap<String, TableInfo.Column> _columnsPaymentMethodOption = new HashMap<String, TableInfo.Column>(8);
        _columnsPaymentMethodOption.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethodOption.put("id_from_api", new TableInfo.Column("id_from_api", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethodOption.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethodOption.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethodOption.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethodOption.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethodOption.put("group_id", new TableInfo.Column("group_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethodOption.put("can_integrated", new TableInfo.Column("can_integrated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentMethodOption = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPaymentMethodOption.add(new TableInfo.ForeignKey("payment_method_group", "CASCADE", "CASCADE", Arrays.asList("group_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPaymentMethodOption = new HashSet<TableInfo.Index>(1);
        _indicesPaymentMethodOption.add(new TableInfo.Index("index_payment_method_option_group_id", false, Arrays.asList("group_id"), Arrays.asList("ASC")));
        final TableInfo _infoPaymentMethodOption = new TableInfo("payment_method_option", _columnsPaymentMethodOption, _foreignKeysPaymentMethodOption, _indicesPaymentMethodOption);
        final TableInfo _existingPaymentMethodOption = TableInfo.read(_db, "payment_method_option");
        if (! _infoPaymentMethodOption.equals(_existingPaymentMethodOption)) {
          return new RoomOpenHelper.ValidationResult(false, "payment_method_option(app.post.data.manage_shop.payment_method.db.cache.PaymentMethodOptionCache).\n"
                  + " Expected:\n" + _infoPaymentMethodOption + "\n"
                  + " Found:\n" + _existingPaymentMethodOption);
        }
        // Two columns, with the integer id at key position 1.
        final HashMap<String, TableInfo.Column> _columnsTest = new HashMap<String, TableInfo.Column>(2);
        _columnsTest.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTest.put("random_string", new TableInfo.Column("random_string", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTest = new TableInfo("test", _columnsTest, _foreignKeysTest, _indicesTest);
        final TableInfo _existingTest = TableInfo.read(_db, "test");
        if (! _infoTest.equals(_existingTest)) {
          return new RoomOpenHelper.ValidationResult(false, "test(app.post.data.core.db.test.TestCache).\n"
                  + " Expected:\n" + _infoTest + "\n"
                  + " Found:\n" + _existingTest);
        }
        // Reached only when every table matched. Returning true lets RoomOpenHelper finish opening
        // the database.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // No work is done after migrations. onOpen still runs afterwards and turns foreign keys on
      // for the connection.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "90a6bd06fbd697d83f4fbd769cd325ec", "a5e582bae2cd547755b8e170eb6da850");
    // The SQLite configuration carries the context, the database name from the Room configuration
    // and the RoomOpenHelper callback. Create, upgrade and open events from the SQLite layer
    // therefore reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory taken from the configuration decides which SQLite implementation backs the
    // helper. The base class uses the returned helper for its connections.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Creates the tracker that records which of the listed tables a write touched, so observers of
  // those tables are notified. A table left out of the list would change without notifying anyone.
  // There are no FTS shadow tables and no views, so both maps are empty.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "printer_detail_spec","user","product","category","service_type","discount","payment_method_group","shift","shift_cashflow","shift_employee","printer_device","printing_type","tax_and_service_charge_group","favorite","device","outlet","employee","customer","receipt","orders","order_item","product_pricing","shift_auto","area","user_info","sync","subscription_check","subscription","orders_discount_payment","orders_discount_product","orders_extra_charge","orders_combo","business_categories","product_outlet","cart_v2","cart_v2_service_type","cart_v2_discount","cart_v2_customer","cart_v2_charge","cart_item_v2","cart_item_service_type","cart_item_discount","cart_item_product_price","cart_queue_v2","active_device","employee_v2","employee_v2_outlet","shift_trx","shift_trx_cashless","payment","order_calculation","debit_breakdown_calculation","receipt_queue","order_item_changed","product_variant_option","crossed_product_variant_option","printing_type_v2","printer_v2","shift_detail","shift_order_calculation","shift_total_order_calculation","shift_payment","shift_payment_method","shift_detail_employee","shift_detail_cashflow","payment_method_option","test");
  }

  // Deletes every row of every entity table in one transaction while keeping the tables
  // themselves, then checkpoints the WAL and vacuums the file.
  @Override
  public void clearAllTables() {
    // assertNotMainThread makes the method throw when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // This check at API 21 chooses between deferring foreign-key checks and switching enforcement
    // off for the duration of the clear.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        // Must run before beginTransaction, because SQLite ignores changes to foreign_keys made
        // inside a transaction.
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Inside the transaction, this postpones foreign-key checks until commit. By commit time
        // every table is empty, so no violation remains whatever the delete order.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // When enforcement is on, deleting parents such as product and orders first also fires their
      // ON DELETE CASCADE, so the later DELETEs on the child tables find fewer or no rows. When
      // enforcement is off, the later statements still empty those tables directly.
      _db.execSQL("DELETE FROM `printer_detail_spec`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `product`");
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `service_type`");
      _db.execSQL("DELETE FROM `discount`");
      _db.execSQL("DELETE FROM `payment_method_group`");
      _db.execSQL("DELETE FROM `shift`");
      _db.execSQL("DELETE FROM `shift_cashflow`");
      _db.execSQL("DELETE FROM `shift_employee`");
      _db.execSQL("DELETE FROM `printer_device`");
      _db.execSQL("DELETE FROM `printing_type`");
      _db.execSQL("DELETE FROM `tax_and_service_charge_group`");
      _db.execSQL("DELETE FROM `favorite`");
      _db.execSQL("DELETE FROM `device`");
      _db.execSQL("DELETE FROM `outlet`");
      _db.execSQL("DELETE FROM `employee`");
      _db.execSQL("DELETE FROM `customer`");
      _db.execSQL("DELETE FROM `receipt`");
      _db.execSQL("DELETE FROM `orders`");
      _db.execSQL("DELETE FROM `order_item`");
      _db.execSQL("DELETE FROM `product_pricing`");
      _db.execSQL("DELETE FROM `shift_auto`");
      _db.execSQL("DELETE FROM `area`");
      _db.execSQL("DELETE FROM `user_info`");
      _db.execSQL("DELETE FROM `sync`");
      _db.execSQL("DELETE FROM `subscription_check`");
      _db.execSQL("DELETE FROM `subscription`");
      _db.execSQL("DELETE FROM `orders_discount_payment`");
      _db.execSQL("DELETE FROM `orders_discount_product`");
      _db.execSQL("DELETE FROM `orders_extra_charge`");
      _db.execSQL("DELETE FROM `orders_combo`");
      _db.execSQL("DELETE FROM `business_categories`");
      _db.execSQL("DELETE FROM `product_outlet`");
      _db.execSQL("DELETE FROM `cart_v2`");
      _db.execSQL("DELETE FROM `cart_v2_service_type`");
      _db.execSQL("DELETE FROM `cart_v2_discount`");
      _db.execSQL("DELETE FROM `cart_v2_customer`");
      _db.execSQL("DELETE FROM `cart_v2_charge`");
      _db.execSQL("DELETE FROM `cart_item_v2`");
      _db.execSQL("DELETE FROM `cart_item_service_type`");
      _db.execSQL("DELETE FROM `cart_item_discount`");
      _db.execSQL("DELETE FROM `cart_item_product_price`");
      _db.execSQL("DELETE FROM `cart_queue_v2`");
      _db.execSQL("DELETE FROM `active_device`");
      _db.execSQL("DELETE FROM `employee_v2`");
      _db.execSQL("DELETE FROM `employee_v2_outlet`");
      _db.execSQL("DELETE FROM `shift_trx`");
      _db.execSQL("DELETE FROM `shift_trx_cashless`");
      _db.execSQL("DELETE FROM `payment`");
      _db.execSQL("DELETE FROM `order_calculation`");
      _db.execSQL("DELETE FROM `debit_breakdown_calculation`");
      _db.execSQL("DELETE FROM `receipt_queue`");
      _db.execSQL("DELETE FROM `order_item_changed`");
      _db.execSQL("DELETE FROM `product_variant_option`");
      _db.execSQL("DELETE FROM `crossed_product_variant_option`");
      _db.execSQL("DELETE FROM `printing_type_v2`");
      _db.execSQL("DELETE FROM `printer_v2`");
      _db.execSQL("DELETE FROM `shift_detail`");
      _db.execSQL("DELETE FROM `shift_order_calculation`");
      _db.execSQL("DELETE FROM `shift_total_order_calculation`");
      _db.execSQL("DELETE FROM `shift_payment`");
      _db.execSQL("DELETE FROM `shift_payment_method`");
      _db.execSQL("DELETE FROM `shift_detail_employee`");
      _db.execSQL("DELETE FROM `shift_detail_cashflow`");
      _db.execSQL("DELETE FROM `payment_method_option`");
      _db.execSQL("DELETE FROM `test`");
      // Marks the transaction as successful so endTransaction commits. If any DELETE throws, this
      // step is skipped and endTransaction rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing or rolling back, even when an exception escapes
      // the try block.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A FULL WAL checkpoint copies the write-ahead log back into the main file. The cursor
      // returned by query is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still has an
      // outer transaction open. Otherwise it rebuilds the file and frees the space left by the
      // deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports needing. The
  // RoomDatabase base uses this map to check that the builder supplied those converters. Each of
  // the twelve DAO interfaces has one entry here.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDAO.class, UserDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ManageDAO.class, ManageDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaymentMethodDAO.class, PaymentMethodDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShiftDAO.class, ShiftDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubsDAO.class, SubsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReceiptDAO.class, ReceiptDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CartDAO.class, CartDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(EmployeeDAO.class, EmployeeDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderDAO.class, OrderDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaymentDAO.class, PaymentDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDAO.class, ProductDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(PrinterDAO.class, PrinterDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set. None of the auto migrations listed below declares a spec class, so no
  // spec instances have to be supplied.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Supplies the automatic schema steps that Room can use on a version change.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Four steps chain 32 to 33, 33 to 34, 34 to 35 and 35 to 36, ending at the version given to
    // the delegate. A file at version 34, for example, is moved by the 34_35 step and then the
    // 35_36 step. A file older than 32 has no path through this list.
    return Arrays.asList(new POSTDatabase_AutoMigration_32_33_Impl(),
        new POSTDatabase_AutoMigration_33_34_Impl(),
        new POSTDatabase_AutoMigration_34_35_Impl(),
        new POSTDatabase_AutoMigration_35_36_Impl());
  }

  // Returns the single UserDAO for this database. The first check runs without locking; only when
  // it sees null does the caller lock this object and check again. If two threads arrive while the
  // field is null, the first creates UserDAO_Impl, and the second finds the field set once it gets
  // the lock and returns the same instance.
  @Override
  public UserDAO userDAO() {
    if (_userDAO != null) {
      return _userDAO;
    } else {
      synchronized(this) {
        // This second null check inside the lock prevents a second UserDAO_Impl when two threads
        // both pass the unlocked check.
        if(_userDAO == null) {
          _userDAO = new UserDAO_Impl(this);
        }
        return _userDAO;
      }
    }
  }

  // Lazily creates ManageDAO_Impl bound to this database and caches it in the volatile field.
  // Later calls return the cached object without taking the lock.
  @Override
  public ManageDAO manageDAO() {
    if (_manageDAO != null) {
      return _manageDAO;
    } else {
      synchronized(this) {
        if(_manageDAO == null) {
          _manageDAO = new ManageDAO_Impl(this);
        }
        return _manageDAO;
      }
    }
  }

  // Uses the same double-checked pattern for PaymentMethodDAO. All DAO getters lock on this
  // object, so first-time creation of different DAOs is serialized, while calls after creation
  // never block.
  @Override
  public PaymentMethodDAO paymentMethodDAO() {
    if (_paymentMethodDAO != null) {
      return _paymentMethodDAO;
    } else {
      synchronized(this) {
        if(_paymentMethodDAO == null) {
          _paymentMethodDAO = new PaymentMethodDAO_Impl(this);
        }
        return _paymentMethodDAO;
      }
    }
  }

  // Returns the cached ShiftDAO. The implementation receives this database in its constructor, so
  // it works through the open helper built by createOpenHelper.
  @Override
  public ShiftDAO shiftDAO() {
    if (_shiftDAO != null) {
      return _shiftDAO;
    } else {
      synchronized(this) {
        if(_shiftDAO == null) {
          _shiftDAO = new ShiftDAO_Impl(this);
        }
        return _shiftDAO;
      }
    }
  }

  // Lazily builds SubsDAO_Impl once, under the shared lock, and afterwards returns it from the
  // unlocked fast path.
  @Override
  public SubsDAO subsDAO() {
    if (_subsDAO != null) {
      return _subsDAO;
    } else {
      synchronized(this) {
        if(_subsDAO == null) {
          _subsDAO = new SubsDAO_Impl(this);
        }
        return _subsDAO;
      }
    }
  }

  // Returns the single ReceiptDAO. The lock is taken only while the field is still null.
  @Override
  public ReceiptDAO receiptDAO() {
    if (_receiptDAO != null) {
      return _receiptDAO;
    } else {
      synchronized(this) {
        if(_receiptDAO == null) {
          _receiptDAO = new ReceiptDAO_Impl(this);
        }
        return _receiptDAO;
      }
    }
  }

  // Creates CartDAO_Impl on first use. Later calls, from any thread, see the same instance through
  // the volatile field.
  @Override
  public CartDAO cartDAO() {
    if (_cartDAO != null) {
      return _cartDAO;
    } else {
      synchronized(this) {
        if(_cartDAO == null) {
          _cartDAO = new CartDAO_Impl(this);
        }
        return _cartDAO;
      }
    }
  }

  // Lazily creates EmployeeDAO_Impl and caches it for every later caller.
  @Override
  public EmployeeDAO employeeDAO() {
    if (_employeeDAO != null) {
      return _employeeDAO;
    } else {
      synchronized(this) {
        if(_employeeDAO == null) {
          _employeeDAO = new EmployeeDAO_Impl(this);
        }
        return _employeeDAO;
      }
    }
  }

  // Returns the cached OrderDAO, constructing OrderDAO_Impl with this database the first time it
  // is needed.
  @Override
  public OrderDAO orderDAO() {
    if (_orderDAO != null) {
      return _orderDAO;
    } else {
      synchronized(this) {
        if(_orderDAO == null) {
          _orderDAO = new OrderDAO_Impl(this);
        }
        return _orderDAO;
      }
    }
  }

  // Lazily creates PaymentDAO_Impl once and returns the stored instance afterwards.
  @Override
  public PaymentDAO paymentDAO() {
    if (_paymentDAO != null) {
      return _paymentDAO;
    } else {
      synchronized(this) {
        if(_paymentDAO == null) {
          _paymentDAO = new PaymentDAO_Impl(this);
        }
        return _paymentDAO;
      }
    }
  }

  // Returns the single ProductDAO, creating it under the lock on first use.
  @Override
  public ProductDAO productDAO() {
    if (_productDAO != null) {
      return _productDAO;
    } else {
      synchronized(this) {
        if(_productDAO == null) {
          _productDAO = new ProductDAO_Impl(this);
        }
        return _productDAO;
      }
    }
  }

  // Lazily creates PrinterDAO_Impl using the same double-checked locking as the other getters.
  @Override
  public PrinterDAO printerDAO() {
    if (_printerDAO != null) {
      return _printerDAO;
    } else {
      synchronized(this) {
        if(_printerDAO == null) {
          _printerDAO = new PrinterDAO_Impl(this);
        }
        return _printerDAO;
      }
    }
  }
}

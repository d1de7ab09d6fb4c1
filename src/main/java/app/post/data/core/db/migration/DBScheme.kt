/*
 * Holds the schema changes for a local SQLite database as read-only lists of SQL statements, one
 * list per table group and numeric suffix. Nothing here executes SQL. Whatever runs a list must
 * send its strings one by one in list order, because later statements depend on earlier ones: a
 * column must exist before it is updated, and a copy table must exist before it is filled and
 * renamed. Three patterns recur: ADD COLUMN with a default, CREATE INDEX, and a rebuild that
 * creates, copies, drops and renames.
 */
package app.post.data.core.db.migration

/**
 * DBScheme is a Kotlin object, so it is built once on first access and each val is filled then.
 * The lists come from listOf, so callers get read-only List<String> values and cannot append
 * statements.
 */
object DBScheme {

    /**
     * Each existing customer row gets area_id ''. SQLite rejects ADD COLUMN with NOT NULL unless a
     * non-null default is given, so the DEFAULT must stay for as long as NOT NULL does.
     */
    val CUST_2 = listOf(
        "ALTER TABLE customer ADD COLUMN area_id TEXT DEFAULT '' NOT NULL"
    )

    /**
     * The default fills every existing subscription_check row with status 'active', so rows
     * written before this change read as active instead of empty.
     */
    val SUBS_3 = listOf(
        "ALTER TABLE subscription_check ADD COLUMN status TEXT DEFAULT 'active' NOT NULL"
    )

    /**
     * CREATE INDEX without IF NOT EXISTS fails if an index of this name already exists, and SQLite
     * index names are unique across the whole database, so running the list twice raises an error.
     * The printing_type table and its deviceId column must already exist.
     */
    val PRNTR_3 = listOf(
        "CREATE INDEX index_printing_type_deviceId ON printing_type (deviceId)"
    )

    /**
     * Each index covers a child table's reference column, so a lookup such as every order_item row
     * for one trx_id can use the index instead of scanning the table. All three names must be new
     * in the database or the statement fails.
     */
    val ORDER_3 = listOf(
        "CREATE INDEX index_order_item_trx_id ON order_item (trx_id)",
        "CREATE INDEX index_orders_extra_charge_order_id ON orders_extra_charge (order_id)",
        "CREATE INDEX index_orders_combo_order_item_id ON orders_combo (order_item_id)"
    )

    /**
     * The same index rule as ORDER_3 applies: the three names must not exist yet, and the tables
     * and columns must. PRODUCT_23 later drops product_variant and product_choice, and their
     * indexes go with them.
     */
    val PRODUCT_3 = listOf(
        "CREATE INDEX index_product_pricing_product_id ON product_pricing (product_id)",
        "CREATE INDEX index_product_variant_product_id ON product_variant (product_id)",
        "CREATE INDEX index_product_choice_choice_id ON product_choice (choice_id)"
    )

    /**
     * The three ALTERs give existing rows apply_on_new_outlet 0. product_outlet_id is INTEGER
     * PRIMARY KEY, so it aliases SQLite's rowid and gets a value when an insert leaves it out.
     * With foreign keys enforced, changing a product id rewrites product_id here, and deleting a
     * product deletes its product_outlet rows. The index must come after the table, which is why
     * it is last.
     */
    val PRODUCT_5 = listOf(
        "ALTER TABLE product ADD COLUMN apply_on_new_outlet INTEGER DEFAULT 0 NOT NULL",
        "ALTER TABLE product_variant ADD COLUMN apply_on_new_outlet INTEGER DEFAULT 0 NOT NULL",
        "ALTER TABLE product_choice ADD COLUMN apply_on_new_outlet INTEGER DEFAULT 0 NOT NULL",
        "CREATE TABLE IF NOT EXISTS product_outlet " +
                "(product_outlet_id INTEGER PRIMARY KEY, " +
                "product_outlet_name TEXT NOT NULL, " +
                "product_outlet_phone TEXT DEFAULT '', " +
                " product_outlet_address TEXT DEFAULT '', " +
                "product_id TEXT NOT NULL, " +
                "outlet_id TEXT NOT NULL, " +
                "FOREIGN KEY(product_id) REFERENCES product(id) " +
                "ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX index_product_outlet_product_id ON product_outlet (product_id)"
    )

    /**
     * Indexes choice.product_id. The statement fails if the table or column is missing or the
     * index name is already taken.
     */
    val CHOICE_3 = listOf(
        "CREATE INDEX index_choice_product_id ON choice (product_id)"
    )

    /**
     * Rebuilds cart by create, copy, drop, rename; dropping before copying would lose the rows.
     * SELECT * maps columns by position, so the old cart must have exactly these seven columns in
     * this order. Because id is INTEGER PRIMARY KEY AUTOINCREMENT, copied ids are kept and new ids
     * continue above the largest one used. The last two indexes are on other tables.
     */
    val CART_3 = listOf(
        "CREATE TABLE IF NOT EXISTS cartTMP (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT DEFAULT 0 NOT NULL, " +
                "name TEXT DEFAULT '' NOT NULL, " +
                "date TEXT DEFAULT '' NOT NULL, " +
                " customer TEXT DEFAULT '' NOT NULL, " +
                "discount TEXT DEFAULT NULL," +
                "note TEXT DEFAULT '' NOT NULL, " +
                "total DOUBLE DEFAULT 0.0 NOT NULL)",
        "INSERT INTO cartTMP SELECT * FROM cart",
        "DROP TABLE cart",
        "ALTER TABLE cartTMP RENAME TO cart",
        "CREATE INDEX index_cart_item_cart_id ON cart_item (cart_id)",
        "CREATE INDEX index_cart_manual_cart_id ON cart_manual (cart_id)"
    )

    /**
     * Existing cart_item rows get manual_type 0.
     */
    val CART_4 = listOf(
        "ALTER TABLE cart_item ADD COLUMN manual_type INTEGER DEFAULT 0 NOT NULL"
    )

    /**
     * Existing order_item rows get product_id '', since the column is NOT NULL with an empty
     * default.
     */
    val ORDER_ITEM_6 = listOf(
        "ALTER TABLE order_item ADD COLUMN product_id TEXT DEFAULT '' NOT NULL"
    )

    /**
     * Only device_id is required. The other three columns fall back to '' when an insert omits
     * them, but they are nullable, so an explicit NULL is still stored.
     */
    val DEVICE_6 = listOf(
        "CREATE TABLE IF NOT EXISTS active_device " +
                "(device_id TEXT PRIMARY KEY NOT NULL, " +
                "device_name TEXT DEFAULT '', " +
                "activation_code TEXT DEFAULT '', " +
                " imei TEXT DEFAULT '' )"
    )

    /**
     * Existing user rows get save_order 0.
     */
    val USER_8 = listOf(
        "ALTER TABLE user ADD COLUMN save_order INTEGER DEFAULT 0 NOT NULL"
    )

    /**
     * Existing payment_method_option rows get id_from_api ''.
     */
    val PAYMENT_9 = listOf(
        "ALTER TABLE payment_method_option ADD COLUMN id_from_api TEXT DEFAULT '' NOT NULL"
    )

    /**
     * Copies only id and name, so any other column of the old service_type is discarded. id is a
     * NOT NULL primary key, so a NULL or duplicate id among the old rows aborts the INSERT. In
     * that case the DROP that follows must not run, or the rows are lost.
     */
    val SERVICE_TYPE_10 = listOf(
        "CREATE TABLE IF NOT EXISTS service_type_new " +
                "(id TEXT PRIMARY KEY DEFAULT '' NOT NULL, " +
                "name TEXT DEFAULT '' NOT NULL )",
        "INSERT INTO service_type_new SELECT id, name FROM service_type",
        "DROP TABLE service_type",
        "ALTER TABLE service_type_new RENAME TO service_type"
    )

    /**
     * Keeps five named columns and adds a cascading foreign key from product_id to product(id).
     * Dropping the old table also drops index_product_pricing_product_id from PRODUCT_3, so the
     * last statement builds a fresh index named index_product_pricing on the new table.
     */
    val PRODUCT_PRICING_10 = listOf(
        "CREATE TABLE IF NOT EXISTS product_pricing_new " +
                "(pricing_id TEXT PRIMARY KEY DEFAULT '' NOT NULL, " +
                "product_id TEXT DEFAULT '' NOT NULL, " +
                "price DOUBLE DEFAULT 0.0 NOT NULL, " +
                "id TEXT DEFAULT '' NOT NULL, " +
                "name TEXT DEFAULT '' NOT NULL, " +
                "FOREIGN KEY(product_id) REFERENCES product(id) " +
                "ON UPDATE CASCADE ON DELETE CASCADE)",
        "INSERT INTO product_pricing_new SELECT pricing_id, product_id, price, id, name FROM product_pricing",
        "DROP TABLE product_pricing",
        "ALTER TABLE product_pricing_new RENAME TO product_pricing",
        "CREATE INDEX index_product_pricing ON product_pricing (product_id)"
    )

    /**
     * The DROP runs first, so every business_categories row is discarded and the table comes back
     * empty with three columns. Without IF EXISTS, the DROP fails when the table is missing. The
     * trailing comma is legal Kotlin and adds no element.
     */
    val BUSINESS_CATEGOTY_11 = listOf(
        "DROP TABLE business_categories",
        "CREATE TABLE IF NOT EXISTS business_categories" +
                "(id TEXT PRIMARY KEY DEFAULT '' NOT NULL, " +
                "group_category TEXT DEFAULT '' NOT NULL, " +
                "name TEXT DEFAULT '' NOT NULL)",
    )

    /**
     * Existing orders rows get cart_id ''.
     */
    val TRANSACTION_11 = listOf(
        "ALTER TABLE orders ADD COLUMN cart_id TEXT DEFAULT '' NOT NULL"
    )

    /**
     * Unlike most added columns, status is nullable. Existing rows get '' from the default, yet a
     * later insert may still store NULL.
     */
    val PAYMENT_11 = listOf(
        "ALTER TABLE payment_method_option ADD COLUMN status TEXT DEFAULT '' NULL"
    )

    /**
     * Existing user_info rows get business_category_id ''.
     */
    val USER_INFO_12 = listOf(
        "ALTER TABLE user_info ADD COLUMN business_category_id TEXT DEFAULT '' NOT NULL"
    )

    /**
     * Both columns go on orders, and each existing order gets '' for both.
     */
    val PAYMENT_12 = listOf(
        "ALTER TABLE orders ADD COLUMN payment_method_name TEXT DEFAULT '' NOT NULL",
        "ALTER TABLE orders ADD COLUMN payment_method_option_name TEXT DEFAULT '' NOT NULL"
    )

    /**
     * SELECT * copies by position, so the old discount table must have exactly these five columns
     * in this order. All five are NOT NULL here, so any old row holding a NULL makes the INSERT
     * fail before the DROP. DISCOUNT_17 later adds max_amount to this table.
     */
    val DISCOUNT_13 = listOf(
        "CREATE TABLE IF NOT EXISTS discount_new " +
                "(id TEXT PRIMARY KEY NOT NULL, " +
                "name TEXT NOT NULL, " +
                "description TEXT NOT NULL, " +
                "percentage DOUBLE NOT NULL, " +
                "amount DOUBLE NOT NULL )",
        "INSERT INTO discount_new SELECT * FROM discount",
        "DROP TABLE discount",
        "ALTER TABLE discount_new RENAME TO discount"
    )

    /**
     * Rebuilds the cart_v2_discount table from CART_V2_7, where disc_percentage was INTEGER. It is
     * now DOUBLE, so SQLite's REAL affinity stores a copied 10 as 10.0. SELECT * needs the old
     * seven columns in this order. Dropping the old table removes index_cart_discount_v2, and
     * index_cart_v2_discount replaces it.
     */
    val CART_DISCOUNT_13 = listOf(
        "CREATE TABLE IF NOT EXISTS cart_v2_discount_new " +
                "(id TEXT PRIMARY KEY NOT NULL, " +
                "disc_id TEXT NOT NULL, " +
                "disc_name TEXT NOT NULL, " +
                "disc_original_amount DOUBLE NOT NULL, " +
                "disc_amount DOUBLE NOT NULL, " +
                "disc_percentage DOUBLE NOT NULL, " +
                "cart_id TEXT NOT NULL " +
                ",FOREIGN KEY(cart_id) REFERENCES cart_v2(cart_id) " +
                "ON DELETE CASCADE)",
        "INSERT INTO cart_v2_discount_new SELECT * FROM cart_v2_discount",
        "DROP TABLE cart_v2_discount",
        "ALTER TABLE cart_v2_discount_new RENAME TO cart_v2_discount",
        "CREATE INDEX index_cart_v2_discount ON cart_v2_discount (cart_id)"
    )

    /**
     * Applies the same rebuild to cart_item_discount. disc_percentage goes from INTEGER to DOUBLE,
     * and the cascade from cart_item_v2 is kept. index_cart_item_discount_v2 disappears with the
     * old table, and index_cart_item_discount replaces it.
     */
    val CART_ITEM_DISCOUNT_13 = listOf(
        "CREATE TABLE IF NOT EXISTS cart_item_discount_new " +
                "(id TEXT PRIMARY KEY NOT NULL, " +
                "disc_id TEXT NOT NULL, " +
                "disc_name TEXT NOT NULL, " +
                "disc_original_amount DOUBLE NOT NULL, " +
                "disc_amount DOUBLE NOT NULL, " +
                "disc_percentage DOUBLE NOT NULL, " +
                "cart_item_id TEXT NOT NULL," +
                "FOREIGN KEY(cart_item_id) REFERENCES cart_item_v2(cart_item_id) " +
                "ON DELETE CASCADE)",
        "INSERT INTO cart_item_discount_new SELECT * FROM cart_item_discount",
        "DROP TABLE cart_item_discount",
        "ALTER TABLE cart_item_discount_new RENAME TO cart_item_discount",
        "CREATE INDEX index_cart_item_discount ON cart_item_discount (cart_item_id)"
    )

    /**
     * Adds whatsapp to both outlet and device, and every existing row in either table gets ''.
     */
    val OUTLET_18 = listOf(
        "ALTER TABLE outlet ADD COLUMN whatsapp TEXT DEFAULT '' NOT NULL",
        "ALTER TABLE device ADD COLUMN whatsapp TEXT DEFAULT '' NOT NULL"
    )

    /**
     * Creates parent cart_v2, keyed by cart_id, and child tables that reference either cart_v2 or
     * cart_item_v2 with ON DELETE CASCADE. With foreign keys enforced, deleting one cart deletes
     * its cart_item_v2 rows, and those deletions cascade to cart_item_service_type,
     * cart_item_discount and cart_item_product_price. Each parent is created before its children,
     * and each table before its index. cart_queue_v2 has no foreign key, so deleting a cart leaves
     * its queue rows alone.
     */
    val CART_V2_7 = listOf(
        "CREATE TABLE IF NOT EXISTS cart_v2 (cart_id TEXT PRIMARY KEY NOT NULL," +
                "title TEXT DEFAULT '' NOT NULL," +
                "cashier_id TEXT NOT NULL," +
                "cashier_name TEXT NOT NULL," +
                "outlet_id TEXT NOT NULL," +
                "outlet_name TEXT NOT NULL," +
                "is_active INTEGER DEFAULT 0 NOT NULL," +
                "sub_total DOUBLE DEFAULT 0.0 NOT NULL," +
                "total DOUBLE DEFAULT 0.0 NOT NULL," +
                "created_at TEXT NOT NULL," +
                "updated_at TEXT NOT NULL)",

        "CREATE INDEX index_cart_v2 ON cart_v2 (cart_id)",

        "CREATE TABLE IF NOT EXISTS cart_v2_service_type " +
                "(id TEXT PRIMARY KEY NOT NULL," +
                "service_type_id TEXT NOT NULL," +
                "service_name TEXT NOT NULL," +
                "cart_id TEXT NOT NULL," +
                "FOREIGN KEY(cart_id) REFERENCES cart_v2(cart_id) " +
                "ON UPDATE NO ACTION ON DELETE CASCADE)",

        "CREATE INDEX index_cart_service_v2 ON cart_v2_service_type (cart_id)",

        "CREATE TABLE IF NOT EXISTS cart_v2_discount (" +
                "id TEXT PRIMARY KEY NOT NULL," +
                "disc_id TEXT NOT NULL," +
                "disc_name TEXT NOT NULL," +
                "disc_original_amount DOUBLE NOT NULL," +
                "disc_amount DOUBLE NOT NULL," +
                "disc_percentage INTEGER NOT NULL," +
                "cart_id TEXT NOT NULL," +
                "FOREIGN KEY(cart_id) REFERENCES cart_v2(cart_id) " +
                "ON UPDATE NO ACTION ON DELETE CASCADE)",

        "CREATE INDEX index_cart_discount_v2 ON cart_v2_discount (cart_id)",

        "CREATE TABLE IF NOT EXISTS cart_v2_customer (" +
                "id TEXT PRIMARY KEY NOT NULL," +
                "cust_id TEXT NOT NULL," +
                "cust_name TEXT NOT NULL," +
                "cust_address TEXT NOT NULL," +
                "cust_phone TEXT NOT NULL," +
                "cust_email TEXT NOT NULL," +
                "cart_id TEXT NOT NULL," +
                "FOREIGN KEY(cart_id) REFERENCES cart_v2(cart_id) " +
                "ON UPDATE NO ACTION ON DELETE CASCADE)",

        "CREATE INDEX index_cart_customer_v2 ON cart_v2_customer (cart_id)",

        "CREATE TABLE IF NOT EXISTS cart_v2_charge (" +
                "id TEXT PRIMARY KEY NOT NULL," +
                "charge_id TEXT NOT NULL," +
                "charge_name TEXT NOT NULL," +
                "charge_amount DOUBLE NOT NULL," +
                "charge_percentage INTEGER NOT NULL," +
                "charge_include INTEGER NOT NULL," +
                "cart_id TEXT NOT NULL," +
                "FOREIGN KEY(cart_id) REFERENCES cart_v2(cart_id) " +
                "ON UPDATE NO ACTION ON DELETE CASCADE)",

        "CREATE INDEX index_cart_charge_v2 ON cart_v2_charge (cart_id)",

        "CREATE TABLE IF NOT EXISTS cart_item_v2 (" +
                "cart_item_id TEXT PRIMARY KEY NOT NULL," +
                "cart_id TEXT NOT NULL," +
                "note TEXT NOT NULL," +
                "sell_price DOUBLE NOT NULL," +
                "quantity INT NOT NULL," +
                "product_id TEXT NOT NULL," +
                "product_name TEXT NOT NULL," +
                "product_category TEXT NOT NULL," +
                "product_image TEXT NOT NULL," +
                "product_price DOUBLE NOT NULL," +
                "product_cogs_price DOUBLE NOT NULL," +
                "created_at TEXT NOT NULL," +
                "updated_at TEXT NOT NULL," +
                "FOREIGN KEY(cart_id) REFERENCES cart_v2(cart_id) " +
                "ON UPDATE NO ACTION ON DELETE CASCADE)",

        "CREATE INDEX index_cart_item_v2 ON cart_item_v2 (cart_id)",

        "CREATE TABLE IF NOT EXISTS cart_item_service_type (" +
                "id TEXT PRIMARY KEY NOT NULL," +
                "service_type_id TEXT NOT NULL," +
                "service_name TEXT NOT NULL," +
                "is_override INTEGER NOT NULL," +
                "cart_item_id TEXT NOT NULL," +
                "cart_id TEXT NOT NULL," +
                "FOREIGN KEY(cart_item_id) REFERENCES cart_item_v2(cart_item_id) " +
                "ON UPDATE NO ACTION ON DELETE CASCADE)",

        "CREATE INDEX index_cart_item_service_v2 ON cart_item_service_type (cart_item_id)",

        "CREATE TABLE IF NOT EXISTS cart_item_discount " +
                "(id TEXT PRIMARY KEY NOT NULL," +
                "disc_id TEXT NOT NULL," +
                "disc_name TEXT NOT NULL," +
                "disc_original_amount DOUBLE NOT NULL," +
                "disc_amount DOUBLE NOT NULL," +
                "disc_percentage INTEGER NOT NULL," +
                "cart_item_id TEXT NOT NULL," +
                "FOREIGN KEY(cart_item_id) REFERENCES cart_item_v2(cart_item_id) " +
                "ON UPDATE NO ACTION ON DELETE CASCADE)",

        "CREATE INDEX index_cart_item_discount_v2 ON cart_item_discount (cart_item_id)",

        "CREATE TABLE IF NOT EXISTS cart_item_product_price (" +
                "id TEXT PRIMARY KEY NOT NULL," +
                "service_type_id TEXT NOT NULL," +
                "name TEXT NOT NULL," +
                "price DOUBLE NOT NULL," +
                "product_id TEXT NOT NULL," +
                "cart_item_id TEXT NOT NULL," +
                "FOREIGN KEY(cart_item_id) REFERENCES cart_item_v2(cart_item_id) " +
                "ON UPDATE NO ACTION ON DELETE CASCADE)",

        "CREATE INDEX index_cart_item_price_v2 ON cart_item_product_price (cart_item_id)",

        "CREATE TABLE IF NOT EXISTS cart_queue_v2 (" +
                "queue_id TEXT PRIMARY KEY NOT NULL," +
                "cart_id TEXT NOT NULL," +
                "cart_item_id TEXT " +
                " DEFAULT '' NOT NULL," +
                "counter INTEGER NOT NULL," +
                "created_date TEXT NOT NULL)"
    )

    /**
     * employee_v2_outlet references employee_v2(id) with cascades, so deleting an employee removes
     * its outlet links and changing an id rewrites employee_id. email and pin are nullable.
     * role_id, name and is_active have no default and must be supplied on every insert.
     */
    val EMPLOYEE_V2_13 = listOf(
        "CREATE TABLE IF NOT EXISTS employee_v2 (" +
                "id TEXT PRIMARY KEY NOT NULL," +
                "role_id TEXT NOT NULL," +
                "name TEXT NOT NULL," +
                "email TEXT NULL," +
                "pin TEXT NULL," +
                "is_active INT NOT NULL)",
        "CREATE INDEX index_employee_v2 ON employee_v2 (id)",

        "CREATE TABLE IF NOT EXISTS employee_v2_outlet (" +
                "id TEXT PRIMARY KEY NOT NULL," +
                "employee_id TEXT NOT NULL," +
                "outlet_id TEXT NOT NULL," +
                "FOREIGN KEY(employee_id) REFERENCES employee_v2(id) " +
                "ON UPDATE CASCADE ON DELETE CASCADE)",
        "CREATE INDEX index_employee_v2_outlet ON employee_v2_outlet (employee_id)"
    )

    /**
     * Removes four tables of the older cart design. Their indexes, such as index_cart_item_cart_id
     * and index_cart_manual_cart_id from CART_3, go with them. Without IF EXISTS, any table that
     * is already missing makes its DROP fail.
     */
    val REMOVE_OLD_CART_14 = listOf(
        "DROP TABLE cart",
        "DROP TABLE cart_manual",
        "DROP TABLE cart_item",
        "DROP TABLE cart_queue"
    )

    /**
     * Existing cart_v2 rows get order_source ''.
     */
    val CARTV2_15 = listOf(
        "ALTER TABLE cart_v2 ADD COLUMN order_source TEXT DEFAULT '' NOT NULL"
    )

    /**
     * Existing orders rows get order_source ''.
     */
    val TRANSACTION_15 = listOf(
        "ALTER TABLE orders ADD COLUMN order_source TEXT DEFAULT '' NOT NULL"
    )

    /**
     * sku is nullable with '' as its default, so existing rows in the three tables read '' while
     * later inserts may store NULL.
     */
    val PRODUCT_16 = listOf(
        "ALTER TABLE product ADD COLUMN sku TEXT DEFAULT '' NULL",
        "ALTER TABLE product_variant ADD COLUMN sku TEXT DEFAULT '' NULL",
        "ALTER TABLE product_choice ADD COLUMN sku TEXT DEFAULT '' NULL"
    )

    /**
     * Alters shift, then creates two tables with no foreign keys or indexes. shift_trx and
     * shift_trx_cashless link to a shift only through their shift_id text, so deleting a shift
     * leaves their rows in place. Existing shift rows get ended_by_system 0.
     */
    val SHIFT_17 = listOf(
        "ALTER TABLE shift ADD COLUMN ended_by_system INTEGER DEFAULT 0 NOT NULL",

        "CREATE TABLE IF NOT EXISTS shift_trx (" +
                "id TEXT PRIMARY KEY NOT NULL," +
                "shift_id TEXT NOT NULL," +
                "employee_id TEXT NOT NULL," +
                "employee_name TEXT NOT NULL," +
                "sales_gross DOUBLE NOT NULL," +
                "sales_nett DOUBLE NOT NULL," +
                "cash_collected DOUBLE NOT NULL," +
                "discount DOUBLE NOT NULL," +
                "tax_amount DOUBLE NOT NULL," +
                "refund_amount DOUBLE NOT NULL," +
                "service_charge_amount DOUBLE NOT NULL," +
                "cash_amount DOUBLE NOT NULL)",

        "CREATE TABLE IF NOT EXISTS shift_trx_cashless (" +
                "id TEXT PRIMARY KEY NOT NULL," +
                "shift_id TEXT NOT NULL," +
                "shift_local_id TEXT NOT NULL," +
                "payment_method_id TEXT NOT NULL," +
                "payment_method_name TEXT NOT NULL," +
                "payment_method_option_id TEXT NOT NULL," +
                "payment_method_option_name TEXT NOT NULL," +
                "amount DOUBLE NOT NULL)"
    )

    /**
     * Every existing row in all three tables starts with 0.0 in the new column, and each of the
     * three tables must already exist.
     */
    val DISCOUNT_17 = listOf(
        "ALTER TABLE discount ADD COLUMN max_amount DOUBLE DEFAULT 0.0 NOT NULL",
        "ALTER TABLE cart_v2_discount ADD COLUMN disc_max_amount DOUBLE DEFAULT 0.0 NOT NULL",
        "ALTER TABLE cart_item_discount ADD COLUMN disc_max_amount DOUBLE DEFAULT 0.0 NOT NULL"
    )

    /**
     * Existing orders rows get integrator_id ''.
     */
    val TRANSACTION_17 = listOf(
        "ALTER TABLE orders ADD COLUMN integrator_id TEXT DEFAULT '' NOT NULL"
    )

    /**
     * None of the four columns has a default, so every insert must supply all of them.
     * PRINTER_DETAIL_SPEC_28 later adds id_type to this table.
     */
    val PRINTER_19 = listOf(
        "CREATE TABLE IF NOT EXISTS printer_detail_spec (" +
                "id TEXT PRIMARY KEY NOT NULL," +
                "label TEXT NOT NULL," +
                "printer_name TEXT NOT NULL," +
                "selected INTEGER NOT NULL)"
    )

    /**
     * Existing user_info rows get created_at ''.
     */
    val USER_INFO_20 = listOf(
        "ALTER TABLE user_info ADD COLUMN created_at TEXT DEFAULT '' NOT NULL"
    )

    /**
     * Existing user rows get refund_config 0.
     */
    val USER_21 = listOf(
        "ALTER TABLE user ADD COLUMN refund_config INTEGER DEFAULT 0 NOT NULL"
    )

    /**
     * Adds three columns to each of orders_discount_payment and orders_discount_product, and all
     * six start at 0.0 for existing rows.
     */
    val DISCOUNT_PRODUCT_22 = listOf(
        "ALTER TABLE orders_discount_payment ADD COLUMN max_amount DOUBLE DEFAULT 0.0 NOT NULL",
        "ALTER TABLE orders_discount_payment ADD COLUMN original_amount DOUBLE DEFAULT 0.0 NOT NULL",
        "ALTER TABLE orders_discount_payment ADD COLUMN original_percent DOUBLE DEFAULT 0.0 NOT NULL",
        "ALTER TABLE orders_discount_product ADD COLUMN max_amount DOUBLE DEFAULT 0.0 NOT NULL",
        "ALTER TABLE orders_discount_product ADD COLUMN original_amount DOUBLE DEFAULT 0.0 NOT NULL",
        "ALTER TABLE orders_discount_product ADD COLUMN original_percent DOUBLE DEFAULT 0.0 NOT NULL"
    )

    /**
     * Every column except updated_at and paid_amount lacks a default, so inserts must supply them.
     * PAYMENT_31 later adds a nullable shift_id. The index covers id, which is also the primary
     * key.
     */
    val PAYMENT_22 = listOf(
        "CREATE TABLE IF NOT EXISTS payment (" +
                "id TEXT PRIMARY KEY NOT NULL," +
                "order_id TEXT NOT NULL," +
                "status TEXT NOT NULL," +
                "created_at TEXT NOT NULL," +
                "updated_at TEXT NOT NULL DEFAULT ''," +
                "paid_amount DOUBLE DEFAULT 0.0 NOT NULL," +
                "method_id TEXT NOT NULL," +
                "method_category TEXT NOT NULL," +
                "integrator_id TEXT NOT NULL," +
                "method_name TEXT NOT NULL," +
                "method_option_id TEXT NOT NULL," +
                "method_option_name TEXT NOT NULL," +
                "method_reference_no TEXT NOT NULL," +
                "sync INTEGER NOT NULL)",
        "CREATE INDEX index_payment ON payment (id)"
    )

    /**
     * Adds seven columns to orders. Existing rows get '' for the text columns and 0.0 for amount.
     */
    val ORDER_22 = listOf(
        "ALTER TABLE orders ADD COLUMN customer_address TEXT DEFAULT '' NOT NULL",
        "ALTER TABLE orders ADD COLUMN delivery_address TEXT DEFAULT '' NOT NULL",
        "ALTER TABLE orders ADD COLUMN amount DOUBLE DEFAULT 0.0 NOT NULL",
        "ALTER TABLE orders ADD COLUMN cancellation_note TEXT DEFAULT '' NOT NULL",
        "ALTER TABLE orders ADD COLUMN service_id TEXT DEFAULT '' NOT NULL",
        "ALTER TABLE orders ADD COLUMN service_type TEXT DEFAULT '' NOT NULL",
        "ALTER TABLE orders ADD COLUMN updated_at TEXT DEFAULT '' NOT NULL"
    )

    /**
     * All amounts in order_calculation default to 0.0. debit_breakdown_calculation points at it
     * through order_id with cascades, so with enforcement on, deleting an order_calculation row
     * deletes its breakdown rows and changing its id rewrites their order_id. The parent must be
     * created first.
     */
    val ORDER_CALCULATION_22 = listOf(
        "CREATE TABLE IF NOT EXISTS order_calculation (" +
                "id TEXT PRIMARY KEY NOT NULL," +
                "outlet_id TEXT NOT NULL," +
                "employee_id TEXT NOT NULL," +
                "employee_name TEXT NOT NULL," +
                "created_at TEXT NOT NULL," +
                "updated_at TEXT NOT NULL," +
                "amount DOUBLE DEFAULT 0.0 NOT NULL," +
                "paid_amount DOUBLE DEFAULT 0.0 NOT NULL," +
                "subtotal DOUBLE DEFAULT 0.0 NOT NULL," +
                "gross DOUBLE DEFAULT 0.0 NOT NULL," +
                "net DOUBLE DEFAULT 0.0 NOT NULL," +
                "total_refund DOUBLE DEFAULT 0.0 NOT NULL," +
                "refund DOUBLE DEFAULT 0.0 NOT NULL," +
                "discount DOUBLE DEFAULT 0.0 NOT NULL," +
                "discount_order DOUBLE DEFAULT 0.0 NOT NULL," +
                "service DOUBLE DEFAULT 0.0 NOT NULL," +
                "tax DOUBLE DEFAULT 0.0 NOT NULL," +
                "total_cash DOUBLE DEFAULT 0.0 NOT NULL," +
                "total_debit DOUBLE DEFAULT 0.0 NOT NULL," +
                "cash_collected DOUBLE DEFAULT 0.0 NOT NULL)",
        "CREATE INDEX index_order_calculation ON order_calculation (id)",

        "CREATE TABLE IF NOT EXISTS debit_breakdown_calculation (" +
                "id TEXT PRIMARY KEY NOT NULL," +
                "order_id TEXT NOT NULL," +
                "amount DOUBLE DEFAULT 0.0 NOT NULL," +
                "label TEXT DEFAULT '' NOT NULL," +
                "FOREIGN KEY(order_id) REFERENCES order_calculation(id) " +
                "ON UPDATE CASCADE ON DELETE CASCADE)",
        "CREATE INDEX index_debit_breakdown_calculation ON debit_breakdown_calculation (order_id)"
    )

    /**
     * Dropping product_choice and product_variant discards their rows, their indexes from
     * PRODUCT_3, and the columns that PRODUCT_5 and PRODUCT_16 added to them. The three new
     * product columns are nullable and default to NULL, so existing products start without length,
     * width or height.
     */
    val PRODUCT_23 = listOf(
        "DROP TABLE product_choice",
        "DROP TABLE product_variant",
        "ALTER TABLE product ADD COLUMN length INTEGER DEFAULT NULL",
        "ALTER TABLE product ADD COLUMN width INTEGER DEFAULT NULL",
        "ALTER TABLE product ADD COLUMN height INTEGER DEFAULT NULL"
    )

    /**
     * Existing order_item rows get service_id ''.
     */
    val ORDER_ITEM_23 = listOf(
        "ALTER TABLE order_item ADD COLUMN service_id TEXT DEFAULT '' NOT NULL"
    )

    /**
     * Rebuilds cart_v2_charge and turns charge_percentage from INTEGER into DOUBLE, so a copied 5
     * is stored as 5.0. It also adds defaults to the amount, percentage and include columns.
     * SELECT * needs the old table to have these seven columns in this order. index_cart_charge_v2
     * goes with the old table, and index_cart_v2_charge_cart_id replaces it.
     */
    val CART_TAX_24 = listOf(
        "CREATE TABLE IF NOT EXISTS cart_v2_chargeTMP (" +
                "id TEXT PRIMARY KEY DEFAULT '' NOT NULL, " +
                "charge_id TEXT NOT NULL, " +
                "charge_name TEXT NOT NULL, " +
                " charge_amount DOUBLE DEFAULT 0.0 NOT NULL, " +
                "charge_percentage DOUBLE DEFAULT 0.0 NOT NULL, " +
                "charge_include INTEGER DEFAULT 0 NOT NULL, " +
                "cart_id TEXT NOT NULL," +
                "FOREIGN KEY(cart_id) REFERENCES cart_v2(cart_id) " +
                "ON UPDATE NO ACTION ON DELETE CASCADE)",
        "INSERT INTO cart_v2_chargeTMP SELECT * FROM cart_v2_charge",
        "DROP TABLE cart_v2_charge",
        "ALTER TABLE cart_v2_chargeTMP RENAME TO cart_v2_charge",
        "CREATE INDEX index_cart_v2_charge_cart_id ON cart_v2_charge (cart_id)"
    )

    /**
     * Runs the same create, copy, drop, rename sequence on tax_and_service_charge_group. The old
     * table must have exactly these five columns in this order. Every column now has a default, so
     * later inserts may omit any of them.
     */
    val TAX_24 = listOf(
        "CREATE TABLE IF NOT EXISTS tax_and_service_charge_groupTMP (" +
                "id TEXT PRIMARY KEY DEFAULT '' NOT NULL, " +
                "name TEXT DEFAULT '' NOT NULL, " +
                "tax_value DOUBLE DEFAULT 0.0 NOT NULL, " +
                " active INTEGER DEFAULT 0 NOT NULL, " +
                "calculation_order INTEGER DEFAULT 0 NOT NULL)",
        "INSERT INTO tax_and_service_charge_groupTMP SELECT * FROM tax_and_service_charge_group",
        "DROP TABLE tax_and_service_charge_group",
        "ALTER TABLE tax_and_service_charge_groupTMP RENAME TO tax_and_service_charge_group"
    )

    /**
     * Existing receipt rows get is_queue 0.
     */
    val RECEIPT_25 = listOf(
        "ALTER TABLE receipt ADD COLUMN is_queue INTEGER DEFAULT 0 NOT NULL"
    )

    /**
     * Every column has a default, so an insert may give only id, and count starts at 0.
     */
    val RECEIPT_QUEUE_25 = listOf(
        "CREATE TABLE IF NOT EXISTS receipt_queue " +
                "(id TEXT PRIMARY KEY DEFAULT '' NOT NULL, " +
                "outlet_id TEXT DEFAULT '' NOT NULL, " +
                "device_id TEXT DEFAULT '' NOT NULL, " +
                "count INTEGER DEFAULT 0 NOT NULL, " +
                "updated_at TEXT DEFAULT '' NOT NULL )"
    )

    /**
     * order_item_changed has no foreign key to orders, so its rows stay when an order is deleted.
     * ITEM_CHANGED_28 later adds seven columns to it.
     */
    val ORDER_26 = listOf(
        "CREATE TABLE IF NOT EXISTS order_item_changed " +
                "(id TEXT PRIMARY KEY DEFAULT '' NOT NULL, " +
                "product_id TEXT DEFAULT '' NOT NULL, " +
                "product_name TEXT DEFAULT '' NOT NULL, " +
                "order_id TEXT DEFAULT '' NOT NULL, " +
                "status TEXT DEFAULT '' NOT NULL, " +
                "qty INTEGER DEFAULT 0 NOT NULL )"
    )

    /**
     * Existing cart_v2 rows get include_charges 0.
     */
    val CART_27 = listOf(
        "ALTER TABLE cart_v2 ADD COLUMN include_charges INTEGER DEFAULT 0 NOT NULL"
    )

    /**
     * Existing cart_item_v2 rows get '' for both crossed-variant columns.
     */
    val CART_ITEM_27 = listOf(
        "ALTER TABLE cart_item_v2 ADD COLUMN crossed_variant_id TEXT DEFAULT '' NOT NULL",
        "ALTER TABLE cart_item_v2 ADD COLUMN crossed_variant_name TEXT DEFAULT '' NOT NULL"
    )

    /**
     * Adds the same two columns as CART_ITEM_27, here on order_item, both defaulting to ''.
     */
    val ORDER_ITEM_27 = listOf(
        "ALTER TABLE order_item ADD COLUMN crossed_variant_id TEXT DEFAULT '' NOT NULL",
        "ALTER TABLE order_item ADD COLUMN crossed_variant_name TEXT DEFAULT '' NOT NULL"
    )

    /**
     * Replaces product without any INSERT, so after the DROP and rename, product is empty and its
     * earlier rows are gone; the same holds for product_pricing. Two new child tables reference
     * product(id) with cascades. The new product_pricing references
     * crossed_product_variant_option(id), so that table must be created first. Dropping the old
     * product_pricing also drops index_product_pricing, which lets the final statement reuse that
     * name on crossed_variant_id.
     */
    val PRODUCT_27 = listOf(
        "CREATE TABLE IF NOT EXISTS productTMP " +
                "(id TEXT PRIMARY KEY DEFAULT '' NOT NULL, " +
                "name TEXT DEFAULT '' NOT NULL, " +
                "description TEXT DEFAULT '' NOT NULL, " +
                "category_id TEXT DEFAULT '' NOT NULL, " +
                "category_name TEXT DEFAULT '' NOT NULL, " +
                "picture_url TEXT DEFAULT '' NOT NULL, " +
                "type TEXT DEFAULT '' NOT NULL, " +
                "active INTEGER DEFAULT 0 NOT NULL, " +
                "favorite INTEGER DEFAULT 0 NOT NULL, " +
                "apply_on_new_outlet INTEGER DEFAULT 0 NOT NULL, " +
                "length INTEGER DEFAULT NULL, " +
                "width INTEGER DEFAULT NULL, " +
                "height INTEGER DEFAULT NULL, " +
                "weight INTEGER DEFAULT 0 NOT NULL, " +
                "is_having_variants INTEGER DEFAULT 0 NOT NULL )",
        "DROP TABLE product",
        "ALTER TABLE productTMP RENAME TO product",

        "CREATE TABLE IF NOT EXISTS product_variant_option " +
                "(pricing_id TEXT PRIMARY KEY DEFAULT '' NOT NULL, " +
                "product_id TEXT DEFAULT '' NOT NULL, " +
                "name TEXT DEFAULT '' NOT NULL, " +
                "FOREIGN KEY(product_id) REFERENCES product(id) " +
                "ON UPDATE CASCADE ON DELETE CASCADE)",
        "CREATE INDEX index_product_variant_option ON product_variant_option (product_id)",

        "CREATE TABLE IF NOT EXISTS crossed_product_variant_option " +
                "(id TEXT PRIMARY KEY DEFAULT '' NOT NULL, " +
                "product_id TEXT DEFAULT '' NOT NULL, " +
                "barcode TEXT DEFAULT '' NOT NULL, " +
                "unit_cost REAL DEFAULT 0.0 NOT NULL, " +
                "track_stock INTEGER DEFAULT 0 NOT NULL, " +
                "stock INTEGER DEFAULT 0 NOT NULL, " +
                "min_stock INTEGER DEFAULT 0 NOT NULL, " +
                "sku TEXT DEFAULT '' NOT NULL, " +
                "is_default INTEGER DEFAULT 0 NOT NULL, " +
                "price REAL DEFAULT 0.0 NOT NULL, " +
                "variant_ids TEXT DEFAULT '' NOT NULL, " +
                "FOREIGN KEY(product_id) REFERENCES product(id) " +
                "ON UPDATE CASCADE ON DELETE CASCADE)",
        "CREATE INDEX index_crossed_product_variant_option ON crossed_product_variant_option (product_id)",

        "CREATE TABLE IF NOT EXISTS product_pricingTMP " +
                "(pricing_id TEXT PRIMARY KEY DEFAULT '' NOT NULL, " +
                "crossed_variant_id TEXT DEFAULT '' NOT NULL, " +
                "service_id TEXT DEFAULT '' NOT NULL, " +
                "service_name TEXT DEFAULT '' NOT NULL, " +
                "price DOUBLE DEFAULT 0.0 NOT NULL, " +
                "FOREIGN KEY(crossed_variant_id) REFERENCES crossed_product_variant_option(id) " +
                "ON UPDATE CASCADE ON DELETE CASCADE)",
        "DROP TABLE product_pricing",
        "ALTER TABLE product_pricingTMP RENAME TO product_pricing",
        "CREATE INDEX index_product_pricing ON product_pricing (crossed_variant_id)"
    )

    /**
     * The column must exist before the UPDATE, hence this order. The UPDATE has no WHERE, so every
     * existing row gets id_type equal to its own id. Rows inserted later get '' unless the insert
     * sets id_type.
     */
    val PRINTER_DETAIL_SPEC_28 = listOf(
        "ALTER TABLE printer_detail_spec ADD COLUMN id_type TEXT DEFAULT '' NOT NULL",
        "UPDATE printer_detail_spec SET id_type = id"
    )

    /**
     * Adds seven columns to order_item_changed. Existing rows get 0.0 for price and price_unit,
     * and '' for the five text columns.
     */
    val ITEM_CHANGED_28 = listOf(
        "ALTER TABLE order_item_changed ADD COLUMN price DOUBLE DEFAULT 0.0 NOT NULL",
        "ALTER TABLE order_item_changed ADD COLUMN price_unit DOUBLE DEFAULT 0.0 NOT NULL",
        "ALTER TABLE order_item_changed ADD COLUMN service_id TEXT DEFAULT '' NOT NULL",
        "ALTER TABLE order_item_changed ADD COLUMN service_type TEXT DEFAULT '' NOT NULL",
        "ALTER TABLE order_item_changed ADD COLUMN notes TEXT DEFAULT '' NOT NULL",
        "ALTER TABLE order_item_changed ADD COLUMN crossed_variant_id TEXT DEFAULT '' NOT NULL",
        "ALTER TABLE order_item_changed ADD COLUMN crossed_variant_name TEXT DEFAULT '' NOT NULL"
    )

    /**
     * Rebuilds product with the same columns as PRODUCT_27, except that weight changes from
     * INTEGER DEFAULT 0 NOT NULL to a nullable column defaulting to NULL. With no INSERT, product
     * is empty afterwards. productTMP can be created again because the earlier rename left no
     * table under that name.
     */
    val PRODUCT_28 = listOf(
        "CREATE TABLE IF NOT EXISTS productTMP " +
                "(id TEXT PRIMARY KEY DEFAULT '' NOT NULL, " +
                "name TEXT DEFAULT '' NOT NULL, " +
                "description TEXT DEFAULT '' NOT NULL, " +
                "category_id TEXT DEFAULT '' NOT NULL, " +
                "category_name TEXT DEFAULT '' NOT NULL, " +
                "picture_url TEXT DEFAULT '' NOT NULL, " +
                "type TEXT DEFAULT '' NOT NULL, " +
                "active INTEGER DEFAULT 0 NOT NULL, " +
                "favorite INTEGER DEFAULT 0 NOT NULL, " +
                "apply_on_new_outlet INTEGER DEFAULT 0 NOT NULL, " +
                "length INTEGER DEFAULT NULL, " +
                "width INTEGER DEFAULT NULL, " +
                "height INTEGER DEFAULT NULL, " +
                "weight INTEGER DEFAULT NULL, " +
                "is_having_variants INTEGER DEFAULT 0 NOT NULL )",
        "DROP TABLE product",
        "ALTER TABLE productTMP RENAME TO product"
    )

    /**
     * Both flags default to 1, unlike the 0 used by most flags in this file, so existing receipt
     * rows start with both set to 1.
     */
    val RECEIPT_29 = listOf(
        "ALTER TABLE receipt ADD COLUMN is_show_address INTEGER DEFAULT 1 NOT NULL",
        "ALTER TABLE receipt ADD COLUMN is_show_phone_number INTEGER DEFAULT 1 NOT NULL"
    )

    /**
     * IF NOT EXISTS makes the printing_type statement do nothing when that table already exists,
     * so its current columns, including the deviceId indexed by PRNTR_3, stay as they are.
     * printing_type_v2 must be created before printer_v2. printer_v2's printing_type column
     * references printing_type_v2(id) with cascades, so with enforcement on, deleting a printing
     * type deletes its printers.
     */
    val PRINTER_30 = listOf(
        "CREATE TABLE IF NOT EXISTS printing_type " +
                "(id TEXT PRIMARY KEY DEFAULT '' NOT NULL, " +
                "name TEXT DEFAULT '' NOT NULL )",
        "CREATE TABLE IF NOT EXISTS printing_type_v2 " +
                "(id TEXT PRIMARY KEY DEFAULT '' NOT NULL, " +
                "name TEXT DEFAULT '' NOT NULL )",
        "CREATE TABLE IF NOT EXISTS printer_v2 " +
                "(id TEXT PRIMARY KEY DEFAULT '' NOT NULL, " +
                "name TEXT DEFAULT '' NOT NULL, " +
                "printer_id TEXT DEFAULT '' NOT NULL, " +
                "printer_type TEXT DEFAULT '' NOT NULL, " +
                "printing_type TEXT DEFAULT '' NOT NULL, " +
                "cutpaper_active INTEGER DEFAULT 0 NOT NULL, " +
                "cashdrawer_active INTEGER DEFAULT 0 NOT NULL, " +
                "paper_size TEXT DEFAULT '' NOT NULL, " +
                "connected INTEGER DEFAULT 0 NOT NULL, " +
                "FOREIGN KEY(printing_type) REFERENCES printing_type_v2(id) " +
                "ON UPDATE CASCADE ON DELETE CASCADE)",
        "CREATE INDEX index_printer_v2 ON printer_v2 (printing_type)"
    )

    /**
     * Each ALTER needs its target table to exist, while the CREATE TABLE IF NOT EXISTS statements
     * skip tables that are already present. Existing shift rows get 0 or 0.0 for end_shift,
     * is_sync_ended and the four totals, and NULL for employee_id. The new type columns on
     * shift_employee and shift_cashflow start as NULL. None of the new shift tables declares a
     * foreign key, so their shift_id values are neither checked nor cascaded.
     */
    val SHIFT_31 = listOf(
        "ALTER TABLE shift_auto ADD COLUMN is_show_product INTEGER DEFAULT 0 NOT NULL",
        "ALTER TABLE shift_auto ADD COLUMN is_show_payment INTEGER DEFAULT 0 NOT NULL",
        "ALTER TABLE shift_auto ADD COLUMN is_show_actual_income INTEGER DEFAULT 0 NOT NULL",
        "ALTER TABLE shift_auto ADD COLUMN is_show_system_income INTEGER DEFAULT 0 NOT NULL",

        "ALTER TABLE shift ADD COLUMN end_shift INTEGER DEFAULT 0 NOT NULL",
        "ALTER TABLE shift ADD COLUMN employee_id TEXT DEFAULT NULL",
        "ALTER TABLE shift_employee ADD COLUMN type TEXT DEFAULT NULL",
        "ALTER TABLE shift_cashflow ADD COLUMN type TEXT DEFAULT NULL",
        "ALTER TABLE shift ADD COLUMN is_sync_ended INTEGER DEFAULT 0 NOT NULL",
        "CREATE TABLE IF NOT EXISTS shift_detail " +
                "(id TEXT PRIMARY KEY DEFAULT '' NOT NULL, " +
                "outlet_name TEXT DEFAULT '' NOT NULL, " +
                "outlet_id TEXT DEFAULT '' NOT NULL, " +
                "device_name TEXT DEFAULT '' NOT NULL, " +
                "cash_amount DOUBLE DEFAULT 0.0 NOT NULL, " +
                " cashless_amount DOUBLE DEFAULT 0.0 NOT NULL, " +
                " cashflow_summarize DOUBLE DEFAULT 0.0 NOT NULL, " +
                " system_income_amount DOUBLE DEFAULT 0.0 NOT NULL, " +
                " actual_income_amount DOUBLE DEFAULT 0.0 NOT NULL, " +
                " end_shift INTEGER DEFAULT 0 NOT NULL, " +
                "started_at TEXT DEFAULT '' NOT NULL, " +
                "ended_at TEXT DEFAULT NULL )",
        "CREATE TABLE IF NOT EXISTS shift_order_calculation " +
                "(id TEXT PRIMARY KEY DEFAULT '' NOT NULL, " +
                "discount_amount DOUBLE DEFAULT 0.0 NOT NULL, " +
                " employee_id TEXT DEFAULT '' NOT NULL, " +
                "employee_name TEXT DEFAULT '' NOT NULL, " +
                "refund_amount DOUBLE DEFAULT 0.0 NOT NULL, " +
                " sales_gross DOUBLE DEFAULT 0.0 NOT NULL, " +
                " sales_net DOUBLE DEFAULT 0.0 NOT NULL, " +
                " service_charge_amount DOUBLE DEFAULT 0.0 NOT NULL, " +
                " shift_id TEXT DEFAULT '' NOT NULL, " +
                "tax_amount DOUBLE DEFAULT 0.0 NOT NULL " +
                " )",
        "CREATE TABLE IF NOT EXISTS shift_total_order_calculation " +
                "(id TEXT PRIMARY KEY DEFAULT '' NOT NULL, " +
                "discount_amount DOUBLE DEFAULT 0.0 NOT NULL, " +
                " employee_id TEXT DEFAULT '' NOT NULL, " +
                "employee_name TEXT DEFAULT '' NOT NULL, " +
                "refund_amount DOUBLE DEFAULT 0.0 NOT NULL, " +
                " sales_gross DOUBLE DEFAULT 0.0 NOT NULL, " +
                " sales_net DOUBLE DEFAULT 0.0 NOT NULL, " +
                " service_charge_amount DOUBLE DEFAULT 0.0 NOT NULL, " +
                " shift_id TEXT DEFAULT '' NOT NULL, " +
                "tax_amount DOUBLE DEFAULT 0.0 NOT NULL " +
                " )",
        "CREATE TABLE IF NOT EXISTS shift_payment " +
                "(id TEXT PRIMARY KEY DEFAULT '' NOT NULL, " +
                "created_at TEXT DEFAULT '' NOT NULL, " +
                "delivery_fee DOUBLE DEFAULT 0.0 NOT NULL, " +
                " order_id TEXT DEFAULT '' NOT NULL, " +
                "paid_amount DOUBLE DEFAULT 0.0 NOT NULL, " +
                " amount DOUBLE DEFAULT 0.0 NOT NULL, " +
                " status TEXT DEFAULT '' NOT NULL, " +
                "shift_id TEXT DEFAULT '' NOT NULL, " +
                "updated_at TEXT DEFAULT '' NOT NULL, " +
                "order_calculation_id TEXT DEFAULT '' NOT NULL, " +
                "method_id TEXT DEFAULT '' NOT NULL, " +
                "category TEXT DEFAULT '' NOT NULL, " +
                "integration_id TEXT DEFAULT '' NOT NULL, " +
                "name TEXT DEFAULT '' NOT NULL, " +
                "option_id TEXT DEFAULT '' NOT NULL, " +
                "option_name TEXT DEFAULT '' NOT NULL, " +
                "reference_no TEXT DEFAULT '' NOT NULL )",
        "CREATE TABLE IF NOT EXISTS shift_payment_method " +
                "(method_id TEXT PRIMARY KEY DEFAULT '' NOT NULL, " +
                "category TEXT DEFAULT '' NOT NULL, " +
                "integration_id TEXT DEFAULT '' NOT NULL, " +
                "name TEXT DEFAULT '' NOT NULL, " +
                "option_id TEXT DEFAULT '' NOT NULL, " +
                "option_name TEXT DEFAULT '' NOT NULL, " +
                "reference_no TEXT DEFAULT '' NOT NULL )",
        "CREATE TABLE IF NOT EXISTS shift_detail_employee " +
                "(id TEXT PRIMARY KEY DEFAULT '' NOT NULL, " +
                "shift_id TEXT DEFAULT '' NOT NULL, " +
                "employee_id TEXT DEFAULT '' NOT NULL, " +
                " name TEXT DEFAULT '' NOT NULL, " +
                "type TEXT DEFAULT NULL " +
                " )",
        "CREATE TABLE IF NOT EXISTS shift_detail_cashflow " +
                "(id TEXT PRIMARY KEY DEFAULT '' NOT NULL, " +
                "shift_id TEXT DEFAULT '' NOT NULL, " +
                "device_id TEXT DEFAULT '' NOT NULL, " +
                " outlet_id TEXT DEFAULT '' NOT NULL, " +
                "employee_id TEXT DEFAULT '' NOT NULL, " +
                "employee_name TEXT DEFAULT '' NOT NULL, " +
                "cash_amount DOUBLE DEFAULT 0.0 NOT NULL, " +
                "notes TEXT DEFAULT '' NOT NULL, " +
                "client_created_at TEXT DEFAULT '' NOT NULL, " +
                "picture_1 TEXT DEFAULT '' NOT NULL, " +
                "picture_2 TEXT DEFAULT '' NOT NULL, " +
                "picture_3 TEXT DEFAULT '' NOT NULL, " +
                "type TEXT DEFAULT NULL " +
                " )",
        "ALTER TABLE shift ADD COLUMN total_active_order INTEGER DEFAULT 0 NOT NULL",
        "ALTER TABLE shift ADD COLUMN total_order INTEGER DEFAULT 0 NOT NULL",
        "ALTER TABLE shift ADD COLUMN total_order_amount DOUBLE DEFAULT 0.0 NOT NULL",
        "ALTER TABLE shift ADD COLUMN total_refunded_order INTEGER DEFAULT 0 NOT NULL"
    )

    /**
     * Existing shift_cashflow rows get is_sync 0 and '' in each of the three picture columns.
     */
    val SHIFT_CASHFLOW_31 = listOf(
        "ALTER TABLE shift_cashflow ADD COLUMN is_sync INTEGER DEFAULT 0 NOT NULL",
        "ALTER TABLE shift_cashflow ADD COLUMN picture_1 TEXT DEFAULT '' NOT NULL",
        "ALTER TABLE shift_cashflow ADD COLUMN picture_2 TEXT DEFAULT '' NOT NULL",
        "ALTER TABLE shift_cashflow ADD COLUMN picture_3 TEXT DEFAULT '' NOT NULL"
    )

    /**
     * shift_id is nullable with a NULL default, so every existing order starts with no shift_id.
     */
    val ORDER_31 = listOf(
        "ALTER TABLE orders ADD COLUMN shift_id TEXT DEFAULT NULL"
    )

    /**
     * As in ORDER_31, existing payment rows get shift_id NULL.
     */
    val PAYMENT_31 = listOf(
        "ALTER TABLE payment ADD COLUMN shift_id TEXT DEFAULT NULL"
    )

    /**
     * Changes two tables: employee_v2 gets two nullable permission-set columns, and user gets
     * permission_list. All existing rows start with NULL in each new column.
     */
    val EMPLOYEE_32 = listOf(
        "ALTER TABLE employee_v2 ADD COLUMN permission_set_id TEXT DEFAULT NULL",
        "ALTER TABLE employee_v2 ADD COLUMN permission_set_name TEXT DEFAULT NULL",
        "ALTER TABLE user ADD COLUMN permission_list TEXT DEFAULT NULL"
    )
}
